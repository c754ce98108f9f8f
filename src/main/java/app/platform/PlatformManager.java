/*
 * Builds and runs the local service platform: initialize wires in the remote platform, creates the
 * HTTP channel and consumer maps, loads the registrar-backed system group plus factory groups,
 * collects discovery clients by display name and builds service channels per consumer. start is
 * ignored once the started flag is set; it starts the group routers and hands each channel to the
 * executor through RouterRestarter, which reads that same flag. stop clears the flag and tears
 * things down. Network changes fan out to consumers, lifecycle listeners and discovery, and prune
 * pending presence checks on transports reported unavailable. initialize must run before start,
 * createChannel or network events, since they read state it sets.
 */
package app.platform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;

import app.text.Strings;
import app.net.ServerTransport;
import app.core.Log2;
import app.core.NetworkFlags;
import app.core.TaskExecutor;
import app.platform2.Platform;
import app.platform2.RemotePlatform;
import app.server.BaseService;
import app.server.WPServer;
import app.transport.ManagedTransport;
import app.transport.TransportProvider;
import app.transport.CymeRenProvider;
import app.transport.CymeRenServerTransport;
import app.event.Listener;
import device.ServiceDescription;
import device.presence.DelayedDeviceTask;
import device.presence.DeviceChannelKey;
import device.presence.DeviceFoundVerifier;
import device.presence.DeviceLostVerifier;
import device.presence.DeviceWatchState;
import device.services.ClientProvider;
import device.services.DeviceManagerService;
import device.services.DiscoveryClient;
import device.services.DiscoveryHost;
import device.services.DiscoveryManager2;
import device.services.RegistrarService;
import device.services.ServiceChannel;
import app.socket.ServerSocketTransport;
import app.lifecycle.Lifecycle;

/**
 * The single instance lives in the parent class's static field, and getInstance2 casts it back to
 * this type.
 */
public final class PlatformManager extends app.platform2.PlatformManager {
    public static final int DEFAULT_INDEX = 0;
    static final String TAG = "PlatformCoreManager";

    /**
     * Same object as remotePlatform, set in initialize, but seen through ServiceHost for refresh,
     * transports and factories.
     */
    public ServiceHost<?> platform2;
    /**
     * Written inside synchronized start and stop, and read under the manager's monitor by
     * RouterRestarter, so a running serve loop sees a stop and exits.
     */
    public volatile boolean started;
    /**
     * Registrar, callback connection, device manager and host factories keyed by descriptor id;
     * null until loadSystemServices runs, which getRegistrar checks.
     */
    public ServiceGroup systemServices;
    /**
     * Groups from SystemServiceFactory implementations; their routers start before the system
     * group's router and are stopped before it too.
     */
    public final LinkedList<ServiceGroup> factoryServices;
    /**
     * Host transports plus every discovery client from registered ClientProviders, keyed by
     * display name; a later client with the same name replaces an earlier entry.
     */
    public Map<String, DiscoveryClient> transportById;
    /**
     * Pool named ExternalConnectionPool on which each channel's serve loop runs.
     */
    public TaskExecutor taskExecutor;
    /**
     * Secure and plain channels built per consumer by loadRouters.
     */
    public ArrayList<ServiceChannel> routers;

    /**
     * Starts with empty concurrent maps so lookups before initialize return null rather than
     * failing; initialize replaces both maps.
     */
    public PlatformManager() {
        super();
        this.lifecycle = new Lifecycle();
        this.httpChannels = new ConcurrentHashMap<>();
        this.consumers = new ConcurrentHashMap<>();
        this.factoryServices = new LinkedList<>();
    }

    public static synchronized PlatformManager getInstance2() {
        return (PlatformManager) app.platform2.PlatformManager.instance;
    }

    /**
     * Any service whose id is in the system group or in any factory group is sent to the cache
     * provider whatever channel was asked for; otherwise the requested name is looked up. For
     * example, asking for inet for a service held by a factory group returns the cache provider. A
     * null service skips the check. systemServices is dereferenced, so loadSystemServices must
     * have run.
     */
    @Override
    public TransportProvider createChannel(ServiceDescription service, String channel) {
        if (service != null) {
            String serviceId = service.id;
            if (systemServices.services.containsKey(serviceId)) {
                channel = "cache";
            } else {
                Iterator it = this.factoryServices.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((ServiceGroup) it.next()).services.containsKey(serviceId)) {
                        channel = "cache";
                        break;
                    }
                }
            }
        }
        return (TransportProvider) httpChannels.get(channel);
    }

    @Override
    public void setHandler(NetworkFlags flags) {
        // Propagates the change in a fixed order: consumers, then lifecycle listeners, then the
        // discovery layer.
        Log2.debug("PlatformManager", "onNetworkEvent " + flags.toString(), null);
        for (app.transport.CymeRenProvider factory : this.consumers.values()) {
            factory.setListener(flags);
        }
        Lifecycle lifecycle = this.lifecycle;
        synchronized (lifecycle.listeners) {
            for (Listener listener : lifecycle.listeners) {
                // A failing listener is logged and skipped so the remaining listeners still get
                // notified.
                try {
                    listener.onNetworkChanged();
                } catch (Exception e) {
                    Log2.warn("EventManager", "Exception when calling listener :" + listener, null);
                }
            }
        }
        RegistrarService registrar = getRegistrar();
        if (registrar != null) {
            DiscoveryHost discovery = registrar.discoveryManager;
            Log2.info("DiscoveryManager", "onNetworkEvent " + flags.toString(), null);
            // A set, so a transport shared by several clients is pruned only once.
            HashSet<String> lostTransports = new HashSet<>();
            Collection clients = DiscoveryHost.getDiscoveryClients();
            DiscoveryManager2 secondary = discovery.secondaryManager;
            Log2.info("DiscoveryManager2", "onNetworkEvent: " + flags, null);
            // Rebuilds the paused set from scratch on each event: no cloud pauses both inet and
            // cloud, cloud without inet pauses only inet, otherwise nothing is paused; update then
            // applies it.
            synchronized (secondary.lock) {
                secondary.pausedTransports.clear();
                if (!flags.cloudAvailable) {
                    secondary.pausedTransports.add("inet");
                    secondary.pausedTransports.add("cloud");
                } else if (!flags.inetAvailable) {
                    secondary.pausedTransports.add("inet");
                }
                secondary.update();
            }
            // collect the transports that are no longer available
            for (DiscoveryClient client : (Collection<DiscoveryClient>) clients) {
                client.onNetworkEvent(flags);
                String transportId = client.getTransportId();
                // Only cloud, inet and bt map to a flag; any other transport id counts as
                // unavailable, so its checks are dropped on every event. With inetAvailable false
                // and cloudAvailable true, an inet client lands in lostTransports and a cloud
                // client does not.
                boolean available;
                if ("cloud".equals(transportId)) {
                    available = flags.cloudAvailable;
                } else if ("inet".equals(transportId)) {
                    available = flags.inetAvailable;
                } else if ("bt".equals(transportId)) {
                    available = flags.btAvailable;
                } else {
                    available = false;
                }
                if (!available) {
                    lostTransports.add(client.getTransportId());
                }
            }
            // drop pending presence checks on the lost transports
            for (String transportId : lostTransports) {
                DeviceWatchState watchState = discovery.watchState;
                if (com.google.gson.internal.c_2.f(transportId)) {
                    // When this check matches, the exception leaves the handler and any ids still
                    // in lostTransports are not pruned.
                    throw new IllegalArgumentException(Strings.concat("Invalid transport id=", transportId));
                }
                DeviceLostVerifier lostVerifier = watchState.lostVerifier;
                // Removes through the iterator while holding the verifier's monitor, so the loop's
                // own removals don't break iteration and code locking the same verifier can't
                // interleave.
                synchronized (lostVerifier) {
                    Iterator<DelayedDeviceTask> taskIterator = lostVerifier.pendingTasks.iterator();
                    while (taskIterator.hasNext()) {
                        if (transportId.equals(taskIterator.next().transportId)) {
                            taskIterator.remove();
                        }
                    }
                }
                DeviceFoundVerifier foundVerifier = watchState.foundVerifier;
                // Found checks sit in two places, a pending key collection and a scheduled map
                // keyed by DeviceChannelKey, and both are pruned by transport id.
                synchronized (foundVerifier) {
                    Iterator keyIterator = foundVerifier.pendingKeys.iterator();
                    while (keyIterator.hasNext()) {
                        if (transportId.equals(((DeviceChannelKey) keyIterator.next()).transportId)) {
                            keyIterator.remove();
                        }
                    }
                    Iterator entryIterator = foundVerifier.scheduledKeys.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        if (transportId.equals(((DeviceChannelKey) ((Map.Entry) entryIterator.next()).getKey()).transportId)) {
                            entryIterator.remove();
                        }
                    }
                }
            }
        } else {
             Log2.error(TAG, "Explorer onNetworkEvent change ignored since registrar is null", null);
        }
    }

    /**
     * Sets started before starting anything, so the RouterRestarter tasks submitted below see
     * true. Factory group routers start first, then the system group, then each external channel
     * is served asynchronously, so start returns without waiting for channels to listen.
     */
    @Override
    public synchronized void start() throws TException {
        if (started) {
            Log2.debug(TAG, "Start request ignored; already started.", null);
            return;
        }
        started = true;
        super.start();

        Log2.debug(TAG, "Starting system servers...", null);
        if (this.factoryServices != null) {
            for (ServiceGroup factory : this.factoryServices) {
                factory.router.start2();
            }
        }

        systemServices.router.start2();

        Log2.info(TAG, "Start listening on external connections", null);

        for (final ServiceChannel channel : this.routers) {
            this.taskExecutor.submit("startRouter", new RouterRestarter(this, channel));
        }

        Log2.debug(TAG, "Started.", null);
    }

    /**
     * Clears started first so restart loops end instead of serving again, then stops channels,
     * discovery, the superclass, factory group routers and finally the system group. A null
     * registrar only skips the discovery shutdown.
     */
    @Override
    public synchronized void stop() {
        started = false;
        Log2.info(TAG, "Stopping routers.", null);

        for (ServiceChannel router : routers) {
            router.stop();
        }

        Log2.info(TAG, "Stopping discovery.", null);
        RegistrarService registrar = getRegistrar();
        if (registrar != null) {
            registrar.stopDiscovery();
        }

        super.stop();

        Log2.info(TAG, "Stopping system servers.", null);
        if (factoryServices != null) {
            for (ServiceGroup factoryService : factoryServices) {
                factoryService.router.stopSafely();
            }
        }

        systemServices.router.stopSafely();
        Log2.info(TAG, "Stopped.", null);
    }

    /**
     * Wraps a transport from the provider in a ServiceChannel named after the provider's type. The
     * secure variant still needs a delegate from createServerTransport but serves on the
     * ManagedTransport feature's server transport; the plain variant wraps the delegate. Logs and
     * returns null when no delegate comes back or construction throws.
     */
    public ServiceChannel createRouter(CymeRenProvider provider, boolean secure) {
        ServiceChannel router = null;
        String channelName = provider.getTypeName();
        try {
            ServerTransport delegate = createServerTransport(provider, secure);
            RegistrarService registrar = getRegistrar();
            if (delegate != null) {
                CymeRenServerTransport serverTransport = secure ? getFeature(ManagedTransport.class).getServerTransport() :  new CymeRenServerTransport(delegate, channelName, false);
                router = new ServiceChannel(serverTransport, registrar, secure, taskExecutor, channelName);

                Log2.debug(TAG, "Loaded Service router for external transport=" + channelName
                                + ", secure=" + secure, null);

                return router;
            } else {
                Log2.warn(TAG, "Failed to create ServerTransport", null);
            }

        } catch (Exception e) {
            if (router != null) {
                router.stop();
            }
        }

        Log2.warn(TAG, "Failed to start service router for " + channelName
                       + ", secure=" + secure, null);
        return null;
    }

    /**
     * Order matters: the executor exists before refresh, config is read after init, channels and
     * consumers are built from that config, system services need platform2, and loadRouters at the
     * end iterates the consumers.
     */
    public synchronized <T extends Platform<?>> void initialize(RemotePlatform<T> manager) {
        this.platform2 = (ServiceHost<?>) manager;

        taskExecutor = new TaskExecutor("ExternalConnectionPool");
        platform2.refresh();
        taskExecutor.initialize(100, true);

        this.remotePlatform = manager;
        this.remotePlatform.init();
        this.platform = this.remotePlatform.getConfig();

        remotePlatform.prepare();
        remotePlatform.load();

        this.httpChannels = remotePlatform.createHttpChannels(this.platform);
        this.consumers = remotePlatform.createConsumers(this.platform);

        this.loadSystemServices();
        // Adds each provider's discovery clients to the map from getTransports; a provider
        // returning null contributes nothing.
        transportById = platform2.getTransports();
        List<ClientProvider> providers = platform2.getServiceRegistry().getServices(ClientProvider.class);
        for (ClientProvider provider : providers) {
            DiscoveryClient[] clients  = provider.getClients();
            if (clients != null) {
                for (DiscoveryClient client : clients) {
                    transportById.put(client.getDisplayName(), client);
                }
            }
        }

        loadRouters();
    }

    /**
     * Looks the registrar up in the system group by its fixed descriptor id; returns null before
     * loadSystemServices, and stop and setHandler check for that.
     */
    public synchronized RegistrarService getRegistrar() {
        if (this.systemServices != null) {
            ServiceDescription description = new ServiceDescription();
            description.id = "amzn.reg";
            description.type =3;
            description.flags = 1;

            return (RegistrarService) this.systemServices.services.get("amzn.reg");
        }
        return null;
    }

    /**
     * A secure channel is tried only when the ManagedTransport feature exists, a plain one always;
     * a consumer left with neither is stopped. With two consumers and the feature present, up to
     * four channels are added, matching the list's initial capacity.
     */
    public void loadRouters() {
        Log2.debug(TAG, "loading routers", null);
        this.routers = new ArrayList<ServiceChannel>(this.consumers.size()*2);

        final boolean platformConfigured = hasFeature(ManagedTransport.class);
        Iterator cymeRenProviderIterator = this.consumers.values().iterator();
        while (cymeRenProviderIterator.hasNext()) {
            CymeRenProvider factory = (CymeRenProvider) cymeRenProviderIterator.next();
            ServiceChannel router = null;
            if (platformConfigured) {
                router = createRouter(factory, true);
                if (router != null) {
                    this.routers.add(router);
                }
            }
            ServiceChannel router2 = createRouter(factory, false);
            if (router2 != null) {
                this.routers.add(router2);
            }
            if (router == null && router2 == null) {
                factory.stop();
            }
        }
    }

    /**
     * Registrar, its callback connection and a device manager sharing the registrar's discovery
     * manager are keyed by descriptor id, then host factories are merged in and replace any entry
     * with the same id. The group router serves them with 30 threads and returns the registrar as
     * its connection. Factory groups come next; an exception from one factory ends that loop,
     * keeps groups already added and is only logged.
     */
    public void loadSystemServices() {
        Log2.debug(TAG, "Loading system services:", null);
        Map descriptionToService = new HashMap();
        RegistrarService registrarService = new RegistrarService();
        descriptionToService.put(registrarService.descriptor.id, registrarService);
        Log2.debug(TAG, "Registrar loaded.", null);
        BaseService callbackConnection = registrarService.callbackConnection;
        descriptionToService.put(callbackConnection.descriptor.id, callbackConnection);
        Log2.debug(TAG, "ServiceDiscovery loaded.", null);
        BaseService deviceManagerService = new DeviceManagerService(registrarService.discoveryManager);
        descriptionToService.put(deviceManagerService.descriptor.id, deviceManagerService);
        Log2.debug(TAG, "DeviceManagerService loaded", null);

        descriptionToService.putAll(platform2.getFactories());
        ServiceGroup group = new ServiceGroup(0);
        group.services = descriptionToService;
        Collection<BaseService> services = new ArrayList<BaseService>(descriptionToService.values());
        WPServer.Builder builder = new WPServer.Builder(services);
        builder.threadCount = 30;
        builder.name = "SystemServices";
        ServiceRouter router = new ServiceRouter(builder);
        router.delegate = registrarService;
        group.router = router;
        this.systemServices = group;
        Log2.debug(TAG, "Loading factory system services:", null);

        List<SystemServiceFactory> factories = (List<SystemServiceFactory>) this.platform2.getServiceRegistry().getServices(SystemServiceFactory.class);
        try {
            for (SystemServiceFactory factory : factories) {
                ServiceGroup service = factory.create();
                if (service != null) {
                    this.factoryServices.add(service);
                }
            }
        } catch (Exception e) {
            Log2.error(TAG, "Failed to load factory services", e);
        }
    }

    /**
     * Up to three attempts: the secure path calls getTransport, the plain path getServerTransport.
     * A thrown Exception or a null result uses up an attempt, and null is returned after the
     * third; other Throwables propagate at once.
     */
    public static ServerTransport createServerTransport(CymeRenProvider provider, boolean secure) {
        ServerTransport transport = null;
        int retries = 0;
        while (transport == null && retries < 3) {
            try {
                if (secure) {
                    transport = provider.getTransport();
                    Log2.debug(TAG, "Created secure transport:" + transport, null);
                    if (transport instanceof ServerSocketTransport) {
                        Log2.info(TAG, "  A ServerSocket with non-null content?"
                                + (((ServerSocketTransport) transport).socket != null), null);
                    }
                } else {
                    transport = provider.getServerTransport();
                }
            } catch (Exception e) {
                Log2.error(TAG, "Exception when creating server transport for channel :"+provider.getTypeName()+": is secure? :"+secure+", retries="+retries, e);
            } catch (Throwable th) {
                throw th;
            }
            //  In any case, increment retry counter before continuing
            retries++;
        }

        return transport;
    }
}
