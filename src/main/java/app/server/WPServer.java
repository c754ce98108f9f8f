/*
 * Runs one server over several transport channels. The constructor finds which available platform
 * providers each processor accepts and sizes a shared worker pool from that count. start()
 * registers the processors over a registry connection, makes a ServerTransportRunner per processor
 * and channel, and queues the runners on the pool. Each runner accepts clients and hands each one
 * to a WorkerProcess, which runs the processor's session over one protocol. stop() deregisters,
 * cancels the runners and passes pool shutdown to a worker task. Direct transports are built on
 * demand and cached per service id and channel.
 */
package app.server;

import android.util.JsonReader;

import androidx.lifecycle.p1_2;

import base.BaseServer;
import channels.Channel;
import app.transport.HttpTransport;
import app.transport.ManagedTransport;
import app.transport.PlaceholderTransport;
import app.transport.RejectingServerTransport;
import app.transport.TransportFactory;
import app.transport.TransportProvider;
import app.transport.CymeRenProvider;
import app.transport.CymeRenServerTransport;
import codec.ProtocolWrapper;
import connection.Transport;
import core.PlatformManager;
import device.DescriptionFilter;
import device.DeviceCallback;
import device.DiscoveryListener;
import device.RegistryClient;
import device.Security;
import device.ServiceDescription;
import events.ListenerRegistry;
import handler.ClientSession;
import listener.CallbackListener;
import listener.ChannelListener;
import listener.ConnectionListener;
import listener.LifecycleListener;
import listener.ServiceListener;
import listener.ShutdownListener;
import platform.AndroidPlatformManager;
import app.platform.ServiceRouter;
import protocol.ProtocolSession;
import settings.SettingsMonitor;
import transport.ServerTransport;
import app.core.ConnectionClient;
import app.core.DeviceUtils;
import util.LogBase;
import app.core.TaskExecutor;
import app.core.ThreadUtils;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * Also serves as an Executor whose work goes to the same worker pool as the listeners.
 */
public class WPServer extends BaseServer implements Executor {
  /**
   * Maps each worker thread to the transport it is serving. Entries are put when a WorkerProcess
   * starts and removed in its finally block. Updates hold the map's own lock.
   */
  public static final HashMap threadTransports = new HashMap<Thread, Transport>();
  /**
   * Holds, on each worker thread, the transport its WorkerProcess is serving; it is set before the
   * protocol loop and removed in that worker's finally block.
   */
  public static final ThreadLocal<Transport> currentTransport = new ThreadLocal<Transport>();
  /**
   * Runners created by start() and getDirectTransport; null before the first start and after stop,
   * which getDirectTransport reports as the server not running. It is changed while the server
   * lock is held, since start() calls registerAll inside its synchronized body.
   */
  public ArrayList<ServerTransportRunner> serverTransports;
  /**
   * Created lazily; holds the service ids whose transport factory returned a
   * RejectingServerTransport, so stop() can remove their entries from
   * PlaceholderTransport.services.
   */
  public ArrayList<String> cacheTransportIds;
  /**
   * Set by stop() before the runners are cancelled and reset by start(); accept loops and protocol
   * loops on pool threads poll it, hence volatile.
   */
  public volatile boolean stopping;
  /**
   * Live HTTP connections, added when a WorkerProcess starts and removed by value when it ends;
   * logged when the pool rejects work.
   */
  public final List<WPServer.ConnectionInfo> connectionInfos;
  /**
   * Service ids under the one-connection-per-remote-device policy; updatePerDeviceServices
   * replaces the whole set rather than changing it, and each runner's updatePolicy reads it.
   */
  public HashSet onePerDeviceServices;
  /**
   * Added to the remote settings monitor in start() and removed from it in stop().
   */
  public final ServerStateListener stateListener;
  /**
   * The builder's list itself, not a copy.
   */
  public final List<Processor> processors;
  /**
   * Processor to the list of channel type names it accepts, computed once in the constructor and
   * read by registerAll; a processor whose lookup threw has no entry.
   */
  public final HashMap processorChannels;
  /**
   * Runs both the transport listeners and the per-client workers; named from the builder and sized
   * in start().
   */
  public final TaskExecutor workerPool;
  /**
   * Fixed at construction; start() initializes the pool with it each time.
   */
  public final int threadCount;
  /**
   * Service id to a map of channel name to ChannelTransportPair, filled by getDirectTransport and
   * cleared by stop().
   */
  public final HashMap directTransports;

  /**
   * Copies the transport and protocol factories from the builder, keeps the available platform
   * providers, works out each processor's channels and the pool size, and adds this object to
   * every platform listener list whose interface it implements.
   */
  public WPServer(Builder builder) {
    this.inputTransportFactory = builder.inputTransportFactory;
    this.outputTransportFactory = builder.outputTransportFactory;
    this.inputProtocolFactory = builder.inputProtocolFactory;
    this.outputProtocolFactory = builder.outputProtocolFactory;
    this.connectionInfos =
        Collections.synchronizedList(new ArrayList<WPServer.ConnectionInfo>());
    this.onePerDeviceServices = new HashSet();
    this.stateListener = new ServerStateListener();
    this.processors = builder.processors;
    this.processorChannels = new HashMap();
    this.workerPool = new TaskExecutor("WPServer_" + builder.name);
    int minThreads = builder.minThreads;
    Collection<TransportProvider> channels =
        PlatformManager.getInstance().transportProviders.values();
    // enabledChannels is null when the platform has no providers at all, but an empty list when
    // there are providers and none is available.
    ArrayList enabledChannels = new ArrayList(channels.size());
    if (channels.size() > 0) {
      for (Channel candidate : channels) {
        if (candidate.isAvailable()) {
          enabledChannels.add(candidate);
        }
      }
    } else {
      enabledChannels = null;
    }

    TransportProvider[] providers;
    if (enabledChannels == null) {
      providers = null;
    } else {
      providers = new TransportProvider[enabledChannels.size()];
      enabledChannels.toArray(providers);
    }

    int channelCount = 0;
    // A processor whose channel lookup throws is logged and left out of processorChannels, and
    // construction goes on with the rest.
    for (Processor processor : this.processors) {
      if (processor == null) {
        LogBase.warning("WPServer", "service/callback is null", null);
        continue;
      }

      try {
        ArrayList supportedChannels = getSupportedChannels(processor, providers);
        LogBase.debug("WPServer", "Looking at processor :" + processor + ": supported channels :" + supportedChannels, null);
        channelCount += supportedChannels.size();
        this.processorChannels.put(processor, supportedChannels);
      } catch (Exception e) {
        LogBase.error("WPServer", "Failed to Register Processor", e);
      }
    }

    LogBase.debug("WPServer", "Total supported channels :" + channelCount, null);

    // One thread per supported channel plus one, unless the builder asks for more.
    this.threadCount = minThreads > ++channelCount ? minThreads : channelCount;
    if (this.threadCount <= 0) {
      throw new IllegalArgumentException("Cannot initialize thread pool. Threads calculated :"
          + this.threadCount + ". Min threads required :" + channelCount
          + ". Max threads required :" + minThreads);
    }

    this.directTransports = new HashMap();

    // Register with the platform for every listener type this server implements.
    ListenerRegistry registry = PlatformManager.getInstance().listenerRegistry;
    if (this instanceof ChannelListener) {
      registry.channelListeners.add((ChannelListener) this);
    }
    if (this instanceof ShutdownListener) {
      registry.shutdownListeners.add((ShutdownListener) this);
    }
    if (this instanceof LifecycleListener) {
      registry.lifecycleListeners.add((LifecycleListener) this);
    }
    if (this instanceof ServiceListener) {
      registry.serviceListeners.add((ServiceListener) this);
    }
    if (this instanceof CallbackListener) {
      registry.callbackListeners.add((CallbackListener) this);
    }
    // allListeners receives this server whatever interfaces it implements.
    registry.allListeners.add(this);
    if (this instanceof ConnectionListener) {
      registry.connectionListeners.add((ConnectionListener) this);
    }
  }

  /**
   * Only acts on an accepted HTTP transport that asks for a direct connection; other transports
   * are left as they are. It gets, or creates, the direct server transport for this service and
   * channel, asks the channel's consumer for connection info, and puts that info into the
   * transport's response headers for the worker to flush. eks is the result of p1_2.k on the local
   * description's security and Security.EKS, and false when the local device has no description
   * for sid.
   */
  public static void addConnectionInfo(WPServer server, Transport transport, String sid)
      throws WPServer.ServerException {
    if (transport instanceof HttpTransport) {
      HttpTransport http = (HttpTransport) transport;
      if (http.directConnection) {
        String channel = http.channel;
        ServiceDescription description =
            DeviceUtils.findService(new DescriptionFilter(DeviceUtils.getLocalDevice(), sid));
        boolean eks;
        if (description != null) {
          eks = p1_2.k(description.security, Security.EKS);
        } else {
          eks = false;
        }
        String connectionInfo;

        // Any failure here, including a TTransportException from getDirectTransport, becomes a
        // ServerException, and the accept loop answers that with status 507.
        try {
          ServerTransport srvTransport = server.getDirectTransport(sid, channel, eks);
          // The cast assumes getDirectTransport always returns a CymeRenServerTransport, and
          // both of its creation paths produce one.
          connectionInfo = PlatformManager.getInstance().getConsumer(channel)
              .getConnectionInfo(((CymeRenServerTransport) srvTransport).delegate, eks);
        } catch (Exception e) {
          throw new WPServer.ServerException("Failed to get direct connection information", e);
        }

        LogBase.info("WPServer", "Direct connection info: " + connectionInfo, null);

        // The header map is created lazily with room for one entry, because this header may be the
        // only one set.
        if (http.responseHeaders == null) {
          http.responseHeaders = new HashMap(1);
        }

        http.responseHeaders.put("x-amzn-app-conn-info", connectionInfo);
      }
    }
  }

  /**
   * Returns the type names of the providers that the processor does not deny. ALLOW adds a
   * provider outright. Any other non-DENY decision refreshes the platform configuration and adds
   * the provider only if no in-memory channel can be created or the provider is that in-memory
   * one. Example: with memory available and decisions ALLOW for provider A, other for B and other
   * for memory, the result is [A, memory].
   */
  public static ArrayList getSupportedChannels(Processor processor, TransportProvider[] providers) {
    ArrayList supportedChannels = new ArrayList();

    for (TransportProvider provider : providers) {
      Processor.Decision decision = processor.getChannelDecision(provider);
      if (decision != Processor.Decision.DENY) {
        if (decision != Processor.Decision.ALLOW) {
          ((AndroidPlatformManager) PlatformManager.getInstance()).configuration.refresh();
          // Only the in-memory channel is used when one is available.
          if (PlatformManager.getInstance().createChannel(null, "memory") != null
              && !provider.getTypeName().equals("memory")) {
            continue;
          }
        }
        LogBase.debug("WPServer", "Adding " + provider.getTypeName() + " for " + processor.toString(), null);
        supportedChannels.add(provider.getTypeName());
      }
    }

    return supportedChannels;
  }

  /**
   * Registers the processor's callback with the discovery connection on the given channel. The
   * call uses the app id and the description's access level, version and security. The returned
   * DeviceCallback is stored on the processor, where findServiceById, deregisterCallback and
   * registerAll's later steps read it.
   */
  public static void registerCallback(CallbackProcessor eventListenerInternal, DiscoveryListener conn, String channelId)
      throws TException {
    ServiceDescription callbackId = eventListenerInternal.getDescription();
    eventListenerInternal.isCallbackRegistered();

    DeviceCallback cb =
        conn.registerCallback(
            PlatformManager.getInstance().getAppId()
                + (com.google.gson.internal.c_2.f(null) ? "" : "_null"),
            channelId,
            callbackId.accessLevel,
            callbackId.version,
            callbackId.security);
    eventListenerInternal.setCallback(cb);
  }

  /**
   * Ends a registry connection obtained from createLock.
   */
  public void release(ConnectionClient<DiscoveryListener, RegistryClient> lock) {
    lock.close();
  }

  /**
   * Builds a runner for one processor and channel from a newly created provider. Returns null in
   * two cases. One is when the factory yields a RejectingServerTransport: the processor's service
   * object is then put into PlaceholderTransport.services under the sid, and the sid is recorded
   * for stop(). The other is when creating the transport throws TTransportException, which is
   * logged under the description's sid or the processor's text.
   */
  public final ServerTransportRunner createWorker(
      Processor processor,
      String channelName,
      ServiceDescription description) {
    ServerTransportRunner worker = null;

    try {
      final TransportProvider provider = PlatformManager.getInstance().createChannel(null, channelName);
      final ServerTransport st =
          TransportFactory.createServerTransport(description, provider, processor.getTransportConfig());

      if (!(st instanceof RejectingServerTransport)) {
        LogBase.debug("WPServer", "server transport, sid=" + description.sid, null);
        worker = new ServerTransportRunner(st, description.sid, channelName);
      } else {
        LogBase.debug("WPServer", "cache transport, sid=" + description.sid, null);

        String placeholderTransportId = description.sid;
        if (this.cacheTransportIds == null) {
          this.cacheTransportIds = new ArrayList();
        }
        this.cacheTransportIds.add(placeholderTransportId);

        String serviceId = description.sid;
        Object serviceReference = processor.getServiceObject();
        PlaceholderTransport.services.put(serviceId, serviceReference);
      }
    } catch (TTransportException e) {
      String serviceName;
      ServiceDescription serviceDescription = processor.getDescription();
      if (serviceDescription == null) {
        serviceName = processor.toString();
      } else {
        serviceName = serviceDescription.sid;
      }
      LogBase.error("WPServer", "Failed to load a transport: " + channelName + " for service: " + serviceName, null);
    }

    return worker;
  }

  /**
   * Opens a registry connection and deregisters each processor, ServiceProcessor instances as
   * services and every other processor as a callback, then releases the connection.
   */
  public final void deregister() throws TException {
    LogBase.debug("WPServer", "Deregistering " + this, null);

    ConnectionClient<DiscoveryListener, RegistryClient> client = this.createLock();
    DiscoveryListener dis = this.getConnection(client);

    for (Processor processor : this.processors) {
      if (processor instanceof ServiceProcessor) {
        this.deregisterService((ServiceProcessor) processor, dis);
      } else {
        this.deregisterCallback((CallbackProcessor) processor, dis);
      }
    }

    this.release(client);
  }

  /**
   * Rethrows a rejection after logging it, so callers learn that the pool is full.
   */
  @Override
  public final void execute(Runnable r) {
    try {
      this.workerPool.submit("execute", r);
    } catch (RejectedExecutionException e) {
      LogBase.error("WPServer", "Thread pool full.", e);
      throw e;
    }
  }

  /**
   * Skips processors that hold no callback, or whose callback has no service, so a callback that
   * was never registered needs no special handling.
   */
  public final void deregisterCallback(CallbackProcessor cbProcessor, DiscoveryListener conn) throws TException {
    DeviceCallback cb = cbProcessor.getCallback();
    if (cb != null && cb.callbackService != null) {
      LogBase.debug("WPServer", "Deregistering callback=" + cb.callbackService.sid + " " + this + " " + conn, null);
      conn.deregisterCallback(cb);
    }
  }

  /**
   * Skips service processors that have no description.
   */
  public final void deregisterService(ServiceProcessor svcProcessor, DiscoveryListener conn) throws TException {
    ServiceDescription svcId = svcProcessor.getDescription();
    if (svcId != null) {
      LogBase.debug("WPServer", "Deregistering service=" + svcId.sid + " " + this + " " + conn, null);
      conn.deregisterService(svcId);
    }
  }

  /**
   * Returns the first processor whose runtime class is exactly the given class, so subclasses
   * don't match; returns null when none does.
   */
  public final Processor findProcessor(Class<?> dummyProcessor) {
    Iterator<Processor> iterator = this.processors.iterator();

    Processor processor;
    do {
      if (!iterator.hasNext()) {
        return null;
      }

      processor = iterator.next();
    } while (processor.getClass() != dummyProcessor);

    return processor;
  }

  /**
   * Returns the first processor whose id equals sid, or null. A callback processor's id is the sid
   * of its registered callback service, and one with no callback yet is passed over; any other
   * processor's id is its description's sid.
   */
  public final Processor findServiceById(String sid) {
    Iterator<Processor> iterator = this.processors.iterator();

    String id;
    Processor processor;
    do {
      if (!iterator.hasNext()) {
        return null;
      }

      processor = iterator.next();
      if (processor instanceof CallbackProcessor) {
        DeviceCallback cb = ((CallbackProcessor) processor).getCallback();
        id = cb != null ? cb.callbackService.sid : null;
      } else {
        id = processor.getDescription().sid;
      }
    } while (id == null || !id.equals(sid));

    return processor;
  }

  public DiscoveryListener getConnection(ConnectionClient<DiscoveryListener, RegistryClient> lock) throws TException {
    // Locks on the connection object so that obtaining the client (connecting if needed) stays
    // consistent with other code that locks it.
    synchronized (lock) {
      return lock.getClient();
    }
  }

  /**
   * Supplies the connection that getConnection reads and release closes.
   */
  public ConnectionClient<DiscoveryListener, RegistryClient> createLock() {
    return DeviceUtils.openRegistryConnection();
  }

  /**
   * Iterates while holding the synchronized list's own lock, as iteration over such a list
   * requires, and writes one line per live connection after the prefix.
   */
  public final void logConnectionInfos(String prefix) {
    synchronized (this.connectionInfos) {
      StringBuilder sb = new StringBuilder("ConnectionInfos: ".concat(prefix));
      for (WPServer.ConnectionInfo ci : this.connectionInfos) {
        sb.append("\n");
        sb.append(ci.toString());
      }

      LogBase.info("WPServer", sb.toString(), null);
    }
  }

  /**
   * Runs every processor over one registry connection. For a ServiceProcessor it makes a runner
   * for each supported channel and then hands the channel list to the processor. For a callback
   * processor it first registers the callback, then makes runners from the callback's service
   * description. On any failure the processors already handled are deregistered and a TException
   * is thrown; start() then stops the server, which cancels any runners already added.
   */
  public final void registerAll() throws TException {
    ConnectionClient<DiscoveryListener, RegistryClient> lock = this.createLock();
    DiscoveryListener conn = this.getConnection(lock);
    ArrayList<Processor> registered = new ArrayList();

    for (Processor processor : this.processors) {
      if (processor == null) {
        LogBase.warning("WPServer", "service/callback is null", null);
        continue;
      }

      try {
        List channels = (List) this.processorChannels.get(processor);
        if (processor instanceof ServiceProcessor) {
          LogBase.debug("WPServer", "Registering service=" + processor.getDescription().sid + " " + this + " " + conn, null);

          ServiceDescription description = processor.getDescription();
          for (String channel : (List<String>) channels) {
            ServerTransportRunner str = this.createWorker(processor, channel, description);
            if (str != null) {
              this.serverTransports.add(str);
            }
          }

          ((ServiceProcessor) processor).setChannels(channels);
        } else {
          CallbackProcessor cbProcessor = (CallbackProcessor) processor;
          // Only the first supported channel is used for the callback registration itself; runners
          // are still made for every supported channel below.
          registerCallback(cbProcessor, conn, (String) channels.get(0));
          LogBase.debug("WPServer", "Registered callback=" + cbProcessor.getCallback().callbackService.sid + " " + this + " " + conn, null);

          ServiceDescription description = cbProcessor.getCallback().callbackService;
          for (String channel : (List<String>) channels) {
            ServerTransportRunner str2 = this.createWorker(processor, channel, description);
            if (str2 != null) {
              this.serverTransports.add(str2);
            }
          }
        }

        // A processor counts as registered only after all its runners exist, so the rollback below
        // does not cover the processor that failed.
        registered.add(processor);
      } catch (Exception e) {
        boolean isService = processor instanceof ServiceProcessor;
        LogBase.error("WPServer", "Failed to register ".concat(isService ? "service" : "callback"), e);

        // Undo the registrations done so far.
        for (Processor p : registered) {
          if (p instanceof ServiceProcessor) {
            this.deregisterService((ServiceProcessor) p, conn);
          } else {
            this.deregisterCallback((CallbackProcessor) p, conn);
          }
        }

        throw new TException("Failed to register processor", e);
      }
    }

    this.release(lock);
  }

  /**
   * Returns the cached direct server transport for a service and channel, plain or secure, and
   * creates it, caches it and starts its listener on the pool otherwise. The method holds the
   * server lock, so two callers racing share one transport.
   */
  public final synchronized ServerTransport getDirectTransport(String sid, String channel, boolean isEks) throws TTransportException {
    HashMap transports = this.directTransports;
    ServerTransport transport = null;
    // Cache lookup goes from sid to the channel map to the pair, then to the secure or plain slot
    // picked by isEks; a missing level at any step means a miss.
    Map channelMap = (Map) transports.get(sid);
    if (channelMap != null) {
      ChannelTransportPair ctp = (ChannelTransportPair) channelMap.get(channel);
      if (ctp != null) {
        if (isEks) {
          transport = ctp.secure != null ? ctp.secure.transport : null;
        } else {
          transport = ctp.plain != null ? ctp.plain.transport : null;
        }
      }
    }

    if (transport != null) {
      return transport;
    }

    // A stopped or never-started server has no runner list, so a listener for a new transport
    // could not be run.
    if (this.serverTransports == null) {
      throw new TTransportException("Server is not running");
    }

    LogBase.debug("WPServer", "Creating external server transport for direct application connection", null);
    CymeRenProvider clientFactory = PlatformManager.getInstance().getConsumer(channel);
    if (clientFactory == null) {
      throw new TTransportException("Failed to get external communication factory for channel: " + channel);
    }

    ServerTransport delegate;
    // Secure and plain requests take different delegates from the channel's consumer, and both are
    // checked for null.
    if (isEks) {
      delegate = clientFactory.getTransport();
    } else {
      delegate = clientFactory.getServerTransport();
    }

    if (delegate == null) {
      throw new TTransportException("Failed to get delegate external server transport for channel: " + channel);
    }

    CymeRenServerTransport serverTransport;
    // The secure transport comes from the platform's ManagedTransport feature, which must be
    // present; the plain one wraps the delegate with its channel name.
    if (isEks) {
      if (!PlatformManager.getInstance().hasFeature(ManagedTransport.class)) {
        throw new TTransportException("Failed to get the external server transport");
      }
      serverTransport = PlatformManager.getInstance().getFeature(ManagedTransport.class).getServerTransport();
    } else {
      serverTransport = new CymeRenServerTransport(delegate, channel, false);
    }

    WPServer.ServerTransportRunner stRunner = new WPServer.ServerTransportRunner(serverTransport, sid, channel);
    // Creates the sid and channel levels when they are missing; an existing pair keeps its other
    // slot, so a plain and a secure transport for one channel can exist side by side.
    channelMap = (Map) transports.get(sid);
    if (channelMap == null) {
      channelMap = new HashMap();
      transports.put(sid, channelMap);
    }

    ChannelTransportPair ctp = (ChannelTransportPair) channelMap.get(channel);
    if (ctp == null) {
      LogBase.debug("WPServer", "Map for channel :" + channel + " not already present", null);
      ctp = new ChannelTransportPair();
      channelMap.put(channel, ctp);
    }

    if (isEks) {
      ctp.secure = new ChannelTransport(serverTransport, stRunner);
    } else {
      ctp.plain = new ChannelTransport(serverTransport, stRunner);
    }

    // serverTransports is used under the server lock and was checked for null above.
    this.serverTransports.add(stRunner);
    // Reads back the runner just added and queues it, so a pool thread starts listening on the new
    // transport.
    ServerTransportRunner str = this.serverTransports.get(this.serverTransports.size() - 1);
    this.workerPool.enqueue(str);
    return serverTransport;
  }

  /**
   * Works out which service ids fall under the one-per-remote-device policy. When the set differs
   * from the current one, it swaps the new set in and has every runner read it again. The value
   * parsed is a fixed JSON object with a serviceIds array. The default set holds that same single
   * id, and the settings monitor is used only for its log prefix.
   */
  public final void updatePerDeviceServices() {
    SettingsMonitor settings = PlatformManager.getInstance().settingsProvider.getRemoteSettingsMonitor();
    String value = "{\"serviceIds\": [\"amzn.aiv.messaging\"]}";
    HashSet newServices = new HashSet();
    newServices.add("amzn.aiv.messaging");
    HashSet parsedServices = new HashSet();

    // The parsed service list replaces the default unless parsing fails.
    if (com.google.gson.internal.c_2.f(value)) {
      newServices = parsedServices;
    } else {
      JsonReader reader = null;
      try {
        reader = new JsonReader(new StringReader(value));
        reader.beginObject();
        while (reader.hasNext()) {
          String name = reader.nextName();
          // Any key other than serviceIds stops parsing; the catch block then logs the error and
          // the default set is kept, because newServices is replaced only after the whole object
          // has been read.
          if (!name.equals("serviceIds")) {
            throw new IllegalArgumentException("Unknown JSON name=" + name);
          }
          reader.beginArray();
          while (reader.hasNext()) {
            parsedServices.add(reader.nextString());
          }
          reader.endArray();
        }
        newServices = parsedServices;
      } catch (Exception e) {
        LogBase.error("RemoteSettingsMonitorImpl",
            settings.logPrefix + "CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE parse error on value=" + value, e);
      } finally {
        if (reader != null) {
          try {
            reader.close();
          } catch (IOException ignored) {
          }
        }
      }
    }

    LogBase.info("WPServer", "CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE curr services=" + this.onePerDeviceServices
        + " new services=" + newServices, null);
    // Set equality means an unchanged list does nothing. A new list is stored first, and the
    // runners are then updated under the server lock, so the runner list can't change during the
    // loop.
    if (!newServices.equals(this.onePerDeviceServices)) {
      this.onePerDeviceServices = newServices;
      synchronized (this) {
        ArrayList<ServerTransportRunner> transports = this.serverTransports;
        if (transports != null) {
          for (WPServer.ServerTransportRunner str : transports) {
            str.updatePolicy();
          }
        }
      }
    }
  }

  /**
   * Does nothing while already serving. It makes a new runner list and pool, tells processors the
   * server is starting, and registers everything, stopping and rethrowing if that fails. Then it
   * subscribes to remote settings, applies the per-device policy and queues each runner. If the
   * pool rejects a runner, it emits a counter metric named after the service id (or after the app
   * id when that id is empty) and fails with a RuntimeException.
   */
  public final synchronized void start() throws TException {
    if (this.serving) {
      return;
    }

    int index = 0;
    this.stopping = false;
    this.serving = true;
    this.serverTransports = new ArrayList();
    this.workerPool.initialize(this.threadCount, true);

    List<Processor> processorList = this.processors;
    if (processorList != null) {
      for (Processor p : processorList) {
        p.onServerStarting();
      }
    }

    try {
      this.registerAll();
    } catch (RuntimeException e) {
      this.stopSafely();
      throw e;
    } catch (TException e) {
      this.stopSafely();
      throw e;
    }

    SettingsMonitor settings = PlatformManager.getInstance().settingsProvider.getRemoteSettingsMonitor();
    settings.addListener(this.stateListener);
    // Runs after registration so the runners exist for updatePolicy; each runner also calls
    // updatePolicy itself when its doRun starts.
    updatePerDeviceServices();

    // index advances only after a successful enqueue, so on a rejection it still points at the
    // runner whose service id goes into the metric name.
    while (index < this.serverTransports.size()) {
      try {
        this.workerPool.enqueue(this.serverTransports.get(index));
        ++index;
      } catch (RejectedExecutionException e) {
        String serviceId = this.serverTransports.get(index).serviceId;
        StringBuilder b = new StringBuilder().append("SERVER_START_FAILURE_");
        if (DeviceUtils.isEmpty(serviceId)) {
          PlatformManager platformManager;
          synchronized (PlatformManager.class) {
            platformManager = PlatformManager.getInstance();
          }
          serviceId = platformManager.getAppId();
        }

        LogBase.metric(b.append(serviceId).toString(), LogBase.Metrics.MetricKind.COUNTER, 1.0);
        LogBase.error(
            "WPServer",
            "Failed to execute server listener. Thread pool full. Error Message :" + e.getMessage(),
            null);
        this.logConnectionInfos("start(): RejectedExecutionException");
        throw new RuntimeException("Failed to start listener as the thread pool is full.");
      }
    }

    // onServerStarted runs only after every runner has been queued.
    for (Processor p : this.processors) {
      p.onServerStarted();
    }
  }

  /**
   * Returns at once if the server is not serving or is already stopping. Otherwise it unsubscribes
   * from settings, deregisters (logging failures), removes the placeholder services, sets
   * stopping, and cancels each runner. It then drops the runner list and the direct transport
   * cache and hands pool shutdown to a worker task. serving stays true here; only notifyStopped
   * clears it.
   */
  public final synchronized void stop() {
    if (!this.serving) {
      return;
    }
    if (this.stopping) {
      return;
    }

    SettingsMonitor settings = PlatformManager.getInstance().settingsProvider.getRemoteSettingsMonitor();
    ServerStateListener l = this.stateListener;
    SettingsMonitor.ListenerWrapper wrapper = new SettingsMonitor.ListenerWrapper(l);
    // The monitor's listener list is changed while its own lock is held, and the removal uses a
    // new ListenerWrapper around the same listener.
    synchronized (settings.listeners) {
      settings.listeners.remove(wrapper);
    }

    try {
      LogBase.debug("WPServer", "stopping WPServer " + this, null);
      this.deregister();
    } catch (TException e) {
      LogBase.warning("WPServer", "Failed to deregister services. " + this, e);
    }

    ArrayList<String> cacheIds = this.cacheTransportIds;
    if (cacheIds != null) {
      for (String id : cacheIds) {
        PlaceholderTransport.services.remove(id);
      }

      this.cacheTransportIds.clear();
    }

    // Set before cancelling, so accept loops and worker loops that wake up see it and exit instead
    // of counting the failure.
    this.stopping = true;
    ArrayList<ServerTransportRunner> transports = this.serverTransports;
    if (transports != null) {
      for (WPServer.ServerTransportRunner st : transports) {
        try {
          // For each runner, cancel interrupts its transport, waits up to 6666 ms for its loop to
          // close it, and then closes its workers' transports.
          st.cancel();
        } catch (Exception e) {
          LogBase.warning("WPServer", "Problem interrupting server transport. " + this, e);
        }
      }

      this.serverTransports = null;
    }

    this.directTransports.clear();
    // Pool shutdown runs away from this thread, and the 10000 ms and 20000 ms values are passed
    // along with the server.
    ThreadUtils.runOnWorker("WPServer_Stop", new ServerStopTask(this, 10000L, 20000L));
  }

  /**
   * Same effect as stop(); start() calls it when registration fails. Entering the server's monitor
   * again is allowed because Java monitors are reentrant.
   */
  public final synchronized void stopSafely() {
    synchronized (this) {
      this.stop();
    }
  }

  /**
   * Shuts the pool down with the given wait and spin times, clears serving under the server lock
   * and wakes threads waiting on the server. It then calls each processor's onServerStopped,
   * logging exceptions so that one failing processor doesn't keep the others from being told.
   */
  public final void notifyStopped(long lockWaitTime, long lockSpinTime) {
    this.workerPool.shutdown(lockWaitTime, lockSpinTime);

    synchronized (this) {
      this.serving = false;
      this.notifyAll();
    }

    LogBase.debug("WPServer", "WPServer stopped, notifying listeners. " + this, null);

    for (Processor p : this.processors) {
      try {
        p.onServerStopped();
      } catch (Exception e) {
        LogBase.warning("WPServer", "Processor exception when handling server stop notification. " + this, e);
      }
    }
  }

  /**
   * Thrown by addConnectionInfo; the accept loop answers it with HTTP status 507 rather than 500.
   */
  public static final class ServerException extends Exception {
    public ServerException(String msg, Throwable t) {
      super(msg, t);
    }
  }

  /**
   * A cached direct server transport; the constructor rejects a null transport and keeps no
   * reference to the runner it is given.
   */
  public static final class ChannelTransport {
    public final ServerTransport transport;

    public ChannelTransport(CymeRenServerTransport transport, ServerTransportRunner str) {
      if (transport == null) {
        throw new IllegalArgumentException("Params cannot be null");
      }
      this.transport = transport;
    }
  }

  /**
   * Plain and secure direct transports for one service and channel; either slot may be null until
   * requested.
   */
  public static final class ChannelTransportPair {
    public WPServer.ChannelTransport plain;
    public WPServer.ChannelTransport secure;
  }

  /**
   * Value record of one live HTTP connection; equals compares all four fields null-safely, which
   * lets connectionInfos.remove find the entry added when the worker started.
   */
  public static final class ConnectionInfo {
    public final String uuid;
    public final String serviceId;
    public final String connectionId;
    public final String channel;

    public ConnectionInfo(String uuid, String serviceId, String connectionId, String channel) {
      this.uuid = uuid;
      this.serviceId = serviceId;
      this.connectionId = connectionId;
      this.channel = channel;
    }

    /**
     * Null-safe equality: two nulls match and one null doesn't, so matches(null, null) is true and
     * matches("a", null) is false.
     */
    public static boolean matches(String s1, String s2) {
      if (s1 == s2) {
        return true;
      } else {
        return s1 != null && s2 != null ? s1.equals(s2) : false;
      }
    }

    @Override
    public final boolean equals(Object obj) {
      if (!(obj instanceof WPServer.ConnectionInfo)) {
        return false;
      } else {
        WPServer.ConnectionInfo other = (WPServer.ConnectionInfo) obj;
        return matches(this.uuid, other.uuid) && matches(this.serviceId, other.serviceId)
            && matches(this.connectionId, other.connectionId) && matches(this.channel, other.channel);
      }
    }

    @Override
    public final String toString() {
      // Fixed pipe-separated layout, printed one per line by logConnectionInfos.
      String format = "ConnectionInfo: | UUID: %s | Service Id: %s"
          + " | Connection Id: %s | Channel %s |";

      Object[] arguments = new Object[]{this.uuid, this.serviceId, this.connectionId, this.channel};
      return String.format(format, arguments);
    }
  }

  /**
   * Pool task that listens on one server transport for one service and channel. It accepts clients
   * until the server stops or more than 10 accept failures have been counted, and gives each
   * client to a WorkerProcess on the same pool. Under the per-device policy it keeps the newest
   * worker for each remote device uuid and cancels the one before it. On exit it closes its
   * transport and sets it to null.
   */
  public final class ServerTransportRunner extends TaskExecutor.Task {
    /**
     * Guards transport: cancel() waits on it, and doRun notifies it after setting transport to
     * null.
     */
    public final Object transportLock = new Object();
    /**
     * Remote device uuid to that device's current WorkerProcess; non-null only while the policy is
     * on, and read and written under perDeviceLock.
     */
    public HashMap perDeviceRecords = null;
    public final Object perDeviceLock = new Object();
    /**
     * Active workers of this runner; copy-on-write so cancel() can iterate while workers add and
     * remove themselves.
     */
    public final CopyOnWriteArrayList<WPServer.ServerTransportRunner.WorkerProcess> workers = new CopyOnWriteArrayList();
    /**
     * dispatchWithRetry waits on it for up to 500 ms at a time, and a finishing worker notifies it
     * while the policy is on.
     */
    public final Object workersLock = new Object();
    /**
     * Local device uuid; connections from this device are exempt from the per-device policy.
     */
    public final String deviceId = DeviceUtils.getLocalDeviceUuid();
    /**
     * Tracks whether serviceId is in onePerDeviceServices; only updatePolicy changes it.
     */
    public boolean perDevicePolicy = false;
    public ServerTransport transport;
    public final String serviceId;
    public final String channelId;

    public ServerTransportRunner(ServerTransport transport, String sid, String channel) {
      super("svr_" + sid + "_" + channel, null);
      this.transport = transport;
      this.serviceId = sid;
      this.channelId = channel;
    }

    /**
     * Drops a finished worker's per-device entry, but only if the entry still points at that
     * worker. A newer connection from the same device that replaced it therefore keeps its record.
     * Non-HTTP transports, connections from the local device and runners with the policy off are
     * ignored.
     */
    public static void removeWorkerRecord(WPServer.ServerTransportRunner str, WPServer.ServerTransportRunner.WorkerProcess worker) {
      HttpTransport http = null;
      if (str.perDevicePolicy) {
        Transport t = worker.transport;
        if (t instanceof HttpTransport) {
          http = (HttpTransport) t;
          String uuid = http.sourceDevice.uuid;
          if (str.deviceId.equals(uuid)) {
            http = null;
          }
        }
      }

      if (http != null) {
        synchronized (str.perDeviceLock) {
          HashMap records = str.perDeviceRecords;
          if (records != null && worker == (WorkerProcess) records.get(http.sourceDevice.uuid)) {
            str.perDeviceRecords.remove(http.sourceDevice.uuid);
          }
        }
      }
    }

    @Override
    public final void doRun() {
      // Applies the current policy, starts listening and returns if listen fails, then accepts
      // clients in a loop. Each accepted transport gets direct-connection info and, if the service
      // has a session, a WorkerProcess. A worker that replaced an older one from the same device
      // is dispatched with retries; all others are queued once.
      LogBase.debug("WPServer", "Running transport listener for: " + this.serviceId, null);
      updatePolicy();

      try {
        this.transport.listen();
      } catch (TTransportException e) {
        LogBase.error("WPServer", "Error occurred during listening.", e);
        LogBase.debug("WPServer", "Exiting transport listener: " + this.serviceId, null);
        return;
      }

      int transportFailure = 0;

      try {
        while (!WPServer.this.stopping) {
          Transport worker = null;
          // Set once an accepted client is not handed to a worker and has to be closed here.
          boolean closeWorker = false;

          try {
            worker = this.transport.accept();
            // The processor is looked up again for each client, so a callback processor is matched
            // by the callback id registered at that moment.
            ClientSession session = WPServer.this.findServiceById(this.serviceId).getSession();
            WPServer.addConnectionInfo(WPServer.this, worker, this.serviceId);
            // Without a session the client can't be served, so it is closed in the finally block
            // below.
            if (session != null) {
              WorkerProcess process = new WorkerProcess(this.serviceId, worker, session);
              // A true result means an older worker from the same device was just cancelled;
              // dispatchWithRetry gives that worker time to finish and free a thread.
              if (this.acceptPerDeviceConnection(process)) {
                this.dispatchWithRetry(process);
              } else {
                WPServer.this.workerPool.enqueue(process);
              }

              this.workers.add(process);
            } else {
              closeWorker = true;
            }
          } catch (RejectedExecutionException e) {
            LogBase.error("WPServer", "Failed to execute connection, too many connections active. sid=" + this.serviceId
                + " Error Message :" + e.getMessage(), null);
            // A rejected client is sent 503 before it is closed, and this failure does not count
            // toward the failure limit.
            if (worker instanceof HttpTransport) {
              ((HttpTransport) worker).responseCode = 503;
            }

            closeWorker = true;
            WPServer.this.logConnectionInfos("doRun(): RejectedExecutionException");
          } catch (Exception e) {
            if (worker instanceof HttpTransport) {
              HttpTransport httpTransport = (HttpTransport) worker;
              // ServerException comes from addConnectionInfo and maps to 507; any other error maps
              // to 500.
              if (e instanceof ServerException) {
                httpTransport.responseCode = 507;
              } else {
                httpTransport.responseCode = 500;
              }
            }

            closeWorker = true;
            // Failures seen after stop began are not counted.
            if (!WPServer.this.stopping) {
              ++transportFailure;
              LogBase.warning("WPServer", "Transport error occurred during acceptance of message. #Failure :" + transportFailure, e);
            }

            // The count never goes back down after successful accepts, so the loop breaks on the
            // 11th counted failure over the runner's whole life.
            if (transportFailure > 10) {
              LogBase.warning("WPServer", "Failure :" + transportFailure + " exceeded max retries at :10. Stopping server.", null);
              break;
            }
          } finally {
            if (closeWorker && worker != null) {
              worker.close();
            }
          }
        }
      } finally {
        // Closing the transport and setting it to null under transportLock releases cancel(),
        // which waits on that lock for this loop to end.
        this.transport.close();

        synchronized (this.transportLock) {
          this.transport = null;
          this.transportLock.notifyAll();
        }
      }

      LogBase.debug("WPServer", "Exiting transport listener: " + this.serviceId, null);
      WPServer server = WPServer.this;
      synchronized (server) {
        LogBase.debug("WPServer", "ServerTransport Exited :" + this.serviceId + ". Server stopped? :" + server.stopping
            + ". Restart On Exit? :" + (server instanceof ServiceRouter), null);
        // For a ServiceRouter that is not stopping, the exited runner is replaced. It is removed
        // from the list, and a new runner for the same service id and channel is created, added
        // and queued. Processors with no description, or whose sid c_2.f returns true for, are
        // skipped.
        if (!server.stopping && server instanceof ServiceRouter) {
          ArrayList<ServerTransportRunner> transports = server.serverTransports;
          if (transports != null) {
            transports.remove(this);
            for (Processor processor : server.processors) {
              ServiceDescription description = processor.getDescription();
              if (description != null && !com.google.gson.internal.c_2.f(description.sid)
                  && description.sid.equals(this.serviceId)) {
                ServerTransportRunner str = server.createWorker(processor, this.channelId, description);
                server.serverTransports.add(str);

                LogBase.debug("WPServer", "Attempting a restart of the service since restartOnFailure is set :" + this.serviceId, null);
                server.workerPool.enqueue(str);
              }
            }
          }
        }
      }
    }

    @Override
    public final void cancel() {
      // Interrupts the listener and waits up to 6666 ms on transportLock for doRun to set the
      // transport to null, then cancels every current worker. wait() releases transportLock, which
      // lets doRun's finally block take it.
      synchronized (this.transportLock) {
        ServerTransport current = this.transport;
        if (current != null) {
          current.interrupt();

          try {
            this.transportLock.wait(6666L);
          } catch (InterruptedException e) {
            LogBase.error("WPServer", "Exception when waiting for server transport to interrupt", e);
          }
        }

        for (WPServer.ServerTransportRunner.WorkerProcess t : this.workers) {
          LogBase.debug("WPServer", t + " is interrupted", null);
          t.cancel();
        }
      }
    }

    /**
     * Under the policy it records the new worker as its remote device's current one, and cancels
     * the worker it replaced, returning true in that case. Example: device X connects with W1,
     * which is stored and returns false; then W2 connects, is stored, W1's transport is closed,
     * and it returns true. It returns false for non-HTTP transports, local-device clients or when
     * the policy is off.
     */
    public final boolean acceptPerDeviceConnection(WPServer.ServerTransportRunner.WorkerProcess worker) {
      HttpTransport http = null;
      if (this.perDevicePolicy) {
        Transport t = worker.transport;
        if (t instanceof HttpTransport) {
          http = (HttpTransport) t;
          String uuid = http.sourceDevice.uuid;
          if (this.deviceId.equals(uuid)) {
            http = null;
          }
        }
      }

      if (http != null) {
        WorkerProcess previous;
        synchronized (this.perDeviceLock) {
          HashMap records = this.perDeviceRecords;
          if (records != null) {
            // The map can be null here if updatePolicy turned the policy off in between; the
            // worker then goes unrecorded.
            previous = (WorkerProcess) records.put(http.sourceDevice.uuid, worker);
          } else {
            previous = null;
          }
        }

        if (previous != null) {
          HttpTransport aht = (HttpTransport) previous.transport;
          LogBase.metric("ONE_PER_REMOTE_DEVICE_" + this.serviceId, LogBase.Metrics.MetricKind.COUNTER, 1.0);
          Object[] dumObject = new Object[]{
              aht.sourceDevice.uuid, this.serviceId, aht.connectionId, aht.channel};

          String msg = String.format("CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE Interrupting client: UUID: %s Service Id: %s, Connection Id: %s Channel: %s ", dumObject);
          LogBase.debug("WPServer", msg, null);
          // Cancelling closes the older worker's transport, which ends its protocol loop; this
          // happens outside perDeviceLock.
          previous.cancel();
          return true;
        }
      }

      return false;
    }

    /**
     * Tries up to 5 times to queue the worker, waiting up to 500 ms on workersLock after each
     * rejection, which is about 2.5 s in all; an interrupt during a wait still counts as a try.
     * After the fifth rejection it returns without queuing.
     */
    public final void dispatchWithRetry(WPServer.ServerTransportRunner.WorkerProcess worker) {
      int retries = 0;

      while (retries < 5) {
        try {
          WPServer.this.workerPool.enqueue(worker);
          return;
        } catch (RejectedExecutionException e) {
          synchronized (this.workersLock) {
            try {
              this.workersLock.wait(500L);
            } catch (InterruptedException ignored) {
            }

            ++retries;
          }
        }
      }
    }

    /**
     * Checks again whether this runner's service is in onePerDeviceServices. When the policy turns
     * on, a new empty record map is created; when it turns off, the records are dropped. An
     * unchanged policy keeps the records it has.
     */
    public final void updatePolicy() {
      boolean policy = WPServer.this.onePerDeviceServices.contains(this.serviceId);
      if (policy != this.perDevicePolicy) {
        LogBase.info("WPServer", "STR.setConnectionPolicyOnePerRemoteDevice() enabled=" + policy + " service Id: " + this.serviceId, null);

        this.perDevicePolicy = policy;
        synchronized (this.perDeviceLock) {
          if (policy) {
            this.perDeviceRecords = new HashMap();
          } else {
            this.perDeviceRecords = null;
          }
        }
      }
    }

    /**
     * Serves one accepted client. It records the connection, flushes HTTP headers (including any
     * direct-connection info) and binds the transport to the thread. It then runs the session
     * until that returns false or the server stops. Cleanup in the finally block always removes
     * the device record, the workers entry, the connection info and the thread binding, then
     * closes the transport.
     */
    public final class WorkerProcess extends TaskExecutor.Task {
      /**
       * Makes the header flush and cancel() take turns, so the transport isn't closed in the
       * middle of a flush.
       */
      public final Object lock = new Object();
      public final Transport transport;
      public final ClientSession session;

      public WorkerProcess(String sid, Transport t, ClientSession p) {
        super(sid, null);
        this.transport = t;
        this.session = p;
      }

      @Override
      public final void doRun() {
        Transport t = this.transport;
        if (t instanceof HttpTransport) {
          HttpTransport http = (HttpTransport) t;
          WPServer.this.connectionInfos.add(new WPServer.ConnectionInfo(http.sourceDevice.uuid, http.targetService.sid, http.connectionId, http.channel));
          LogBase.debug("WPServer", this.describe(true) + " count=" + WPServer.this.connectionInfos.size(), null);
        }

        synchronized (this.lock) {
          t = this.transport;
          if (t instanceof HttpTransport) {
            try {
              // Headers are flushed only while the transport is still open, since cancel() may
              // already have closed it.
              if (t.isOpen()) {
                ((HttpTransport) this.transport).flushHeaders();
              }
            } catch (TTransportException e) {
              LogBase.error("WPServer", "Fail to flush the headers back", e);
            }
          }
        }

        WPServer.currentTransport.set(this.transport);
        synchronized (WPServer.threadTransports) {
          WPServer.threadTransports.put(Thread.currentThread(), this.transport);
        }
        Transport inputTransport = null;
        Transport outputTransport = null;

        try {
          inputTransport = this.transport;
          outputTransport = this.transport;
          // The factory protocol serves non-HTTP transports; an HTTP transport uses its own
          // protocol, which is created once and cached on the transport.
          ProtocolSession protocol = WPServer.this.inputProtocolFactory.getProtocol(inputTransport);
          t = this.transport;
          if (t instanceof HttpTransport) {
            HttpTransport http = (HttpTransport) t;
            if (http.protocol == null) {
              String protocolName = http.protocolName;
              // A missing protocol name, or bp, gets a ProtocolWrapper around the transport; any
              // other name is created by DeviceUtils.createProtocol.
              http.protocol = protocolName != null && !"bp".equals(protocolName)
                  ? DeviceUtils.createProtocol(http.protocolName, http)
                  : new ProtocolWrapper(http);
            }

            protocol = http.protocol;
          }

          // The same protocol is used for reading and writing.
          while (!WPServer.this.stopping && this.session.process(protocol, protocol)) {
          }
        } catch (TTransportException e) {
          int type = e.a;
          // Exception types 4 and 5 end the session without a log line; any other type is logged
          // as a dead client.
          if (type != 5 && type != 4) {
            LogBase.warning("WPServer", "Client " + this.transport + " has died, closing silently.", e);
          }
        } catch (TException e) {
          LogBase.error("WPServer", "Thrift error occurred during processing of message.", e);
        } catch (Exception e) {
          LogBase.error("WPServer", "Error occurred during processing of message.", e);
        } finally {
          // Input and output are the same object, so the close below runs once.
          removeWorkerRecord(WPServer.ServerTransportRunner.this, this);
          WPServer.ServerTransportRunner.this.workers.remove(this);
          this.unregisterConnection();
          synchronized (WPServer.threadTransports) {
            WPServer.threadTransports.remove(Thread.currentThread());
          }
          WPServer.currentTransport.remove();
          if (inputTransport != null) {
            inputTransport.close();
          }

          if (outputTransport != inputTransport && outputTransport != null) {
            outputTransport.close();
          }
        }

        // Under the policy a runner may be waiting in dispatchWithRetry for a free thread, and
        // notifying workersLock wakes it early.
        if (WPServer.ServerTransportRunner.this.perDevicePolicy) {
          synchronized (WPServer.ServerTransportRunner.this.workersLock) {
            WPServer.ServerTransportRunner.this.workersLock.notifyAll();
          }
        }
      }

      @Override
      public final void cancel() {
        // Closing under the worker's lock keeps the close from overlapping the header flush;
        // failures to close are only logged.
        synchronized (this.lock) {
          try {
            this.transport.close();
          } catch (Exception e) {
            LogBase.warning("WPServer", "Failed to interrupt connection.", e);
          }
        }
      }

      /**
       * Log text for the start or the close of an HTTP worker; non-HTTP transports get a bare
       * label.
       */
      public final String describe(boolean starting) {
        Transport t = this.transport;
        if (t instanceof HttpTransport) {
          HttpTransport http = (HttpTransport) t;
          String msg = "WorkerProcess: %s UUID: %s Service Id: %s, Connection Id: %s Channel: %s ";
          Object[] dumObject = new Object[]{
              starting ? "Starting" : "Closing", http.sourceDevice.uuid, http.targetService.sid, http.connectionId, http.channel};
          return String.format(msg, dumObject);
        }
        return "WorkerProcess:";
      }

      /**
       * Removes by value through ConnectionInfo.equals, built from the same four fields used when
       * the connection was added.
       */
      public final void unregisterConnection() {
        Transport t = this.transport;
        if (t instanceof HttpTransport) {
          HttpTransport http = (HttpTransport) t;
          WPServer.this.connectionInfos.remove(new WPServer.ConnectionInfo(http.sourceDevice.uuid, http.targetService.sid, http.connectionId, http.channel));
          LogBase.debug("WPServer", this.describe(false) + " count=" + WPServer.this.connectionInfos.size(), null);
        }
      }
    }
  }

  /**
   * Server arguments on top of BaseServer.Args. The name ends up in the pool's name after
   * WPServer_. minThreads sets the smallest pool size. The processors list is passed to the server
   * as it is, not copied.
   */
  public static final class Builder extends BaseServer.Args<Builder> {
    public String name = "Unnamed";
    public int minThreads = 20;
    public final List<Processor> processors;

    public Builder(ArrayList<Processor> processors) {
      this.processors = processors;
    }
  }
}
