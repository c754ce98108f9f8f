package app.mdns.discovery;

import builder.MdnsRecordBuilder;

import device.Device2;
import device.DeviceServices;
import device.ServiceDescription;

import exchange.DiscoveryExchange;

import jmdns.MdnsServiceData;
import jmdns.MdnsServiceEvent;

import device.services.DiscoveryClient;
import device.services.DiscoveryContext;
import device.services.DiscoveryHost;
import device.services.DiscoveryStore;

import store.RecordStore;

import app.core.Log2;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

/**
 * Handle found and resolved service events. A new service is just stored as a record, a known
 * service is checked against the stored record.
 */
public final class MdnsServiceHandler {
    /**
     * The tag is shared with the manager tasks, so handler output appears under the same log
     * filter.
     */
    private static final String TAG = "JmdnsServiceManager";

    public DiscoveryClient session;

    public DiscoveryContext discoveryConfig;

    public DiscoveryStore discoveryStore;

    public JmdnsManager manager;

    /**
     * Keyed by device uuid, holding the last DeviceServices reported for that device; used to
     * suppress repeated change callbacks.
     */
    public HashMap devicesByUuid;

    public RecordStore recordStore;

    /**
     * Process a new service that was found
     * @param name - name of the service
     * @return
     *   Device object for the known device
     */
    public Device2 handleServiceAdded(String name) {
        // Prefix for every debug line of this call, so all outcomes for one service name can be
        // grouped.
        String logId = "processServiceAdded " + name;

        Device2 deviceservices = null;

        // If a record cannot be created, something is wrong with the input, exit here.
        ServiceRecord potentiallyNewRecord = ServiceRecord.parse(name);
        // A name that cannot be parsed is a caller error, so it throws rather than returning null,
        // which already means "not yet known".
        if (null == potentiallyNewRecord) {
            throw new IllegalArgumentException(
                String.format("Could not create a mdns record. Service Name: %s", name));
        }

        // first check if this is a record we already know about
        ServiceRecord knownRecord;
        // Only the lookup and the insert of a new record hold the store lock; updateRecord calls
        // below run without it.
        synchronized (this.recordStore) {
            knownRecord = this.recordStore.findRecord(
                    potentiallyNewRecord.getServiceType(),
                    potentiallyNewRecord.getServiceName());
        }

        boolean hasHash = false;

        if (null != knownRecord) {
            /**
             * do we have all the data to quickly construct Device and Service info?
             * If so, do we need to bother comparing the hash? If so, do the hashes match?
             */
            boolean isComplete = knownRecord.isComplete();
            // Hashes are compared before sequences: a changed hash sends the record down the
            // incomplete path whatever its sequence.
            boolean sameHash = knownRecord.getHash().equals(potentiallyNewRecord.getHash());

            boolean sameSequence =
                    potentiallyNewRecord.getSequence() == knownRecord.getSequence();

            // is the hash of this record already known to the discovery store?
            hasHash = this.discoveryStore.lookupHash(potentiallyNewRecord.getHash());

            // or do we need to create the remote endpoint and make some tls connections?
            if (isComplete && sameHash) {
                // Here we think we recognize this device. In order to know for sure,
                // check the sequence number.
                //
                if (!sameSequence) {
                    // update the existing record to match the new record
                    Log2.debug(TAG, logId + " Known record, different sequence.", null);
                    // A new sequence with the same hash means the device changed its data, so it
                    // must be connected to again.
                    this.recordStore.updateRecord(knownRecord, potentiallyNewRecord);

                    potentiallyNewRecord.state = ServiceRecord.ServiceRecordState.NEED_CONNECT;
                } else {
                    // This is a known service with a known hash and a known sequence number. Check
                    // to make sure we're already known by the DiscoveryStore as well; if not, we
                    // need to get to work resolving the services as well.
                    //
                    String displayName = potentiallyNewRecord.getServiceName();
                    // Only this branch can return a non-null device, and only when the discovery
                    // store already holds it.
                    deviceservices = this.discoveryStore.getDevice(displayName, false);

                    if (null != deviceservices) {
                        // This is a known device and a known client. No need to go any further.
                        Log2.debug(TAG, logId + " Known record, in DiscoveryStore.", null);
                        return deviceservices;
                    } else {
                        // This is a known service and a known hash, but we
                        // need to re-resolve the services.
                        Log2.debug(TAG, logId + " Known record, not in DiscoveryStore.", null);
                        // update the existing record to match the new record
                        this.recordStore.updateRecord(knownRecord, potentiallyNewRecord);

                        potentiallyNewRecord.state = ServiceRecord.ServiceRecordState.NEED_CONNECT;
                    }
                }
            } else {
                // Here, the record is incomplete or its hash changed, so decide
                // what to do about it.
                //
                Log2.debug(TAG, logId + " Known record, complete=" + isComplete +
                                   " sameHash=" + sameHash, null);
                // update the existing record to match the new record
                this.recordStore.updateRecord(knownRecord, potentiallyNewRecord);

                // A hash the discovery store already knows lets resolution reuse its services
                // instead of doing a full exchange.
                if (hasHash) {
                    potentiallyNewRecord.state = ServiceRecord.ServiceRecordState.NEED_RESOLVE;
                } else {
                    potentiallyNewRecord.state = ServiceRecord.ServiceRecordState.NEED_CONNECT;
                }
            }
        } else {
            // If the name is not known, just store it for now in the known record store.
            //
            Log2.debug(TAG, logId + " Unknown record.", null);

            // A first sighting always needs a full connect; a later resolve event picks the record
            // up by state.
            potentiallyNewRecord.state = ServiceRecord.ServiceRecordState.NEED_CONNECT;

            synchronized (this.recordStore) {
                this.recordStore.records.put(potentiallyNewRecord.getKey(), potentiallyNewRecord);
            }
        }

        // Null here means the caller must wait for the resolve callback to learn the device.
        return deviceservices;
    }

    /**
     * Callback function for a resolved JMDNS service
     */
    public void handleServiceResolved(final MdnsServiceEvent service){
        String serviceName = service.getName();
        MdnsServiceData mdnsInfo = service.getData();

        // This record is only handed to the builder; the state decision below uses a fresh lookup
        // after building.
        ServiceRecord record = recordStore.getRecord(serviceName);

        MdnsRecordBuilder builder = new MdnsRecordBuilder();
        builder.setData(mdnsInfo);
        builder.setRecord(record);

        // The TXT properties are copied into a map so the builder sees a plain key to value view.
        HashMap<String, String> dataInfo = new HashMap<>();
        Enumeration<String> elements = mdnsInfo.getPropertyNames();
        while (elements.hasMoreElements()) {
            String key = elements.nextElement();
            dataInfo.put(key, mdnsInfo.getProperty(key));
        }

        Device2 deviceInfo = builder.buildDevice2(dataInfo);
        ServiceDescription descriptionInfo = builder.buildDeviceService(dataInfo);

        // Nothing is stored or reported when either half cannot be built, and the record keeps its
        // current state.
        if (deviceInfo == null || descriptionInfo == null) {
            Log2.warn(TAG, "Failed to populate device or description", null);
            return;
        }

        ServiceRecord storedRecord = recordStore.getRecord(serviceName);

        if (null != storedRecord) {
            DeviceServices deviceServices1;
            // NEED_CONNECT goes straight to a full exchange; any other state first tries a search
            // by the stored hash.
            if (ServiceRecord.ServiceRecordState.NEED_CONNECT == storedRecord.getState()) {
                Log2.info(TAG, "Device info only or hash unknown, exchange services", null);
                deviceServices1 = DiscoveryExchange.exchangeServices(
                        deviceInfo, discoveryConfig, "inet",
                        this.session, this.discoveryStore);
            } else {
                Log2.info(TAG, "Services found with known hash", null);
                deviceServices1 = DiscoveryExchange.searchServices(
                        deviceInfo, storedRecord.getHash(),
                        this.discoveryStore, discoveryConfig, this.session, true);

                // A hash search that finds nothing falls back to the same full exchange as
                // NEED_CONNECT.
                if (deviceServices1 == null) {
                    // If device services is still null, perform the exchange so that
                    // we can compute device services locally.
                    //
                    deviceServices1 = DiscoveryExchange.exchangeServices(
                            deviceInfo, discoveryConfig, "inet",
                            this.session, this.discoveryStore);
                }
            }

            if (deviceServices1 != null) {
                // update our knowledge of this record
                synchronized (storedRecord) {
                    // Marking complete lets a later added event for the same name take the fast
                    // known-record path.
                    storedRecord.setComplete(true);
                }

                //detech if the device services has changed
                List services = deviceServices1.getServices();
                if (services == null) {
                    Log2.warn("DiscoveryStore", "Invalid input null services, can't sort", null);
                } else {
                    // Services are sorted by id so the list equality check below does not depend
                    // on arrival order.
                    Collections.sort(services, DiscoveryStore.idComparator);
                }

                DeviceServices previous = (DeviceServices)this.devicesByUuid.put(
                        deviceServices1.getDevice().uuid, deviceServices1);

                // The listener fires only for a new uuid or when device or service list differ
                // from the last report.
                if (previous == null ||
                           !previous.getDevice().deepEquals(deviceServices1.getDevice()) ||
                           !previous.getServices().equals(deviceServices1.getServices())) {
                    DiscoveryHost discoveryConfig_ = (DiscoveryHost) this.discoveryConfig;
                    discoveryConfig_.getListener().onServicesChanged(
                            this.session, deviceServices1);
                }
            }

            // Finish handling this record.
            storedRecord.state = ServiceRecord.ServiceRecordState.COMPLETED;

            this.session.getDisplayName();
        } else {
            Log2.error(TAG, "Cannot find the record. Service Name: " + serviceName, null);
        }
    }

}
