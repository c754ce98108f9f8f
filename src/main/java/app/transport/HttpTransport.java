/*
 * Runs a one-time text handshake on a raw delegate transport, then passes payload bytes through
 * it. open() leads to openConnection(). A client sends its request with sendConnectionHeaders()
 * and then parses the server's status and headers in readResponseHeaders(). A server parses and
 * checks the request in readConnectionHeaders(), but its status line goes out only on the first
 * write() or flush(), through sendResponseHeaders(). The flags headerPending and responsePending
 * make each of these steps happen once. responseCode and responseHeaders carry the outcome between
 * the two phases, and writeLock guards the shared write buffer. Checked exceptions inside these
 * steps are rethrown unchecked through sneakyThrow.
 */
package app.transport;

import androidx.lifecycle.p1_2;

import com.amazon.whisperlink.exception.WPTException;
import com.amazon.whisperlink.transport.AuthorizationException;
import com.amazon.whisperlink.transport.TWPProtocolException;
import com.google.gson.internal.c_2;

import app.core.ConnectionClient;
import app.core.DeviceUtils;
import app.core.Log2;
import app.platform2.PlatformManager;

import base.SocketTransport;
import base.Transport;
import coroutines.ContextChecks;
import device.DescriptionConstants;
import device.Device2;
import device.DiscoveryListener;
import device.InetEndpoint;
import device.RegistryClient;
import device.ServiceDescription;
import protocol.ProtocolSession;
import util.StringBuilderUtil;

import java.net.SocketException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

/**
 * Frames a CymeRen connection as an HTTP/1.0-style exchange over the delegate. The client
 * writes a "POST /cymeren HTTP/1.0" request with x-amzn-* headers and then reads a status line
 * and headers. The server reads that request and answers with a status line. After that, payload
 * bytes pass straight to the delegate, and small writes are batched in a 1470-byte buffer.
 */
public final class HttpTransport extends DelegatingTransport {
    private static final String CLASS_NAME = "TCymeRenTransport";

    private static final String PROTOCOL_VERSION = "HTTP/1.0";
    /**
     * The trailing space lets the request line be built as POST_URI followed by PROTOCOL_VERSION,
     * and readConnectionHeaders uses this constant's length to step past it.
     */
    private static final String POST_URI = "POST /cymeren ";

    /**
     * Each header name is written by sendConnectionHeaders and looked up by readConnectionHeaders
     * through the same constant. parseHeaders stores names exactly as received, so a lookup
     * matches only if the case and spelling are identical on both sides.
     */
    private static final String DEVICE_UUID_HEADER = "x-amzn-dev-uuid";
    private static final String DEVICE_NAME_HEADER = "x-amzn-dev-name";
    private static final String DEVICE_TYPE_HEADER = "x-amzn-dev-type";
    private static final String DEVICE_VERSION_HEADER = "x-amzn-dev-version";
    private static final String APP_ID_HEADER = "x-amzn-cli-app-id";
    private static final String SERVICE_UUID_HEADER = "x-amzn-svc-uuid";
    private static final String SERVICE_VERSION_HEADER = "x-amzn-svc-version";
    private static final String CHANNEL_HEADER = "x-amzn-channel";
    private static final String ASSOC_TRANS_ID_HEADER = "x-amzn-assoc-trans-id";
    private static final String ASSOC_TRANS_PORT_HEADER = "x-amzn-assoc-trans-port";
    private static final String LOCAL_PUBLIC_KEY_HEADER = "x-amzn-loc-pub-key";
    private static final String REMOTE_PUBLIC_KEY_HEADER = "x-amzn-rem-pub-key";
    private static final String PROTOCOL_HEADER = "x-amzn-protocol";

    /**
     * Sent only as a pair with localPublicKey; a server copies both from the request only when the
     * transport is secure.
     */
    public String remotePublicKey;
    /**
     * Becomes true only after the handshake step of openConnection; isOpen() also needs the
     * delegate open, so read, write and close act only after the handshake.
     */
    public final AtomicBoolean opened = new AtomicBoolean();
    public final boolean client;
    public final Device2 remoteDevice;
    public String channel;
    public String localPublicKey;
    /**
     * One-shot flag. The first readResponseHeaders() clears it, and so does a server once
     * readConnectionHeaders() has read the request, so the status block is parsed at most once.
     */
    public boolean headerPending;
    /**
     * One-shot flag for sendResponseHeaders(). A server sets it back to true when writing the
     * status line fails on a dropped connection, so a later write or flush tries again.
     */
    public boolean responsePending;
    public StringBuilder requestBuffer;
    public Transport associatedTransport;
    /**
     * On a client this holds the headers parsed from the server's reply. On a server it holds
     * extra headers, such as the associated transport port, that are written after the status
     * line.
     */
    public HashMap responseHeaders;
    /**
     * -1 means no outcome yet; a server that sends its status line while the value is still -1
     * sends 200.
     */
    public int responseCode;
    public ServiceDescription serviceInfo;
    public String protocolName;
    public ProtocolSession routeConfig;
    public Device2 localDevice;
    public String appId;
    public String channelName;
    public final boolean secure;
    /**
     * Batches small writes; its 1470-byte size is also the threshold above which write() bypasses
     * it. Together with writeBufferSize, it is accessed only under writeLock.
     */
    public byte[] writeBuffer;
    public int writeBufferSize;
    public String connectionId;
    public String serviceHash;
    public String connectionMetadata;
    public int connectionVersion;
    public String accountHint;
    public String amznDeviceType;
    public boolean appConnection;
    public String directConnInfo;
    /**
     * Holds what validateHeaders returned for the current request.
     */
    public int validationResult;
    /**
     * Shared by all instances; it gives each connection a decimal id from 0 to 8191.
     */
    public static final Random random = new Random();
    public final Object writeLock = new Object();
    public Object authToken;
    /**
     * -1 means the read-timeout header is left out of the request.
     */
    public int serverReadTimeout = -1;
    /**
     * Cached by getAssembledDevice() after its first successful call.
     */
    public Device2 assembledDevice;

    public HttpTransport(Transport delegate, String routeString, ServiceDescription serviceInfo,
            Device2 localDevice, Device2 remoteDevice, boolean client, String channel, String protocolName, boolean secure,
            String serviceHash, int connectionVersion, String connectionMetadata, String accountHint,
            String amznDeviceType) {
        // Every caller-supplied value that later code dereferences gets a default below, so header
        // building and logging never see a null serviceInfo or localDevice.
        super(delegate);
        this.channelName = routeString;
        this.serviceInfo = serviceInfo;
        if (this.serviceInfo == null) {
            // The default lets serviceInfo.sid and serviceInfo.version be read safely; a server
            // overwrites sid with the value from the request.
            this.serviceInfo = new ServiceDescription(null, 0, (short) -1);
        }

        this.protocolName = protocolName;
        this.routeConfig = null;

        this.localDevice = localDevice;
        if (this.localDevice == null) {
            this.localDevice = new Device2();
        }

        // Only a client sends the app-id header; a server takes appId from the incoming request
        // instead.
        if (client) {
            PlatformManager mgr = PlatformManager.getInstance();
            this.appId = mgr.getAppPackageName();
        }

        this.remoteDevice = remoteDevice;

        this.delegate = delegate;
        this.client = client;
        this.channel = channel;
        // Both one-shot flags start pending and the response code starts undecided, so the first
        // read or write drives the matching handshake step.
        this.headerPending = true;
        this.responsePending = true;
        this.responseHeaders = null;
        this.requestBuffer = null;
        this.opened.set(false);
        this.responseCode = -1;

        this.secure = secure;
        this.writeBuffer = new byte[1470];
        this.writeBufferSize = 0;
        // Example: nextInt(8192) returning 4097 gives the id "4097". A server replaces this with
        // the id sent by its client.
        this.connectionId = Integer.toString(random.nextInt(8192));
        this.serviceHash = serviceHash;
        this.connectionVersion = connectionVersion;
        this.connectionMetadata = connectionMetadata;
        this.accountHint = accountHint;
        this.amznDeviceType = amznDeviceType;
        this.validationResult = 0;
        this.assembledDevice = null;

        // A token is fetched only for non-secure transports, so a secure transport keeps authToken
        // null. A failure while fetching is logged and also leaves the token null, which
        // sendConnectionHeaders then treats as no token.
        if (!secure) {
            PlatformManager mgr = PlatformManager.getInstance();
            if (mgr.hasFeature(CallbackService.class)) {
                CallbackService callback = mgr.getFeature(CallbackService.class);
                try {
                    authToken = callback.getAuthToken();
                } catch (TTransportException e) {
                    Log2.error(CLASS_NAME, "Error getting authToken", e);
                }
            }
        }

        // Only whether a token exists is logged, never its value.
        Log2.info(CLASS_NAME, "Created TCymeRenTransport.  Token?" + Boolean.toString(authToken != null), null);

    }

    /**
     * Null values are skipped, so optional headers simply drop out of the request. A value whose
     * first CR is followed directly by LF is logged and dropped rather than appended; otherwise it
     * could end the header line early. Example: "a\r\nb" finds CR at index 1, and 1 is less than 3
     * with '\n' at index 2, so nothing is appended.
     */
    public static void appendHeader(StringBuilder toBuffer, String header, String value) {
        if (value == null)
            return;

        // Validate the header to see it has \r\n
        int index = value.indexOf((int) '\r');
        if (index != -1
                && index < value.length() - 1
                && value.charAt(index + 1) == '\n') {

            Log2.error(CLASS_NAME, "Attempted inserting invalid header (contains CRLF)- " + header + ":" + value, null);
        } else {

            toBuffer.append(header);
            toBuffer.append(":");
            toBuffer.append(value);
            toBuffer.append("\r\n");
        }
    }

    /**
     * Looks up the services registered on the local device and checks the one whose sid matches
     * through assertSecureAllowed. It throws when no sid matches, and the registry client is
     * closed in finally on every path, including the early return.
     */
    public static void verifyService(String serviceId) throws TTransportException {
        ConnectionClient<DiscoveryListener, RegistryClient> client = DeviceUtils.createConnectionClient();
        try {
            Device2 localDevice = DeviceUtils.getLocalDevice();
            List<ServiceDescription> serviceInfos = client.getClient().getServicesOf(localDevice);

            for (ServiceDescription serviceInfo : serviceInfos) {
                if (serviceId.equals(serviceInfo.sid)) {
                    assertSecureAllowed(serviceInfo);
                    return;
                }
            }
        } finally {
            client.close();
        }

        throw new TTransportException("Verification failed. Service not found:" + serviceId);
    }

    /**
     * Turns a non-200 status from the server into an error with a code. Example: 503 gives code
     * 1002 ("Server busy"), while 506 and 507 both give 1013. Any status not listed, such as 302,
     * gives -1 with a generic reason.
     */
    public static WPTException toWPTException(int status) {
        String reason = "";
        int errorCode = -1;

        switch (status) {
            case 400:
                errorCode = 650;
                reason = "Sever unable to parse connection request";
                break;

            case 501:
                errorCode = 605;
                reason = "Server unable to use specified connection protocols";
                break;

            case 503:
                errorCode = 1002;
                reason = "Server busy. Doesn't accept new connections";
                break;

            case 504:
                errorCode = 1001;
                reason = "WP Core busy. Doesn't accept new connections";
                break;

            case 404:
                errorCode = 1003;
                reason = "Remote service can't be found or started.";
                break;

            case 500:
                errorCode = 1004;
                reason = "Remote service internal error";
                break;

            case 401:
                errorCode = 1005;
                reason = "Remote device authentication error";
                break;

            case 505:
                errorCode = 1008;
                reason = "Caller device can't be found on remote device";
                break;

            case 506:
            case 507:
                errorCode = 1013;
                reason = "Failed to get direct application connection";
                break;

            default:
                errorCode = -1;
                reason = "Unknown error returned from server";
        }

        return new WPTException(errorCode, reason);
    }

    /**
     * Fills headerMap from headers, starting at offset, with one "name: value" pair per CRLF-ended
     * line. Spaces before a name and after its colon are skipped, the name runs up to the first
     * colon, and the value runs up to the next CR, keeping any trailing spaces. Example: "A:
     * b\r\nC:\r\n\r\n" yields A="b" and C="". The closing blank line starts a name that never
     * meets a colon, so it adds nothing. Repeated names keep the last value.
     */
    public static void parseHeaders(int offset, String headers, HashMap headerMap) {
        final int STATE_SKIP_LWS = 0;
        final int STATE_COLLECT_HEADER = 1;
        final int STATE_SKIP_COLON = 2;
        final int STATE_COLLECT_VALUE = 3;
        final int STATE_VALUE_COLLECTED = 4;

        // LWS = [CRLF] 1*( SP | HT )
        // field-name: field-value
        //
        // field-name = token
        // field-value = *(field-content | LWS)
        // field-content = <the OCTETs making up the field-value
        // and consisting of either *TEXT or combinations
        // of token, separators, and quoted-string>

        String headerName = null;
        char c = 0;
        int state = STATE_SKIP_LWS, startIndex = 0;

        for (int i = offset; i < headers.length(); i++, c = 0) {
            c = headers.charAt(i);
            switch (state) {
                case STATE_SKIP_LWS:
                    if (c != ' ') {
                        state = STATE_COLLECT_HEADER;
                        startIndex = i;
                    }
                    break;

                case STATE_COLLECT_HEADER:
                    if (c == ':') {
                        headerName = headers.substring(startIndex, i);
                        state = STATE_SKIP_COLON;
                        startIndex = -1;
                    }
                    break;

                case STATE_SKIP_COLON:
                    // A CR right after the colon and its spaces means the value is empty, so "" is
                    // stored rather than leaving the name out.
                    if (c == '\r') {
                        headerMap.put(headerName, "");
                        state = STATE_VALUE_COLLECTED;
                    } else if (c != ' ') {
                        startIndex = i;
                        state = STATE_COLLECT_VALUE;
                    }
                    break;

                case STATE_COLLECT_VALUE:
                    if (c == '\r') {
                        //c == CR
                        headerMap.put(headerName, headers.substring(startIndex, i));
                        state = STATE_VALUE_COLLECTED;
                    }
                    break;

                case STATE_VALUE_COLLECTED:
                    // The character before must be the CR, so only a true CRLF ends a line; i is
                    // at least 1 here because this state is reached only after a CR has been read.
                    if (c == '\n' && headers.charAt(i - 1) == '\r') {
                        state = STATE_SKIP_LWS;
                        startIndex = -1;
                    }
                    break;

                default:
                    break;

            }
        }
    }

    /**
     * Called by verifyService() on the server and by sendConnectionHeaders() on the client. It
     * throws when p1_2.k holds for the service's security value and EXTERNAL_ENCRYPTION, which
     * keeps such a service off this connection.
     */
    public static void assertSecureAllowed(ServiceDescription serviceInfo) throws TTransportException {
        if (p1_2.k(serviceInfo.security, DescriptionConstants.EXTERNAL_ENCRYPTION)) {
            throw new TTransportException("Cannot allow service requiring encryption over unsecure port.  Service:" + serviceInfo.sid);
        }
    }

    @Override
    public void close() {
        // A transport that never finished its handshake, or whose delegate is already closed, is
        // left alone.
        if (!isOpen())
            return;

        // Flushing first lets a pending server status line and any buffered bytes go out before
        // the streams close. A flush failure is only logged, and the associated and delegate
        // transports are closed in finally either way.
        try {
            this.flush();
        } catch (TTransportException e) {
            Log2.error(CLASS_NAME, "Exception when flushing", e);
        } finally {
            if (associatedTransport != null) {
                this.associatedTransport.close();
            }
            delegate.close();
        }

        Log2.debug(CLASS_NAME, String.format("Closing connection for Service: %s on Device %s isClient: %s Connection Id: %s Channel: %s",
                this.serviceInfo.sid,
                this.remoteDevice == null ? "null" : this.remoteDevice.uuid,
                this.client,
                this.connectionId,
                this.channel), null);
    }

    @Override
    public void flush() throws TTransportException {
        // The status line must go out before any payload. If sendResponseHeaders() returns false
        // because the client went away, nothing is flushed.
        if (sendResponseHeaders()) {
            flushWriteBuffer();
            if (delegate.isOpen()) {
                try {
                    // Failures while flushing the delegate are swallowed here, so flush() reports
                    // only errors from sending the status line or writing the buffer.
                    delegate.flush();
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public String getPeerDescription() {
        return delegate.getPeerDescription();
    }

    @Override
    public boolean isOpen() {
        return opened.get() && delegate.isOpen();
    }

    @Override
    public void open() {
        openConnection();
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        // On a client the first read parses the server's status block before any payload is
        // returned. Later reads, and reads on a server, go straight to the delegate after the open
        // check.
        readResponseHeaders();
        return delegate.read(buf, off, len);
    }

    @Override
    public int readAt(int pos, byte[] buf) throws TTransportException {
        // Uses the same header step as read(), so positional reads also wait for the handshake
        // reply.
        readResponseHeaders();
        return delegate.readAt(pos, buf);
    }

    @Override
    public void write(byte[] data, int from, int length) throws TTransportException {
        // Writing before open is only logged; the write still goes ahead.
        if (!isOpen()) {
            Log2.debug(CLASS_NAME, "Transport not open, and writing", null);
        }

        // the sendResponseHeaders function may return false on the server side when there is
        // a one-way communication and the client drops the connection with us.
        if (sendResponseHeaders()) {
            synchronized (writeLock) {
                // Large writes skip the buffer. Flushing the buffer first keeps the earlier small
                // writes ahead of this one on the wire.
                if (length > 1470) {
                    // this is a bigger write, so flush the buffer and write it directly.
                    this.flushWriteBuffer();
                    this.delegate.write(data, from, length);
                    return;
                }

                // Example: with 1000 bytes buffered, a 600-byte write would make 1600, which is
                // over 1470, so the 1000 bytes go out first and the 600 start a new batch. A
                // 1470-byte write into an empty buffer fills it exactly and stays buffered.
                if (this.writeBufferSize + length > 1470) {
                    this.flushWriteBuffer();
                }

                System.arraycopy(data, from, this.writeBuffer, this.writeBufferSize, length);
                this.writeBufferSize += length;
            }
        }
    }

    /**
     * Client half of the handshake reply, run once. It reads the status block, where the headers
     * follow the status line in the same string, takes the status code and parses the headers. Any
     * code but 200 becomes a WPTException through toWPTException. After a 200 reply, it may build
     * the associated transport and record the direct-connection info. A call on a transport that
     * is not open throws before anything is read.
     */
    public void readResponseHeaders() {
        // read headers.
        try {
            if (!isOpen()) {
                throw new TTransportException(1);
            }

            if (headerPending) {
                headerPending = false;
                if (client) {
                    String statusLine = null;
                    responseHeaders = new HashMap();

                    try {
                        // The handshake text must reach the raw stream; stacking on another
                        // HttpTransport would wrap these bytes in a second handshake.
                        if (delegate instanceof HttpTransport) {
                            throw new TException("Must use base layer transport for reading and writing response headers");
                        }

                        HttpResponseTransport responseTransport = new HttpResponseTransport(delegate);
                        statusLine = responseTransport.readStatusLine();
                    } catch (TWPProtocolException e) {
                        Log2.error(CLASS_NAME, "Failed reading response header in HTTP. First byte: "
                                + (int) e.getFirstByte(), null);
                        throw new TTransportException(e);
                    } catch (WPTException e) {
                        throw e;
                    } catch (TTransportException e) {
                        throw e;
                    } catch (com.amazon.calbedor.thrift.TException e) {
                        throw new TTransportException(e);
                    }

                    // Stays 400 when the status line does not start with "HTTP/" or has no space
                    // after it, so a garbled reply becomes error 650.
                    int reason = 400;
                    int start;
                    // Example: "HTTP/1.0 200 OK\r\n" gives a space at index 8, so start is 9, and
                    // the scan stops at the space at index 12, which parses "200".
                    if (statusLine.startsWith("HTTP/") && (start = statusLine.indexOf(' ', 5)) != -1) {
                        start++;
                        int last = start;
                        for (; last < statusLine.length(); last++) {
                            char c = statusLine.charAt(last);
                            if (c == ' ' || c == '\r' || c == '\n') {
                                break;
                            }
                        }

                        try {
                            // the code is only parsed when something follows it on the status line
                            if (last < statusLine.length()) {
                                int r = Integer.parseInt(statusLine.substring(start, last));

                                if (r != -1) {
                                    reason = r;
                                } else {
                                    Log2.error(CLASS_NAME, "Invalid response code in response header.", null);
                                }
                            }

                            // Headers start after the first CRLF that follows the code. If there
                            // is none, the reply is rejected with 604 even when the code was 200.
                            int headerIndex = statusLine.indexOf("\r\n", start);
                            if (headerIndex != -1) {
                                parseHeaders(headerIndex + 2, statusLine, responseHeaders);
                            } else {
                                throw new WPTException(604, "Invalid header format.");
                            }
                        } catch (NumberFormatException e) {
                            Log2.error(CLASS_NAME, "Failed to parse int!! :" + statusLine.substring(start, last), null);
                        }
                    }
                    responseCode = reason;
                    Log2.info(CLASS_NAME, "First read of Client. Resp=" + responseCode + "," + " remote?" + (delegate instanceof SocketTransport), null);

                    // Checked before the associated transport is set up, so a failed handshake
                    // never opens a second connection.
                    if (responseCode != 200) {
                        throw toWPTException(responseCode);
                    }

                    // channelName comes from the caller on a client. The port value here is the
                    // string the server's provider produced in readConnectionHeaders; the provider
                    // for the same channel turns it back into an endpoint for the extra transport.
                    if (null != channelName) {
                        String transportId = (String) responseHeaders.get(ASSOC_TRANS_PORT_HEADER);
                        if (!c_2.f(transportId)) {
                            CymeRenProvider provider = PlatformManager.getInstance().getConsumer(channelName);
                            if (provider == null) {
                                throw new TTransportException("Could not find factory for channel :" + channelName);
                            }
                            InetEndpoint endpoint = provider.findDevice(transportId);
                            Log2.info("TTransportManager", "Route obtained from channel :" + channelName
                                    + " is :" + endpoint, null);
                            TransportConfig.Builder builder = new TransportConfig.Builder();
                            builder.route = endpoint;
                            builder.timeoutMs = 0;
                            builder.writeBufferSize = 0;
                            associatedTransport = provider.createTransport(new TransportConfig(builder));
                            if (associatedTransport == null) {
                                throw new TTransportException("Could not create transport for channel :" + channelName);
                            }
                            Log2.debug(CLASS_NAME, "Response associated transport info :" + transportId + ". Associated transport :" + associatedTransport, null);
                        }
                    }

                    // The connection-info header is read only when this client asked for a direct
                    // application connection.
                    if (appConnection) {
                        String connInfo = (String) this.responseHeaders.get("x-amzn-app-conn-info");
                        if (!c_2.f(connInfo)) {
                            this.directConnInfo = connInfo;
                            Log2.debug(CLASS_NAME, "Response got for the direct application connection: " + directConnInfo, null);
                        }

                    }
                }
            }
        } catch (Throwable t) {
            // Rethrows the original exception unchanged, so callers see the WPTException or
            // TTransportException thrown above even though this method declares none.
            throw sneakyThrow(t);
        }
    }

    /**
     * Client does not send response (on the reader device) Server reponds back
     *
     * @return True if the header for the response was successfully written. False if the response header could not be
     * written because the client connection was dropped.
     */
    public synchronized boolean sendResponseHeaders() {
        // Server half of the handshake reply, run once under the instance lock so that concurrent
        // write() and flush() calls send only one status line. A client just clears the flag and
        // returns true. Example: responseCode 401 with no extra headers writes "HTTP/1.0 401
        // Fail\r\n\r\n". The error paths in readConnectionHeaders call this with 400, 401 or 501
        // before throwing.
        try {
            if (responsePending) {
                responsePending = false;

                if (!client) {
                    // Server sends response
                    if (responseCode == -1) {
                        // A server that reaches its first write without an outcome reports
                        // success.
                        responseCode = 200;
                    }

                    StringBuilder headersBuffer = new StringBuilder(256);
                    headersBuffer.append(PROTOCOL_VERSION).append(' ').append(responseCode).append(' ')
                            .append(responseCode == 200 ? "OK" : "Fail").append('\r')
                            .append('\n');
                    if (responseHeaders != null && responseHeaders.size() != 0) {
                        for (Iterator i = responseHeaders.entrySet().iterator(); i.hasNext(); ) {
                            Map.Entry header = (Map.Entry) i.next();
                            headersBuffer.append((String) header.getKey()).append(':')
                                    .append((String) header.getValue()).append('\r')
                                    .append('\n');
                        }
                    }

                    // The blank line ends the header block so the client's reader knows where
                    // payload starts.
                    headersBuffer.append('\r').append('\n');

                    try {
                        if (delegate instanceof HttpTransport) {
                            throw new TException("Must use base layer transport for reading and writing response headers");
                        }

                        HttpResponseTransport responseTransport = new HttpResponseTransport(delegate);
                        responseTransport.writeString(headersBuffer.toString());
                        // The status block is pushed out right away rather than waiting in a
                        // buffer, so the client, blocked in readResponseHeaders, can go on.
                        delegate.flush();
                    } catch (TTransportException e) {
                        if (e.getType() == 0 || e.getType() == 1) {
                            // if the client had done a one-way communication, then it is possible that it dropped the connection and hence we see a NOT_OPEN type exception here.
                            // set response pending to true and return.
                            Log2.info(CLASS_NAME,
                                    "Unable to write accept message back to client. This is a normal condition if client sent a one-way " +
                                            "communication and dropped the connection.", null);
                            responsePending = true;

                            return false;
                        } else {
                            throw e;
                        }
                    } catch (com.amazon.calbedor.thrift.TException e) {
                        throw new TTransportException(e);
                    }

                }
            }

            return true;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Builds the client's request: the request line, device and service headers, optional
     * protocol, extra headers from the callback, key pair, channel, associated-transport id,
     * connection info, and finally a blank line. It sends the whole block in one write and flush.
     * Nothing is written if assertSecureAllowed rejects the service.
     */
    public void sendConnectionHeaders() throws TException {
        // POST /cymeren connection header
        requestBuffer = new StringBuilder();
        requestBuffer.append(POST_URI).append(PROTOCOL_VERSION).append("\r\n");

        appendHeader(requestBuffer, DEVICE_UUID_HEADER, localDevice.uuid);
        appendHeader(requestBuffer, DEVICE_NAME_HEADER, localDevice.friendlyName);
        // These int values always become a string, so the device type and version headers are
        // always sent; null-valued optional headers are dropped by appendHeader.
        appendHeader(requestBuffer, DEVICE_TYPE_HEADER, String.valueOf(localDevice.deviceType));
        appendHeader(requestBuffer, DEVICE_VERSION_HEADER, String.valueOf(localDevice.extProtocolVersion));
        appendHeader(requestBuffer, APP_ID_HEADER, this.appId);
        appendHeader(requestBuffer, SERVICE_UUID_HEADER, this.serviceInfo.sid);
        appendHeader(requestBuffer, SERVICE_VERSION_HEADER, Short.toString(this.serviceInfo.version));
        // No header is sent for a null protocol or for "bp".
        if (protocolName != null && !"bp".equals(protocolName)) {
            appendHeader(requestBuffer, PROTOCOL_HEADER, protocolName);
        }

        // Extra headers are added only when a token was obtained at construction, and only if the
        // callback feature is still available.
        if (authToken != null) {
            PlatformManager mgr = PlatformManager.getInstance();
            if (mgr.hasFeature(CallbackService.class)) {
                CallbackService callback = mgr.getFeature(CallbackService.class);

                String extraHeaders = callback.getExtraHeaders();
                // the extra headers may carry credentials, so only their size is logged
                Log2.info(CLASS_NAME, "Extra Headers length:" + (extraHeaders == null ? 0 : extraHeaders.length()), null);
                // The text is appended as it is, so it must already consist of complete CRLF-ended
                // header lines to fit among the others.
                requestBuffer.append(extraHeaders);
            }
        }

        // The keys go out only as a pair, and only when the c_2.f check fails for both.
        if (!c_2.f(this.localPublicKey) && !c_2.f(this.remotePublicKey)) {
            appendHeader(this.requestBuffer, LOCAL_PUBLIC_KEY_HEADER, this.localPublicKey);
            appendHeader(this.requestBuffer, REMOTE_PUBLIC_KEY_HEADER, this.remotePublicKey);
        }

        if (this.channel != null) {
            appendHeader(this.requestBuffer, CHANNEL_HEADER, this.channel);
        }

        if (this.channelName != null) {
            appendHeader(requestBuffer, ASSOC_TRANS_ID_HEADER, channelName);
        }
        // The server reads this id back and uses it in its own log lines, so one connection can be
        // matched across both sides.
        appendHeader(requestBuffer, "x-amzn-connection-id", this.connectionId);
        appendHeader(requestBuffer, "x-amzn-connection-version", String.valueOf(this.connectionVersion));
        appendHeader(requestBuffer, "x-amzn-connection-metadata", this.connectionMetadata);
        appendHeader(requestBuffer, "x-amzn-svc-hash", this.serviceHash);
        appendHeader(requestBuffer, "x-amzn-account-hint", this.accountHint);
        appendHeader(requestBuffer, "x-amzn-amzn-dev-type", this.amznDeviceType);
        if (this.appConnection) {
            appendHeader(requestBuffer, "x-amzn-app-conn", (new Boolean(true)).toString());
        }
        if (serverReadTimeout != -1) {
            appendHeader(requestBuffer, "x-amzn-ser-read-timeout", Integer.toString(serverReadTimeout));
        }

        Log2.debug(CLASS_NAME, String.format("Initiating connection to Service: %s Connection Id: %s Channel: %s on Device: %s",
                this.serviceInfo.sid, this.connectionId, this.channel,
                this.remoteDevice == null ? "null" : this.remoteDevice.uuid), null);

        // This blank line is what ends the header block for the server's reader.
        requestBuffer.append("\r\n");

        // The check comes after the block is built but before any byte is written, so a rejected
        // service sends nothing to the peer.
        assertSecureAllowed(this.serviceInfo);

        if (this.delegate instanceof HttpTransport) {
            throw new TException("Must use base layer transport for reading and writing connection headers");
        }
        HttpRequestTransport requestTransport = new HttpRequestTransport(this.delegate);
        requestTransport.writeString(requestBuffer.toString());
        this.delegate.flush();
        Log2.info(CLASS_NAME, "headers written", null);
    }

    /**
     * Lazily builds a Device2 for the peer from the fields readConnectionHeaders copied into
     * localDevice and this object, and caches it. It throws if no uuid has been set. When c_2.f
     * holds for serviceHash, only the uuid, account hint, name and protocol version are filled,
     * and routes and device type stay unset.
     */
    public Device2 getAssembledDevice() {
        if (assembledDevice == null) {
            if (this.localDevice.uuid == null) {
                throw new IllegalStateException("Cannot assemble device with a null UUID");
            }
            assembledDevice = new Device2();
            assembledDevice.uuid = localDevice.uuid;
            assembledDevice.accountHint = accountHint;
            assembledDevice.friendlyName = localDevice.friendlyName;
            assembledDevice.setExtProtocolVersion(localDevice.extProtocolVersion);
            if (c_2.f(this.serviceHash)) {
                Log2.info(CLASS_NAME, "Connection from an older device. Cannot assemble device from header", null);
            } else {
                // When no provider exists for the channel, routes stay unset. When the provider
                // returns no endpoint, routes becomes an empty map rather than holding a null
                // entry.
                CymeRenProvider provider = PlatformManager.getInstance().getConsumer(this.channel);
                if (provider != null) {
                    InetEndpoint ep = provider.connect(this.connectionMetadata, this.delegate);
                    HashMap<String, InetEndpoint> routes = new HashMap<String, InetEndpoint>();
                    if (ep != null) {
                        routes.put(channel, ep);
                    }
                    assembledDevice.routes = routes;
                }
                assembledDevice.setDeviceType(localDevice.deviceType);
                ContextChecks.setDeviceType(assembledDevice, this.amznDeviceType);
            }
        }
        return assembledDevice;
    }

    /**
     * Opens the delegate if needed, then runs the handshake for this side once; a repeated call
     * returns at the opened check. A client sends its request, marks itself opened, reads the
     * reply and opens any associated transport. A server only reads the request here and sends its
     * status line on the first write or flush.
     */
    public void openConnection() {
        try {
            if (!delegate.isOpen()) {
                delegate.open();
            }

            if (opened.get())
                return;

            if (client) {
                try {
                    sendConnectionHeaders();
                } catch (WPTException e) {
                    // WPTException is rethrown as is, so its error code reaches the caller; other
                    // exceptions from the header step are wrapped.
                    throw e;
                } catch (com.amazon.calbedor.thrift.TException e) {
                    Log2.warn(CLASS_NAME, "Open Failure", e);
                    throw new TTransportException(e);
                }
            } else {
                try {
                    readConnectionHeaders();
                } catch (WPTException e) {
                    throw e;
                } catch (com.amazon.calbedor.thrift.TException e) {
                    Log2.error(CLASS_NAME, "Server open error", e);
                    throw new TTransportException(e);
                }
            }

            // opened must be set before readResponseHeaders(), which throws when isOpen() is
            // false.
            opened.set(true);
            if (client) {
                readResponseHeaders();
                if(associatedTransport != null) {
                    associatedTransport.open();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Server half of the handshake request. It reads and parses the request, validates it and
     * copies the caller's fields into localDevice, serviceInfo and this object. It checks the
     * service and may set up an associated transport and a protocol session. Each rejection sends
     * its status line (400, 401 or 501) before throwing. On success responseCode is 200, but that
     * status line waits for the first write or flush.
     */
    public void readConnectionHeaders() throws AuthorizationException, TTransportException {
        HashMap headers = new HashMap(10);
        String serviceId = null;
        String deviceId = null;
        String deviceUUID = null;
        String deviceType = null;
        String deviceVer = null;

        String channel = null;
        String publicKey = null;
        String remotePublicKey = null;
        String incomingProtocol = null;
        String assocTransChannel = null;
        String appConnHeader = null;
        String connectionVersionStr = null;
        String serverReadTimeoutStr = null;
        int startIndex = -1;
        String statusLine;

        try {
            if (delegate instanceof HttpTransport) {
                throw new TException("Must use base layer transport for reading and writing connection headers");
            }

            HttpRequestTransport requestTransport = new HttpRequestTransport(delegate);
            statusLine = requestTransport.readStatusLine();
            headerPending = false;
        } catch (TWPProtocolException e) {
            // A request that cannot be read as a protocol message is answered with 400 before
            // failing.
            responseCode = 400;
            sendResponseHeaders();
            throw new TTransportException(e);
        } catch (TTransportException e) {
            // A TTransportException of type 5 becomes WPTException 699 (the peer ended the
            // connection early); any other type is wrapped.
            if (e.getType() == 5) {
                throw new WPTException(699,
                        "Remote side has terminated connection prematurely");
            }
            throw new TTransportException(e);
        } catch (com.amazon.calbedor.thrift.TException e) {
            throw new TTransportException(e);
        }

        // startIndex moves past the method and path to where the version begins, and the search
        // for the CRLF that ends the request line starts there. A request without this path skips
        // the block, so no fields are set, and the check below answers 400.
        if ((startIndex = statusLine.indexOf(POST_URI)) != -1
                && (startIndex += POST_URI.length()) != -1) {

            int headerIndex = statusLine.indexOf("\r\n", startIndex);
            if (headerIndex != -1) {
                parseHeaders(headerIndex + 2, statusLine, headers);
                connectionId = (String) headers.get("x-amzn-connection-id");
                Log2.debug(CLASS_NAME, String.format("Incoming connection from Device: %s to Service: %s  Connection Id: %s Channel: %s",
                        headers.get(DEVICE_UUID_HEADER),
                        headers.get(SERVICE_UUID_HEADER),
                        connectionId,
                        headers.get(CHANNEL_HEADER)), null);
                try {
                    // Rejection by validation, including an authorization failure, is answered
                    // with 401 and the exception rethrown unchanged.
                    validationResult = validateHeaders(headers);
                } catch (Exception e) {
                    Log2.warn(CLASS_NAME, "Exception validating headers:", e);
                    this.responseCode = 401;
                    sendResponseHeaders();
                    throw e;
                }

                serviceId = (String) headers.get(SERVICE_UUID_HEADER);
                deviceId = (String) headers.get(DEVICE_NAME_HEADER);
                deviceUUID = (String) headers.get(DEVICE_UUID_HEADER);
                deviceType = (String) headers.get(DEVICE_TYPE_HEADER);
                deviceVer = (String) headers.get(DEVICE_VERSION_HEADER);
                this.appId = (String) headers.get(APP_ID_HEADER);
                channel = (String) headers.get(CHANNEL_HEADER);
                publicKey = (String) headers.get(LOCAL_PUBLIC_KEY_HEADER);
                remotePublicKey = (String) headers.get(REMOTE_PUBLIC_KEY_HEADER);
                incomingProtocol = (String) headers.get(PROTOCOL_HEADER);
                assocTransChannel = (String) headers.get(ASSOC_TRANS_ID_HEADER);
                this.serviceHash = (String) headers.get("x-amzn-svc-hash");
                this.connectionMetadata = (String) headers.get("x-amzn-connection-metadata");
                this.accountHint = (String) headers.get("x-amzn-account-hint");
                this.amznDeviceType = (String) headers.get("x-amzn-amzn-dev-type");
                appConnHeader = (String) headers.get("x-amzn-app-conn");
                connectionVersionStr = (String) headers.get("x-amzn-connection-version");
                serverReadTimeoutStr = (String) headers.get("x-amzn-ser-read-timeout");
                if(connectionVersionStr != null) {
                    try {
                        // Example: "2" sets version 2. A value such as "abc" instead clears the
                        // service hash, metadata, account hint and device type, so
                        // getAssembledDevice falls back to its reduced path.
                        this.connectionVersion = Integer.valueOf(connectionVersionStr).intValue();
                    } catch (NumberFormatException e) {
                        Log2.error(CLASS_NAME, "Could not parse Connection Info Version. Info from this connection will not be used :" + e.getMessage(), null);
                        this.serviceHash = null;
                        this.connectionMetadata = null;
                        this.accountHint = null;
                        this.amznDeviceType = null;
                    }
                }
                if(serverReadTimeoutStr != null) {
                    try {
                        int timeout = Integer.valueOf(serverReadTimeoutStr).intValue();
                        // The timeout is applied only on a server whose delegate is a
                        // SocketTransport, and -1 leaves the socket unchanged. Example: "30000"
                        // sets SO_TIMEOUT to 30000 ms, and a SocketException here is only printed.
                        if(!client && timeout != -1 && delegate instanceof SocketTransport) {
                            Log2.debug(CLASS_NAME, "Setting the read timeout on server: " + timeout, null);
                            SocketTransport  socketTransport = (SocketTransport) delegate;
                            socketTransport.timeout = timeout;
                            try {
                                socketTransport.socket.setSoTimeout(timeout);
                            } catch (SocketException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (NumberFormatException e) {
                        Log2.warn(CLASS_NAME, "Ignoring invalid serverReadTimeoutStr=" + serverReadTimeoutStr, null);
                    }
                }
            } else {
                throw new WPTException(604, "Invalid header format.");
            }
        }

        // Service id, device name, device uuid and device type are required; the app id, version
        // and other fields may be missing.
        if (serviceId == null || deviceId == null || deviceUUID == null
                || deviceType == null) {
            responseCode = 400;
            sendResponseHeaders();
            throw new WPTException(650,
                    String.format("Bad request for Connection Id: %s", this.connectionId));
        }

        Log2.debug(CLASS_NAME, StringBuilderUtil.joinWith(new StringBuilder().append("Connection accepted for: sid: ").append(serviceId).append(" UUID: ").append(deviceUUID).append(" APPID: ").append(this.appId).append(" Device Type: ").append(deviceType).append(" Connection Id: "), this.connectionId, " Channel: ", channel), null);
        try {
            // A service that is not registered locally, or whose security rules this connection
            // out, is answered with 401.
            verifyService(serviceId);
        } catch (Exception e) {
            this.responseCode = 401;
            this.sendResponseHeaders();
            throw e;
        }

        // Only recorded here; sendResponseHeaders() writes it later.
        responseCode = 200;

        serviceInfo.sid = serviceId;
        localDevice.uuid = deviceUUID;
        localDevice.friendlyName = deviceId;
        localDevice.setDeviceType(Integer.parseInt(deviceType));
        if (deviceVer != null) {
            localDevice.setExtProtocolVersion(Integer.parseInt(deviceVer));
        }
        // The associated transport is opened at once. The string its provider reads from it
        // becomes the port header in the reply, which the client's readResponseHeaders passes to
        // findDevice for the same channel.
        this.channelName = assocTransChannel;
        if (assocTransChannel != null) {
            CymeRenProvider provider = PlatformManager.getInstance().getConsumer(assocTransChannel);
            if (provider == null) {
                throw new TTransportException("Could not find factory for channel :" + assocTransChannel);
            }
            TransportConfig.Builder builder = new TransportConfig.Builder();
            builder.timeoutMs = 0;
            builder.writeBufferSize = 0;
            associatedTransport = provider.createTransport(new TransportConfig(builder));
            if (associatedTransport == null) {
                throw new TTransportException("Could not create transport for channel :" + assocTransChannel);
            }
            associatedTransport.open();
            String transportInfo = provider.readString(associatedTransport);
            if (transportInfo == null) {
                throw new TTransportException("Could not create connection info for channel :" + assocTransChannel);
            }
            Log2.debug(CLASS_NAME, "Associated transport requested :" + assocTransChannel + ". Associated transport :" + associatedTransport + ": string :" + transportInfo, null);

            // The value put here reaches the client under the same header name that
            // readResponseHeaders looks up.
            if (!c_2.f(transportInfo)) {
                // add a response header
                if (this.responseHeaders == null) {
                    responseHeaders = new HashMap(1);
                }
                responseHeaders.put(ASSOC_TRANS_PORT_HEADER, transportInfo);
            }
        }
        // A protocol named in the request must resolve to a session. If it does not, the client
        // gets 501 and this side throws 605 naming the protocol.
        if (incomingProtocol != null) {
            this.protocolName = incomingProtocol;
            this.routeConfig = DeviceUtils.getProtocol(incomingProtocol, this);
            if (this.routeConfig == null) {
                responseCode = 501;
                sendResponseHeaders();
                throw new WPTException(605,
                        "Unsupported Protocol: " + protocolName);
            }
        }

        // Only a secure transport takes the client's channel and key pair. The keys are taken
        // together or not at all.
        if (this.secure) {
            if (!c_2.f(channel)) {
                this.channel = channel;
            }

            if (!c_2.f(publicKey) && !c_2.f(remotePublicKey)) {
                this.localPublicKey = publicKey;
                this.remotePublicKey = remotePublicKey;
            }
        }

        if (appConnHeader != null) {
            // parseBoolean gives true only for "true" in any case, so any other value turns the
            // flag off.
            this.appConnection = Boolean.parseBoolean(appConnHeader);
        }
    }

    /**
     * Validates the incoming request headers.
     *
     * @param headers headers from the request
     * @return the stored validation result, or 0 when no callback service is available
     */
    public int validateHeaders(HashMap<String, String> headers) throws WPTException,
                                                                        AuthorizationException {
        if (headers.get(SERVICE_UUID_HEADER) == null) {
            throw new WPTException(602, "Invalid ServiceID in header");
        }
        if (headers.get(DEVICE_UUID_HEADER) == null) {
            throw new WPTException(603, "Invalid Device UUID in header");
        }
        if (headers.containsKey(SERVICE_VERSION_HEADER)) {
            try {
                Short.valueOf(headers.get(SERVICE_VERSION_HEADER));
            } catch (NumberFormatException e) {
                throw new WPTException(601, "Invalid version in header");
            }
        }

        String channel = headers.get(CHANNEL_HEADER);
        // A secure transport adopts the channel from the request here as well, so the log line
        // below shows it.
        if (!c_2.f(channel) && this.secure) {
            this.channel = channel;
        }

        Log2.info(CLASS_NAME, "validateHeaders channel:" + this.channel + ";delegate:" + this.delegate, null);

        PlatformManager mgr = PlatformManager.getInstance();
        // When the callback feature is present, the request is refused unless a token is held and
        // the transport is secure; in that case the callback's token and state are cleared and a
        // metric is counted first. Otherwise the current validationResult is returned. Without the
        // feature the result is 0.
        if (mgr.hasFeature(CallbackService.class)) {
            if (authToken == null || !this.secure) {
                CallbackService callback = mgr.getFeature(CallbackService.class);
                callback.invalidateToken();
                callback.clearState();
                Log2.recordMetric("TOKEN_VALIDATION_RESULT_NULL", Log2.MetricType.MetricKind.COUNTER, 1.0);
                Log2.warn(CLASS_NAME, "checkToken returned null result. " +
                        "Responding back with UNAUTHORIZED failure.", null);
                throw new AuthorizationException("checkToken returns null result");
            }

            return this.validationResult;
        }

        return 0;
    }

    /**
     * Writes out buffered bytes, if any, and starts a fresh buffer; an empty buffer writes
     * nothing. Java locks are reentrant, so write() can call this while it already holds
     * writeLock.
     */
    public void flushWriteBuffer() throws TTransportException {
        synchronized (this.writeLock) {
            if (this.writeBufferSize > 0) {
                this.delegate.write(this.writeBuffer, 0, this.writeBufferSize);
                this.writeBuffer = new byte[1470];
                this.writeBufferSize = 0;
            }
        }
    }

    // rethrows a checked exception from a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write "throw
        // sneakyThrow(t)", which the compiler accepts as ending the method.
        throw (T) thrown;
    }
}
