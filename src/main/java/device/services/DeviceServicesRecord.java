/*
 * Keeps one discovered device's state: a base Device2 snapshot, service descriptions keyed by
 * friendly name, per-discovery-source network entries and an enabled flag per source. updateRecord
 * is the main write path: it enables the source through setEnabled, then mergeDeviceInfo copies
 * changed fields into the stored device and routes the "inet" route either into that device or
 * into the source's entry in networkByName. Readers such as getNetworkInfo, getFilteredNetworkInfo
 * and getAllNetworkInfo build fresh Device2 copies from the stored device plus routes chosen via
 * preferredOrder and enabledStates. Most methods synchronize on the instance, and the metric
 * helpers record counters whenever the set of enabled inet sources changes size.
 */
package device.services;

import androidx.lifecycle.p1_2;

import device.Device2;
import device.ExInfo;
import device.ExInfoProperties;
import device.InetEndpoint;
import device.ServiceDescription;
import device.DescriptionFlag;

import app.core.DeviceUtils;
import app.core.Log2;
import app.platform.PlatformManager;
import coroutines.ContextChecks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public final class DeviceServicesRecord {
    /**
     * Discovery source names in priority order; findPreferredName returns the first entry present
     * in a given set.
     */
    public final LinkedList<String> preferredOrder;
    /**
     * Source display name to a Device2 that holds only that source's routes, created on demand by
     * getOrCreateNetworkInfo.
     */
    public final HashMap networkByName;
    /**
     * Source display name to Boolean; a name missing from the map counts as disabled in
     * setEnabled.
     */
    public final HashMap enabledStates;
    /**
     * Base device snapshot; left null when the constructor gets no networkInfo, and then
     * getNetworkInfo and getAllNetworkInfo throw on their getClass() check.
     */
    public Device2 device;
    /**
     * ServiceDescription values keyed by friendlyName, so a later description with the same name
     * replaces an earlier one in addEntry.
     */
    public final HashMap descriptions;

    /**
     * Either argument may be null; a null description leaves descriptions empty and a null
     * networkInfo leaves device unset.
     */
    public DeviceServicesRecord(ServiceDescription description, Device2 networkInfo) {
        if (networkInfo != null) {
            // Stores a copy with routes cleared, so routes only re-enter through mergeDeviceInfo
            // or the per-source entries.
            this.device = new Device2(networkInfo);
            this.device.routes = null;
        }
        this.descriptions = new HashMap();
        if (description != null) {
            this.descriptions.put(description.friendlyName, description);
        }
        this.enabledStates = new HashMap();
        this.networkByName = new HashMap();
        this.preferredOrder = new LinkedList<>();
        // Two addFirst calls leave the order as [mdns, tclocal], so mdns is preferred over
        // tclocal.
        synchronized (this) {
            this.preferredOrder.clear();
            this.preferredOrder.addFirst("tclocal");
            this.preferredOrder.addFirst("mdns");
        }
    }

    /**
     * Result of mergeDeviceInfo: changed is true when any field or route was updated, inet is true
     * when the update went into a per-source network entry instead of the device.
     */
    public static final class UpdateResult {
        public final boolean changed;
        public final boolean inet;

        public UpdateResult(boolean changedValue, boolean inetValue) {
            this.changed = changedValue;
            this.inet = inetValue;
        }
    }

    /**
     * Returns the route stored under "inet", or null for a null device or a null or empty routes
     * map.
     */
    public static final InetEndpoint findInetRoute(Device2 networkInfo) {
        if (networkInfo == null) {
            return null;
        }
        Map<String, InetEndpoint> routes = networkInfo.routes;
        if (routes == null) {
            return null;
        }
        if (routes.size() == 0) {
            return null;
        }
        return (InetEndpoint) routes.get("inet");
    }

    /**
     * Yields a one-element list with the transport's UUID when PlatformManager has a transport
     * registered under str, otherwise an empty immutable list; callers test the result for "inet".
     */
    public static final List lookupAddresses(String str) {
        int defaultIndex = PlatformManager.DEFAULT_INDEX;
        PlatformManager platform;
        // The singleton is fetched while holding the PlatformManager class lock.
        synchronized (PlatformManager.class) {
            platform = PlatformManager.getInstance2();
        }
        DiscoveryClient client = (DiscoveryClient) platform.transportById.get(str);
        if (client == null) {
            return Collections.emptyList();
        }
        ArrayList list = new ArrayList();
        list.add(client.getUuid());
        return list;
    }

    /**
     * Copies differing fields from device22 into device2 in place; device2 is the stored device
     * when called from updateRecord. Either device being null yields (false, false) with nothing
     * touched.
     */
    public static final UpdateResult mergeDeviceInfo(DiscoveryClient discoveryClient, Device2 device2, Device2 device22, DeviceServicesRecord deviceServicesRecord) {
        if (device22 == null || device2 == null) {
            return new UpdateResult(false, false);
        }
        boolean changed = false;

        // For each plain field, a false result from c_2.h copies the new value over and sets
        // changed.
        if (!com.google.gson.internal.c_2.h(device2.friendlyName, device22.friendlyName)) {
            device2.friendlyName = device22.friendlyName;
            changed = true;
        }
        if (!com.google.gson.internal.c_2.h(device2.accountHint, device22.accountHint)) {
            device2.accountHint = device22.accountHint;
            changed = true;
        }
        if (!com.google.gson.internal.c_2.h(device2.familyHint, device22.familyHint)) {
            device2.familyHint = device22.familyHint;
            changed = true;
        }

        // Device type is compared by identity and applied through setDeviceType rather than by
        // assignment.
        if (device2.deviceType != device22.deviceType) {
            device2.setDeviceType(device22.deviceType);
            changed = true;
        }

        boolean exChanged = false;

        // A null new ExInfo keeps the old one; a null old ExInfo is replaced wholesale by the new
        // object, not copied field by field.
        ExInfo newExInfo = device22.exInfo;
        if (newExInfo == null) {
            Log2.log("WPDeviceUtil", "updateDeviceExtendedInfo: new ExInfo is null, keeping old.", null);
        } else {
            ExInfo oldExInfo = device2.exInfo;
            if (oldExInfo == null) {
                Log2.log("WPDeviceUtil", "updateDeviceExtendedInfo: old ExInfo is null, replacing with new.", null);
                device2.exInfo = device22.exInfo;
                exChanged = true;
            } else {
                // Both ExInfo objects exist, so each field is merged into the old object
                // individually.
                if (!com.google.gson.internal.c_2.h(oldExInfo.modelName, newExInfo.modelName)) {
                    oldExInfo.modelName = newExInfo.modelName;
                    exChanged = true;
                }
                if (!com.google.gson.internal.c_2.h(oldExInfo.modelNumber, newExInfo.modelNumber)) {
                    oldExInfo.modelNumber = newExInfo.modelNumber;
                    exChanged = true;
                }
                if (!com.google.gson.internal.c_2.h(oldExInfo.serialNumber, newExInfo.serialNumber)) {
                    oldExInfo.serialNumber = newExInfo.serialNumber;
                    exChanged = true;
                }
                if (!com.google.gson.internal.c_2.h(oldExInfo.manufacturer, newExInfo.manufacturer)) {
                    oldExInfo.manufacturer = newExInfo.manufacturer;
                    exChanged = true;
                }
                if (!com.google.gson.internal.c_2.h(oldExInfo.firmware, newExInfo.firmware)) {
                    oldExInfo.firmware = newExInfo.firmware;
                    exChanged = true;
                }
                if (!com.google.gson.internal.c_2.h(oldExInfo.hardwareVersion, newExInfo.hardwareVersion)) {
                    oldExInfo.hardwareVersion = newExInfo.hardwareVersion;
                    exChanged = true;
                }

                // Capabilities merge: an absent or empty new map keeps the old one, an absent or
                // empty old map takes the new properties object, otherwise keys are merged one by
                // one.
                ExInfoProperties newProps = newExInfo.properties;
                Map<String, String> newCapabilities = null;
                if (newProps == null) {
                    newCapabilities = null;
                } else {
                    newCapabilities = newProps.capabilities;
                }
                if (newCapabilities == null || newCapabilities.isEmpty()) {
                    Log2.log("WPDeviceUtil", "updateDeviceExtendedInfoCapabilities: new dictionary is empty, keeping old.", null);
                    // exChanged unchanged
                } else {
                    ExInfoProperties oldProps = oldExInfo.properties;
                    Map<String, String> oldCapabilities = null;
                    if (oldProps != null) {
                        oldCapabilities = oldProps.capabilities;
                    }
                    if (oldCapabilities == null || oldCapabilities.isEmpty()) {
                        Log2.log("WPDeviceUtil", "updateDeviceExtendedInfoCapabilities: old dictionary is empty, replacing with new.", null);
                        oldExInfo.properties = newExInfo.properties;
                        exChanged = true;
                    } else {
                        // Only keys in the new map are visited, so keys present only in the old
                        // map survive; e.g. old {a=1,b=2} and new {a=3} gives {a=3,b=2}.
                        Iterator<String> iterator = newCapabilities.keySet().iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            String newValue = newCapabilities.get(key);
                            String oldValue = oldCapabilities.get(key);
                            if (!com.google.gson.internal.c_2.h(oldValue, newValue)) {
                                ExInfoProperties props = oldExInfo.properties;
                                // Guard for the properties object the loop writes into before
                                // putting the key.
                                if (props.capabilities == null) {
                                    props.capabilities = new HashMap();
                                }
                                props.capabilities.put(key, newValue);
                                StringBuilder sb = new StringBuilder();
                                sb.append("updateDeviceExtendedInfoCapabilities: updating value for key=");
                                sb.append(key);
                                sb.append(" from=");
                                sb.append(oldValue);
                                sb.append(" to=");
                                sb.append(newValue);
                                Log2.log("WPDeviceUtil", sb.toString(), null);
                                exChanged = true;
                            }
                        }
                    }
                }
            }
        }

        // Non-short-circuit OR; both flags were already computed above.
        boolean infoChanged = changed | exChanged;

        String routeName = discoveryClient.getUuid();
        String inetTag = "inet";
        boolean hintChanged;

        // When the client's UUID is "inet" and a record is given, the route goes into that
        // client's per-source entry, created if missing, instead of into device2.
        boolean isInet = deviceServicesRecord != null && inetTag.equals(routeName);
        if (isInet) {
            Device2 routeInfo = deviceServicesRecord.getOrCreateNetworkInfo(discoveryClient.getDisplayName());
            hintChanged = ContextChecks.updateRoute(routeInfo, device22, routeName);
        } else {
            hintChanged = ContextChecks.updateRoute(device2, device22, routeName);
        }

        // isInet tells updateRecord whether the source may be promoted in preferredOrder.
        UpdateResult result = new UpdateResult(infoChanged || hintChanged, isInet);
        return result;
    }

    /**
     * Returns a copy of the stored device, adding at most the "inet" route of one source: the
     * first preferredOrder name that is enabled, else the first that is known at all.
     */
    public final synchronized Device2 getNetworkInfo() {
        Device2 local = this.device;
        // Throws NullPointerException when no device was set, before any copy is made.
        local.getClass();
        Device2 result = new Device2(local);

        Object preferredName = findPreferredName(getEnabledNames());
        if (preferredName == null) {
            preferredName = findPreferredName(this.enabledStates.keySet());
        }

        // A chosen name with no entry gets an empty one created, and putRoute then receives the
        // null result of findInetRoute.
        if ((preferredName != null ? Boolean.TRUE : Boolean.FALSE).booleanValue()) {
            Device2 networkInfo = getOrCreateNetworkInfo((String) preferredName);
            result.putRoute(findInetRoute(networkInfo), "inet");
        }
        return result;
    }

    /**
     * With includeAll false, the unfiltered copy from getNetworkInfo comes back. With includeAll
     * true, it is trimmed to enabled routes when a service is enabled, else null is returned.
     */
    public final synchronized Device2 getFilteredNetworkInfo(boolean includeAll) {
        Device2 networkInfo = getNetworkInfo();
        if (hasEnabledService()) {
            if (includeAll) {
                retainEnabledRoutes(networkInfo);
                return networkInfo;
            }
        }
        if (includeAll) {
            networkInfo = null;
        }
        return networkInfo;
    }

    /**
     * Builds a device copy whose routes merge every source's routes with the stored device's own
     * routes.
     */
    public final Device2 getAllNetworkInfo() {
        Device2 local = this.device;
        local.getClass();
        Device2 result = new Device2(local);
        Map mergedRoutes = new HashMap();
        // Routes from each source are stored under the source name, not the route key, so a source
        // with several routes keeps only the last one its iterator returns.
        for (Map.Entry<String, Device2> entry : (Set<Map.Entry<String, Device2>>) this.networkByName.entrySet()) {
            String key = entry.getKey();
            Map<String, InetEndpoint> routes = entry.getValue().routes;
            if (routes == null) {
                continue;
            }
            Iterator<Map.Entry<String, InetEndpoint>> it = routes.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, InetEndpoint> routeEntry = it.next();
                mergedRoutes.put(key, routeEntry.getValue());
            }
        }
        // The stored device's routes go in last under their own keys, so they win over a source
        // whose name equals a route key.
        Map<String, InetEndpoint> localRoutes = local.routes;
        if (localRoutes != null) {
            Iterator<Map.Entry<String, InetEndpoint>> it2 = localRoutes.entrySet().iterator();
            while (it2.hasNext()) {
                Map.Entry<String, InetEndpoint> routeEntry = it2.next();
                mergedRoutes.put(routeEntry.getKey(), routeEntry.getValue());
            }
        }
        result.routes = mergedRoutes;
        return result;
    }

    /**
     * Removes in place every route whose key is not a transport UUID of an enabled source; an
     * empty route map is logged and left as is.
     */
    public final void retainEnabledRoutes(Device2 networkInfo) {
        int size2 = networkInfo.getRoutesSize();
        if (size2 == 0) {
            Log2.log("DeviceServicesRecord", DeviceUtils.describe(this.device) + " is enabled but it does not have any routes.", null);
            return;
        }
        Map<String, InetEndpoint> routes = networkInfo.routes;
        // Built from lookupAddresses for each enabled name, so unregistered sources contribute
        // nothing.
        Set enabledRouteNames = getEnabledRouteNames();
        Iterator<Map.Entry<String, InetEndpoint>> it = routes.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, InetEndpoint> entry = it.next();
            String key = entry.getKey();
            if (!enabledRouteNames.contains(key)) {
                it.remove();
            }
        }
    }

    /**
     * Same copy as getNetworkInfo, but with every route keyed by an enabled source's transport
     * UUID removed; nothing is removed when no service is enabled.
     */
    public final synchronized Device2 getNetworkInfoExcludingEnabled() {
        Device2 networkInfo = getNetworkInfo();
        if (!hasEnabledService()) {
            return networkInfo;
        }
        Set<String> enabledNames = getEnabledRouteNames();
        Iterator<String> it = enabledNames.iterator();
        while (it.hasNext()) {
            String name = it.next();
            networkInfo.routes.remove(name);
        }
        return networkInfo;
    }

    /**
     * Collects names whose Boolean is true; a null value in enabledStates would throw when
     * unboxed.
     */
    public final HashSet getEnabledNames() {
        Map enabledStates = this.enabledStates;
        int size = enabledStates.keySet().size();
        HashSet enabledNames = new HashSet(size);

        Iterator<String> iterator = enabledStates.keySet().iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            boolean enabled = ((Boolean) enabledStates.get(name)).booleanValue();
            if (enabled) {
                enabledNames.add(name);
            }
        }
        return enabledNames;
    }

    /**
     * Enabled names whose transport UUID is "inet", sorted by the TreeSet so the metric strings
     * come out in a stable order.
     */
    public final TreeSet getInetNames() {
        Set enabledNames = getEnabledNames();
        TreeSet result = new TreeSet();
        Iterator iterator = enabledNames.iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            List addresses = lookupAddresses(name);
            boolean containsInet = addresses.contains("inet");
            if (containsInet) {
                result.add(name);
            }
        }
        return result;
    }

    /**
     * Union of lookupAddresses over enabled names, i.e. the transport UUIDs of enabled sources.
     */
    public final HashSet getEnabledRouteNames() {
        HashSet<String> result = new HashSet();
        Map enabledStates = this.enabledStates;
        Iterator<String> it = enabledStates.keySet().iterator();
        while (it.hasNext()) {
            String name = it.next();
            boolean enabled = ((Boolean) enabledStates.get(name)).booleanValue();
            if (enabled) {
                List addresses = lookupAddresses(name);
                result.addAll(addresses);
            }
        }
        return result;
    }

    /**
     * Returns the highest-priority preferredOrder entry present in namesSet, or null when none is;
     * names outside preferredOrder are never returned.
     */
    public final synchronized String findPreferredName(Set namesSet) {
        Iterator<String> preferredIt = this.preferredOrder.iterator();
        while (preferredIt.hasNext()) {
            String name = preferredIt.next();
            boolean contains = namesSet.contains(name);
            if (contains) {
                return name;
            }
        }
        return null;
    }

    /**
     * Creates and stores an empty Device2 on a miss, so read paths such as getNetworkInfo and
     * reportInetExplorers can add entries.
     */
    public final synchronized Device2 getOrCreateNetworkInfo(String name) {
        Map networkByName = this.networkByName;
        Device2 info = (Device2) networkByName.get(name);
        if (info == null) {
            info = new Device2();
            networkByName.put(name, info);
        }
        return info;
    }

    /**
     * Empty unless hasEnabledService is true. For a remote device, descriptions are filtered;
     * otherwise every value is returned, nulls included.
     */
    public final synchronized ArrayList getUsableEntries() {
        ArrayList usable = new ArrayList();
        if (hasEnabledService()) {
            Device2 remoteDevice = this.device;
            if (DeviceUtils.isRemote(remoteDevice)) {
                Collection recordsColl = this.descriptions.values();
                Iterator<ServiceDescription> iterator = recordsColl.iterator();
                while (iterator.hasNext()) {
                    ServiceDescription desc = iterator.next();
                    if (desc != null) {
                        String name = desc.friendlyName;
                        // A description is kept only when c_2.f is false for its name, the name is
                        // not a Wi-Fi Direct name, and its deviceType has no bit of the
                        // HIDDEN/RESTRICTED mask set.
                        if (!com.google.gson.internal.c_2.f(name)) {
                            boolean isWifiDirectFriendly = DeviceUtils.isWifiDirectName(name);
                            if (!isWifiDirectFriendly) {
                                int flags = desc.deviceType;
                                // The mask comes from p1_2.q over the two flags and is ANDed with
                                // the deviceType bits; any overlap hides the entry.
                                boolean isHidden = (flags & p1_2.q(new DescriptionFlag[]{DescriptionFlag.HIDDEN, DescriptionFlag.RESTRICTED})) != 0;
                                if (!isHidden) {
                                    usable.add(desc);
                                }
                            }
                        }
                    }
                }
            } else {
                Collection recordsColl2 = this.descriptions.values();
                Iterator<ServiceDescription> iterator2 = recordsColl2.iterator();
                while (iterator2.hasNext()) {
                    ServiceDescription desc = iterator2.next();
                    usable.add(desc);
                }
            }
        }
        return usable;
    }

    /**
     * Snapshot of every stored description, in the HashMap's iteration order.
     */
    public final synchronized ArrayList getAllEntries() {
        ArrayList allEntries = new ArrayList();
        Collection recordsColl = this.descriptions.values();
        Iterator<ServiceDescription> iterator = recordsColl.iterator();
        while (iterator.hasNext()) {
            ServiceDescription desc = iterator.next();
            allEntries.add(desc);
        }
        return allEntries;
    }

    /**
     * A remote device always counts as enabled; otherwise at least one true entry in enabledStates
     * is needed.
     */
    public final synchronized boolean hasEnabledService() {
        Device2 remote = this.device;
        boolean isRemote = DeviceUtils.isRemote(remote);
        if (isRemote) {
            return true;
        }
        Map enabledStates = this.enabledStates;
        for (Object nameObj : enabledStates.keySet()) {
            String name = (String) nameObj;
            Boolean enabled = (Boolean) enabledStates.get(name);
            boolean isEnabled = enabled.booleanValue();
            if (isEnabled) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when the client's display name was present and enabled; it is then set to
     * false and, if that source has a network entry, disableIncompatible runs against it.
     */
    public final synchronized boolean disableRecord(DiscoveryClient discoveryClient) {
        String displayName = discoveryClient.getDisplayName();
        Map enabledStates = this.enabledStates;
        boolean containsName = enabledStates.containsKey(displayName);
        if (containsName) {
            boolean enabled = ((Boolean) enabledStates.get(displayName)).booleanValue();
            if (enabled) {
                Boolean disabledFlag = Boolean.FALSE;
                enabledStates.put(displayName, disabledFlag);
                Map networkByName = this.networkByName;
                boolean containsNetwork = networkByName.containsKey(displayName);
                if (containsNetwork) {
                    Device2 networkInfo = (Device2) networkByName.get(displayName);
                    disableIncompatible(networkInfo);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Compares each source's inet route against the given one and marks a source disabled when
     * ContextChecks.updateEndpoint returns false; does nothing while no device is stored.
     */
    public final synchronized void disableIncompatible(Device2 externalRouter) {
        Device2 local = this.device;
        if (local == null) {
            return;
        }
        InetEndpoint externalRoute = findInetRoute(externalRouter);
        Map enabledStates = this.enabledStates;
        Map networkByName = this.networkByName;
        // Every entry in networkByName is visited, including the source passed in, and names not
        // yet in enabledStates gain a false entry when marked.
        for (Map.Entry<String, Device2> entry : (Set<Map.Entry<String, Device2>>) networkByName.entrySet()) {
            String name = entry.getKey();
            InetEndpoint candidateRoute = findInetRoute(entry.getValue());
            // With no reference route, a fresh InetEndpoint stands in for the comparison; sources
            // that also lack an inet route are left alone.
            if (externalRoute == null) {
                if (candidateRoute != null) {
                    InetEndpoint reference = new InetEndpoint();
                    boolean isEqual = ContextChecks.updateEndpoint(reference, candidateRoute);
                    if (!isEqual) {
                        Boolean disabledFlag = Boolean.FALSE;
                        enabledStates.put(name, disabledFlag);
                    }
                }
            } else {
                // A copy of the reference route is passed so the shared reference route itself is
                // never handed to updateEndpoint.
                InetEndpoint copy = new InetEndpoint(externalRoute);
                boolean isEqual = ContextChecks.updateEndpoint(copy, candidateRoute);
                if (!isEqual) {
                    Boolean disabledFlag = Boolean.FALSE;
                    enabledStates.put(name, disabledFlag);
                }
            }
        }
    }

    /**
     * Returns true when the stored state actually flips. Setting false on an unknown name is a
     * no-op returning false, and a null onOffStatus throws before anything changes.
     */
    public final synchronized boolean setEnabled(String discoveryName, Boolean onOffStatus) {
        Map enabledStates = this.enabledStates;
        boolean containsName = enabledStates.containsKey(discoveryName);
        Boolean currentStatus;
        if (containsName) {
            currentStatus = (Boolean) enabledStates.get(discoveryName);
        } else {
            currentStatus = Boolean.FALSE;
        }
        boolean statusChanged = onOffStatus.booleanValue() != currentStatus.booleanValue();
        if (!statusChanged) {
            return false;
        }

        // Inet names are captured before the put so the size comparison below can detect a change.
        TreeSet explorers = getInetNames();
        enabledStates.put(discoveryName, onOffStatus);
        try {
            boolean isEnabled = onOffStatus.booleanValue();
            Object[] args = new Object[2];
            args[0] = "INET_DISCOVERY_";
            args[1] = discoveryName;

            // Enabling an inet transport counts a metric named "INET_DISCOVERY_" plus the source
            // name, e.g. "INET_DISCOVERY_mdns".
            if (isEnabled) {
                List addresses = lookupAddresses(discoveryName);
                boolean hasInet = addresses.contains("inet");
                if (hasInet) {
                    String metricName = String.format("%s%s", args);
                    Log2.recordMetric(metricName, Log2.MetricType.MetricKind.COUNTER, 1.0);
                }
            }

            // Only a change in count triggers a report; swapping one inet source for another keeps
            // the size and reports nothing.
            TreeSet newExplorers = getInetNames();
            int oldSize = explorers.size();
            int newSize = newExplorers.size();
            if (oldSize != newSize) {
                reportInetExplorers(newExplorers);
            }
        } catch (Exception e) {
            String errorMsg = "Caught error when generating ";
            Log2.log("DeviceServicesRecord", errorMsg, e);
        }
        return true;
    }

    /**
     * Runs setEnabled before mergeDeviceInfo, so the source is already marked enabled while its
     * routes are merged.
     */
    public final synchronized boolean updateRecord(DiscoveryClient discoveryClient, Device2 device2) {
        boolean enabledChanged = setEnabled(discoveryClient.getDisplayName(), Boolean.TRUE);
        // Passes this record so an "inet" route lands in the source's own network entry.
        UpdateResult update = mergeDeviceInfo(discoveryClient, this.device, device2, this);
        // Promotion happens only on the call that newly enabled the source, for an inet update not
        // named "tclocal"; names not already in preferredOrder are not added.
        if (enabledChanged) {
            if (update.inet && !"tclocal".equals(discoveryClient.getDisplayName())) {
                String preferredName = discoveryClient.getDisplayName();
                synchronized (this) {
                    // move the name to the front of the preference order
                    if (this.preferredOrder.remove(preferredName)) {
                        this.preferredOrder.addFirst(preferredName);
                    }
                }
            }
        }
        // A newly enabled source reports true even when the merge changed nothing.
        boolean changedFlag = enabledChanged;
        if (!enabledChanged) {
            changedFlag = update.changed;
        }
        return changedFlag;
    }

    /**
     * Inserts or replaces by friendlyName and returns true, unless an existing entry matches the
     * new one, which returns false and keeps the old object.
     */
    public final synchronized boolean addEntry(ServiceDescription description) {
        String name = description.friendlyName;
        Map records = this.descriptions;
        boolean contains = records.containsKey(name);

        if (contains) {
            Map existingRecord = this.descriptions;
            ServiceDescription existing = (ServiceDescription) existingRecord.get(name);
            // A stored null under this name would throw here, since matches is called on it.
            boolean identical = existing.matches(description);
            if (!identical) {
                Map replacementRecord = this.descriptions;
                replacementRecord.put(name, description);
                return true;
            }
            return false;
        }

        Map finalRecord = this.descriptions;
        finalRecord.put(name, description);
        return true;
    }

    /**
     * Records one counter named INET_EXPLORERS_ plus the explorer names, each followed by "_",
     * plus dot-separated parent indices; e.g. {a,b,c} with parents 0,0,2 gives
     * "INET_EXPLORERS_a_b_c_0.0.2", and an empty set gives "INET_EXPLORERS_NONENONE".
     */
    public final void reportInetExplorers(TreeSet explorers) {
        String prefix = "INET_EXPLORERS_";
        StringBuilder electionList = new StringBuilder();
        int size = explorers.size();
        if (size == 0) {
            electionList.append("NONE");
        } else {
            Iterator<String> electIt = explorers.iterator();
            while (electIt.hasNext()) {
                String item = electIt.next();
                electionList.append(item);
                electionList.append("_");
            }
        }

        // Parent indices follow the TreeSet's sorted order, matching the order of the name list
        // above.
        StringBuilder parentList = new StringBuilder();
        int count = explorers.size();
        if (count == 0) {
            parentList.append("NONE");
        } else {
            int index = 0;
            // Looks up each explorer's inet route, creating empty network entries for explorers
            // that lack one.
            InetEndpoint[] routes = new InetEndpoint[count];
            Iterator<String> routeIt = explorers.iterator();
            while (routeIt.hasNext()) {
                String item = routeIt.next();
                Device2 deviceInfo = getOrCreateNetworkInfo(item);
                InetEndpoint route = findInetRoute(deviceInfo);
                routes[index] = route;
                index++;
            }

            // each explorer points at the first earlier explorer sharing its inet route, else at itself
            int i = 0;
            int[] parents = new int[explorers.size()];
            // Index i starts as its own parent; the first k below i for which updateEndpoint
            // returns false becomes the parent, so index 0 always maps to 0.
            while (i < parents.length) {
                int j = i;
                parents[i] = j;

                boolean matchFound = false;
                int k = 0;
                while (k < i && !matchFound) {
                    InetEndpoint currentRoute = routes[i];
                    InetEndpoint existingRoute = routes[k];

                    // A null current route is compared through a fresh InetEndpoint, and two null
                    // routes never link.
                    if (currentRoute == null) {
                        if (existingRoute != null) {
                            InetEndpoint zero = new InetEndpoint();
                            boolean equal = ContextChecks.updateEndpoint(zero, existingRoute);
                            if (!equal) {
                                parents[i] = k;
                                matchFound = true;
                            }
                        }
                    } else {
                        boolean equal = ContextChecks.updateEndpoint(new InetEndpoint(currentRoute), existingRoute);
                        if (!equal) {
                            parents[i] = k;
                            matchFound = true;
                        }
                    }
                    k++;
                }

                // The dot goes between entries only, so a single explorer yields just "0".
                if (i != 0) {
                    parentList.append(".");
                }
                int parentIndex = parents[i];
                parentList.append(parentIndex);
                i++;
            }
        }

        // Counted once per call with value 1.0, like the INET_DISCOVERY_ counter.
        String info = String.format("%s%s%s", prefix, electionList, parentList);
        Log2.recordMetric(info, Log2.MetricType.MetricKind.COUNTER, 1.0);
    }
}
