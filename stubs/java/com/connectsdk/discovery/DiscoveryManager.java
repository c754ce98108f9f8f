// Stand-in for com.connectsdk.discovery.DiscoveryManager (Connect SDK, not served): it searches no
// network. The devices it reports are the ones it is given in the system property
// "connectsdk.devices": entries "id|friendly name|ip address|model[|pairing key]" separated by ';'
// (id is the kind of service the app filters on, e.g. "FireTV"; a pairing key makes the device ask
// for that PIN when it connects). start() and restartDiscovery() read the property again and tell
// the listeners about each device: added, removed, or found again (updated).
package com.connectsdk.discovery;

import android.content.Context;

import com.connectsdk.device.ConnectableDevice;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class DiscoveryManager {
    private static DiscoveryManager instance;

    private final List<DiscoveryManagerListener> listeners = new CopyOnWriteArrayList<>();
    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();

    public static synchronized DiscoveryManager getInstanceOrMake(Context context) {
        if (instance == null) {
            instance = new DiscoveryManager();
        }
        return instance;
    }

    public void addListener(DiscoveryManagerListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(DiscoveryManagerListener listener) {
        listeners.remove(listener);
    }

    public synchronized List<ConnectableDevice> getAvailableDevices() {
        return new ArrayList<>(devices.values());
    }

    /**
     * Devices are reported synchronously, from the system property, on the caller's thread, while
     * the SDK searches the network and reports devices as they answer.
     */
    public void start() {
        List<ConnectableDevice> added = new ArrayList<>();
        List<ConnectableDevice> removed = new ArrayList<>();
        List<ConnectableDevice> kept = new ArrayList<>();
        synchronized (this) {
            Map<String, ConnectableDevice> given = new LinkedHashMap<>();
            for (String entry : System.getProperty("connectsdk.devices", "").split(";")) {
                String[] f = entry.split("\\|");
                if (f.length < 4) continue;
                ConnectableDevice known = devices.get(entry);
                given.put(entry, known != null ? known
                        : new ConnectableDevice(f[0], f[1], f[2], f[3], f.length > 4 ? f[4] : null));
            }
            for (Map.Entry<String, ConnectableDevice> e : devices.entrySet()) {
                if (!given.containsKey(e.getKey())) removed.add(e.getValue());
            }
            for (Map.Entry<String, ConnectableDevice> e : given.entrySet()) {
                (devices.containsKey(e.getKey()) ? kept : added).add(e.getValue());
            }
            devices.clear();
            devices.putAll(given);
        }
        for (ConnectableDevice device : removed) {
            for (DiscoveryManagerListener l : listeners) l.onDeviceRemoved(this, device);
        }
        for (ConnectableDevice device : kept) {
            for (DiscoveryManagerListener l : listeners) l.onDeviceUpdated(this, device);
        }
        for (ConnectableDevice device : added) {
            System.out.println("[connectsdk] found " + device.getFriendlyName() + " at " + device.getIpAddress());
            for (DiscoveryManagerListener l : listeners) l.onDeviceAdded(this, device);
        }
    }

    public void restartDiscovery() {
        start();
    }
}
