/*
 * Starts JMDNS discovery once. It stores the discovery context, its store and the listener in the
 * manager state, builds the service listener and its handler on the first start, acquires a Wi-Fi
 * multicast lock, creates the JMDNS client on the multicast address and begins a search. The
 * started flag is set only at the end, so the other tasks, which check it, do nothing until this
 * run has finished. On an I/O failure the lock is released and the flag stays false, so a later
 * start can retry.
 */
package app.mdns.discovery;

import android.content.Context;
import android.net.wifi.WifiManager;

import device.DiscoveryListener;

import impl.JmdnsClient;

import net.NetworkAddresses;

import device.services.DiscoveryContext;
import device.services.DiscoveryHost;
import device.services.DiscoveryStore;

import store.RecordStore;

import app.core.DeviceUtils;
import app.core.Log2;

import java.io.IOException;
import java.net.InetAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Start JMDNS discovery
 */
public final class StartTask implements Runnable
{
    private static final String TAG = "JmdnsManager";

    public final JmdnsManager manager;

    // Discovery context
    public final DiscoveryContext discoveryConfig;

    public final DiscoveryListener listener;

    public StartTask(
            final JmdnsManager jmdnsDiscovery,
            final DiscoveryContext discoveryConfig,
            final DiscoveryListener listener)
    {
        this.manager = jmdnsDiscovery;
        this.discoveryConfig = discoveryConfig;
        this.listener = listener;
    }

    @Override
    public void run ()
    {
        // If already started, do nothing and print warning.
        if (manager.getStarted()) {
            Log2.info(TAG, "Ignoring start, already started.", null);
            return;
        }

        JmdnsManager.JmdnsManagerState state = manager.getState();
        // The context is cast to DiscoveryHost, so a context that is not one fails here with a
        // ClassCastException before any state has been changed.
        DiscoveryStore discoveryStore = ((DiscoveryHost) discoveryConfig).getDiscoveryStore();
        state.setDiscoveryContext(discoveryConfig);
        state.setDiscoveryStore(discoveryStore);
        state.setListener(listener);

        boolean started = true;
        Log2.info(TAG, "Starting JMDNS", null);

        JmdnsServiceListener serviceListener = state.getServiceListener();
        // StopTask never clears the service listener, so a restart reuses this handler with its
        // record store and device map, and the handler keeps the context and store from the first
        // start, not from later ones.
        if (serviceListener == null) {
            // On the first start, create the objects needed.
            Log2.info(TAG, "Fresh start, creating JmdnsServiceListener", null);
            DiscoveryContext context = state.getDiscoveryContext();
            serviceListener = new JmdnsServiceListener();
            serviceListener.lock = new Object();
            serviceListener.services = Collections.synchronizedSet(new HashSet<>());
            MdnsServiceHandler handler = new MdnsServiceHandler();
            handler.devicesByUuid = new HashMap<>();
            handler.session = state.getSession();
            handler.manager = state.getManager();
            handler.discoveryConfig = context;
            handler.discoveryStore = ((DiscoveryHost) context).getDiscoveryStore();
            handler.recordStore = new RecordStore();
            serviceListener.handler = handler;
            state.setServiceListener(serviceListener);
        }

        try {
            // Now we can start our network listener.
            WifiManager.MulticastLock multicastLock = state.getMulticastLock();
            // A lock that is still held is reused; otherwise a new one is created and acquired so
            // the Wi-Fi interface delivers multicast packets to the app.
            if (multicastLock == null || !multicastLock.isHeld()) {
                WifiManager wifi = (WifiManager) state.getContext().getSystemService(
                        Context.WIFI_SERVICE);
                multicastLock = wifi.createMulticastLock("WP JMDNS Explorer");
                state.setMulticastLock(multicastLock);
                multicastLock.acquire();
                Log2.debug(TAG, "Multicast Lock acquired", null);
            }

            InetAddress localAddr = InetAddress.getByName(
                    NetworkAddresses.getMulticastAddress());
            state.setJmdns(new JmdnsClient(localAddr));
            state.search();

            // The device id is recorded only after search() has returned without an IOException.
            state.setDeviceId(DeviceUtils.getDeviceId());
        } catch (IOException e) {
            Log2.warn(TAG, "Failed to initialize JMDNS", e);
            state.releaseMulticastLock();
            Log2.recordMetric("JMDNS_START_FAILURE",
                              Log2.MetricType.MetricKind.COUNTER, 1.0);
            started = false;
        }

        // Update our state.
        manager.setStarted(started);
    }
}
