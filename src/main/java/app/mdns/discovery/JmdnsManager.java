/*
 * Advertises the local device as an mDNS service and manages listening for peers, keeping the
 * shared state in JmdnsManagerState while the outer class adds only a started flag.
 * registerService checks the description against the local one and calls jmdns.M0 first. It then
 * compares the current device and snapshot hash with the last successful registration, advancing
 * instanceId when they differ. From device and description fields it builds an instance name and a
 * map of TXT properties, passes them to jmdns.E0, and finally saves the local device's services.
 * addServiceListener and removeServiceListener track registeredType, so adding always removes any
 * earlier listener first.
 */
package app.mdns.discovery;

import android.content.Context;
import android.net.wifi.WifiManager;
import app.core.DeviceUtils;
import app.core.EncryptionUtil;
import app.core.Log2;
import app.platform.PlatformServices;
import app.platform2.PlatformManager;
import com.google.gson.internal.c_2;
import config.ConfigSource;
import device.DiscoveryListener;
import device.Device2;
import device.InetEndpoint;
import device.ServiceDescription;
import device.services.DeviceSnapshot;
import device.services.DiscoveryContext;
import device.services.DiscoveryServiceSettings;
import mdns.MdnsRecordBuilder;
import t3.m_2;
import t3.q_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the state of the mDNS service registration and discovery.
 */
public final class JmdnsManager {
    public JmdnsManagerState serviceController;
    public boolean started;

    public boolean getStarted() {
        return started;
    }

    public void setStarted(boolean started) {
        this.started = started;
    }

    public JmdnsManagerState getState() {
        return serviceController;
    }

    /**
     * Static nested class that reaches its manager through the explicit owner field rather than an
     * implicit outer instance.
     */
    public static final class JmdnsManagerState {
        /**
         * Non-null only after jmdns.O succeeded and until jmdns.G0 succeeds; volatile so a change
         * made on one thread is seen by other threads calling add or remove.
         */
        public volatile String registeredType;
        public final DiscoveryServiceSettings settings;
        /**
         * Always kept within 0..999999, the range the instance-name builder accepts; it forms the
         * last part of the advertised instance name.
         */
        public int instanceId;
        /**
         * Together with lastDevice, this records what was last registered; both change only after
         * jmdns.E0 returns without an exception.
         */
        public String lastSnapshot;
        public final Context context;
        public DiscoveryContext serviceListener;
        public m_2 jmdns;
        public WifiManager.MulticastLock multicastLock;
        public DeviceSnapshot deviceSnapshot;
        public Device2 lastDevice;
        public DiscoveryListener config;
        public final JmdnsManager owner;
        public MdnsSession session;

        public JmdnsManagerState(JmdnsManager owner, Context context, DiscoveryServiceSettings settings) {
            // random initial instance id
            int nextInt;
            // nextInt(999999) yields 0 to 998 998 plus one less, i.e. 0..999998, so the seed is
            // always in range; the shared random is read under the MdnsRecordBuilder class lock,
            // the same lock held when the id is advanced.
            synchronized (MdnsRecordBuilder.class) {
                nextInt = MdnsRecordBuilder.random.nextInt(999999);
            }
            this.instanceId = nextInt;
            this.context = context;
            this.settings = settings;
            this.owner = owner;
        }

        /**
         * session must already be set, because synchronizing on null throws NullPointerException;
         * the lock order session then handler matches resetSession.
         */
        public final void clearCacheForDiscoveryManager() {
            synchronized (session) {
                synchronized (session.handler) {
                    Log2.info("JmdnsServiceManager", "clearCacheForDiscoveryManager2()", null);
                    session.handler.devicesByUuid.clear();
                }
            }
        }

        /**
         * Empties the handler's record store and the session cache, taking session first and then
         * the inner locks; jmdns.V runs only after every lock has been released.
         */
        public final void resetSession() {
            synchronized (session) {
                synchronized (session.handler) {
                    synchronized (session.handler.recordStore) {
                        ((Map) session.handler.recordStore.entries).clear();
                    }
                }

                synchronized (session.lock) {
                    session.cache.clear();
                }
            }

            jmdns.V();
        }

        public final void registerService(ServiceDescription description) {
            Log2.info("JmdnsManager", "Creating or resetting service for Description: " + description, null);
            // Only a description whose sid equals the local description's sid is advertised; a
            // null or foreign description returns before anything is unregistered.
            if (description == null || !(DeviceUtils.getLocalDescription().sid.equals(description.sid))) {
                Log2.warning("JmdnsManager", "Description not supported. Unable to create or reset service for Description: " + description, null);
                return;
            }


            // If we are already registered, unregister
            try {
                jmdns.M0();
            } catch (Exception e) {
                Log2.error("JmdnsManager", "Failed unregistering service", e);
                // Aborting here leaves instanceId, lastSnapshot and the saved services unchanged.
                return;
            }

            DeviceSnapshot deviceSnapshot = this.deviceSnapshot;
            String currentSnapshot;
            // The hash is computed under the snapshot's own lock so the service list cannot change
            // while it is read.
            synchronized (deviceSnapshot) {
                currentSnapshot = DeviceSnapshot.computeHash(deviceSnapshot.getLocalDevice());
            }
            boolean hasChanged = true;

            Device2 localDevice = DeviceUtils.getLocalDevice();
            // The id is kept only when both the device and the snapshot hash match the last
            // successful registration; any difference gives the new registration a new instance
            // name.
            if (localDevice.deepEquals(lastDevice) && c_2.h(lastSnapshot, currentSnapshot)) {
                hasChanged = false;
            }
            Log2.debug("JmdnsManager", String.format("Last updated snapshot: %s Current snapshot: %s Changed: %s", lastSnapshot, currentSnapshot, hasChanged), null);

            if (hasChanged) {
                // advance the instance id, wrapping around below 1000000
                int previousId = instanceId;
                int nextId;
                synchronized (MdnsRecordBuilder.class) {
                    nextId = previousId + 1;
                    // Example: 41 becomes 42, while 999999 + 1 = 1000000 wraps to 0.
                    if (nextId >= 1000000) {
                        nextId = 0;
                    }
                }
                instanceId = nextId;
            }

            // Without an inet route nothing is registered, but the local services are still saved
            // at the end.
            if (localDevice.routes.containsKey("inet")) {
                // get the port
                int securePort = 0;
                int unsecurePort = localDevice.routes.get("inet").unsecurePort;

                String serviceType = description.sid;
                String uuid = localDevice.uuid;
                int instanceId = this.instanceId;
                String serviceInstance;

                // If c_2.f reports true for the type, the hash or the uuid, or the id is outside
                // 0..999999, serviceInstance stays null; the record is still built and registered
                // with that null Instance value.
                if (c_2.f(serviceType) || c_2.f(currentSnapshot) || c_2.f(uuid) || !(instanceId < 1000000) || !(instanceId >= 0)) {
                    serviceInstance = null;
                    Log2.debug("AndroidMdnsRecord",
                            "Fail to compile avahi service name using:" + serviceType + "," + uuid + "," + currentSnapshot + "," + instanceId,
                            null);
                } else {
                    // Example: type "svc", uuid "U1", hash "H7" and id 42 give "svc:U1:H7:42".
                    StringBuffer serviceInstanceBuffer = new StringBuffer();
                    serviceInstanceBuffer
                            .append(serviceType)
                            .append(":")
                            .append(uuid)
                            .append(":")
                            .append(currentSnapshot)
                            .append(":")
                            .append(instanceId);

                    serviceInstance = serviceInstanceBuffer.toString();
                }

                InetEndpoint endpoint = localDevice.routes.get("inet");

                // create the TXT records;
                HashMap props = androidx.datastore.preferences.protobuf.e_2.j("tr", "tcp");

                props.put("dpv", String.valueOf(1));
                props.put("n", localDevice.friendlyName);
                props.put("u", localDevice.uuid);
                props.put("t", String.valueOf(localDevice.deviceType));
                props.put("at", localDevice.accountHint);
                props.put("c", localDevice.cdsId);
                props.put("fy", localDevice.familyHint);
                props.put("pv", Integer.toString(localDevice.extProtocolVersion));
                String agentData = DeviceUtils.getAgentData(localDevice);
                if (agentData != null) {
                    props.put("ad", agentData);
                }

                props.put("mv", String.valueOf(description.minSupportedVersion));
                props.put("a", String.valueOf(description.accessLevel));
                props.put("v", String.valueOf(description.version));
                props.put("s", String.valueOf(description.security));
                props.put("f", String.valueOf(description.flags));
                props.put("sn", description.friendlyName);

                // sp is added only when an endpoint exists; otherwise securePort stays 0 and no sp
                // entry is sent.
                if (endpoint != null) {
                    securePort = endpoint.securePort;
                    props.put("sp", String.valueOf(securePort));
                    Log2.info("AndroidMdnsUtil", "Secure port compiled from device :" + securePort, null);
                }

                // Filtering runs after every put, so it covers device fields, description fields
                // and sp alike; removing through the iterator avoids
                // ConcurrentModificationException.
                Iterator iterator = props.entrySet().iterator();
                while (iterator.hasNext()) {
                    if (c_2.f((String) ((Map.Entry) iterator.next()).getValue())) {
                        iterator.remove();
                    }
                }
                // cds stays null unless PlatformServices is available and the account hint passes
                // the c_2.f check; it becomes the Subtype value.
                String cds = null;
                {
                    PlatformManager platformMgr = PlatformManager.getInstance();
                    if (platformMgr.hasFeature(PlatformServices.class)) {
                        ConfigSource.Accessor preferenceController = (ConfigSource.Accessor) platformMgr.getFeature(PlatformServices.class).getProfile().source;
                        String cdsId = preferenceController.getAccountHint();
                        if (!c_2.f(cdsId)) {
                            cds = EncryptionUtil.hash(cdsId);
                            // Keeps at most 12 characters: a 40-character hash keeps its first 12,
                            // and an 8-character one is kept whole.
                            cds = cds.substring(0, cds.length() > 12 ? 12 : cds.length());
                        }
                    }
                }

                HashMap record = q_2.C("_amzn-wplay._tcp.local.");
                record.put(s3.d_2.a_2.Instance, serviceInstance);
                record.put(s3.d_2.a_2.Subtype, cds);
                HashMap data = q_2.A(record);
                byte[] text = q_2.M(props);
                q_2 serviceInfo = new q_2(data, unsecurePort, 0, 0, false, text);

                // Only IOException is caught here; because the last* fields are left unchanged on
                // failure, the next call still sees a change and advances the id again.
                try {
                    jmdns.E0(serviceInfo);
                    this.lastSnapshot = currentSnapshot;
                    this.lastDevice = localDevice;
                    Log2.debug("JmdnsManager", "Successfully registered. Service Name: " + serviceInfo.h(), null);
                } catch (IOException e) {
                    Log2.error("JmdnsManager", "Failed to register service", e);
                }
            } else {
                Log2.warning("JmdnsManager", "skipping registerService as local device does not contain inet route", null);
            }

            // Runs on every path that got past the description check and the unregister step,
            // including a failed registration and a missing inet route.
            deviceSnapshot = this.deviceSnapshot;

            Device2 device2 = DeviceUtils.getLocalDevice();
            ArrayList<ServiceDescription> local = deviceSnapshot.getLocalDevice();
            DeviceSnapshot.saveServices(device2.uuid, local);
        }

        /**
         * registeredType is set only after jmdns.O returns; if it throws, the field keeps whatever
         * value removeServiceListener left.
         */
        public final void addServiceListener() {
            try {
                // If we are already registered, unregister.
                removeServiceListener();

                jmdns.O(session);
                this.registeredType = "_amzn-wplay._tcp.local.";
            } catch (Exception e) {
                Log2.error("JmdnsManager", "failed adding service listener", e);
            }
        }

        public final void releaseMulticastLock() {
            // A lock that is present but no longer held is left as it is; after a release the
            // field is nulled, so a second call does nothing.
            if (multicastLock != null && multicastLock.isHeld()) {
                multicastLock.release();
                multicastLock = null;
                Log2.debug("JmdnsManager", "Multicast Lock released", null);
            }
        }

        public final void removeServiceListener() {
            try {
                // Does nothing when no type is recorded; if jmdns.G0 throws, registeredType keeps
                // its value, so a later call retries the removal.
                if (registeredType != null) {
                    jmdns.G0(registeredType, session);
                    registeredType = null;
                }
            } catch (Exception e) {
                Log2.error("JmdnsManager", "failed removing service listener", e);
            }
        }
    }
}
