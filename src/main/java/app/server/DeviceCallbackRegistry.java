/*
 * Keeps device callbacks grouped by callback interface, where the set of accepted interfaces is
 * fixed when the registry is constructed. addCallback rejects any interface not in that set,
 * creates the interface's set on first use, and stores the result of deepCopy. getCallbacks reads
 * only the DiscoveryService group and returns a snapshot set. removeCallbacks removes callbacks by
 * their description's sid across all groups. Every method that touches the map locks the registry
 * itself.
 */
package app.server;

import app.core.DeviceUtils;
import app.core.Log2;
import com.google.gson.internal.c_2;
import device.DeviceCallback;
import device.DiscoveryService;
import device.ServiceDescription;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class DeviceCallbackRegistry {
    /**
     * Keys are the supported interfaces; a value stays null until the first callback for that
     * interface is added, and it is kept, possibly empty, after removals.
     */
    public final HashMap<Class<?>, Set<DeviceCallback>> callbacksByType;

    public DeviceCallbackRegistry(Class<?>[] callbackInterfaces) {
        callbacksByType = new HashMap<Class<?>, Set<DeviceCallback>>();

        // An empty array leaves the map with no keys, so every later addCallback is rejected.
        if (callbackInterfaces.length != 0) {
            for (Class<?> callbackInterface : callbackInterfaces) {
                callbacksByType.put(callbackInterface, null);
            }
        }
    }

    public final synchronized void addCallback(Class<?> callbackInterface, DeviceCallback deviceCallback) {
        Log2.info("DeviceCallbackRegistry", "Adding callback, type=" + callbackInterface.getName() + ", callback=" + DeviceUtils.toLogString(deviceCallback), null);

        if (!isValidCallback(callbackInterface, deviceCallback)) {
            Log2.debug("DeviceCallbackRegistry", "Invalid input parameters, skip addDeviceCallback", null);
            return;
        }

        Set<DeviceCallback> callbackSet = this.callbacksByType.get(callbackInterface);
        if (callbackSet == null) {
            callbackSet = new HashSet<DeviceCallback>();
            this.callbacksByType.put(callbackInterface, callbackSet);
        }

        // The set receives the object returned by deepCopy rather than the argument; duplicates
        // are merged according to DeviceCallback's equals and hashCode.
        DeviceCallback callbackCopy = deviceCallback.deepCopy();
        callbackSet.add(callbackCopy);
    }

    /**
     * Returns a new HashSet copied under the lock, so callers can iterate it without holding the
     * lock; for a missing, null or empty group it returns an immutable empty set.
     */
    public final Set<DeviceCallback> getCallbacks() {
        Set<DeviceCallback> callbacksCopy;
        synchronized (this) {
            Class<?> ifaceClass = DiscoveryService.class;
            if (this.callbacksByType.containsKey(ifaceClass)) {
                Set<DeviceCallback> callbackSet = this.callbacksByType.get(ifaceClass);
                if (callbackSet != null && !callbackSet.isEmpty()) {
                    Log2.debug("DeviceCallbackRegistry", "Interface=" + ifaceClass.getName() + " has callbacks=" + callbackSet.size(), null);
                    callbacksCopy = new HashSet<DeviceCallback>(callbackSet);
                } else {
                    callbacksCopy = Collections.emptySet();
                }
            } else {
                callbacksCopy = Collections.emptySet();
            }
        }

        return callbacksCopy;
    }

    /**
     * Only the interface is checked; the callback is used just for logging. This method takes no
     * lock of its own and relies on its caller, addCallback, which is synchronized.
     */
    public final boolean isValidCallback(Class<?> callbackInterface, DeviceCallback deviceCallback) {
        if (!this.callbacksByType.containsKey(callbackInterface)) {
            Log2.debug("DeviceCallbackRegistry", "Input callback interface is not supported, callbackInterface=" + callbackInterface + ", deviceCallback=" + DeviceUtils.toLogString(deviceCallback), null);
            return false;
        }
        return true;
    }

    /**
     * Removes a callback when it has no description, when c_2.f reports true for its sid, or when
     * sid passes c_2.f and is contained in the callback's sid. For example, sid "abc" removes a
     * callback whose sid is "xabcy" but keeps one whose sid is "xyz".
     */
    public final synchronized void removeCallbacks(String sid) {
        Iterator it = callbacksByType.entrySet().iterator();

        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Class<?> callbackInterface = (Class<?>) entry.getKey();
            Set<DeviceCallback> callbackSet = (Set<DeviceCallback>) entry.getValue();
            // Groups that never received a callback still hold null and are skipped.
            if (callbackSet != null) {
                Iterator<DeviceCallback> iterator = callbackSet.iterator();
                while (iterator.hasNext()) {
                    DeviceCallback deviceCallback = iterator.next();
                    ServiceDescription serviceDescription = deviceCallback.callbackService;
                    if (serviceDescription == null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Removing device callback, callbackInterface=");
                        sb.append(callbackInterface == null ? "null" : callbackInterface.getName());
                        sb.append(", deviceCallback=");
                        sb.append(DeviceUtils.toLogString(deviceCallback));
                        Log2.info("DeviceCallbackRegistry", sb.toString(), null);
                        // Removing through the iterator keeps the iteration over the set valid.
                        iterator.remove();
                    } else {
                        String callbackSid = serviceDescription.sid;
                        if (c_2.f(callbackSid) || (!c_2.f(sid) && callbackSid.contains(sid))) {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append("Removing device callback, callbackInterface=");
                            sb2.append(callbackInterface == null ? "null" : callbackInterface.getName());
                            sb2.append(", deviceCallback=");
                            sb2.append(DeviceUtils.toLogString(deviceCallback));
                            Log2.info("DeviceCallbackRegistry", sb2.toString(), null);
                            iterator.remove();
                        }
                    }
                }
            }
        }
    }
}
