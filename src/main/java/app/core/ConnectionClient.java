/*
 * Connects to a local or remote service and returns a client built by the supplied ClientFactory,
 * keeping at most one transport and client open per instance. A getter calls connectMetered, which
 * wraps connectAttempts with counters. connectAttempts loops over connectOnce, which asks
 * resolveTransport for a transport (registrar lookup, route and channel choice, HttpTransport
 * wrapping), opens it and builds the client. Failures pass through handleConnectionError and
 * handleHttpError, which turn them into coded WPTExceptions or into a RetryableException that
 * drives a retry, a protocol switch or a fail-over to another channel. The fields transport,
 * client, protocol and channelId are shared across these methods, so the connect entry points are
 * synchronized, and a constructor or init must run before any of them.
 */
package app.core;

import androidx.datastore.preferences.protobuf.u_2;
import androidx.lifecycle.p1_2;

import strings.StringBuilderUtil;

import text.StringFormat;

import app.platform2.PlatformManager;

import app.transport.BridgeTransport;
import app.transport.DelegatingTransport;
import app.transport.HttpTransport;
import app.transport.ManagedTransport;
import app.transport.PlaceholderTransport;
import app.transport.PropertyMap;
import app.transport.Provider2;
import app.transport.TransportConfig;
import app.transport.TransportFactory;

import com.amazon.whisperlink.exception.RetryableException;
import com.amazon.whisperlink.exception.WPTException;

import session.ProtocolSession;

import device.ConnectionInfo;
import device.Device2;
import device.DeviceCallback;
import device.DescriptionConstants;
import device.DescriptionFlag;
import device.InetEndpoint;
import device.Registrar;
import device.ServiceConstants;
import device.ServiceDescription;

import rpc.Client;
import rpc.ClientFactory;

import protocol.ProtocolWrapper;

import transport.Transport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * Class which helps to establish a connection with a service and obtain a usable client.
 *
 * <p>This client maintains a single open connection to a service at a time. If there is an existing
 * connection, the client will be re-used.
 *
 */
public final class ConnectionClient<N, T extends Client> {

    /**
     * Transport in use; connectOnce sets it before opening it, and close resets it to null, so a
     * failed attempt does not leave its transport here.
     */
    public Transport transport;
    /**
     * Cached client; while it is non-null, connectAttempts returns it at once without touching the
     * network, and close clears it.
     */
    public N client;
    /**
     * Target device, or null when the caller passed a null or empty device; resolveTransport then
     * uses the local device.
     */
    public Device2 device;
    public ServiceDescription description;
    /**
     * Channel of the last transport chosen by resolveTransport; it appears in the metric keys and
     * is the value excluded on fail-over.
     */
    public String channelId;
    /**
     * Private copy of the caller's allowed channels, tried in order by connectWithChannels; null
     * when none were given.
     */
    public ArrayList channels;
    /**
     * Name used in metric keys: the app package name for local-only descriptions, otherwise the
     * description's name.
     */
    public String serviceName;
    /**
     * Protocol for the next attempt. connectAttempts clears it at its start, and handleHttpError
     * replaces it when the peer answers 501 and names an alternative protocol.
     */
    public String protocol;
    public ClientFactory<T> clientFactory;
    /**
     * When false, no metric is recorded. The DeviceCallback constructor leaves it false, while the
     * other argument-taking constructors set it to true.
     */
    public boolean metricsEnabled;

    /**
     * Substrings searched for in an exception message by handleConnectionError; any match is
     * reported as an unreachable device. That loop walks exactly three entries, so its bound must
     * change with this array.
     */
    public static final String[] unreachableErrors =
            new String[] {
                "ETIMEDOUT", // Timed out
                "EHOSTUNREACH", // No route to host
                "ECONNREFUSED" // Connection refused
            };

    /** Callback for the connection status. */
    public interface ClientCallback<N> {
        /**
         * This method is invoked when connected.
         *
         * @param client - This is the object which must be used to communicate with the remote
         *     service.
         * @throws TException when an exception occurs.
         */
        void onConnected(N client) throws TException;

        /**
         * This is invoked when there is a failure to connect.
         *
         * @param errorCode - Error code of type WPTException
         */
        void onFailure(int errorCode);
    }

    public interface ClientMarker<N> {}

    /**
     * Initialize the connection client. This must be called before instantiating a thrift client.
     */
    public final void init(
            Device2 device,
            ServiceDescription description,
            ClientFactory clientFactory,
            ArrayList channels) {
        // Clearing the client and transport makes a re-initialised instance reconnect instead of
        // returning a client for the previous target.
        this.client = null;
        this.transport = null;
        this.clientFactory = clientFactory;
        // An empty device is stored as null, which later selects the local-device paths in
        // resolveTransport and handleConnectionError.
        this.device =
                device != null && !DeviceUtils.isEmptyDevice(device)
                        ? device
                        : null;
        this.description = description;
        // The list is copied, so later changes by the caller do not alter the order
        // connectWithChannels tries; an empty list is treated like null.
        this.channels =
                channels != null && !channels.isEmpty()
                        ? new ArrayList(channels)
                        : null;
        // description is dereferenced here, so it must not be null even when init is called
        // directly.
        this.serviceName =
                DeviceUtils.isLocalOnly(description)
                        ? PlatformManager.getInstance().getAppPackageName()
                        : description.name;
        Log2.reset();
    }

    /**
     * Leaves every field unset; init must be called before any connect method.
     */
    public ConnectionClient() {}

    /**
     * Initialize the connection client. This must be called before instantiating a thrift client.
     *
     * @param device - target device
     * @param description to connect to
     * @param clientFactory a factory to create a TProtocol and then create a TServiceClient using
     *     the protocol.
     */
    public ConnectionClient(
            Device2 device, ServiceDescription description, ClientFactory<T> clientFactory) {
        // Delegates with no channel list, so connectWithChannels falls back to a single attempt
        // with no channel named.
        this(device, description, clientFactory, null);
        metricsEnabled = true;
    }

    public ConnectionClient(
            Device2 device,
            ServiceDescription description,
            ClientFactory clientFactory,
            ArrayList channels) {
        super();
        // Both checks run before init, which reads the description and would fail on null.
        if (device == null) {
            throw new IllegalArgumentException("Input Device is null");
        }
        if (description == null) {
            throw new IllegalArgumentException("Input Description is null");
        }
        init(device, description, clientFactory, channels);
        metricsEnabled = true;
    }

    /**
     * Initialize the connection client. This must be called before instantiating a thrift client.
     *
     * @param callback service info
     * @param clientFactory a factory to create a TProtocol and then create a TServiceClient using
     *     the protocol.
     */
    public ConnectionClient(DeviceCallback callback, ClientFactory<T> clientFactory) {
        super();
        if (callback == null) {
            throw new IllegalArgumentException("Input DeviceCallback is null");
        }
        ServiceDescription callbackDescription = callback.description;
        if (callbackDescription == null) {
            throw new IllegalArgumentException("Input DeviceCallback has null description");
        }
        if (clientFactory == null) {
            throw new IllegalArgumentException("Input TServiceClientFactory<T> is null");
        }
        // callback.device is not checked; a null device is stored as null by init, and the local
        // device is then used. metricsEnabled keeps its default of false here.
        init(callback.device, callbackDescription, clientFactory, null);
    }

    /**
     * Closing first and then nulling both fields makes the next connect call rebuild the transport
     * and the client; on an already closed instance this only logs.
     */
    public final synchronized void close() {
        Log2.debug(
                "Connection",
                "calling Connection.close for device() " + DeviceUtils.describeDevice(device),
                null);
        if (transport != null) {
            transport.close();
            transport = null;
        }
        this.client = null;
    }

    /* Establish a connection to a target remote service. */
    public final synchronized N getClient() throws TException {
        // Uses no channel, a timeout of 0 and no value holder; if a client is already open, the
        // cached client is returned.
        return (N) connectMetered(null, 0, null);
    }

    /**
     * Establish a connection to a target remote service using the given timeout.
     *
     * @param timeout value passed on to the transport
     * @throws com.amazon.whisperlink.exception.WPTException If there is an unexpected error
     */
    public final synchronized N getClientForAttempt(int timeout) throws TException {
        // The timeout is passed through to resolveTransport, where a negative value is clamped to
        // 0 in the transport config.
        return (N) connectMetered(null, timeout, null);
    }

    /**
     * Establish a connection to a target remote service. When the callback key is
     * FILTERED_CHANNELS, each of the filtered channels is tried in turn.
     *
     * @param callback holder of the key and the value passed with the connection
     */
    public final synchronized Object connectWithChannels(ValueHolder callback)
            throws TException {
        // Reads callback.key, so callback must not be null. Without the FILTERED_CHANNELS key or a
        // channel list, one attempt is made with no channel named.
        if (!"FILTERED_CHANNELS".equals(callback.key)
                || this.channels == null
                || this.channels.isEmpty()) {
            return connectMetered((String) null, 0, callback);
        }
        // Channels are tried in list order and the first success wins. With channels A, B and C, a
        // failure on A followed by success on B returns B's client, and C is never tried. Because
        // connectAttempts returns a cached client, an already open connection is returned on the
        // first iteration whatever channel it uses.
        TException lastError = null;
        Iterator it2 = this.channels.iterator();
        while (it2.hasNext()) {
            String s = (String) it2.next();
            try {
                return connectMetered(s, 0, callback);
            } catch (TException error) {
                Log2.error("Connection", String.format("Connection with %s fails", s), null);
                Log2.debug("Connection", "Error:", error);
                lastError = error;
            }
        }
        // When every channel fails, the error from the last channel tried is rethrown, not the
        // first.
        if (lastError == null) {
            throw new TException("Cannot make connection");
        }
        throw lastError;
    }

    public final synchronized Object connectMetered(
            String channel, int timeout, ValueHolder callback)
            throws TException {
        Object client;
        // Collects channels that connectAttempts excludes during fail-over; a fresh set per call
        // means exclusions never carry over between calls.
        HashSet<String> failedChannels = new HashSet<>();
        try {
            if (metricsEnabled) {
                // Counted once per call under CONNECTION_ATTEMPTS_ plus serviceName, however many
                // retries or fail-overs follow.
                Log2.recordMetric(
                        "CONNECTION_ATTEMPTS_" + serviceName,
                        Log2.MetricType.MetricKind.COUNTER,
                        1);
            }
            // connectAttempts fills failedChannels as it excludes channels, which is why the catch
            // block below can count each of them.
            client = connectAttempts(channel, timeout, callback, failedChannels);
            if (metricsEnabled) {
                // channelId is read after connectAttempts, so the success is credited to the
                // channel that connected. With serviceName svc and channel chanA, the key is
                // CONNECTION_SUCCESS_svc_chanA.
                Log2.recordMetric(
                        String.format(
                                "%s%s_%s",
                                new Object[] {
                                    "CONNECTION_SUCCESS_", serviceName, channelId
                                }),
                        Log2.MetricType.MetricKind.COUNTER,
                        1);
            }
            return client;
        } catch (TException e) {
            if (metricsEnabled) {
                // Each channel excluded during fail-over gets its own failure count, followed by
                // one for the channel of the final attempt. Channels excluded before a later
                // success are never counted, because this runs only on failure.
                if (!failedChannels.isEmpty()) {
                    Iterator it = failedChannels.iterator();
                    while (it.hasNext()) {
                        Log2.recordMetric(
                                String.format(
                                        "%s%s_%s",
                                        new Object[] {
                                            "CONNECTION_FAILURE_",
                                            serviceName,
                                            (String) it.next()
                                        }),
                                Log2.MetricType.MetricKind.COUNTER,
                                1);
                    }
                }
                Log2.recordMetric(
                        String.format(
                                "%s%s_%s",
                                new Object[] {
                                    "CONNECTION_FAILURE_", serviceName, channelId
                                }),
                        Log2.MetricType.MetricKind.COUNTER,
                        1);
            }
            throw e;
        }
    }

    /**
     * Connect to the service
     *
     * @param channel the logical channel to connect on
     * @param timeout the timeout passed on to the transport
     * @param callback holder of the key and the value passed with the connection
     * @param failedChannelsSet set of channels that already failed
     * @return the client of the required service
     * @throws TException when the connection can not be made
     */
    public final synchronized Object connectAttempts(
            String channel, int timeout, ValueHolder callback, HashSet<String> failedChannelsSet)
            throws TException {
        // This early return keeps one open connection per instance; the channel, timeout and
        // holder of this call are ignored while a client is cached.
        if (client != null) {
            return client;
        }
        // Each call starts without a protocol, so a switch made after a 501 in an earlier call
        // does not carry over.
        protocol = null;
        // Counts retries on the current channel. A fail-over resets it to 0, so each channel gets
        // its own retry budget.
        int numAttempts = 0;
        while (true) {
            Log2.debug(
                    "Connection",
                    "Connection Attempt #:"
                            + numAttempts
                            + ": Excluded transports :"
                            + failedChannelsSet,
                    null);
            boolean connected = false;
            try {
                // connectOnce reads this.protocol, which handleHttpError may have replaced during
                // the previous iteration.
                this.client = (N) connectOnce(channel, protocol, timeout, callback, failedChannelsSet);
                connected = true;
                return this.client;
            } catch (RetryableException retryableException) {
                // When the exception held in the RetryableException is a WPTException, its code is
                // counted before the retry decision.
                Exception cause = retryableException.a;
                if ((cause instanceof WPTException) && this.metricsEnabled) {
                    Log2.recordMetric(
                            String.format(
                                    "%s%d_%s_%s",
                                    new Object[] {
                                        "CLIENT_WPTE_ERROR_CODE_",
                                        Integer.valueOf(((WPTException) cause).a),
                                        serviceName,
                                        channelId
                                    }),
                            Log2.MetricType.MetricKind.COUNTER,
                            1);
                }
                // checkRetry throws once the count reaches 2, so retryable failures allow one
                // retry per channel. The first failure leaves numAttempts at 1 and loops; the
                // second makes it 2 and ends the loop with a WPTException.
                numAttempts++;
                checkRetry(numAttempts, retryableException);
            } catch (WPTException wpte) {
                if (this.metricsEnabled) {
                    String msg = wpte.getMessage();
                    // Unless c_2.f accepts the message, a message that mentions
                    // SocketTimeoutException is counted under code 1007 instead of the exception's
                    // own a value.
                    if (com.google.gson.internal.c_2.f(msg)
                            || !msg.contains("SocketTimeoutException")) {
                        Log2.recordMetric(
                                String.format(
                                        "%s%d_%s_%s",
                                        new Object[] {
                                            "CLIENT_WPTE_ERROR_CODE_",
                                            Integer.valueOf(wpte.a),
                                            serviceName,
                                            channelId
                                        }),
                                Log2.MetricType.MetricKind.COUNTER,
                                1);
                    } else {
                        Log2.recordMetric(
                                String.format(
                                        "%s%d_%s_%s",
                                        new Object[] {
                                            "CLIENT_WPTE_ERROR_CODE_",
                                            Integer.valueOf(1007),
                                            serviceName,
                                            channelId
                                        }),
                                Log2.MetricType.MetricKind.COUNTER,
                                1);
                    }
                }
                Log2.error(
                        "Connection",
                        "Exception in connection. Exception code :"
                                + wpte.a
                                + " :"
                                + wpte.getClass().toString()
                                + " :"
                                + wpte.getMessage(),
                        null);
                // Fail over to another transport only when no channel was requested
                if (com.google.gson.internal.c_2.f(channel)) {
                    // Only codes 2 and 1012 fail over. handleConnectionError throws these for
                    // unreachable-device messages and for transport exceptions of type 1 or 3 on a
                    // remote device. A null channelId leaves nothing to exclude, so the error is
                    // rethrown instead.
                    int i = wpte.a;
                    if ((i == 2 || i == 1012) && this.channelId != null) {
                        Log2.info("Connection", "Excluded transport :" + this.channelId, null);
                        if (this.metricsEnabled) {
                            Log2.recordMetric(
                                    String.format(
                                            "%s%s_%s",
                                            new Object[] {
                                                "CONNECTION_FAIL_OVER_",
                                                serviceName,
                                                this.channelId
                                            }),
                                    Log2.MetricType.MetricKind.COUNTER,
                                    1);
                        }
                        // The excluded channel is skipped by route selection in resolveTransport,
                        // so the next iteration picks another channel or gets no transport.
                        failedChannelsSet.add(this.channelId);
                        numAttempts = 0;
                        continue;
                    }
                }
                // Any other WPTException, or one raised when the channel test above fails, ends
                // the loop.
                throw wpte;
            } finally {
                // connected is set only after a client is obtained. Every failure path, including
                // the continue for fail-over and a retry, therefore closes the transport and
                // clears the client before the next iteration or the throw.
                if (!connected) {
                    close();
                }
            }
        }
    }

    /**
     * Connect to the service
     *
     * @param logicalName the logical channel to connect to
     * @param protocol the protocol to be used in communication with the service to connect to
     * @param timeoutMillis the specified timeout
     * @param vh holder of the key and the value passed with the connection
     * @param failedChannelsSet the set with failed connection channels
     * @return the client associated with the service
     * @throws WPTException
     */
    public final Object connectOnce(
            String logicalName, String protocol, int timeoutMillis, ValueHolder vh, HashSet failedChannelsSet)
            throws WPTException, RetryableException {
        // The attempt holds the instance lock because it writes transport and client, which close
        // and the synchronized connect methods also touch.
        synchronized (this) {
            String logS =
                    "doConnectOnce, device="
                            + DeviceUtils.describeDevice(this.device)
                            + ", service="
                            + this.description
                            + ", protocol="
                            + protocol
                            + ", channel="
                            + logicalName
                            + "; excluded="
                            + failedChannelsSet;
            ProtocolSession callbackProtocol = null;
            Log2.debug("Connection", logS, null);
            try {
                // For local-only descriptions the holder is dropped, so no external route is
                // injected into the destination device.
                ConnectionParams params = createConnectionParams(logicalName, vh);
                // holderFlag is 0 only when a value holder was given; -1 leaves the HttpTransport
                // field untouched.
                int holderFlag;
                if (vh != null) {
                    holderFlag = 0;
                } else {
                    holderFlag = -1;
                }
                // resolveTransport also sets channelId, which the metric keys below use.
                Transport newTransport = resolveTransport(params, protocol, timeoutMillis, failedChannelsSet);
                this.transport = newTransport;
                // A missing transport is thrown inside the try block, so it is also caught below
                // and goes through handleConnectionError.
                if (newTransport == null) {
                    throw new WPTException(1);
                }
                if (holderFlag != -1 && newTransport instanceof HttpTransport) {
                    ((HttpTransport) newTransport).holderFlag = holderFlag;
                }
                // On a fresh attempt this.client is null, so getCachedClient returns non-null only
                // for a PlaceholderTransport whose name is in the registry. In that case the
                // transport is not opened and no setup timer runs.
                if ((this.client = getCachedClient()) == null) {
                    // This START_TIMER pairs under the same key with STOP_TIMER after the client
                    // is built, or with REMOVE_TIMER in the catch block when setup fails.
                    if (metricsEnabled) {
                        Log2.recordMetric(
                                String.format(
                                        "%s%s_%s",
                                        new Object[] {
                                            "CONNECTION_SETUP_TIME_",
                                            serviceName,
                                            channelId
                                        }),
                                Log2.MetricType.MetricKind.START_TIMER,
                                0);
                    }
                    // The transport must be open before the protocol and client are built on it;
                    // if opening fails, control goes straight to the catch block with no client
                    // built.
                    this.transport.open();
                    Transport openedTransport = this.transport;
                    if (openedTransport instanceof HttpTransport) {
                        HttpTransport httpTransport = (HttpTransport) openedTransport;
                        ClientFactory factory = clientFactory;
                        // The protocol is created once per HttpTransport and kept on it. A null
                        // name or bp uses ProtocolWrapper; any other name goes through
                        // DeviceUtils.createProtocol.
                        if (httpTransport.protocol == null) {
                            String protocolName = httpTransport.protocolName;
                            httpTransport.protocol =
                                    protocolName != null && !"bp".equals(protocolName)
                                            ? DeviceUtils.createProtocol(httpTransport.protocolName, httpTransport)
                                            : new ProtocolWrapper(httpTransport);
                        }
                        this.client = (N) factory.getClient(httpTransport.protocol);
                        // A secondary transport gets a protocol chosen by the same name rule as
                        // the primary one.
                        Transport secondaryTransport = httpTransport.secondaryTransport;
                        if (secondaryTransport != null) {
                            String protocolName = httpTransport.protocolName;
                            callbackProtocol =
                                    protocolName != null && !"bp".equals(protocolName)
                                            ? DeviceUtils.createProtocol(httpTransport.protocolName, secondaryTransport)
                                            : new ProtocolWrapper(secondaryTransport);
                        }
                        if (callbackProtocol != null) {
                            ClientFactory callbackFactory = clientFactory;
                            callbackFactory.getClient(callbackProtocol);
                        }
                    } else {
                        // Any transport that is not an HttpTransport is wrapped directly in a
                        // ProtocolWrapper.
                        ClientFactory factory = clientFactory;
                        this.client = (N) factory.getClient(new ProtocolWrapper(this.transport));
                    }
                    if (metricsEnabled) {
                        Log2.recordMetric(
                                String.format(
                                        "%s%s_%s",
                                        new Object[] {
                                            "CONNECTION_SETUP_TIME_",
                                            serviceName,
                                            channelId
                                        }),
                                Log2.MetricType.MetricKind.STOP_TIMER,
                                0);
                    }
                }
            } catch (Exception cce) {
                // Any exception from resolving, opening or building the client lands here and is
                // remapped in a fixed order.
                Log2.debug("Connection", "Exception in connection:" + cce.getMessage(), cce);
                if (metricsEnabled) {
                    Log2.recordMetric(
                            String.format(
                                    "%s%s_%s",
                                    new Object[] {
                                        "CONNECTION_SETUP_TIME_",
                                        serviceName,
                                        channelId
                                    }),
                            Log2.MetricType.MetricKind.REMOVE_TIMER,
                            0);
                }
                // handleConnectionError throws for the error kinds it recognises. If it returns,
                // handleHttpError tries the HTTP response code. The generic -1 error below is
                // thrown only when both return.
                handleConnectionError(cce);
                handleHttpError(this.transport, protocol, cce);
                throw new WPTException(-1, "Unknown error: " + cce.getClass().toString() + ":" + cce.getMessage());
            }
            // A factory that yields null is reported as a coded failure instead of handing null to
            // the caller.
            N connectedClient = this.client;
            if (connectedClient == null) {
                throw new WPTException(-1, "Connection client is null");
            }
            return connectedClient;
        }
    }

    /**
     * Only a PlaceholderTransport changes client here, taking it from the shared registry keyed by
     * the transport's name; for any other transport the current client is returned unchanged.
     */
    public final N getCachedClient() {
        if (this.transport instanceof PlaceholderTransport) {
            Log2.debug("Connection", "Returning a cache transport for " + this.description.name, null);
            String str = ((PlaceholderTransport) this.transport).name;
            this.client = (N) PlaceholderTransport.registry.get(str);
            // A registry miss leaves client null, so connectOnce goes on to open the transport and
            // build a client itself.
            if (this.client == null) {
                Log2.error("Connection", "Unable to get client for TWpObjectCacheTransport: " + ((PlaceholderTransport) this.transport).name, null);
                if (this.metricsEnabled) {
                    Log2.recordMetric(
                            String.format("%s%s_%s",
                                    new Object[]{"CLIENT_TWPOCTRANSPORT_ERROR_", this.serviceName, this.channelId}),
                            Log2.MetricType.MetricKind.COUNTER, 1);
                }
            }
        }
        return this.client;
    }

    /**
     * Builds the fixed snapshot of the target that resolveTransport works from; synchronized
     * because it reads device and description.
     */
    public final synchronized ConnectionParams createConnectionParams(String logicalName, ValueHolder vh) {
        ValueHolder holder = DeviceUtils.isLocalOnly(description) ? null : vh;
        return new ConnectionParams(device, description, logicalName, holder);
    }

    public final Transport resolveTransport(
            ConnectionParams connectionParams, String protocol, int timeoutMillis, HashSet failedChannelsSet)
            throws TTransportException {
        TransportFactory.TransportResult result;
        int bufferSizeBytes;
        boolean isCacheService = false;
        // device may be reassigned below to the registrar's copy when that copy can serve the
        // requested channel.
        Device2 device = connectionParams.device;
        String logicalName = connectionParams.channel;
        ValueHolder vh = connectionParams.callback;
        ConnectionInfo connectionInfo;
        // With no target device, both the destination and the local side are the local device, and
        // the registrar is not consulted.
        if (device == null || DeviceUtils.isEmptyDevice(device)) {
            connectionInfo = new ConnectionInfo();
            connectionInfo.device = connectionInfo.localDevice = DeviceUtils.getLocalDevice();
        } else {
            ConnectionClient registrarConnection = null;
            try {
                // The registrar is reached through another ConnectionClient, whose client is used
                // to look up a ConnectionInfo for the device's uuid.
                registrarConnection = DeviceUtils.getRegistrar();
                Object registrar;
                // The registrar connection's client is obtained (connecting if needed) under that
                // connection's lock, and the connection is always closed afterward, even on failure.
                synchronized (registrarConnection) {
                    registrar = registrarConnection.getClient();
                }
                connectionInfo = ((Registrar) registrar).lookup(device.uuid);
            } catch (TException e3) {
                Log2.warn("TTransportManager", "Exception when trying to get ConnectionInfo from Registrar. Using the default device passed in. Exception :" + e3.getMessage(), null);
                connectionInfo = new ConnectionInfo();
                connectionInfo.localDevice = DeviceUtils.getLocalDevice();
                connectionInfo.device = device;
            } finally {
                if (registrarConnection != null) {
                    registrarConnection.close();
                }
            }
            // The looked-up device is kept only if it has routes and either c_2.f(logicalName)
            // holds or it has a route for logicalName; otherwise the caller's device becomes the
            // destination.
            Device2 remoteDevice = connectionInfo.device;
            if (remoteDevice == null || remoteDevice.getRoutesSize() == 0) {
                connectionInfo.device = device;
            } else if (com.google.gson.internal.c_2.f(logicalName) || remoteDevice.routes.containsKey(logicalName)) {
                device = remoteDevice;
            } else {
                connectionInfo.device = device;
            }
            // An address in the holder is stored as the destination's route for logicalName,
            // replacing any looked-up route for that channel before a route is chosen below.
            if (vh != null) {
                InetEndpoint externalAddress = vh.value;
                if (externalAddress != null) {
                    connectionInfo.device.routes.put(logicalName, externalAddress);
                }
            }
        }
        ConnectionInfo info = connectionInfo;
        ServiceDescription serviceDesc = connectionParams.description;
        // When both p1_2.k checks against BRIDGE hold, route selection is skipped. The transport
        // comes from TransportFactory with no channel, is wrapped in a BridgeTransport for the
        // device, and bypasses the HttpTransport wrapping below.
        if (p1_2.k(serviceDesc.type, ServiceConstants.BRIDGE) && p1_2.k(serviceDesc.flag, DescriptionFlag.BRIDGE)) {
            isCacheService = true;
        }
        if (isCacheService) {
            Log2.debug("TTransportManager", String.format("Get transport for bridge service %s", serviceDesc.name), null);
            TransportFactory.TransportResult transportResult = TransportFactory.create(serviceDesc, null, timeoutMillis, failedChannelsSet);
            if (transportResult != null) {
                result = new TransportFactory.TransportResult(new BridgeTransport(transportResult.transport, device, false), transportResult.channel, null);
            } else {
                // An empty result makes this method return null, which connectOnce turns into a
                // WPTException.
                result = new TransportFactory.TransportResult(null, null, null);
            }
        } else {
            if (vh == null) {
                bufferSizeBytes = timeoutMillis;
            } else {
                bufferSizeBytes = 0;
            }
            Device2 destinationDevice = info.device;
            boolean isLocalDevice = false;
            String ownerChannel = null;
            // A destination with no usable device gets its transport from TransportFactory for the
            // given channel, which is also passed the excluded channels.
            if (destinationDevice == null || DeviceUtils.isEmptyDevice(destinationDevice)) {
                Log2.debug("TTransportManager",
                        String.format("Get transport for local device %s", serviceDesc.name),
                        null);
                result = TransportFactory.create(serviceDesc, logicalName, timeoutMillis, failedChannelsSet);
            } else {
                Log2.debug("TTransportManager",
                        String.format("Get transport for remote device %s",
                                StringBuilderUtil.concat(new StringBuilder(), serviceDesc.name, "; channel:", logicalName)),
                        null);
                // isLocalDevice comes from p1_2.k on the status and MANAGED. It selects
                // openTransport over createTransport and, when the ManagedTransport feature is
                // present, the managed HTTP transport below.
                isLocalDevice = p1_2.k(serviceDesc.status, DescriptionConstants.MANAGED);
                if (destinationDevice.getRoutesSize() == 0) {
                    Log2.warn("TTransportManager", "Unable to get external transport, device or routes is null, channel=" + logicalName, null);
                    result = null;
                } else {
                    Provider2 provider = null;
                    if (com.google.gson.internal.c_2.f(logicalName)) {
                        // Candidates are providers that are secure, not excluded by fail-over and
                        // routed on the destination. The TreeSet orders them by Provider2's own
                        // ordering and the first is taken, so Provider2 must be comparable. If
                        // routes hold A and B and A was excluded after failing, B is chosen.
                        TreeSet<Provider2> routes = new TreeSet<>();
                        if (destinationDevice.getRoutesSize() != 0) {
                            for (String channelId : destinationDevice.routes.keySet()) {
                                Provider2 channelFactory = PlatformManager.getInstance().getConsumer(channelId);
                                Log2.debug("TTransportManager",
                                        u_2.g("Getting external transport for channel:", channelId, ": Channel connected? :")
                                                .append(channelFactory == null ? false : channelFactory.isSecure())
                                                .append(": ext channel :")
                                                .append(channelFactory)
                                                .toString(),
                                        null);
                                if (channelFactory != null && channelFactory.isSecure() && !failedChannelsSet.contains(channelFactory.getTypeName()) && destinationDevice.routes.get(channelFactory.getTypeName()) != null) {
                                    routes.add(channelFactory);
                                }
                            }
                        }
                        Iterator it2 = routes.iterator();
                        if (it2.hasNext()) {
                            provider = (Provider2) it2.next();
                        }
                    } else {
                        // A named channel is used only if the destination has a route for it;
                        // unlike the other branch, this one checks neither security nor the
                        // excluded set.
                        if (!com.google.gson.internal.c_2.f(logicalName)
                                && destinationDevice.getRoutesSize() != 0
                                && destinationDevice.routes.containsKey(logicalName)) {
                            Log2.debug("TTransportManager", "Getting external transport for channel:" + logicalName, null);
                            provider = PlatformManager.getInstance().getConsumer(logicalName);
                        }
                    }
                    Provider2 channel1 = provider;
                    if (channel1 == null) {
                        Log2.warn("TTransportManager", "Unable to get external transport, channel factory is null, channel=" + logicalName, null);
                        result = null;
                    } else {
                        // The route is looked up by the provider's type name, which is also
                        // recorded as the result's channel.
                        InetEndpoint route = destinationDevice.routes.get(channel1.getTypeName());
                        if (route == null) {
                            Log2.warn("TTransportManager", "Unable to get external transport, route info null, channel=" + logicalName, null);
                            result = null;
                        } else {
                            Transport createTransport;
                            if (isLocalDevice) {
                                TransportConfig.Builder builder = new TransportConfig.Builder();
                                builder.route = route;
                                // Negative timeout or buffer values are clamped to 0: a timeout of
                                // -5 becomes 0, while 3000 is passed unchanged.
                                builder.timeout = timeoutMillis < 0 ? 0 : timeoutMillis;
                                builder.bufferSize = bufferSizeBytes < 0 ? 0 : bufferSizeBytes;
                                createTransport = channel1.openTransport(new TransportConfig(builder));
                            } else {
                                TransportConfig.Builder builder = new TransportConfig.Builder();
                                builder.route = route;
                                builder.timeout = timeoutMillis < 0 ? 0 : timeoutMillis;
                                builder.bufferSize = bufferSizeBytes < 0 ? 0 : bufferSizeBytes;
                                createTransport = channel1.createTransport(new TransportConfig(builder));
                            }
                            result = new TransportFactory.TransportResult(createTransport, channel1.getTypeName(), null);
                        }
                    }
                }
                if (result != null && vh != null && Boolean.TRUE.equals(null)) {
                    HashMap<PropertyMap.PropertyName, Object> requiredProperties = new HashMap<>();
                    TreeSet<Provider2> associatedCandidateChannels = new TreeSet<>();
                    Iterator<Provider2> it3 = PlatformManager.getInstance().consumers.values().iterator();
                    while (it3.hasNext()) {
                        Provider2 channelProvider = it3.next();
                        Log2.info("TTransportManager", "Looking at channel :" + (channelProvider != null ? channelProvider.getTypeName() : "No id"), null);
                        if (channelProvider != null && channelProvider.getProperties() != null) {
                            PropertyMap channelProviderProperties = channelProvider.getProperties();
                            if (requiredProperties.size() != 0) {
                                boolean hasAllProperties = true;
                                for (Map.Entry<PropertyMap.PropertyName, Object> requiredProperty : requiredProperties.entrySet()) {
                                    Object propertyValue = channelProviderProperties.properties.get(requiredProperty.getKey());
                                    if (propertyValue == null) {
                                        hasAllProperties = false;
                                        break;
                                    }
                                    switch (requiredProperty.getKey().ordinal()) {
                                        case 0:
                                            if (!(propertyValue instanceof Integer) || ((Integer) propertyValue).intValue() < ((Integer) requiredProperty.getValue()).intValue()) {
                                                hasAllProperties = false;
                                            }
                                            break;
                                        case 1:
                                        case 2:
                                            if (!(propertyValue instanceof Boolean) || ((Boolean) propertyValue).booleanValue() != ((Boolean) requiredProperty.getValue()).booleanValue()) {
                                                hasAllProperties = false;
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                    if (!hasAllProperties) {
                                        break;
                                    }
                                }
                                if (hasAllProperties) {
                                    associatedCandidateChannels.add(channelProvider);
                                }
                            }
                        }
                    }
                    Log2.debug("TTransportManager", "Associated channels size=" + associatedCandidateChannels.size(), null);
                    Provider2 associatedFactory = associatedCandidateChannels.size() > 0 ? (Provider2) associatedCandidateChannels.iterator().next() : null;
                    Log2.debug("TTransportManager", "AssociatedFactory obtained :" + associatedFactory, null);
                    ownerChannel = associatedFactory != null ? associatedFactory.getTypeName() : null;
                    Log2.debug("TTransportManager", "Associated Id obtained :" + ownerChannel, null);
                }
            }
            // With no transport, logicalName is still kept as the channel, so channelId and the
            // failure metrics name it.
            if (result == null) {
                result = new TransportFactory.TransportResult(null, logicalName, null);
            } else {
                Transport transport = result.transport;
                String channelId = result.channel;
                String serializedInboundInfo = null;
                // If the local device has a route on the chosen channel, that channel's provider
                // serialises the route for the HttpTransport; otherwise null is passed.
                Provider2 serializationFactory = PlatformManager.getInstance().getConsumer(channelId);
                Device2 localDevice = info.localDevice;
                if (serializationFactory != null && localDevice != null && localDevice.getRoutesSize() > 0 && localDevice.routes.containsKey(channelId)) {
                    serializedInboundInfo = serializationFactory.serialize(localDevice.routes.get(channelId));
                }
                // Delegating and placeholder transports are returned as they are. Every other
                // transport is wrapped in an HttpTransport, which is what makes the HTTP protocol
                // handling in connectOnce and handleHttpError apply.
                if (!(transport instanceof DelegatingTransport) && !(transport instanceof PlaceholderTransport)) {
                    HttpTransport httpTransport;
                    // With the ManagedTransport feature present and isLocalDevice set, the feature
                    // supplies the HTTP transport, and the provider's transport is not wrapped.
                    if (PlatformManager.getInstance().hasFeature(ManagedTransport.class) && isLocalDevice) {
                        ManagedTransport managedTransport = PlatformManager.getInstance().getFeature(ManagedTransport.class);
                        String accountHint = localDevice.accountHint;
                        DeviceUtils.createDeviceKey(localDevice);
                        httpTransport = managedTransport.openTransport();
                        transport = httpTransport;
                    } else {
                        // localDevice is dereferenced in these arguments, so this path needs a
                        // local device in the connection info.
                        httpTransport = new HttpTransport(
                            transport,
                            ownerChannel,
                            serviceDesc,
                            localDevice,
                            destinationDevice,
                            true,
                            result.channel,
                            protocol,
                            false,
                            info.ownerChannel,
                            info.ownerCallback,
                            serializedInboundInfo,
                            localDevice.accountHint,
                            DeviceUtils.createDeviceKey(localDevice));
                        transport = httpTransport;
                    }
                    if (vh != null && Boolean.TRUE.equals(null)) {
                        httpTransport.symmetric = true;
                    }
                }
                result = new TransportFactory.TransportResult(transport, channelId, null);
            }
        }
        // channelId is updated even when the transport is null, so the failure metric in
        // connectMetered names the channel that was tried.
        this.channelId = result.channel;
        return result.transport;
    }

    /**
     * Maps low-level failures to coded WPTExceptions in a fixed order: the first matching rule
     * throws, and returning normally means none matched. A message containing EHOSTUNREACH yields
     * code 2 even if the exception is also a TTransportException.
     */
    public final void handleConnectionError(Exception ex) throws WPTException {
        // An exception whose a is already 1 is rethrown with that code before any message
        // matching.
        if (ex instanceof WPTException && ((WPTException) ex).a == 1) {
            Log2.error("Connection", "No route to service :" + this.description + ": on device :" + DeviceUtils.getDeviceId(this.device), null);
            throw new WPTException(1, ex);
        }
        String exMsg = ex.getMessage();
        // A null message skips the substring checks. With serviceName svc and channel chanA, an
        // ETIMEDOUT match counts CLIENT_WPTE_ERROR_CODE_ETIMEDOUT_svc_chanA.
        if (exMsg != null) {
            for (int i = 0; i < 3; i++) {
                String s = unreachableErrors[i];
                if (exMsg.contains(s)) {
                    Log2.error("Connection", "Could not reach service." + this.description + "On device :" + DeviceUtils.getDeviceId(this.device) + ". Error code :" + s, null);
                    Log2.debug("Connection", "Message :".concat(exMsg), null);
                    if (this.metricsEnabled) {
                        Log2.recordMetric(String.format("%s%s_%s_%s", "CLIENT_WPTE_ERROR_CODE_", s, this.serviceName, this.channelId), Log2.MetricType.MetricKind.COUNTER, 1);
                    }
                    Log2.debug("Connection", "Return ERROR_DEVICE_UNREACHABLE", null);
                    throw new WPTException(2, ex);
                }
            }
        }
        // For the local device only TTransportException is mapped here: a local-only description
        // whose message contains Connection refused gives 1006, and every other case gives 1011.
        if (this.device == null || DeviceUtils.isEmptyDevice(this.device)) {
            if (ex instanceof TTransportException) {
                String errorMessage = ex.getMessage();
                if (DeviceUtils.isLocalOnly(this.description)
                        && (this.device == null || DeviceUtils.isEmptyDevice(this.device))
                        && errorMessage != null
                        && errorMessage.contains("Connection refused")) {
                    throw new WPTException(1006, ex);
                }
                throw new WPTException(1011, ex);
            }
        }
        // For a remote device, TTransportException types 1 and 3 become 1012, which
        // connectAttempts treats as a reason to fail over.
        if (this.device != null && !DeviceUtils.isEmptyDevice(this.device) && ex instanceof TTransportException) {
            int type = ((TTransportException) ex).a;
            if (type == 1 || type == 3) {
                throw new WPTException(1012, ex);
            }
        }
    }

    /**
     * Allows one retry per channel. It is called after numAttempts is incremented, passes at 1 and
     * throws at 2, wrapping the exception held by the RetryableException.
     */
    public final void checkRetry(int numAttempts, RetryableException retryableException) throws WPTException {
        Log2.debug("Connection",
                StringFormat.start("Attempts per channel :", numAttempts, ": channel :").append(this.channelId).append(": should Retry :").append(true).toString(),
                null);
        if (numAttempts >= 2) {
            throw new WPTException(-1, retryableException.a);
        }
    }

    /**
     * Only an HttpTransport can supply a response code; for any other transport this returns, and
     * connectOnce throws its generic error.
     */
    public final void handleHttpError(Transport transport, String protocolName, Exception ex)
            throws WPTException, RetryableException {
        boolean performRetry = false;
        int code = -1;
        if (transport instanceof HttpTransport) {
            HttpTransport httpTransport = (HttpTransport) transport;
            try {
                // If fetching the response fails, code stays -1 and the error is only logged.
                httpTransport.fetchResponse();
                code = httpTransport.responseCode;
                Log2.debug("Connection", "Error code obtained from response :" + code, null);
            } catch (TTransportException e) {
                Log2.error("Connection", "ErrorType: " + e.a + " " + e, null);
            }
            if (code == -1) {
                Log2.warn("Connection", "Could not get response code for connection failure to :" + this.description + ": on device :" + DeviceUtils.getDeviceId(this.device), null);
            }
            // Without a response code, a WPTException whose a is non-zero is rethrown unchanged;
            // anything else becomes a WPTException with -1.
            if (code == -1) {
                if (ex instanceof WPTException) {
                    WPTException wpte = (WPTException) ex;
                    if (wpte.a != 0) {
                        throw wpte;
                    }
                }
                throw new WPTException(-1, ex);
            }
            // The exception for the code is built before the switch; a retry wraps it in a
            // RetryableException, otherwise it is thrown directly.
            WPTException wpte2 = HttpTransport.exceptionForCode(code);
            String supportedProtocol = null;
            // Locked because the 501 branch writes protocol, which connectOnce reads on the next
            // attempt.
            synchronized (this) {
                switch (code) {
                    case 501:
                        // The header holds a comma-separated list; entries are trimmed, and the
                        // first one that DeviceUtils supports and that differs from the current
                        // protocol is chosen. With protocol p1 and a header of "p1, p2", the
                        // choice is p2. If none qualifies, no retry is made.
                        String supportedProtocol2 = httpTransport.headers == null ? null : (String) httpTransport.headers.get("x-amzn-avail-prots");
                        Log2.info("Connection", "supported headers :" + supportedProtocol2, null);
                        if (!com.google.gson.internal.c_2.f(supportedProtocol2)) {
                            for (String item : supportedProtocol2.split(",")) {
                                String protocol2 = item.trim();
                                if (DeviceUtils.isProtocolSupported(protocol2) && !protocol2.equals(this.protocol)) {
                                    supportedProtocol = protocol2;
                                    break;
                                }
                            }
                        }
                        if (!com.google.gson.internal.c_2.f(supportedProtocol)) {
                            Log2.info("Connection",
                                    "Specified protocol " + protocolName + " is not supported, attempting connection again with new protocol: " + supportedProtocol,
                                    null);
                            this.protocol = supportedProtocol;
                            performRetry = true;
                            break;
                        }
                        break;
                    case 401:
                        Log2.info("Connection", "Unable to authenticate with other device, clearing tokens and retrying (once).", null);
                        // With a target device, the ManagedTransport feature is closed first when
                        // it is present, and the attempt is then retried.
                        if (this.device != null) {
                            if (PlatformManager.getInstance().hasFeature(ManagedTransport.class)) {
                                PlatformManager.getInstance().getFeature(ManagedTransport.class).close();
                            }
                            performRetry = true;
                            break;
                        }
                        break;
                    case 505:
                        if (this.device != null) {
                            Log2.info("Connection", "Service requires symmetric discovery but the local device is unknown on destination device", null);
                            // Retries only when sending to the device reports success.
                            if (DeviceRequestHelper.sendToDevice(this.device, this.channelId)) {
                                performRetry = true;
                            }
                        }
                        // falls through to log the code
                    default:
                        Log2.debug("Connection", "Error code is not recognized, code=" + code, null);
                        break;
                }
            }
            Log2.debug("Connection", "Error code obtained from response=" + code + ", performRetry=" + performRetry, null);
            // A RetryableException sends control back to the connectAttempts loop, where
            // checkRetry limits it to one retry per channel.
            if (performRetry) {
                throw new RetryableException(wpte2);
            }
            throw wpte2;
        }
    }

    /**
     * Parameters for a connection.
     */
    public static final class ConnectionParams {

        public final ServiceDescription description;

        public final String channel;

        public final Device2 device;

        /**
         * Value holder whose value, when set, becomes the route for channel on the destination
         * device; null for local-only descriptions.
         */
        public final ValueHolder callback;

        /**
         * All fields are final, so one params object stays a fixed view of the target for a single
         * attempt.
         */
        public ConnectionParams(Device2 device, ServiceDescription description, String channel, ValueHolder vh) {
            this.device = device;
            this.description = description;
            this.channel = channel;
            this.callback = vh;
        }
    }
}
