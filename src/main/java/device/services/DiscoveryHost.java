/*
 * Tracks remote devices and their services as discovery explorers report them, and starts, stops
 * and re-announces those explorers. The explorers live in the platform's transportById map; static
 * helpers look them up by display name and run one operation across a list of them, gathering
 * failures. Found and lost devices go into the shared DiscoveryStore under its monitor, then
 * service callbacks go out through the RegistrarService. start3 must run before verifyDevices,
 * because it starts the found and lost verifiers held in watchState. ExchangeTask fetches a
 * device's services off the caller's thread, and the exchangingDevices set keeps a single exchange
 * per device uuid.
 */
package device.services;

import com.amazon.whisperlink.util.NotSupportedException;
import com.google.gson.internal.c_2;

import app.core.DeviceUtils;
import app.core.Log2;
import app.core.TaskExecutor;
import app.platform.PlatformManager;
import device.Device2;
import device.DeviceServices;
import device.ServiceDescription;
import device.presence.DeviceFoundTaskDispatcher;
import device.presence.DeviceFoundVerifier;
import device.presence.DeviceLostTaskDispatcher;
import device.presence.DeviceLostVerifier;
import device.presence.DeviceWatchState;
import device.presence.ExpiringTimestamp;
import exchange.ServiceExchanger;
import lombok.SneakyThrows;
import records.UpdateRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DiscoveryHost implements DiscoveryContext {
    /**
     * Uuids of devices whose services are being exchanged; the set's add result lets ExchangeTask
     * skip a uuid already in progress, and the set is synchronized because tasks may run on
     * several threads.
     */
    public final Set<String> exchangingDevices;
    /**
     * Holds the found and lost verifiers and the active flag that start3 sets and verifyDevices
     * checks.
     */
    public final DeviceWatchState watchState;
    public final RegistrarService registrar;
    public final DiscoveryManager2 discoveryState;

    /**
     * The same store instance the registrar holds, so entries written here are what the registrar
     * reads.
     */
    public final DiscoveryStore deviceStore;

    /**
     * Marks each listed explorer discoverable or not and returns the ids that failed.
     */
    public static final HashSet setExplorersDiscoverable(List list, boolean enable) {
        // Collects both unknown ids and ids whose explorer threw, so callers get a single set of
        // every id that did not switch.
        HashSet failedExplorers = new HashSet();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String id = (String)it.next();
            DiscoveryClient explorer = getExplorer(id);
            if (explorer != null) {
                try {
                    if (enable) {
                        // Enabling calls init2 and disabling calls stop2; an exception from either
                        // is logged and the id is recorded, and the loop goes on with the rest.
                        explorer.init2();

                    } else {
                        explorer.stop2();
                    }
                } catch (Throwable error) {
                    Log2.debug("DiscoveryManager", "Failed to mark discoverable for explorer, explore id=" + id, error);
                    failedExplorers.add(id);
                }
            } else {
                failedExplorers.add(id);
            }
        }
        return failedExplorers;
    }

    /**
     * Display names serve as the ids that getExplorer looks up in transportById, which matches
     * start3 removing explorers from the map by display name.
     */
    public static final ArrayList getExplorerIds() {
        Collection explorers = getExplorers();
        ArrayList ids = new ArrayList(explorers.size());
        Iterator it = explorers.iterator();
        while (it.hasNext()) {
            DiscoveryClient explorer = (DiscoveryClient)it.next();
            ids.add(explorer.getDisplayName());
        }
        return ids;
    }

    public static final DiscoveryClient getExplorer(String id) {
        if (c_2.f(id)) {
            return null;
        }
        return (DiscoveryClient)PlatformManager.getInstance2().transportById.get(id);
    }

    public static final Collection getExplorers() {
        return PlatformManager.getInstance2().transportById.values();
    }

    public static final HashSet getExplorersByUuid(String uuid) {
        Collection explorers = getExplorers();
        // Capacity is twice the explorer count, so the set never resizes even when every explorer
        // matches; uuid must be non-null, since equals is called on it.
        HashSet matching = new HashSet(explorers.size() * 2);
        for (DiscoveryClient explorer : (Collection<DiscoveryClient>)explorers) {
            if (uuid.equals(explorer.getUuid())) {
                matching.add(explorer);
            }
        }
        return matching;
    }

    /**
     * A null list means every registered explorer. Failures are gathered, and a single
     * IllegalStateException names them all after the loop, so explorers resumed earlier stay
     * resumed even when the call throws.
     */
    public static final void startSearch(List explorerIds, boolean force) {
        if (explorerIds == null) {
            explorerIds = getExplorerIds();
        }
        HashSet failed = new HashSet();

        for (String id : (List<String>)explorerIds) {
            DiscoveryClient explorer = getExplorer(id);
            if (explorer != null) {
                try {
                    explorer.resume();
                } catch (Throwable error) {
                    Log2.debug("DiscoveryManager", "Fail to search on explorer, explorer id=" + explorer.getDisplayName(), null);
                    failed.add(explorer.getDisplayName());
                }
            } else {
                failed.add(id);
            }
        }
        throwIfFailed("Start search", failed);
    }

    /**
     * Same pattern as startSearch, but calls refresh on each explorer and records the id as given
     * rather than the display name.
     */
    public static final void stopSearch(ArrayList explorerIds) {
        if (explorerIds == null) {
            explorerIds = getExplorerIds();
        }
        HashSet failed = new HashSet();

        for (String id : (ArrayList<String>)explorerIds) {
            DiscoveryClient explorer = getExplorer(id);
            if (explorer != null) {
                try {
                    explorer.refresh();
                } catch (Throwable error) {
                    Log2.debug("DiscoveryManager", "Failed to mark discoverable for explorer, explore id=" + id, error);
                    failed.add(id);
                }
            } else {
                failed.add(id);
            }
        }
        throwIfFailed("Stop search", failed);
    }

    /**
     * An empty set returns quietly; otherwise the message lists the set, for example "Start search
     * failed on explorers, explorers ids=[a, b]".
     */
    public static final void throwIfFailed(String op, HashSet failed) {
        if (!failed.isEmpty()) {
            throw new IllegalStateException(op + " failed on explorers, explorers ids=" + failed);
        }
    }

    /**
     * Returns true only when the store gained a new entry or the existing entry reports an update
     * for this explorer; a rediscovered local device is rejected with false before the store is
     * touched.
     */
    public final boolean onDeviceFound(DiscoveryClient explorer, Device2 device) {
        if (DeviceUtils.isLocalDevice(device)) {
            Log2.error("DiscoveryManager", "Local device re-discovered again! This should not happen", null);
            return false;
        } else {
            DiscoveryStore store = this.deviceStore;
            List devices;

            // Snapshots the stored devices under the store monitor so the duplicate search below
            // runs without holding the lock.
            synchronized(store) {
                devices = new ArrayList(store.entries.size());

                for (Map.Entry entry : store.entries.entrySet()) {
                    Device2 device2 = store.getDeviceFromEntry(entry);
                    if (device2 != null) {
                        devices.add(device2);
                    }
                }
            }

            Device2 duplicate = findCdsDuplicate(device, devices);
            List duplicateServices = null;
            // A device with the same cdsId under another record is treated as one device. Only a
            // duplicate of deviceType 5 is dropped through deviceLost, and its services are
            // captured first so they can be moved onto the new record.
            if (duplicate != null) {
                if (duplicate.deviceType == 5) {
                    Log2.info("DiscoveryManager", "Found duplicate WhisperCast device - removing and transferring services", null);
                    duplicateServices = getServices(duplicate.uuid);
                    deviceLost(explorer, duplicate);
                } else {
                    Log2.debug("DiscoveryManager", "Found CDS Duplicate that is not a WhisperCastDisplay! New Device=" + DeviceUtils.toLogString(device) + " duplicate=" + DeviceUtils.toLogString(duplicate), null);
                }
            }

            store = this.deviceStore;
            boolean registered = false;

            // Looking up and inserting under a single lock keeps two reports of the same uuid from
            // creating two records; a brand-new record counts as registered even when updateRecord
            // returns false.
            synchronized(store) {
                String uuid = device.uuid;
                DeviceServicesRecord reg = (DeviceServicesRecord)store.entries.get(uuid);
                if (reg == null) {
                    reg = new DeviceServicesRecord(null, device);
                    store.entries.put(uuid, reg);
                    registered = true;
                }

                registered |= reg.updateRecord(explorer, device);
            }

            Log2.info("DiscoveryManager", "deviceFound(): uuid=" + DeviceUtils.toLogString(device) + " explorer=" + explorer.getDisplayName() + " updated=" + registered, null);
            // Services from the removed duplicate are replayed through onServiceAdded only when
            // this call actually registered or updated the device, so each one is stored again and
            // may raise a serviceAdded callback.
            if (registered) {
                if (duplicateServices != null) {
                    Iterator it = duplicateServices.iterator();

                    while (it.hasNext()) {
                        ServiceDescription service = (ServiceDescription)it.next();
                        Log2.debug("DiscoveryManager", "service transferred: device=" + DeviceUtils.toLogString(device) + ", service=" + service.sid, null);
                        this.onServiceAdded(explorer, service, device);
                    }
                }
            }

            return registered;
        }
    }

    /*
     * Attempts to exchange services with the given device.
     */
    public final class ExchangeTask implements Runnable {
        public final Device2 device;
        public final String explorerType;
        public final String serviceId;
        public final DiscoveryClient explorer;

        public ExchangeTask(Device2 device, DiscoveryClient explorer, String serviceId, String explorerType) {
            this.explorer = explorer;
            this.device = device;
            this.serviceId = serviceId;
            this.explorerType = explorerType;
        }

        @Override
        @SneakyThrows
        public final void run() {
            // A false add means another task already holds this uuid, so this run returns without
            // touching the set; each path after a successful add removes the uuid again, through
            // the catch below or the finally.
            if (!DiscoveryHost.this.exchangingDevices.add(device.uuid)) {
                Log2.info("DiscoveryManager", "Services already being exchanged for :" + device.uuid, null);
                return;
            }

            DeviceServices retrievedServices;
            try {
                // The first retrieval is attempted outside the finally block, so its failure needs
                // its own removal before rethrowing.
                retrievedServices = ServiceExchanger.retrieveServices(device, serviceId, deviceStore, DiscoveryHost.this, explorer, false);
            } catch (Throwable error) {
                DiscoveryHost.this.exchangingDevices.remove(device.uuid);
                throw error;
            }

            // From here the local explorer holds the explorer type string, which shadows the
            // explorer field; this.explorer still names the client.
            String explorer = this.explorerType;

            try {
                if (retrievedServices == null) {
                    // When retrieval by service id yields nothing, a second attempt retrieves by
                    // explorer type.
                    retrievedServices = ServiceExchanger.retrieveServicesByType(device, DiscoveryHost.this, explorer, this.explorer, deviceStore);
                }

                if (retrievedServices != null) {
                    DiscoveryManager2 discoveryManager = discoveryState;
                    ServiceRegistration instance = null;
                    Iterator explorers = getExplorers().iterator();

                    // Picks the first registered explorer that is a ServiceRegistration and whose
                    // uuid equals the explorer type; when none matches, instance stays null and is
                    // passed to merge2 as is.
                    while (true) {
                        if (explorers.hasNext()) {
                            DiscoveryClient client = (DiscoveryClient)explorers.next();
                            if (client instanceof ServiceRegistration && client.getUuid().equals(explorer)) {
                                instance = (ServiceRegistration)client;
                                break;
                            }
                            continue;
                        }

                        break;
                    }
                    discoveryManager.merge2(instance, retrievedServices);
                }
            } finally {
                DiscoveryHost.this.exchangingDevices.remove(device.uuid);
            }

        }
    }

    /**
     * Returns the first stored device whose non-empty cdsId equals the new device's cdsId,
     * ignoring case; a new device without a cdsId, or an empty list, gives null.
     */
    private static final Device2 findCdsDuplicate(Device2 device, List storedDevices) {
        String cdsId = device.cdsId;
        Device2 findCdsDuplicate = null;

        if (!c_2.f(cdsId) && storedDevices.size() != 0) {
            Iterator itStored = storedDevices.iterator();

            while (itStored.hasNext()) {
                Device2 storedDevice = (Device2)itStored.next();
                String cdsId2 = storedDevice.cdsId;
                if (!c_2.f(cdsId2) && cdsId.equalsIgnoreCase(cdsId2)) {
                    Log2.debug("WPDeviceUtil", "Found CdsId in list:" + DeviceUtils.toLogString(storedDevice), null);
                    findCdsDuplicate = storedDevice;
                    break;
                }
            }

            return findCdsDuplicate;
        }

        return findCdsDuplicate;
    }

    public final void deviceLost(DiscoveryClient explorer, Device2 device) {
        // Services are read before the record is disabled, so the list still holds what this
        // device offered and can be reported as lost.
        List services = getServices(device.uuid);

        boolean updated = false;
        DiscoveryStore store = this.deviceStore;
        synchronized(store) {
            String uuid = device.uuid;
            if (store.entries.containsKey(uuid)) {
                DeviceServicesRecord updataRecord = (DeviceServicesRecord)store.entries.get(uuid);
                updated = updataRecord.disableRecord(explorer);
            }
        }

        Log2.debug("DiscoveryManager", "deviceLost(): uuid=" + DeviceUtils.toLogString(device) + " explorer=" + explorer.getDisplayName() + " updated=" + updated, null);
        // Listeners hear about lost services only when disableRecord reports a change for this
        // explorer; a uuid not in the store leaves updated false and sends nothing.
        if (updated) {
            RegistrarService registrar = this.registrar;
            if (services != null) {
                Iterator it = services.iterator();

                while (it.hasNext()) {
                    ServiceDescription service = (ServiceDescription)it.next();
                    registrar.notifyServiceLost(explorer, service, device);
                }
            }
        }
    }

    private final List getServices(String deviceUUID) {
        return this.deviceStore.getServices(deviceUUID);
    }

    /**
     * Swaps in a fresh UpdateRecord(1) and marks the state updated under the state lock, so the
     * previous record is read and replaced atomically.
     */
    public final void reAnnounce(boolean active) {
        DiscoveryRecordHolder state = registrar.state;
        UpdateRecord update;
        synchronized(state) {
            update = state.update;
            state.update = new UpdateRecord(1);
            state.updated = true;
        }

        Log2.debug("DiscoveryManager", "reAnnounceDiscoveryRecords() update=" + update, null);
        DiscoveryManager2 manager = this.discoveryState;
        String currentHash = manager.hash;
        Device2 local = DeviceUtils.getLocalDevice();
        // manager.hash is overwritten before the check, so currentHash keeps the previous account
        // hint for the comparison just below.
        manager.hash = local.accountHint;
        if (!c_2.h(currentHash, local.accountHint)) {
            Collection explorers = getExplorers();
            // The labeled block stops after starting the first explorer named "tcomm"; any others
            // with that name are not started here.
            tcomm:
            {
                Iterator it = explorers.iterator();

                while (it.hasNext()) {
                    DiscoveryClient explorer = (DiscoveryClient)it.next();
                    if ("tcomm".equals(explorer.getDisplayName())) {
                        explorer.start2();
                        break tcomm;
                    }
                }
            }

            // The local device on the callback is set under its own lock, nested inside the
            // manager lock, and only a non-empty registry service list is pushed to the callback.
            synchronized(manager.lock) {
                DiscoveryStore2 callback = manager.callback;
                synchronized(callback.lock) {
                    callback.localDevice = local;
                }
                List services = manager.registry.listServices();
                if (!services.isEmpty()) {
                    manager.callback.updateServices(services);
                }
            }
        }


        // Each explorer is started separately, and a failure is logged with the swapped-out
        // update's records, so one failing explorer does not stop the rest.
        Iterator it = getExplorers().iterator();

        while (it.hasNext()) {
            DiscoveryClient explorer = (DiscoveryClient)it.next();

            try {
                explorer.start();
            } catch (Exception ex) {
                StringBuilder error = (new StringBuilder()).append("Explorer ");
                String name = explorer != null ? explorer.getDisplayName() : "null";
                String msg = error.append(name).append(" failed adding discovery record for ").append(update.records).toString();
                Log2.error("DiscoveryManager", msg, ex);
            }
        }
    }

    public final void onServiceAdded(DiscoveryClient explorer, ServiceDescription service, Device2 device) {
        deviceStore.addService(service, device);
        RegistrarService registrar = this.registrar;
        Device2 local = DeviceUtils.getLocalDevice();
        // The service is stored first in any case; the serviceAdded callback goes out only when
        // the service is accessible at the access level computed between the remote device and the
        // local one.
        boolean clientCanAccess = DeviceUtils.isAccessible(service, DeviceUtils.getAccessLevel(device, local));

        if (clientCanAccess) {
            String explorerId = explorer.getDisplayName();
            ServiceAddedCallback callback = new ServiceAddedCallback(device, service, explorerId);
            ServiceDescription registrarDescription = RegistrarService.registrarDescription;
            registrar.notifyCallbacks(callback);
        } else {
            Log2.debug("RegistrarService", "Service :" + service + ": from device :" + DeviceUtils.toLogString(device) + " to be accessed from this device. Skipping serviceAdded callback", null);
        }

    }

    public final void onServiceLost(DiscoveryClient explorer, ServiceDescription service, Device2 device) {
        Log2.debug("DiscoveryManager", "serviceLost: device=" + device.uuid + ", service=" + service.sid + ", explorer=" + explorer.getDisplayName(), null);
        String deviceUUID = device.uuid;
        String serviceId = service.sid;
        DiscoveryStore store = this.deviceStore;
        // Listeners are notified only when removeService reports true for this device uuid and
        // service id.
        if (store.removeService(deviceUUID, serviceId)) {
            registrar.notifyServiceLost(explorer, service, device);
        }
    }

    public final void start3() {
        Log2.debug("DiscoveryManager", "starting explorers", null);
        DeviceWatchState watchState = this.watchState;
        // The active flag keeps the verifiers from being started twice, but the rest of the method
        // still runs on every call.
        if (watchState.active) {
            Log2.warning("ConnectivityVerifier", "Already started, don't start again", null);
        } else {
            DeviceLostVerifier lostVerifier = watchState.lostVerifier;
            synchronized(lostVerifier) {
                TaskExecutor exec = lostVerifier.executor;
                synchronized(exec) {
                    // The lost verifier's executor is initialized with 1 and the found verifier's
                    // with 6; each dispatcher is built and started while its verifier's monitor is
                    // held.
                    exec.initialize(1, false);
                }

                lostVerifier.lostTaskDispatcher = new DeviceLostTaskDispatcher(lostVerifier, lostVerifier.manager, lostVerifier.executor);
                lostVerifier.lostTaskDispatcher.start();
            }

            DeviceFoundVerifier foundVerifier = watchState.foundVerifier;
            synchronized(foundVerifier) {
                TaskExecutor exec = foundVerifier.executor;
                synchronized(exec) {
                    exec.initialize(6, false);
                }

                foundVerifier.foundTaskDispatcher = new DeviceFoundTaskDispatcher(foundVerifier, foundVerifier.lostVerifier, foundVerifier.executor, foundVerifier.manager);
                foundVerifier.foundTaskDispatcher.start();
            }
            watchState.active = true;
        }

        DiscoveryManager2 manager = this.discoveryState;

        Device2 local = DeviceUtils.getLocalDevice();
        DiscoveryStore2 store = manager.callback;
        synchronized (store.lock) {
            store.localDevice = local;
        }
        manager.hash = local.accountHint;

        // Clears pending ids under the manager lock, after the local device and hash are
        // refreshed.
        synchronized (manager.lock) {
            manager.pendingIds.clear();
        }

        List<DiscoveryClient> explorers = new ArrayList();

        UpdateRecord update;
        DiscoveryRecordHolder state = this.registrar.state;
        synchronized (state) {
            update = state.update;
            state.update = new UpdateRecord(1);
            state.updated = true;
        }

        Log2.debug("DiscoveryManager", "update=" + update, null);
        Iterator it = getExplorers().iterator();

        while (it.hasNext()) {
            DiscoveryClient explorer = (DiscoveryClient) it.next();

            try {
                // init does not declare NotSupportedException but may still throw it
                if (false) {
                    throw (NotSupportedException) null;
                }
                explorer.init(this, this.registrar);
            } catch (NotSupportedException error) {
                Log2.error("DiscoveryManager", "Failed to start an explorer: " + explorer.getDisplayName(), error);
                explorers.add(explorer);
            }
        }

        // Explorers that failed init are taken out of transportById and stopped after the loop, so
        // the map is not changed while its values view is being iterated.
        PlatformManager platform = PlatformManager.getInstance2();

        for (DiscoveryClient explorer : explorers) {
            String explorerId = explorer.getDisplayName();
            DiscoveryClient toShutdown = platform.transportById.remove(explorerId);
            toShutdown.stop();
        }
    }

    /**
     * Throws when start3 has not activated the verifiers; a null or empty list is only logged.
     */
    public final void verifyDevices(List<Device2> devices){
        DeviceWatchState watchState = this.watchState;
        if (!watchState.active) {
            throw new IllegalStateException("Can't check devices before validator is started");
        } else if (devices != null && !devices.isEmpty()) {
            DeviceFoundVerifier foundVerifier = watchState.foundVerifier;
            synchronized(foundVerifier) {
                // The found verifier's queue is replaced with the deduplicated set, so duplicate
                // entries in the list are checked only once.
                HashSet deviceSet = DeviceFoundVerifier.toDeviceSet(devices);
                foundVerifier.taskQueue.clear();
                foundVerifier.taskQueue.addAll(deviceSet);
            }

            DeviceFoundVerifier pendingVerifier = watchState.foundVerifier;
            synchronized(pendingVerifier) {
                // Pending devices whose timestamps have expired are pruned under the verifier's
                // monitor, since removal goes through the iterator.
                Iterator it = pendingVerifier.pendingDevices.entrySet().iterator();
                while(it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    if (((ExpiringTimestamp) entry.getValue()).isExpired()) {
                        it.remove();
                    }

                }
            }

            DeviceLostVerifier lostVerifier = watchState.lostVerifier;
            synchronized(lostVerifier) {
                // Clearing the lost verifier's delay queue drops lost-device work that was queued
                // before this call.
                lostVerifier.delayQueue.clear();
            }
        } else {
            Log2.info("ConnectivityVerifier", "No devices to verifiy, return", null);
        }
    }

    /**
     * The device store comes from the registrar rather than the store argument, which goes only to
     * the DiscoveryManager2. The found verifier gets a reference to the lost verifier, and active
     * stays false until start3.
     */
    public DiscoveryHost(RegistrarService registrar, DiscoveryStore2 store) {
        this.registrar = registrar;
        this.deviceStore = registrar.deviceStore;
        DeviceWatchState watchState = new DeviceWatchState();
        watchState.lostVerifier = new DeviceLostVerifier(this);
        watchState.foundVerifier = new DeviceFoundVerifier(this, watchState.lostVerifier);
        watchState.active = false;
        this.watchState = watchState;
        exchangingDevices = Collections.synchronizedSet(new HashSet<>());
        discoveryState = new DiscoveryManager2(store);
    }
}
