/*
 * Acts as the device-discovery registrar: it keeps a store of devices and their services, the
 * services registered by local packages together with their channels and owning package, and a
 * cache of listener callbacks, and it answers the service interface it implements from these. The
 * registration paths, registerService and createCallbackService, record a RegisteredService in
 * serviceCallbacks, which getAppId, getInternalTransport and the removal methods later read.
 * Search, discoverability and explorer shutdown are handed to DiscoveryHost and its explorers.
 * Listeners are reached by passing a ConnectionClient.ClientCallback or a ServiceLostEvent to
 * CallbackCache.notifyCallback for each cached callback. start sets the started flag that
 * announceDiscoveryRecords checks, and stopRegistrar clears it together with the registrations,
 * the state and the callback cache.
 */
package device.services;

import androidx.lifecycle.p1_2;

import app.core.ConnectionClient;
import app.core.DefaultDeviceFilter;
import app.core.DeviceUtils;
import app.core.Log2;
import app.core.ThreadUtils;
import app.platform.AndroidPlatform;
import app.platform.SystemService;
import app.platform2.PlatformManager;
import app.server.WPServer;
import app.transport.HttpTransport;
import app.transport.ManagedTransport;
import app.transport.PlaceholderTransport;
import app.transport.ServiceApi;
import app.transport.TransportProvider;
import collection.SmallMap;
import device.CallbackService;
import device.ConnectionInfo;
import device.DescriptionConstants;
import device.Device;
import device.DeviceCallback;
import device.DeviceFilter;
import device.DeviceServices;
import device.DiscoveryListener;
import device.RemoteService;
import device.ServiceDescription;
import device.ServiceProcessor;
import device.presence.ConnectivityVerifier;
import device.presence.DeviceFoundVerifier;
import device.presence.DeviceLostVerifier;

import processor.Processor;

import transport.Transport;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.thrift.TException;

public final class RegistrarService extends SystemService implements DiscoveryListener {
   /**
    * Built once in the static block and returned by createDescriptor, so every caller receives
    * this same shared instance.
    */
   public static final ServiceDescription registrarDescription;
   /**
    * Template that createCallbackService copies for each new callback service. It has access type
    * 1 and flags 1, and its name is filled in per copy.
    */
   public static final ServiceDescription defaultDescription;
   /**
    * Filled with "inet" and "cloud" in the static block. In shouldNotifyCallback, a route over
    * either channel suppresses notifications for sids with the checked prefix.
    */
   public static final HashSet<String> PRIMARY_CHANNELS = new HashSet();
   /**
    * Serves as the monitor that guards callbackCounter, and as the key that addListener passes to
    * callbackCache.register.
    */
   public static final CallbackService.Client.Sink callbackKey = new CallbackService.Client.Sink();
   /**
    * Next number to use in a callback service name. Reads and increments happen under the
    * callbackKey lock because volatile alone does not make += atomic.
    */
   public static volatile long callbackCounter = 0L;
   /**
    * Reset to an empty SmallMap with loaded false, under its own monitor, both in the constructor
    * and in stopRegistrar.
    */
   public final ServiceState state;
   public final CallbackCache callbackCache;
   public final CallbackConnection callbackConnection;
   public final DiscoveryHost discoveryManager;
   public final DiscoveryStore deviceStore;
   /**
    * Services declared in calbedor.xml, keyed by service name. getAppId consults this map before
    * serviceCallbacks, and registerService lets only the declaring package claim these names.
    */
   public final ConcurrentHashMap<String, QueryInterceptor> xmlServices;
   public final ConcurrentHashMap<String, QueryInterceptor> xmlServiceOwners;
   /**
    * Names that registerService refuses to register and that unregisterService refuses to remove.
    */
   public final ConcurrentHashMap<String, ServiceDescription> systemServices;
   /**
    * Services registered through registerService that are not declared in xml. getServices appends
    * them for the local device, and unregisterService removes them.
    */
   public final ConcurrentHashMap<String, ServiceDescription> services;
   /**
    * Registration records keyed by sid. registerCallback writes them; getAppId,
    * getInternalTransport and the removal paths read or delete them; stopRegistrar clears the
    * whole map.
    */
   public final ConcurrentHashMap<String, RegistrarService.RegisteredService> serviceCallbacks;
   /**
    * A plain HashSet, so code that touches it synchronizes on the set itself.
    */
   public final HashSet<String> removedServiceIds;
   /**
    * Set by start and cleared by stopRegistrar, both under this object's monitor.
    * announceDiscoveryRecords does nothing while it is false.
    */
   public boolean started;

   /**
    * The order of construction matters. The callback cache is built from getServiceClasses first,
    * the connection is given that cache, and DiscoveryHost is given the connection. Reordering
    * these would hand null fields to the later constructors.
    */
   public RegistrarService() {
      ServiceState serviceState = new ServiceState();
      synchronized(serviceState) {
         serviceState.values = new SmallMap(1);
         serviceState.loaded = false;
      }

      this.state = serviceState;
      this.deviceStore = new DiscoveryStore();
      this.xmlServices = new ConcurrentHashMap();
      this.xmlServiceOwners = new ConcurrentHashMap();
      this.systemServices = new ConcurrentHashMap();
      this.services = new ConcurrentHashMap();
      this.serviceCallbacks = new ConcurrentHashMap();
      this.removedServiceIds = new HashSet();
      this.callbackCache = new CallbackCache(this.getServiceClasses());
      this.callbackConnection = new CallbackConnection(this, this.callbackCache);
      this.discoveryManager = new DiscoveryHost(this, this.callbackConnection);
      this.started = false;
   }

   /**
    * Uses the package of the transport currently held by WPServer.currentTransport. When that
    * holds nothing, falls back to this app's own package name from the platform.
    */
   public static String getCallerPackage() {
      Transport transport = WPServer.currentTransport.get();
      return transport != null ? transport.getPackageName() : AndroidPlatform.getInstance().getAppPackageName();
   }

   @Override
   public final ConnectionInfo getDeviceInfo(String deviceUuid) throws TException {
      return this.getConnectionInfo(deviceUuid, ServiceApi.ApiLevel.API_LEVEL1);
   }

   @Override
   public final ConnectionInfo getDeviceInfoLevel2(String deviceUuid) throws TException {
      return this.getConnectionInfo(deviceUuid, ServiceApi.ApiLevel.API_LEVEL2);
   }

   @Override
   public final ArrayList getServiceDescriptions(DeviceFilter filter) throws TException {
      Device device = filter.device;
      if(device == null) {
         throw new TException("Device cannot be null");
      } else {
         ArrayList services = new ArrayList(1);
         String uuid = device.uuid;
         String sid = filter.serviceName;
         ServiceDescription service = this.deviceStore.getService(uuid, sid);
         if(service != null) {
            services.add(service);
         } else {
            Log2.info("RegistrarService", "service can\'t be found on device=" + uuid + ", sid=" + filter.serviceName, (Throwable)null);
         }

         return services;
      }
   }

   @Override
   public final Class<?>[] getServiceClasses() {
      return new Class[]{CallbackService.class, RemoteService.class};
   }

   @Override
   public final Processor getProcessor() {
      // A new ServiceProcessor is created on each call, bound to this registrar.
      return new ServiceProcessor(0, this);
   }

   @Override
   public final List<ServiceDescription> getServices(Device device) {
      String uuid = device.uuid;
      List services = this.deviceStore.getServices(uuid);
      if(!DeviceUtils.isLocalDevice(device)) {
         services = DiscoveryStore.filterServices(device, services);
      } else {
         ((List)services).addAll(this.services.values());
      }

      return (List)services;
   }

   @Override
   public final String getAppId(String sid) throws TException {
      QueryInterceptor interceptor = (QueryInterceptor)this.xmlServices.get(sid);
      if(interceptor != null) {
         return interceptor.getAppId();
      } else {
         RegistrarService.RegisteredService service = (RegistrarService.RegisteredService)this.serviceCallbacks.get(sid);
         if(service != null) {
            return service.appId;
         } else {
            throw new TException("Unable to get AppId for service: " + sid);
         }
      }
   }

   @Override
   public final ServiceDescription createDescriptor() {
      return registrarDescription;
   }

   @Override
   public final void startSearch(ServiceDescription description, List<String> explorers) throws TException {
      for(String explorer : explorers) {
      }

      this.searchAll(description, explorers, true);
   }

   @Override
   public final void searchAll(ServiceDescription description, List<String> explorers, boolean isMulticast) throws TException {
      try {
         DiscoveryHost.search(explorers, isMulticast);
      } catch (IllegalStateException e) {
         if(explorers != null) {
            throw new TException("Search for all devices on explorers failed", e);
         }

         Log2.debug("RegistrarService", "Full search on SearchAll that ran into a problem on an individual explorer: " + e.getMessage(), (Throwable)null);
      }

   }

   @Override
   public final void cancelSearch(ArrayList explorers) throws TException {
      try {
         DiscoveryHost.cancelSearch(explorers);
      } catch (IllegalStateException e) {
         throw new TException("Fail to cancel search on explorers", e);
      }
   }

   @Override
   public final void setDiscoverable(int mode, List explorers, boolean discoverable) throws TException {
      // The explorers are logged as a HashSet copy; a null list prints as "null".
      Log2.info("RegistrarService", "set discoverable=" + discoverable + ", explorers=" + String.valueOf(explorers == null ? null : new HashSet(explorers)), (Throwable)null);

      try {
         // A null explorer list applies the change to every explorer
         if(discoverable) {
            DiscoveryHost.runOnExplorers("Start discoverable", DiscoveryHost.discoverableActions(explorers == null ? DiscoveryHost.getExplorerIds() : explorers, true));
         } else {
            DiscoveryHost.runOnExplorers("Stop discoverable", DiscoveryHost.discoverableActions(explorers == null ? DiscoveryHost.getExplorerIds() : explorers, false));
         }
      } catch (IllegalStateException e) {
         throw new TException("Fail to change discoverability of the explorers", e);
      }
   }

   @Override
   public final void associateDataExporter(ServiceDescription exporter, List<String> channels) {
      // The RegistrarStore singleton is created on first use, by whichever of the two exporter
      // methods runs first.
      if(RegistrarStore.instance == null) {
         RegistrarStore.instance = new RegistrarStore(0);
      }

      RegistrarStore store = RegistrarStore.instance;
      Log2.debug("RegistrarStore", "Associate data exporter :" + exporter, (Throwable)null);
      // The null check runs after the store has been created and after the exporter has been
      // logged, so even a rejected call leaves the singleton in place.
      if(channels == null || exporter == null) {
         throw new IllegalArgumentException("Data Provider or Data Exporter cannot be null");
      }

      ((Map)store.dataExporters).put(exporter, channels);
      for(String provider : channels) {
         Log2.debug("RegistrarStore", "Adding data provider :" + provider, (Throwable)null);
         ((Map)store.dataProviders).put(provider, exporter);
      }
   }

   @Override
   public final void removeDataExporter(ServiceDescription exporter) {
      if(RegistrarStore.instance == null) {
         RegistrarStore.instance = new RegistrarStore(0);
      }

      RegistrarStore store = RegistrarStore.instance;
      Log2.debug("RegistrarStore", "removeDataExporter :" + exporter, (Throwable)null);
      // If the exporter was never associated, get returns null and no providers are removed.
      List<String> providers = (List<String>)((Map)store.dataExporters).get(exporter);
      if(providers != null) {
         for(String provider : providers) {
            ((Map)store.dataProviders).remove(provider);
         }
      }

      ((Map)store.dataExporters).remove(exporter);
   }

   @Override
   public final ArrayList getExplorerList() {
      return DiscoveryHost.getExplorerIds();
   }

   @Override
   public final ArrayList getLocalDevices() {
      return this.deviceStore.getLocalDevice();
   }

   @Override
   public final ArrayList getDeviceList() {
      DiscoveryStore store = this.deviceStore;
      ArrayList devices;
      synchronized(store) {
         devices = new ArrayList();
         for(DeviceEntry entry : (Collection<DeviceEntry>)store.devices.values()) {
            devices.add(new DeviceServices(entry.getDevice(), entry.getServices()));
         }
      }

      return devices;
   }

   @Override
   public final ArrayList filterDevices(DeviceFilter filter) {
      if(filter == null) {
         filter = new DefaultDeviceFilter(null);
      }

      // enabledOnly counts only when isSet[0] marks it as set; otherwise false is used.
      boolean getServices = filter.isSet[0]?filter.enabledOnly:false;
      DiscoveryStore store = this.deviceStore;
      String sid = filter.serviceName;
      // available is the negation of that flag. enabledOnly set to true passes false to
      // getDeviceMatching and to the isAvailable comparison, while an unset or false flag passes
      // true.
      boolean available = !getServices;
      ArrayList devices;
      synchronized(store) {
         devices = new ArrayList();
         for(Map.Entry entry : (Set<Map.Entry>)store.devices.entrySet()) {
            DeviceEntry value = (DeviceEntry)entry.getValue();
            Device device = value.getDeviceMatching(available);
            if(device == null) {
               continue;
            }

            // When the c_2.f check on the service name holds, the device is added without any
            // service or access check.
            if(com.google.gson.internal.c_2.f(sid)) {
               devices.add(device);
               continue;
            }

            ServiceDescription service;
            // The service is read under the entry's own lock, and only when the entry's
            // availability equals the one requested; otherwise it counts as absent.
            synchronized(value) {
               if(value.isAvailable() == available) {
                  service = (ServiceDescription)value.services.get(sid);
               } else {
                  service = null;
               }
            }

            // Beyond existing, the service must be accessible at the access level computed between
            // this device and the local device.
            if(service != null && DeviceUtils.isAccessible(service, DeviceUtils.getAccessLevel(device, DeviceUtils.getLocalDevice()))) {
               devices.add(device);
            }
         }
      }

      return devices;
   }

   @Override
   public final ArrayList getDiscoveredDevices() {
      DiscoveryStore store = this.deviceStore;
      synchronized(store) {
         ArrayList devices = new ArrayList();
         for(Map.Entry entry : (Set<Map.Entry>)store.devices.entrySet()) {
            Device device;
            // Re-entering the store monitor that is already held does not block, since Java
            // monitors are reentrant.
            synchronized(store) {
               device = store.getDeviceForEntry(entry);
            }

            if(device != null) {
               ArrayList services = ((DeviceEntry)entry.getValue()).getServices();
               devices.add(new DeviceServices(device, DiscoveryStore.filterServices(device, services)));
            }
         }

         return devices;
      }
   }

   @Override
   public final DeviceCallback createCallbackService(String discoveredAddress, String channelId, int accessType, short flags, int securityLevel) {
      ArrayList<String> channels = new ArrayList();
      channels.add(channelId);
      ServiceDescription description = new ServiceDescription(defaultDescription);
      StringBuilder localSid = new StringBuilder("wlink_cb_");
      long callbackId;
      // The read and the increment happen together under callbackKey, so concurrent callers
      // receive distinct numbers and distinct names.
      synchronized(callbackKey) {
         callbackId = callbackCounter;
         callbackCounter += 1L;
      }

      description.name = localSid.append(callbackId).append(com.google.gson.internal.c_2.f(discoveredAddress) ? "" : "_" + discoveredAddress).toString();
      description.accessType = accessType;
      // isSet indices 0, 3 and 1 mark accessType, flags and securityLevel as explicitly set, in
      // the order the fields are assigned.
      description.isSet[0] = true;
      description.flags = flags;
      description.isSet[3] = true;
      description.securityLevel = securityLevel;
      description.isSet[1] = true;
      this.registerCallback(channels, description, getCallerPackage());
      Device localDevice = DeviceUtils.getLocalDevice();
      this.deviceStore.addService(description, localDevice);
      DeviceCallback deviceCallback = new DeviceCallback(description, DeviceUtils.getLocalDevice());
      deviceCallback.channel = channelId;
      return deviceCallback;
   }

   @Override
   public final void addListener(DeviceCallback callback) {
      try {
         this.callbackCache.register(callback, callbackKey, CallbackService.class);
      } catch (IllegalArgumentException e) {
         Log2.warn("RegistrarService", "Illegal add listener argument: " + DeviceUtils.describeCallback(callback) + " Reason:" + e.getMessage(), (Throwable)null);
      }

   }

   @Override
   public final void removeListener(DeviceCallback callback) {
      try {
         this.callbackCache.unregister(callback);
      } catch (IllegalArgumentException e) {
         Log2.warn("RegistrarService", "Illegal remove listener argument: " + DeviceUtils.describeCallback(callback) + " Reason:" + e.getMessage(), (Throwable)null);
      }

   }

   /**
    * Returns true unless the sid has the checked prefix and a fresh lookup finds the device routed
    * over a primary channel. A TException during the lookup is logged and treated as no device, so
    * the notification goes ahead.
    */
   public final boolean shouldNotifyCallback(String deviceId, String sid) {
      boolean notify = true;
      if(sid.startsWith("amzn.aiv")) {
         HashSet primaryChannels = PRIMARY_CHANNELS;
         Device device;
         try {
            device = this.discoveryManager.deviceStore.getDevice(deviceId, true);
         } catch (TException e) {
            Log2.warn("RegistrarService", "Exception when attempting to get the latest device and invoke hacked callback :" + e.getMessage(), (Throwable)null);
            device = null;
         }

         // Devices still reachable over a primary channel are not reported
         if(device != null && device.getRoutesSize() != 0) {
            // A single route key found in PRIMARY_CHANNELS is enough to suppress the notification.
            for(Object channel : device.routes.keySet()) {
               if(primaryChannels.contains(channel)) {
                  notify = false;
                  break;
               }
            }
         }
      }

      return notify;
   }

   /**
    * Makes sure the platform initializer is ready before storing. inMemory is true when the
    * channel list contains "memory". Registering a sid that already exists replaces its record.
    * channels must not be null, since contains is called on it.
    */
   public final void registerCallback(List<String> channels, ServiceDescription description, String appId) {
      Log2.debug("RegistrarService", String.format("Registering service %s from package %s", new Object[]{description.name, appId}), (Throwable)null);
      String sid = description.name;
      ((AndroidPlatform)PlatformManager.getInstance()).initializer.ensureReady();
      boolean useMemory = channels.contains("memory");
      RegistrarService.RegisteredService service = new RegistrarService.RegisteredService();
      service.description = description;
      service.explorers = channels;
      service.inMemory = useMemory;
      service.appId = appId;
      this.serviceCallbacks.put(sid, service);
   }

   @Override
   public final void removeCallback(DeviceCallback callback) {
      this.removeCallbackById(callback.callbackService.name);
   }

   /**
    * Removes the registration and the local device's entry for the sid in the store, but leaves
    * the services map untouched.
    */
   public final void removeCallbackById(String sid) {
      this.serviceCallbacks.remove(sid);
      this.deviceStore.removeService(DeviceUtils.getLocalUuid(), sid);
   }

   /**
    * Holds this object's monitor, the same one notifyServiceLost uses, so the two notification
    * passes do not interleave.
    */
   public final synchronized void notifyCallbacks(ConnectionClient.ClientCallback callback) {
      Set callbacks = this.callbackCache.getCallbacks();
      Log2.info("RegistrarService", "Invoke callback, number of callbacks=" + callbacks.size(), (Throwable)null);
      Iterator iterator = callbacks.iterator();

      while(iterator.hasNext()) {
         DeviceCallback callbackInfo = (DeviceCallback)iterator.next();
         this.callbackCache.notifyCallback(callbackInfo, callback);
      }

   }

   @Override
   public final Object asBinder() {
      return this;
   }

   @Override
   public final void verifyConnectivity(List<Device> devices) {
      try {
         this.discoveryManager.checkConnectivity(devices);
      } catch (Exception e) {
         Log2.error("RegistrarService", "Exception in Connectivity Verifier", e);
      }

   }

   @Override
   public final synchronized void onReady() {
   }

   @Override
   public final synchronized void start() {
      this.started = true;
      this.discoveryManager.start();
   }

   /**
    * Shutdown runs in this order: stop each explorer, reset DiscoveryManager2 to the inet and
    * cloud channels, then stop the connectivity verifier's lost and found verifiers.
    */
   public final void stopDiscovery() {
      Log2.info("RegistrarService", "stop discovery", (Throwable)null);
      DiscoveryHost host = this.discoveryManager;
      Log2.info("DiscoveryManager", "Stopping explorers", (Throwable)null);
      for(DiscoveryClient explorer : (Collection<DiscoveryClient>)DiscoveryHost.getExplorers()) {
         if(explorer != null) {
            try {
               explorer.stop();
            } catch (Throwable e) {
               Log2.info("DiscoveryManager", "Fail to stop the explorer", e);
            }
         }
      }

      DiscoveryManager2 discovery = host.discoveryManager2;
      Log2.debug("DiscoveryManager2", "stop", (Throwable)null);
      synchronized(discovery.lock) {
         discovery.channels.clear();
         discovery.channels.add("inet");
         discovery.channels.add("cloud");
         discovery.applyChannels();
      }

      ConnectivityVerifier verifier = host.connectivityVerifier;
      // A second call finds running already false and only logs a warning.
      if(!verifier.running) {
         Log2.warn("ConnectivityVerifier", "Already stopped, don't stop again", (Throwable)null);
      } else {
         verifier.running = false;
         DeviceLostVerifier lostVerifier = verifier.lostVerifier;
         synchronized(lostVerifier) {
            Thread dispatcher = lostVerifier.dispatcher;
            if(dispatcher != null) {
               // The dispatcher is interrupted and then joined for up to SHUTDOWN_TIMEOUT before
               // the executor is given its grace period to shut down.
               dispatcher.interrupt();
               try {
                  lostVerifier.dispatcher.join(DeviceLostVerifier.SHUTDOWN_TIMEOUT);
               } catch (InterruptedException e) {
                  Log2.warn("DeviceLostVerifier", "Interrupted while waiting for dispatcher to quit", (Throwable)null);
                  // Catching InterruptedException clears the thread's interrupt flag, so it is set
                  // again here for callers further up.
                  Thread.currentThread().interrupt();
               }
            }

            lostVerifier.executor.awaitShutdown(DeviceLostVerifier.SHUTDOWN_GRACE, DeviceLostVerifier.SHUTDOWN_TIMEOUT);
         }

         DeviceFoundVerifier foundVerifier = verifier.foundVerifier;
         synchronized(foundVerifier) {
            Thread dispatcher = foundVerifier.dispatcher;
            if(dispatcher != null) {
               dispatcher.interrupt();
               try {
                  foundVerifier.dispatcher.join(DeviceFoundVerifier.SHUTDOWN_TIMEOUT);
               } catch (InterruptedException e) {
                  Log2.warn("DeviceFoundVerifier", "Interrupted while waiting for dispatcher to quit", (Throwable)null);
                  Thread.currentThread().interrupt();
               }
            }

            foundVerifier.executor.awaitShutdown(DeviceFoundVerifier.SHUTDOWN_GRACE, DeviceFoundVerifier.SHUTDOWN_TIMEOUT);
         }
      }
   }

   @Override
   public final void clearExternalDevices2() {
      DiscoveryHost host = this.discoveryManager;
      Log2.info("DiscoveryManager", "clearExternalDevices()", (Throwable)null);
      DiscoveryStore store = host.deviceStore;
      // The local entry is taken out before the map is cleared and then put back. If it was
      // missing, nothing is put back under the local uuid.
      synchronized(store) {
         // Only the local device survives the clear
         String localUuid = DeviceUtils.getLocalUuid();
         DeviceEntry localEntry = (DeviceEntry)store.devices.remove(localUuid);
         store.devices.clear();
         if(localEntry != null) {
            store.devices.put(localUuid, localEntry);
         }
      }

      // Once the store is cleared, each explorer's own discovered cache is cleared as well; ids
      // whose explorer lookup returns null are skipped.
      for(String explorerId : (ArrayList<String>)DiscoveryHost.getExplorerIds()) {
         DiscoveryClient explorer = DiscoveryHost.getExplorer(explorerId);
         if(explorer != null) {
            explorer.clearDiscoveredCache();
         }
      }
   }

   @Override
   public final synchronized void stopRegistrar() {
      Log2.debug("RegistrarService", "Stopping Register Service", (Throwable)null);
      this.started = false;
      this.serviceCallbacks.clear();
      ServiceState serviceState = this.state;
      synchronized(serviceState) {
         serviceState.values = new SmallMap(1);
         serviceState.loaded = false;
      }

      this.callbackCache.clear();
   }

   @Override
   public final void cleanupConsumer(String appId) {
      Log2.info("RegistrarService", "cymerenConsumerInit: " + appId, (Throwable)null);
      Iterator<String> iterator = this.serviceCallbacks.keySet().iterator();

      // The ConcurrentHashMap key iterator is weakly consistent, so removeCallbackById can delete
      // entries during this loop without a ConcurrentModificationException.
      while(iterator.hasNext()) {
         String sid = iterator.next();
         if(!com.google.gson.internal.c_2.f(appId) && sid.contains(appId)) {
            Log2.info("RegistrarService", "Cleaning up callback with id :" + sid, (Throwable)null);
            this.removeCallbackById(sid);
         }
      }

      Log2.debug("RegistrarService", "Removing all callbacks for app=" + appId, (Throwable)null);
      CallbackCache cache = this.callbackCache;
      Log2.info("CallbackConnectionCache", "removing device callbacks for: " + appId, (Throwable)null);
      if(!com.google.gson.internal.c_2.f(appId)) {
         ReentrantReadWriteLock lock = cache.lock;
         lock.writeLock().lock();
         try {
            // The keys are copied into a new list first, so entries can be removed from the map
            // without disturbing the iteration, while the write lock keeps readers out.
            for(Object key : new ArrayList(cache.callbacks.keySet())) {
               String callbackId = (String)key;
               if(callbackId.contains(appId)) {
                  cache.removeCallbackEntry(callbackId);
               }
            }
         } finally {
            lock.writeLock().unlock();
         }
      }
   }

   public final synchronized void announceDiscoveryRecords(boolean force) {
      Log2.info("RegistrarService", "announce discovery records: started=" + this.started + ",force=" + force, (Throwable)null);
      // Records are announced only after start; a call made before start or after stopRegistrar is
      // logged and otherwise ignored.
      if(this.started) {
         this.discoveryManager.announceRecords(force);
      }
   }

   /**
    * Accepts only a non-null device that has a uuid and exactly one route. Each rejection
    * increments its own counter metric and logs a warning.
    */
   public final void onDeviceFromConnection(Device device, String connectionId) {
      DiscoveryHost host = this.discoveryManager;
      Log2.Metrics.MetricType counter = Log2.Metrics.MetricType.COUNTER;
      DiscoveryClient explorer = null;
      if(device == null) {
         Log2.metric("DEVICE_FROM_CONNECTION_NULL", counter, 1.0D);
         Log2.warn("DiscoveryManager", "Remote device is null", (Throwable)null);
      } else if(device.uuid == null) {
         Log2.metric("DEVICE_FROM_CONNECTION_NO_UUID", counter, 1.0D);
         Log2.warn("DiscoveryManager", "Remote device has no UUID", (Throwable)null);
      } else if(device.getRoutesSize() == 0) {
         Log2.metric("DEVICE_FROM_CONNECTION_NO_ROUTES", counter, 1.0D);
         Log2.warn("DiscoveryManager", "Remote device has no routes :" + device.uuid, (Throwable)null);
      } else if(device.getRoutesSize() != 1) {
         Log2.metric("DEVICE_FROM_CONNECTION_MULTIPLE_ROUTES", counter, 1.0D);
         Log2.warn("DiscoveryManager", "Remote device has multiple routes :" + DeviceUtils.describeRoutes(device), (Throwable)null);
      } else {
         String channel = (String)device.routes.keySet().iterator().next();
         HashSet explorers = DiscoveryHost.getExplorersForChannel(channel);
         if(explorers.size() == 0) {
            Log2.debug("DiscoveryManager", "Could not process device found from connection as channel :" + channel + " is not related to any explorer.", (Throwable)null);
         } else {
            // On inet, prefer the mdns explorer when several explorers share the channel
            if(explorers.size() > 1 && "inet".equals(channel)) {
               Iterator iterator = explorers.iterator();
               // If no explorer is named mdns, the loop ends with explorer set to the last one
               // visited, whose position depends on HashSet order.
               while(iterator.hasNext()) {
                  explorer = (DiscoveryClient)iterator.next();
                  if("mdns".equals(explorer.getDisplayName())) {
                     break;
                  }
               }
            } else {
               explorer = (DiscoveryClient)explorers.iterator().next();
            }

            // The service exchange runs on a separate thread via ThreadUtils, so this call returns
            // without waiting for it.
            ThreadUtils.execute("DiscoveryManager_SvcExchng", host.new ServiceExchangeTask(device, explorer, connectionId, channel));
         }
      }
   }

   @Override
   public final ServiceDescription registerService(ServiceDescription description, List<String> channels) throws TException {
      if(description == null) {
         throw new TException("Cannot register null service description");
      } else if(this.systemServices.containsKey(description.name)) {
         throw new TException("Cannot register taken system service names. Service name :" + description.name);
      } else if(DeviceUtils.isCallbackName(description)) {
         throw new TException("Cannot register service with callback name. Service name :" + description.name);
      } else {
         // Security is needed when securityLevel is nonzero or accessType is outside 0, 1 and 2.
         // For example, accessType 3 with securityLevel 0 still requires the ManagedTransport
         // feature.
         if(description.securityLevel != 0 || description.accessType != 0 && description.accessType != 1 && description.accessType != 2) {
            if(!PlatformManager.getInstance().hasFeature(ManagedTransport.class)) {
               throw new TException("Security not supported, cannot register service requiring Security");
            }
         }

         // A name already parsed from calbedor.xml can only be claimed by the package that
         // declared it. That package gets the parsed description back, and the description passed
         // in is ignored.
         if(this.xmlServices.containsKey(description.name)) {
            QueryInterceptor interceptor = (QueryInterceptor)this.xmlServices.get(description.name);
            String skeleton = getCallerPackage();
            if(skeleton != null && skeleton.equals(interceptor.getAppId())) {
               ServiceDescription description1 = interceptor.getDescription();
               this.registerCallback(channels, description1, interceptor.getAppId());
               // notifyAll must be called while holding the interceptor's monitor; it wakes the
               // threads waiting on that interceptor.
               synchronized(interceptor) {
                  interceptor.notifyAll();
                  return description1;
               }
            } else {
               throw new TException("Can\'t register service, caller registering the service is different from the service parsed from calbedor.xml");
            }
         } else {
            // Only services not declared in calbedor.xml are added to the services map. A local
            // device's service list therefore includes them, but not the xml-declared ones.
            description.ownerId = DeviceUtils.ensureId(description.ownerId, "RegistrarService");
            this.services.put(description.name, description);
            this.registerCallback(channels, description, getCallerPackage());
            return description;
         }
      }
   }

   @Override
   public final void unregisterService(ServiceDescription service) {
      Device localDevice = DeviceUtils.getLocalDevice();
      if(localDevice != null && service != null) {
         String sid = service.name;
         Log2.debug("RegistrarService", "Trying to deRegister " + sid, (Throwable)null);
         if(this.systemServices.containsKey(sid)) {
            Log2.info("RegistrarService", "Don\'t deregister system service=" + sid, (Throwable)null);
         } else {
            HashSet callbacks = this.removedServiceIds;
            synchronized(callbacks) {
               this.removedServiceIds.remove(sid);
            }

            this.services.remove(sid);
            RegistrarService.RegisteredService deviceCallback = (RegistrarService.RegisteredService)this.serviceCallbacks.remove(sid);
            Log2.info("RegistrarService", "remove service from discovery manager, sid=" + sid, (Throwable)null);
            if(deviceCallback != null) {
               this.notifyCallbacks(new RegisteredServiceCallback(localDevice, deviceCallback));
            }
         }

      } else {
         StringBuilder errorMsg = new StringBuilder();
         errorMsg.append("Invalid service input for registerServiceInternal. localDevice: ").append(localDevice == null?"nullDevice":localDevice.uuid).append(", description : ").append(service == null?"nullDescription":service.name);
         Log2.error("RegistrarService", errorMsg.toString(), (Throwable)null);
      }
   }

   /**
    * Ordinal 0 reads the device store through getDevice, which throws when the device is missing.
    * Ordinal 1 reads the DiscoveryManager2 cache under its lock and throws when the device is
    * absent. Any other ordinal leaves remoteDevice null.
    */
   public final ConnectionInfo getConnectionInfo(String deviceUuid, ServiceApi.ApiLevel apiLevel) throws TException {
      ConnectionInfo deviceInfo = new ConnectionInfo();
      Device localDevice = DeviceUtils.getLocalDevice();
      deviceInfo.connectionType = 0;
      deviceInfo.isSet[0] = true;
      deviceInfo.localDevice = localDevice;
      Device remoteDevice = null;
      switch(apiLevel.ordinal()) {
      case 0:
         remoteDevice = this.getDevice(deviceUuid);
         break;
      case 1:
         DiscoveryManager2.DeviceCache cache = this.discoveryManager.discoveryManager2.deviceCache;
         synchronized(cache.lock) {
            DiscoveryManager2.DeviceCache.CachedDevice cached = (DiscoveryManager2.DeviceCache.CachedDevice)cache.devices.get(deviceUuid);
            if(cached != null) {
               remoteDevice = new Device(cached.device);
            }
         }

         if(remoteDevice == null) {
            throw new TException("No device in DM2 with uuid=" + deviceUuid);
         }
      }

      deviceInfo.remoteDevice = remoteDevice;
      String hash;
      // The hash of the local device list is computed under the store lock, so it reflects one
      // consistent state of the store.
      synchronized(this.deviceStore) {
         hash = DiscoveryStore.computeHash(this.deviceStore.getLocalDevice());
      }

      deviceInfo.deviceHash = hash;
      return deviceInfo;
   }

   @Override
   public final Device getDevice(String deviceUuid) throws TException {
      Device device = this.deviceStore.getDevice(deviceUuid, true);
      if(device == null) {
         throw new TException("No device found with the input uuid=" + deviceUuid);
      } else {
         return device;
      }
   }

   /**
    * Returns null for an unregistered sid. An in-memory service tries the memory channel first;
    * otherwise, or when that channel is null, the registered explorer channels are tried.
    */
   public final Transport getInternalTransport(String sid) {
      RegistrarService.RegisteredService deviceCallback = (RegistrarService.RegisteredService)this.serviceCallbacks.get(sid);
      if(deviceCallback == null) {
         Log2.error("RegistrarService", "Service Id is not registered :" + sid, (Throwable)null);
         return null;
      } else {
         TransportProvider tpChannel = null;
         if(deviceCallback.inMemory) {
            ((AndroidPlatform)PlatformManager.getInstance()).initializer.ensureReady();
            tpChannel = PlatformManager.getInstance().createChannel((Device)null, "memory");
         }

         if(tpChannel == null) {
            // Each explorer channel that yields a provider overwrites the previous result, so the
            // last such channel in the list wins.
            Iterator<String> iterator = deviceCallback.explorers.iterator();

            while(iterator.hasNext()) {
               String channelId = iterator.next();
               TransportProvider candidate = PlatformManager.getInstance().createChannel((Device)null, channelId);
               if(candidate != null) {
                  tpChannel = candidate;
               }
            }
         }

         Log2.info("RegistrarService", "Obtained internal channel :" + tpChannel.getTypeName(), (Throwable)null);
         // When the p1_2.k check of securityLevel against AUTHENTICATION holds, a client transport
         // is created; otherwise a stream transport is created.
         boolean authOnly = p1_2.k(deviceCallback.description.securityLevel, DescriptionConstants.AUTHENTICATION);
         Transport tp1 = authOnly?tpChannel.createClientTransport(0, sid):tpChannel.createStreamTransport(0, sid);
         // A null result or a PlaceholderTransport is returned unwrapped. Otherwise a managed
         // transport is opened only when the ENCRYPTION check holds and the platform has
         // ManagedTransport; in every other case tp1 is wrapped in an HttpTransport.
         if(tp1 != null && !(tp1 instanceof PlaceholderTransport)) {
            Log2.info("RegistrarService", "Wrapping internal transport for: " + deviceCallback.description, (Throwable)null);
            boolean sendConfidential = p1_2.k(deviceCallback.description.securityLevel, DescriptionConstants.ENCRYPTION);
            boolean secure = PlatformManager.getInstance().hasFeature(ManagedTransport.class);
            return (Transport)(sendConfidential && secure?PlatformManager.getInstance().getFeature(ManagedTransport.class).openTransport():new HttpTransport(tp1, null, null, null, null, true, null, null, true, null, 0, null, null, null));
         } else {
            return tp1;
         }
      }
   }

   /**
    * Needs explorer, description and device, and uses the explorer's display name as the channel
    * id. One ServiceLostEvent is built and shared by all cached callbacks, and the primary-channel
    * check runs again for each callback.
    */
   public final void notifyServiceLost(DiscoveryClient explorer, ServiceDescription description, Device device) {
      if(explorer != null && description != null && device != null) {
         String sid = description.name;
         String channelId = explorer.getDisplayName();
         if(channelId == null) {
            StringBuilder uuid = new StringBuilder();
            uuid.append("Invalid service input for invokeServiceRemovedCallback. device: ").append(device.uuid).append(", description : ").append(description.name);
            Log2.error("RegistrarService", uuid.toString(), (Throwable)null);
         } else {
            ServiceLostEvent callbackInfo = new ServiceLostEvent(device, description, channelId);
            String uuid1 = device.uuid;
            synchronized(this) {
               Set callbacks = this.callbackCache.getCallbacks();
               Iterator iterator = callbacks.iterator();

               while(true) {
                  if(!iterator.hasNext()) {
                     return;
                  }

                  DeviceCallback callback = (DeviceCallback)iterator.next();
                  if(!this.shouldNotifyCallback(uuid1, sid)) {
                     Log2.info("RegistrarService", "Registrar callback skipped, callback=" + DeviceUtils.describeCallback(callback) + " for device :" + uuid1, (Throwable)null);
                  } else {
                     this.callbackCache.notifyCallback(callback, callbackInfo);
                  }
               }
            }
         }

      } else {
         // The message lists each missing argument in turn; for example, a null explorer and a
         // null device give " Explorer Device".
         StringBuffer errorMsg = new StringBuffer();
         if(explorer == null) {
            errorMsg.append(" Explorer");
         }

         if(description == null) {
            errorMsg.append(" Description");
         }

         if(device == null) {
            errorMsg.append(" Device");
         }

         Log2.error("RegistrarService", "Illegal arguments to serviceLost:" + errorMsg.toString(), (Throwable)null);
      }
   }

   static {
      // The registrar's own description gets access type 3 and flags 1. defaultDescription is left
      // unnamed because createCallbackService names each copy.
      ServiceDescription description = new ServiceDescription();
      description.name = "amzn.reg";
      description.accessType = 3;
      description.flags = 1;
      registrarDescription = description;
      defaultDescription = new ServiceDescription();
      defaultDescription.accessType = 1;
      defaultDescription.flags = 1;
      PRIMARY_CHANNELS.add("inet");
      PRIMARY_CHANNELS.add("cloud");
   }

   /**
    * Holds one registration: the service description, the channel ids it was registered on,
    * whether "memory" was among them, and the package that registered it.
    */
   public static final class RegisteredService {
      public ServiceDescription description;
      /**
       * getInternalTransport tries these channel ids in list order, and the last one that yields a
       * provider is the one used.
       */
      public List<String> explorers;
      public boolean inMemory;
      public String appId;
   }
}
