/*
 * Accepts incoming connections on one server transport and routes each one to a service on this
 * device by copying bytes between the client and the service's internal transport. serve() runs
 * the accept loop on the calling thread and hands each accepted client to a ConnectionHandler on a
 * worker thread. The handler checks the requested service against the registry, starts the service
 * or finds its callback, opens the service transport and submits one TransportBridge copy task per
 * direction to the shared bridge executor. The stopped flag is shared by serve(), stop2() and
 * setServerTransport(), and buildTimerName yields the metric names that link the setup timer
 * started in serve() to its stop or removal in the handler.
 */
package device.services;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.p1_2;

import app.core.DeviceUtils;
import app.core.Log2;
import app.core.Log2.MetricType.MetricKind;
import app.core.TaskExecutor;
import app.core.ThreadUtils;
import app.platform2.PlatformManager;
import app.transport.HttpTransport;
import app.transport.ManagedTransport;
import app.transport.Readiness;
import app.transport.CymeRenServerTransport;

import com.amazon.whisperlink.exception.WPTException;
import com.google.android.gms.internal.ads.dv;

import device.DescriptionConstants;
import device.DescriptionFlag;
import device.Device2;
import device.DeviceFilter;
import device.ServiceConstants;
import device.ServiceDescription;

import java.util.HashMap;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.thrift.transport.TTransportException;

import server.ServerTransport;

import transport.Transport;

import util.Strings;

/**
 * One router serves one channel with one security setting; only serverTransport is mutable, and
 * setServerTransport allows replacing it only when none is set or after stop2().
 */
public final class ServiceRouter {
    /**
     * The amount of time to wait for a service to launch.
     */
    public static final long ACCEPT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(30);
    /**
     * Starts as a fixed prefix and is replaced in the constructor by a per-channel tag, so every
     * log line of one router carries its channel.
     */
    public String logTag = "TThreadPoolServiceRouter";
    /**
     * Indicates if the router has been stopped.
     */
    public final AtomicBoolean stopped = new AtomicBoolean();
    /**
     * Boolean indicating if the server transport is secure.
     */
    public final boolean secure;
    /**
     * ServiceRegistry to resolve services.
     */
    public final RegistrarService serviceRegistry;
    /**
     * Transport object for accepting connections.
     */
    public ServerTransport serverTransport;
    /**
     * name of the channel.
     */
    public final String channelName;
    /**
     * Bridges the connection to the service 
     */
    public final TaskExecutor bridgeExecutor;

    /**
     * @param transport {@link CymeRenServerTransport} via 
     *             which this instance receives a {@link Transport}.
     * @param registry registry for resolving service.
     * @param isSecure boolean if the transport is secure or not.
     * @param executor used to bridge connections between futher transports.
     * @param channelName name of the channel.
     */
    public ServiceRouter(final CymeRenServerTransport transport, final RegistrarService registry,
            final boolean isSecure, final TaskExecutor executor, final String channelName) {
        // Example: channel "inet" gives "TThreadPoolServiceRouter: INET: ", while a null channel
        // gives the literal text "null" in the same place instead of throwing on toUpperCase.
        logTag = String.format("%s: %s: ", logTag, channelName == null ? "null" : channelName.toUpperCase());
        this.secure = isSecure;
        this.bridgeExecutor = executor;
        this.serviceRegistry = registry;
        this.serverTransport = transport;
        this.channelName = channelName;
    }

    /**
     * Listens on the server transport and dispatches accepted connections until stopped.
     *
     * @throws TTransportException If there is an error starting the server.
     */
    public final void serve() throws TTransportException {
        // Field values are read once into locals, and the log lines and metric names for the whole
        // accept loop use these copies.
        MetricKind increment = MetricKind.COUNTER;
        boolean isSecure = secure;
        String localChannel = channelName;
        String operatingLogTag = logTag;
        // Precondition for serving: not stopped and a transport present; otherwise any existing
        // transport is closed (a null one is only logged) and the call fails.
        if (stopped.get() || serverTransport == null) {
            closeServerTransport();
            throw new IllegalStateException("Fail to serve the thread pool, stopped=" + stopped.get()
                    + ", serverTransport=" + serverTransport);
        }
        // A listen failure closes the server transport and is rethrown wrapped, with the original
        // exception as its cause.
        try {
            Log2.info(operatingLogTag, "Starting to listen on :" + localChannel + ": isSecure :" + isSecure, null);
            serverTransport.listen();
        } catch (TTransportException e) {
            closeServerTransport();
            throw new TTransportException("Error occurred during listening", e);
        }
        Log2.getMetrics();
        try {
            // stopped is re-read only before each accept, so a stop that arrives while accept() is
            // blocked takes effect once accept() returns or throws.
            while (!stopped.get()) {
                String timerName = null;
                Transport client = null;
                try {
                    client = serverTransport.accept();
                    Log2.info(operatingLogTag, "Accepted connection on :" + localChannel + ": isSecure :" + isSecure
                            + ": client :" + client, null);
                } catch (WPTException e) {
                    // Example: e.a of 699 on channel "inet" counts under the metric
                    // "ROUTER_WPTE_ERROR_CODE_699_inet"; a failure of this type never ends the
                    // loop.
                    Log2.metric(
                            String.format("%s%s_%s", "ROUTER_WPTE_ERROR_CODE_", e.a, localChannel),
                            increment, 1);
                    Log2.info(operatingLogTag, "Incoming connection exception. Code: " + e.a + " in "
                            + localChannel + ": is secure? " + isSecure, null);
                    // 699 is logged at debug level as a premature close by the remote side, and
                    // every other value is logged as an error; both cases continue to the next
                    // accept.
                    if (e.a == 699) {
                        Log2.debug(operatingLogTag, "Remote side closed prematurely. Ignoring exception.", null);
                    } else {
                        Log2.error(operatingLogTag, "Incoming connection failed: ", e);
                    }
                    continue;
                } catch (TTransportException e) {
                    Log2.metric(
                            String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_", e.a, localChannel),
                            increment, 1);
                    Log2.info(operatingLogTag, "Incoming connection failed during accept :" + e.a, e);
                    // Only e.a == 6 ends serving: the exception is rethrown, passes through the
                    // outer catch, which logs it, and leaves serve(); all other values continue
                    // the loop.
                    if (e.a == 6) {
                        Log2.info(operatingLogTag, "Server Socket exception. Exiting accept()", null);
                        throw e;
                    }
                    continue;
                }
                // A second check after accept: a connection accepted after stop2() has set the
                // flag is closed instead of dispatched.
                if (!stopped.get()) {
                    try {
                        // The setup timer is keyed by a name built from the client transport;
                        // ConnectionHandler.run rebuilds the same name from the same transport to
                        // stop it on success or remove it on failure.
                        timerName = buildTimerName("SERVER_CONNECTION_SETUP_TIME_", client);
                        Log2.metric(timerName, MetricKind.START_TIMER, 0);
                        Log2.metric(buildTimerName("ROUTER_ACCEPT_", client), increment, 1);
                        // The worker thread name is the log tag plus the connection suffix, for
                        // example "...: INET: _ConnId=42".
                        ThreadUtils.runOnWorker(operatingLogTag + connectionIdSuffix(client), new ConnectionHandler(client));
                    } catch (RejectedExecutionException e) {
                        // When the worker pool rejects the task, the started setup timer is
                        // removed, an HTTP client gets response code 504, and the connection is
                        // closed if still open; the loop then goes on accepting.
                        Log2.metric(timerName, MetricKind.REMOVE_TIMER, 0);
                        Log2.warning(operatingLogTag,
                                "Execution Rejected, this should not be possible if shutdowns are called correctly",
                                e);
                        if (client instanceof HttpTransport) {
                            ((HttpTransport)client).responseCode = 504;
                        }
                        if (client.isOpen()) {
                            client.close();
                        }
                    }
                } else if (client.isOpen()) {
                    client.close();
                }
            }
        } catch (Exception e) {
            Log2.error(operatingLogTag, "Exception while Serving...", e);
            // Rethrowing the caught Exception compiles against the throws clause because the try
            // body can only throw TTransportException or unchecked exceptions.
            throw e;
        }
    }

    /**
     * Builds "_ConnId=" followed by the connection id for an HttpTransport, or "_ConnId=?" for any
     * other transport type.
     */
    public static String connectionIdSuffix(final Transport client) {
        StringBuilder connId = new StringBuilder().append("_ConnId=");
        if (client instanceof HttpTransport) {
            connId.append(((HttpTransport)client).connectionId);
        } else {
            connId.append("?");
        }
        return connId.toString();
    }
    /**
     * Sets the server transport with an active {@link CymeRenServerTransport}
     *
     * @param transport The instance of an active {@link CymeRenServerTransport}.
     * @exception IllegalStateException if the current ServiceRouter has alive ServerTransport
     */
    public final void setServerTransport(final CymeRenServerTransport transport) {
        // Replacing is allowed only when no transport is set or the router has been stopped; an
        // active transport cannot be swapped under a running loop.
        if (serverTransport != null && !stopped.get()) {
            throw new IllegalStateException("Cannot reset an active server transport for channel :" + channelName
                    + ". is secure? :" + secure);
        }
        this.serverTransport = transport;
    }

    /**
     * Stops the router and closes the server transport.
     */
    public final void stop2() {
        // compareAndSet lets only the first call move stopped from false to true and close the
        // transport; every later call only logs.
        boolean stop = stopped.compareAndSet(false, true);
        boolean isSecure = secure;
        String operatingLogTag = logTag;
        if (stop) {
            Log2.debug(operatingLogTag, "stop(), secure=" + isSecure, null);
            closeServerTransport();
        } else {
            Log2.debug(operatingLogTag, "stop(), server socket already closed, secure=" + isSecure, null);
        }
    }

    /*
     * Closes the serverTransport.
     */
    public final void closeServerTransport() {
        // Does not clear the field or change stopped; serve() calls it on its own failure paths,
        // and stop2() pairs it with setting stopped.
        ServerTransport localServerTransport = serverTransport;
        boolean isSecure = secure;
        String localChannel = channelName;
        String operatingLogTag = logTag;
        if (localServerTransport != null) {
            Log2.debug(operatingLogTag, "Server socket stopping :" + localChannel
                    + ": is secure? :" + isSecure, null);
            serverTransport.close();
        } else {
            Log2.debug(operatingLogTag, "Server socket null when stopping :" + localChannel
                    + ": is secure? :" + isSecure, null);
        }
    }

    /**
     * ConnectionHandler is a Runnable that processes streams on a client connection. This is assigned to worker threads.
     *
     */
    public final class ConnectionHandler implements Runnable {
        /**
         * The accepted connection; run() closes it on any failure, and after a successful bridge
         * the TransportBridge tasks close it when copying ends.
         */
        public final Transport transport;
        /**
         * Constructor for the handler.
         *
         * @param accepted TCymeRenTransport that has connected to the thread pool.
         */
        public ConnectionHandler(final Transport accepted) {
            this.transport = accepted;
        }

        /**
         * Resolves the requested service and bridges the accepted connection to it,
         * retrying once if the service transport is not open.
         */
        @Override
        public final void run() {
            // Rebuilt from the same transport serve() used, so STOP_TIMER and REMOVE_TIMER below
            // act on the timer that serve() started.
            String setupTimerName = buildTimerName("SERVER_CONNECTION_SETUP_TIME_", transport);
            final HttpTransport client;
            String connectionServiceName = null;
            Transport serviceTransport = null;
            ServiceDescription connectionService = null;
            boolean streamExecuted = false;
            boolean transportInUse = false;

            try {
                // Only HttpTransport connections can be routed; any other type throws into the
                // catch below, which closes the connection.
                if (transport instanceof HttpTransport) {
                    client = (HttpTransport)transport;
                } else {
                    throw new TTransportException("Wrong TTransport returned from server.  "
                            + "Does not implement TCymeRenTransport.");
                }
                // The remote device and service hash from the connection are handed to the
                // registry before the service is resolved.
                serviceRegistry.onDeviceFromConnection(client.getAssembledDevice(), client.serviceHash);
                // Number of attempts to reach the service.
                int retry = 2;
                connectionServiceName = client.serviceInfo.sid;
                String tag = logTag;
                int threadsInUse;
                // The thread count is read under the executor's lock and used only for the log
                // line below.
                synchronized (bridgeExecutor) {
                    threadsInUse = bridgeExecutor.threadsInUse.get();
                }
                Log2.info(tag,
                        String.format("Forwarding connection to Service: %s from Device: %s Connection Id: %s Channel: %s Threads: %d",
                                connectionServiceName, client.localDevice.uuid, client.connectionId, client.channelName, threadsInUse), null);
                // Throws with client.responseCode already set when the service may not be used by
                // this connection, which skips the whole loop.
                connectionService = resolveService(connectionServiceName, client);
                Transport associatedTransport = null;
                // retry starts at 2, so the body runs at most twice. Trace: first pass sets retry
                // to 1; if bridging throws with e.a == 1 the service is deregistered and the loop
                // runs again with retry 0; a second such failure ends the loop and the check after
                // it throws. A callback sets transportInUse, so it gets one pass only.
                while ((!streamExecuted) && (retry > 0) && (!transportInUse)) {
                    retry--;
                    final int retries = connectionService.flags;
                    if (DeviceUtils.isCallback(connectionService)) {
                        // Exceptions from the lookup and launch calls are outside the inner try
                        // below, so they go straight to the outer catch without a retry; only
                        // bridging failures can retry.
                        serviceTransport = lookupRunningCallback(client, connectionServiceName, retries);
                        transportInUse = true;
                    } else {
                        serviceTransport = launchService(client, connectionServiceName, retries);
                        // The associated service transport is fetched with the same service id,
                        // and only when the client carries an associated transport of its own.
                        if (client.associatedTransport != null) {
                            associatedTransport =
                                serviceRegistry.getInternalTransport(connectionServiceName);
                        }
                    }
                    try {
                        // bridgeConnection may add an entry to client.responseHeaders, so it runs
                        // before sendResponseHeaders is called.
                        bridgeConnection(client, serviceTransport, associatedTransport);
                        client.sendResponseHeaders();
                        Log2.metric(setupTimerName, MetricKind.STOP_TIMER, 0);
                        streamExecuted = true;
                    } catch (WPTException e) {
                        Log2.metric(
                                String.format("%s%s_%s",
                                        "ROUTER_WPTE_ERROR_CODE_", e.a, channelName),
                                MetricKind.COUNTER, 1);
                        Log2.metric(setupTimerName, MetricKind.REMOVE_TIMER, 0);
                        // WPTException is never retried: e.a of 1002 sets 503, any other value
                        // 500, and the exception is rethrown to the outer catch.
                        if (e.a != 1002) {
                            client.responseCode = 500;
                        } else {
                            client.responseCode = 503;
                        }
                        throw e;
                    } catch (TTransportException e) {
                        Log2.metric(setupTimerName, MetricKind.REMOVE_TIMER, 0);
                        // e.a == 1 is the only retried case: the callback or service is removed
                        // from the registry first, so the next pass does not reuse the stale
                        // entry.
                        if (e.a == 1) {
                            Log2.info(logTag, "Unable to connect to service, deregistering: "
                                    + connectionService, null);
                            if (DeviceUtils.isCallback(connectionService)) {
                                Log2.metric(String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_",
                                                "CALLBACK_NOT_PRESENT", channelName), MetricKind.COUNTER, 1);
                                serviceRegistry.removeCallbackById(connectionService.sid);
                            } else {
                                Log2.metric(String.format("%s%s_%s", "ROUTER_TTE_ERROR_CODE_",
                                                "SERVICE_NOT_PRESENT", channelName), MetricKind.COUNTER, 1);
                                serviceRegistry.unregisterService(connectionService);
                            }
                            continue;
                        } else {
                            Log2.metric(
                                    String.format("%s%s_%s",
                                            "ROUTER_TTE_ERROR_CODE_", e.a, channelName),
                                    MetricKind.COUNTER, 1);
                            client.responseCode = 500;
                            throw e;
                        }
                    }
                }
                // Reached when the loop ended without a working bridge, for example a callback
                // failing with e.a == 1 (transportInUse stops the loop) or two failed passes for a
                // launched service.
                if (!streamExecuted && (retry == 0 || transportInUse)) {
                    client.responseCode = 500;
                    throw new TTransportException(
                            "Can't connect to the service after retry, sid="
                                    + connectionServiceName);
                }
            } catch (Exception e) {
                // Cleanup for every failure above: the service transport is closed if one was
                // obtained, then the client; any response code set on the way is left as it was.
                Log2.info(logTag, "Connection received but execution failed", e);
                if (serviceTransport != null) {
                    serviceTransport.close();
                }
                if (transport != null) {
                    transport.close();
                }
            }
        }

        /**
         * Looks up the internal transport of the running callback for the given service id
         * and uses it as the outgoing transport to bridge to.
         * @param client The incoming TCymeRenTransport we're intercepting
         * @param connectionServiceName The service we found for this connection
         * @return The outgoing transport we will use to bridge 
         * @throws TTransportException  If we are unable to create the outbound transport for any reason
         */
        public final Transport lookupRunningCallback(final HttpTransport client, final String connectionServiceName, final int retries)
            throws TTransportException {
            // A callback is never launched, only looked up; when it has no internal transport, its
            // registry entry is removed and the client gets 404.
            Transport serviceTransport = serviceRegistry.getInternalTransport(connectionServiceName);
            if (serviceTransport == null) {
                serviceRegistry.removeCallbackById(connectionServiceName);
                client.responseCode = 404;
                throw new TTransportException(Strings.concat("No running callback found for connection, sid=", connectionServiceName));
            }
            return serviceTransport;
        }

        /**
         * Starts the service if needed, waits for it to launch and returns its internal transport.
         * @param client The incoming TCymeRenTransport we're intercepting
         * @param connectionServiceName The service we found for this connection
         * @return The outgoing transport we will bridge through. 
         * @throws TTransportException If unable to create any internal transport of the given service.
         */
        public final Transport launchService(final HttpTransport client, final String connectionServiceName,
            final int retries) throws TTransportException, InterruptedException {
            // The wait below uses ACCEPT_TIMEOUT_MS, 30 seconds.
            RegistrarService registry = serviceRegistry;
            long timeout = ACCEPT_TIMEOUT_MS;
            ServiceRecord record = (ServiceRecord) registry.registeredServices.get(connectionServiceName);
            // System services and internal service ids are never launched here; they only go on to
            // the internal transport lookup at the end.
            boolean isSystemService = registry.systemServices.containsKey(connectionServiceName);
            launch: {
                // With no record, only non-system, non-internal ids log a warning; all of them
                // still fall through to the lookup, which gives 404 if nothing is found.
                if (record == null) {
                    if (!isSystemService && !DeviceUtils.isInternalSid(connectionServiceName)) {
                        Log2.warning("RegistrarService",
                                "Expected startAndWait to launch a service, service not found for: " + connectionServiceName, null);
                    }
                } else if (!isSystemService && !DeviceUtils.isInternalSid(connectionServiceName)) {
                    // Holding the record's monitor is what makes record.wait() below legal, and it
                    // also serializes the running check and launch for one service.
                    synchronized (record) {
                        if (registry.runningServices.containsKey(connectionServiceName)) {
                            Log2.debug("RegistrarService", connectionServiceName + " is already running. Not starting it again.", null);
                            // Leaves the labeled block, skipping the launch and the wait, and goes
                            // straight to the transport lookup.
                            break launch;
                        }
                        synchronized (registry.startingServices) {
                            // add() returning true launches the service; false means an entry for
                            // this id is already present, so this thread only waits for that
                            // start.
                            if (registry.startingServices.add(connectionServiceName)) {
                                record.launch();
                            } else {
                                Log2.debug("RegistrarService",
                                        connectionServiceName + " is already being started. Waiting for it to start.", null);
                            }
                        }
                        Log2.getMetrics();
                        try {
                            // Each pass subtracts only the time since the last wake-up, because
                            // startTime is reset to now. Example: wait returns after 12000 ms, so
                            // remaining goes from 30000 to 18000 and the next wait is at most
                            // 18000 ms.
                            long startTime = System.currentTimeMillis();
                            Log2.metric("SERVICE_LAUNCH_TIME_" + connectionServiceName, MetricKind.START_TIMER, 0);
                            long remaining = timeout;
                            // The loop ends when the service shows up in runningServices, when
                            // remaining reaches zero or below, or when remaining exceeds the
                            // timeout, which happens only if the measured elapsed time was
                            // negative; early wake-ups loop back.
                            while (remaining > 0L && remaining <= timeout
                                    && !registry.runningServices.containsKey(connectionServiceName)) {
                                Log2.debug("RegistrarService", "Waiting on service " + connectionServiceName + " to launch", null);
                                record.wait(remaining);
                                long now = System.currentTimeMillis();
                                long elapsed = now - startTime;
                                remaining -= elapsed;
                                Log2.debug("RegistrarService", "diff=" + elapsed + ", remaining timeout=" + remaining, null);
                                startTime = now;
                            }
                            // The result is decided by runningServices, not by how the loop ended,
                            // so a service that started just as time ran out still counts as
                            // launched.
                            if (!registry.runningServices.containsKey(connectionServiceName)) {
                                Log2.metric("SERVICE_LAUNCH_TIME_" + connectionServiceName, MetricKind.REMOVE_TIMER, 0);
                                Log2.metric("SERVICE_LAUNCH_TIMED_OUT_" + connectionServiceName, MetricKind.COUNTER, 1);
                                Log2.warning("RegistrarService", connectionServiceName + " timed out trying to launch.", null);
                                throw new TTransportException(connectionServiceName + " timed out trying to launch.");
                            }
                            Log2.metric("SERVICE_LAUNCH_TIME_" + connectionServiceName, MetricKind.STOP_TIMER, 0);
                            Log2.debug("RegistrarService", connectionServiceName + " successfully launched, continuing", null);
                        } finally {
                            // The finally block removes the starting mark on success, timeout or
                            // interrupt, so a later connection can trigger a new launch.
                            synchronized (registry.startingServices) {
                                registry.startingServices.remove(connectionServiceName);
                            }
                        }
                    }
                    Log2.debug("RegistrarService",
                            "Service " + connectionServiceName + " has launched, continuing to process connection", null);
                } else {
                    // Reached when a record exists but the id is a system or internal one: nothing
                    // is launched, and only the transport lookup below decides the outcome.
                    Log2.warning("RegistrarService", "Bad SID found attempting to start system service: " + connectionServiceName, null);
                }
            }
            // Every path ends here; a null transport means the service is not running, and the
            // client gets 404.
            Transport serviceTransport = serviceRegistry.getInternalTransport(
                    connectionServiceName);
            if (serviceTransport == null) {
                Log2.error(logTag, "Service is null: " + connectionServiceName, null);
                client.responseCode = 404;
                throw new TTransportException(Strings.concat("No running service found for connection, sid=", connectionServiceName));
            }
            return serviceTransport;
        }


        /**
         * Resolve the service for connection from registry. 
         * @param serviceName Service ID of the service to be resolved.
         * @param client Transport the service is launched upon.
         * @return the Service Description of the service resolved from registry.
         * @throws TTransportException the service can't be resolved.
         */
        public final ServiceDescription resolveService(final String serviceName, final HttpTransport client)
            throws TTransportException {
            // Descriptions are looked up on this device only; a missing one becomes a fresh
            // ServiceDescription with sid "SERVICE_UNKNOWN", so the checks below run on its field
            // values instead of failing on null.
            ServiceDescription description = serviceRegistry.deviceStore.getService(
                    DeviceUtils.getLocalDeviceId(), serviceName);
            if (description == null) {
                description = new ServiceDescription();
                description.sid = "SERVICE_UNKNOWN";
            }
            l0_2 connectionService = new l0_2(description);

            String sourceUuid = client.localDevice.uuid;
            // Each refusal below sets its own response code before throwing: 505, 404, 404 and 506
            // in that order of checks.
            boolean flagCte = p1_2.k(description.flags,
                                        ServiceConstants.FLAG_REQUIRE_CTE);
            Log2.debug(logTag, "Service: " + ((ServiceDescription) connectionService.b).sid
                           + " requires symmetric discovery=" + flagCte, null);
            // With FLAG_REQUIRE_CTE set on the service, a caller whose uuid is not found through
            // DeviceUtils.getDevice is refused with 505.
            if (flagCte && DeviceUtils.getDevice(sourceUuid) == null) {
                client.responseCode = 505;
                throw new TTransportException(Strings.concat("Incoming connection is from unknown device=", sourceUuid));
            }
            // Services whose accessLevel carries DescriptionFlag.LOCAL are refused to incoming
            // connections with 404.
            if (p1_2.k(((ServiceDescription) connectionService.b).accessLevel, DescriptionFlag.LOCAL)) {
                client.responseCode = 404;
                throw new TTransportException(dv.e("Local service ", serviceName,
                        " can't be executed from remote device!"));
            }
            // Computed from the service's security field with EXTERNAL_ENCRYPTION; a mismatch in
            // either direction is refused.
            final boolean serviceIsSecure = p1_2.k(((ServiceDescription) connectionService.b).security,
                    DescriptionConstants.EXTERNAL_ENCRYPTION);
            // The service's encryption requirement must match this router's transport.
            if (serviceIsSecure != secure) {
                client.responseCode = 404;
                throw new TTransportException("This service requires a secure connection.");
            }
            // Direct application connections are accepted only by services whose flags carry
            // FLAG_APPLICATION_PROTOCOL; the others get 506.
            if (client.appConnection
                    && !p1_2.k(description.flags,
                            ServiceConstants.FLAG_APPLICATION_PROTOCOL)) {
                client.responseCode = 506;
                throw new TTransportException("Service does not allow direct application connection");
            }
            return description;
        }

        /**
         * Bridges the input and output {@link Transport}.
         * This method intercepts the connection for the given services and forwards
         * all data to a new outbound client transport. Any input from the client to the server is copied
         * to the outbound transport and any input from the server to the client is copied to the server.
         * @param client Incoming CymeRenTranport to bridge from
         * @param serviceTransport The transport for the service we route to
         * @param associatedTransport the transport used for the associated
         *   tranport of the client Transport.
         * @throws TTransportException If bridging fails the bridging will fail and the calling method will catch the
         * exception and return an error to client.
         */
        public final void bridgeConnection(final HttpTransport client, final Transport serviceTransport,
                final Transport associatedTransport)
            throws TTransportException {
            // Header fields are copied only to an HttpTransport target with its secure flag set;
            // any other HttpTransport target only gets a warning and is opened unchanged.
            if (serviceTransport instanceof HttpTransport) {
                final HttpTransport bridgeOutTrans = (HttpTransport)serviceTransport;
                if (bridgeOutTrans.secure) {
                    // copy over original connection headers
                    bridgeOutTrans.serviceInfo.sid = client.serviceInfo.sid;
                    bridgeOutTrans.localDevice.uuid = client.localDevice.uuid;
                    bridgeOutTrans.localDevice.friendlyName = client.localDevice.friendlyName;
                    bridgeOutTrans.localDevice.setDeviceType(client.localDevice.deviceType);
                    bridgeOutTrans.localDevice.setExtProtocolVersion(client.localDevice.extProtocolVersion);
                    bridgeOutTrans.appId = client.appId;
                    bridgeOutTrans.channelName = client.channelName;
                    bridgeOutTrans.validationResult = client.validationResult;
                    bridgeOutTrans.protocolName = client.protocolName;
                    // routeConfig is cleared rather than copied; every other field here takes the
                    // incoming connection's value.
                    bridgeOutTrans.routeConfig = null;
                    bridgeOutTrans.connectionId = client.connectionId;
                    bridgeOutTrans.connectionVersion = client.connectionVersion;
                    bridgeOutTrans.connectionMetadata = client.connectionMetadata;
                    bridgeOutTrans.serviceHash = client.serviceHash;
                    bridgeOutTrans.accountHint = client.accountHint;
                    bridgeOutTrans.amznDeviceType = client.amznDeviceType;

                    //handle security
                    bridgeOutTrans.localPublicKey = client.localPublicKey;
                    bridgeOutTrans.remotePublicKey = client.remotePublicKey;
                    bridgeOutTrans.authToken = client.authToken;
                    bridgeOutTrans.directConnInfo = client.directConnInfo;
                    bridgeOutTrans.appConnection = client.appConnection;
                    boolean isAuthenticationFeatureTransport;
                    // The auth token step runs only if the outgoing transport's underlying
                    // transport is a Readiness reporting open and no token was copied from the
                    // client.
                    Transport transport = bridgeOutTrans.underlyingTransport;
                    Log2.debug("TCymeRenTransport", "isAuthenticationFeatureTransport - transport:" + transport, null);
                    if (transport instanceof Readiness) {
                        isAuthenticationFeatureTransport = ((Readiness)transport).isOpen();
                    } else {
                        isAuthenticationFeatureTransport = false;
                    }
                    // Token failures are logged and never thrown: a failed description lookup
                    // skips the token, and without the ManagedTransport feature it stays null, yet
                    // bridging goes on in both cases.
                    if (isAuthenticationFeatureTransport && bridgeOutTrans.authToken == null) {
                        try {
                            ServiceDescription svcDesc = null;
                            try {
                                String sid = bridgeOutTrans.serviceInfo.sid;
                                Device2 targetDevice = DeviceUtils.getLocalDevice();
                                DeviceFilter filter = new DeviceFilter(targetDevice, sid);
                                svcDesc = DeviceUtils.lookupDescription(filter);
                            } catch (Exception e) {
                                Log2.error("TCymeRenTransport", "quickDescriptionLookup failed.", e);
                            }
                            if (svcDesc == null) {
                                Log2.warning("TCymeRenTransport",
                                        "Skipping authToken. Failed to create Description during writeConnectionHeaders for service "
                                                + bridgeOutTrans.serviceInfo.sid, null);
                            } else {
                                if (PlatformManager.getInstance()
                                                   .hasFeature(ManagedTransport.class)) {
                                    bridgeOutTrans.authToken = PlatformManager.getInstance()
                                            .getFeature(ManagedTransport.class).getSession();
                                }
                                Log2.debug("TCymeRenTransport",
                                        "Set up internal route auth token:" + bridgeOutTrans.authToken, null);
                            }
                        } catch (TTransportException tte) {
                            Log2.error("TCymeRenTransport",
                                    "cannot generate auth token for internal route", tte);
                        }
                    }
                } else {
                    Log2.warning("TCymeRenTransport", "Attempting to change "
                            + "header values incorrectly.", null);
                }
            }
            // All copied fields are set before open() is called on the service transport.
            serviceTransport.open();
            if (serviceTransport instanceof HttpTransport) {
                HttpTransport bridgeOutTrans = (HttpTransport) serviceTransport;
                // For application connections, the service transport's directConnInfo is placed in
                // the client's response headers; the map is created with room for one entry if
                // absent.
                if (client.appConnection) {
                    String directConnValue = bridgeOutTrans.directConnInfo;
                    if (client.responseHeaders == null) {
                        client.responseHeaders = new HashMap<String, String>(1);
                    }
                    client.responseHeaders.put(
                            "x-amzn-app-conn-info", directConnValue);
                }
            }
            try {
                // One bridge per direction; each closes both transports when it ends, so the end
                // of either direction also closes the transports the other is using.
                bridgeExecutor.submit("Ext-Svc:" + client.connectionId, new
                        TransportBridge(client, serviceTransport,
                                "External->Service Connection Id: " + client.connectionId));
                bridgeExecutor.submit("Svc-Ext:" + client.connectionId, new
                        TransportBridge(serviceTransport, client,
                                "Service->External Connection Id: " + client.connectionId));
                // The associated pair gets a single client-to-service bridge, and only when both
                // sides exist; the service-side transport is opened before the task is submitted.
                if (associatedTransport != null && client.associatedTransport != null) {
                    associatedTransport.open();
                    //send the outputs from the client to the service
                    bridgeExecutor.submit("Assoc-Svc:" + client.connectionId, new
                            TransportBridge(client.associatedTransport, associatedTransport,
                                        "External(Associated)->Service"));
                }
            } catch (final RejectedExecutionException re) {
                Log2.warning(logTag, "Transport bridge thread pool full. "
                        + "Connection Id: " + client.connectionId + " Cannot execute connection :"
                        + re.getMessage(), null);
                // Rejection becomes WPTException(1001); run() maps that to 500, and its catch
                // closes both transports, including any already handed to a submitted bridge.
                throw new WPTException(1001);
            }
        }
    }

    /**
     * Represents the bridge that will funnel connection input directly from one transport to another
     */
    public static final class TransportBridge implements Runnable {
        /**
         * Text used only in log messages to name the direction of this bridge.
         */
        public final String label;
        public final String timerName;
        public final Transport inTransport;
        public final Transport outTransport;

        /**
         * Constructor.
         * @param in The input transport
         * @param out The output transport
         * @param label The label to label this bridge
         */
        public TransportBridge(final Transport in, final Transport out, final String label) {
            this.inTransport = in;
            this.outTransport = out;
            this.label = label;
            // The metric name is derived from the input transport; for a non-HTTP input it is just
            // the class's simple name.
            timerName = buildTimerName("SERVER_METHOD_CALL_PROCESSING_TIME_", in);
            Log2.getMetrics();
        }

        /**
         * Bridges the connection between two {@link Transport}.
         *
         *
         * Copies all data read from the input transport to the output transport
         * until the input is exhausted or fails, then closes both transports.
         */
        @Override
        public final void run() {
            final String tag = "TThreadPoolServiceRouter.TransportBridge";
            Log2.debug(tag, "Starting bridge " + label + ", in=" + inTransport + ", out_=" + outTransport, null);
            // With a missing side the bridge returns before the try, so neither transport is
            // closed here.
            if (inTransport == null || outTransport == null) {
                return;
            }
            try {
                // Copies in chunks of up to 4096 bytes, each written and flushed at once; a read
                // of zero or less ends the loop normally, and the finally block still closes both
                // sides.
                byte[] buffer = new byte[4096];
                int read = 0;
                while ((read = inTransport.read(buffer, 0, buffer.length)) > 0) {
                    // The timer covers only the write and flush of one chunk, not the blocking
                    // read.
                    Log2.metric(timerName, MetricKind.START_TIMER, 0);
                    outTransport.write(buffer, 0, read);
                    outTransport.flush();
                    Log2.metric(timerName, MetricKind.STOP_TIMER, 0);
                }
            } catch (TTransportException e) {
                Log2.metric(timerName, MetricKind.REMOVE_TIMER, 0);
                // Per the log messages, e.a 4 is end of stream and 1 a socket that is not open;
                // both are logged at debug, and any other value as a warning.
                if (e.a == 4) {
                    Log2.debug(tag, label + " closed connection. EOF Reached. Message : "
                            + e.getMessage(), null);
                } else if (e.a == 1) {
                    Log2.debug(tag, label + " closed connection. Socket Not Open. Message : "
                            + e.getMessage(), null);
                } else {
                    Log2.warning(tag, "Transport error on " + label, e);
                }
            } catch (Exception e) {
                Log2.metric(timerName, MetricKind.REMOVE_TIMER, 0);
                Log2.warning(tag, "Error occurred during processing of message in " + label
                        + " message:" + e.getMessage(), e);
            } finally {
                // Close both transports.
                outTransport.close();
                inTransport.close();
            }
        }
    }

    /*
     * Utility method to build timer name.
     */
    public static String buildTimerName(final String prefix, final Transport client) {
        // A null transport yields a null name, which serve() and run() then pass on as the metric
        // name.
        if (client == null) {
            return null;
        }
        String actualName = null;
        String channel = null;
        if (client instanceof HttpTransport) {
            HttpTransport httpT = (HttpTransport)client;
            channel = httpT.channelName;
            final String serviceId = httpT.serviceInfo.sid;
            // Ids not matched by isInternalSid are used whole, for example prefix
            // "ROUTER_ACCEPT_", sid "media" and channel "inet" give "ROUTER_ACCEPT_media_inet".
            if (!DeviceUtils.isInternalSid(serviceId)) {
                actualName = serviceId;
            } else if (com.google.gson.internal.c_2.f(serviceId)
                    || !serviceId.startsWith("cb_")) {
                // For internal ids the part after the last underscore is used: "a_b_xyz" gives
                // "xyz". With no underscore, one only at index 0, or a "cb_" id failing the c_2.f
                // check, the name stays null and String.format writes "null".
                int index = serviceId.lastIndexOf("_");
                if (index > 0) {
                    actualName = serviceId.substring(index + 1);
                }
            }
        } else {
            // Non-HTTP transports return the class's simple name with no prefix and no channel.
            return client.getClass().getSimpleName();
        }
        return String.format("%s%s_%s", prefix, actualName, channel);
    }
}
