// Stand-in for com.connectsdk.device.ConnectableDevice (Connect SDK, not served): a device the
// DiscoveryManager stand-in was given. connect() makes it ready at once, or first asks for its
// pairing key (PIN_CODE) when it was given one; while connected, its controls (KeyControl,
// VolumeControl, TVControl, MediaControl, PowerControl) print and record (commands) each command they get.
package com.connectsdk.device;

import com.connectsdk.service.DeviceService;
import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.MediaControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.command.ServiceCommandError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConnectableDevice {
    private final String id;
    private final String friendlyName;
    private final String ipAddress;
    private final String modelName;
    private final String pairingKey;
    private final List<ConnectableDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private final Controls controls = new Controls();
    private volatile boolean connected;
    /** Each command its controls got ("KeyControl.up" ...), in order. */
    public final List<String> commands = new CopyOnWriteArrayList<>();

    public ConnectableDevice(String id, String friendlyName, String ipAddress, String modelName, String pairingKey) {
        this.id = id;
        this.friendlyName = friendlyName;
        this.ipAddress = ipAddress;
        this.modelName = modelName;
        this.pairingKey = pairingKey;
    }

    public String getId() {
        return id;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getModelName() {
        return modelName;
    }

    public String getConnectedServiceNames() {
        // Returns the entry's id whatever the connection state, while the library lists the names
        // of the device's connected services.
        return id;
    }

    public boolean isConnected() {
        return connected;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    public void connect() {
        if (connected) {
            ready();
        } else if (pairingKey != null) {
            // The service argument is null here; the library passes the service that asked for
            // pairing.
            for (ConnectableDeviceListener l : listeners) l.onPairingRequired(this, null, DeviceService.PairingType.PIN_CODE);
        } else {
            ready();
        }
    }

    public void sendPairingKey(String key) {
        System.out.println("[connectsdk] " + friendlyName + ": pairing key " + key);
        if (pairingKey != null && pairingKey.equals(key)) {
            ready();
        } else {
            for (ConnectableDeviceListener l : listeners) l.onConnectionFailed(this, new ServiceCommandError("Wrong pairing key"));
        }
    }

    /**
     * Only prints; the connection state and listeners stay as they were, while the library cancels
     * pairing on the device's services.
     */
    public void cancelPairing() {
        System.out.println("[connectsdk] " + friendlyName + ": pairing cancelled");
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        System.out.println("[connectsdk] " + friendlyName + ": disconnected");
        for (ConnectableDeviceListener l : listeners) l.onDeviceDisconnected(this);
    }

    public <T> T getCapability(Class<T> capability) {
        return connected && capability.isInstance(controls) ? capability.cast(controls) : null;
    }

    private void ready() {
        connected = true;
        System.out.println("[connectsdk] " + friendlyName + ": connected");
        for (ConnectableDeviceListener l : listeners) l.onDeviceReady(this);
    }

    private final class Controls implements KeyControl, VolumeControl, TVControl, MediaControl, PowerControl {
        private void print(String command) {
            commands.add(command);
            System.out.println("[connectsdk] " + friendlyName + ": " + command);
        }

        @Override public void up(Object listener) { print("KeyControl.up"); }
        @Override public void down(Object listener) { print("KeyControl.down"); }
        @Override public void left(Object listener) { print("KeyControl.left"); }
        @Override public void right(Object listener) { print("KeyControl.right"); }
        @Override public void volumeUp(Object listener) { print("VolumeControl.volumeUp"); }
        @Override public void volumeDown(Object listener) { print("VolumeControl.volumeDown"); }
        @Override public void channelUp(Object listener) { print("TVControl.channelUp"); }
        @Override public void channelDown(Object listener) { print("TVControl.channelDown"); }
        @Override public void fastForward(Object listener) { print("MediaControl.fastForward"); }
        @Override public void rewind(Object listener) { print("MediaControl.rewind"); }
        @Override public void powerOff(Object listener) { print("PowerControl.powerOff"); }
    }
}
