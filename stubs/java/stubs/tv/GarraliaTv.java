package stubs.tv;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for a Garralia TV (the HTTPS API the Garralia remote speaks), on
 * 127.0.0.1 only. HTTPS with a self-signed certificate made at start: PUT /pairing/start prints
 * the PIN it expects and hands out a numeric pairing token; PUT /pairing/pair checks the PIN and
 * token and hands out an AUTH_TOKEN; PUT /key_command/ and PUT /app/launch need that token in the
 * Auth header (403 without it) and print each key (CODESET,CODE) and launch. Every answer is one
 * line of JSON. It also answers an SSDP M-SEARCH (ssdp:all) sent to its SSDP address with a
 * LOCATION whose description names the TV {@link #friendlyName} ("GARRALIA StandIn TV").
 * <p>
 * The app reaches the TV on port 7345 or the int PREF_REMOTE preference "garralia_port"; the JVM
 * running the app must trust the certificate: tests install {@link #clientContext()}, and main
 * writes a trust store and prints the javax.net.ssl flags. Run: {@code java stubs.tv.GarraliaTv [httpsPort=7345] [ssdpPort=1902]}.
 */
public final class GarraliaTv {
    private static final char[] STORE_PASSWORD = "standin".toCharArray();
    private static final String JSON = "application/json";

    /** The names its description gives (the app lists only TVs whose names carry its brand word). */
    public volatile String friendlyName = "GARRALIA StandIn TV";
    public volatile String manufacturer = "GARRALIA";
    /** How many times its description was fetched. */
    public final AtomicInteger descriptionsServed = new AtomicInteger();
    /** Each accepted command, as "key 3,2" or "launch NAME_SPACE=5 APP_ID=1", in arrival order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private final SecureRandom random = new SecureRandom();
    private X509Certificate certificate;
    private HttpsServer https;
    private HttpServer description;
    private DatagramSocket ssdp;
    private volatile String pin;
    private volatile long pairingToken = -1;
    private volatile String authToken;

    public static void main(String[] args) throws Exception {
        GarraliaTv tv = start(args.length > 0 ? Integer.parseInt(args[0]) : 7345, args.length > 1 ? Integer.parseInt(args[1]) : 1902);
        String store = System.getProperty("java.io.tmpdir") + "/garralia-standin-truststore.p12";
        try (FileOutputStream out = new FileOutputStream(store)) {
            tv.trustStore().store(out, STORE_PASSWORD);
        }
        System.out.println("Garralia stand-in: HTTPS on 127.0.0.1:" + tv.httpsPort() + ", SSDP on 127.0.0.1:" + tv.ssdpPort()
                + " (set PREF_REMOTE ssdp_address to 127.0.0.1:" + tv.ssdpPort()
                + (tv.httpsPort() == 7345 ? "" : " and int garralia_port to " + tv.httpsPort()) + "); the app's JVM needs -Djavax.net.ssl.trustStore="
                + store + " -Djavax.net.ssl.trustStorePassword=standin");
    }

    /** Starts the HTTPS API, the description server and the SSDP responder on 127.0.0.1; a port of 0 takes a free one. */
    public static GarraliaTv start(int httpsPort, int ssdpPort) throws IOException, GeneralSecurityException {
        GarraliaTv tv = new GarraliaTv();
        tv.listen(httpsPort, ssdpPort);
        return tv;
    }

    private void listen(int httpsPort, int ssdpPort) throws IOException, GeneralSecurityException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair keyPair = generator.generateKeyPair();
        X500Name name = new X500Name("CN=GARRALIA StandIn TV");
        long now = System.currentTimeMillis();
        try {
            certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                    BigInteger.valueOf(now), new Date(now - 86_400_000L), new Date(now + 3_650L * 86_400_000L), name,
                    keyPair.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(keyPair.getPrivate())));
        } catch (org.bouncycastle.operator.OperatorCreationException e) {
            throw new GeneralSecurityException(e);
        }
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null, null);
        keys.setKeyEntry("tv", keyPair.getPrivate(), STORE_PASSWORD, new Certificate[] {certificate});
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, STORE_PASSWORD);
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(keyManagers.getKeyManagers(), null, null);

        https = HttpsServer.create(new InetSocketAddress(loopback, httpsPort), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        https.createContext("/", this::handle);
        https.start();
        description = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        description.createContext("/ssdp/device-desc.xml", exchange -> {
            descriptionsServed.incrementAndGet();
            reply(exchange, 200, "text/xml", "<?xml version=\"1.0\"?><root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                    + "<friendlyName>" + friendlyName + "</friendlyName><manufacturer>" + manufacturer + "</manufacturer>"
                    + "<modelName>SC-1</modelName></device></root>");
        });
        description.start();
        ssdp = new DatagramSocket(new InetSocketAddress(loopback, ssdpPort));
        Thread responder = new Thread(this::answerSearches, "garralia-standin-ssdp");
        responder.setDaemon(true);
        responder.start();
    }

    public int httpsPort() {
        return https.getAddress().getPort();
    }

    public int ssdpPort() {
        return ssdp.getLocalPort();
    }

    /** The PIN the last /pairing/start asked for (null before one). */
    public String expectedPin() {
        return pin;
    }

    /** A client SSLContext that trusts this TV's certificate. */
    public SSLContext clientContext() throws GeneralSecurityException, IOException {
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trustStore());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        return context;
    }

    public void stop() {
        ssdp.close();
        description.stop(0);
        https.stop(0);
    }

    private KeyStore trustStore() throws GeneralSecurityException, IOException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("tv", certificate);
        return store;
    }

    private void answerSearches() {
        byte[] buf = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                ssdp.receive(packet);
                String search = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                System.out.println("Garralia stand-in: SSDP from " + packet.getSocketAddress() + ": " + search.split("\r\n")[0]);
                if (!search.startsWith("M-SEARCH") || !search.contains("ssdp:all")) {
                    continue;
                }
                byte[] reply = ("HTTP/1.1 200 OK\r\nCACHE-CONTROL: max-age=1800\r\nEXT:\r\nST: upnp:rootdevice\r\n"
                        + "USN: uuid:garralia-standin::upnp:rootdevice\r\n"
                        + "LOCATION: http://127.0.0.1:" + description.getAddress().getPort() + "/ssdp/device-desc.xml\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                if (!ssdp.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        if (!exchange.getRequestMethod().equals("PUT")) {
            reply(exchange, 404, JSON, "{\"STATUS\":{\"RESULT\":\"URI_NOT_FOUND\"}}");
            return;
        }
        JsonObject request = JsonParser.parseString(body.isEmpty() ? "{}" : body).getAsJsonObject();
        switch (path) {
            case "/pairing/start":
                pin = String.format("%04d", random.nextInt(10_000));
                pairingToken = 100_000 + random.nextInt(900_000);
                System.out.println("Garralia stand-in: pairing with " + request.get("DEVICE_NAME") + ", PIN " + pin);
                reply(exchange, 200, JSON, "{\"STATUS\":{\"RESULT\":\"SUCCESS\",\"DETAIL\":\"Success\"},\"ITEM\":{\"PAIRING_REQ_TOKEN\":"
                        + pairingToken + ",\"CHALLENGE_TYPE\":1}}");
                break;
            case "/pairing/pair":
                if (!request.has("PAIRING_REQ_TOKEN") || request.get("PAIRING_REQ_TOKEN").isJsonNull()
                        || request.get("PAIRING_REQ_TOKEN").getAsLong() != pairingToken) {
                    System.out.println("Garralia stand-in: pair refused, unknown pairing token");
                    reply(exchange, 200, JSON, "{\"STATUS\":{\"RESULT\":\"INVALID_PARAMETER\",\"DETAIL\":\"Invalid parameter\"}}");
                } else if (!request.has("RESPONSE_VALUE") || !request.get("RESPONSE_VALUE").getAsString().equals(pin)) {
                    System.out.println("Garralia stand-in: pair refused, wrong PIN " + request.get("RESPONSE_VALUE"));
                    reply(exchange, 200, JSON, "{\"STATUS\":{\"RESULT\":\"PAIRING_DENIED\",\"DETAIL\":\"Pairing request denied\"}}");
                } else {
                    authToken = "Z" + Long.toHexString(random.nextLong());
                    System.out.println("Garralia stand-in: paired, AUTH_TOKEN " + authToken);
                    reply(exchange, 200, JSON, "{\"STATUS\":{\"RESULT\":\"SUCCESS\",\"DETAIL\":\"Success\"},\"ITEM\":{\"AUTH_TOKEN\":\""
                            + authToken + "\"}}");
                }
                break;
            case "/key_command/":
            case "/app/launch":
                String auth = exchange.getRequestHeaders().getFirst("Auth");
                if (authToken == null || !authToken.equals(auth)) {
                    System.out.println("Garralia stand-in: " + path + " refused, Auth header " + auth);
                    reply(exchange, 403, JSON, "{\"STATUS\":{\"RESULT\":\"FORBIDDEN\"}}");
                    return;
                }
                String command;
                if (path.equals("/key_command/")) {
                    JsonObject key = request.getAsJsonArray("KEYLIST").get(0).getAsJsonObject();
                    command = "key " + key.get("CODESET").getAsString() + "," + key.get("CODE").getAsString();
                } else {
                    JsonObject value = request.getAsJsonObject("VALUE");
                    command = "launch NAME_SPACE=" + value.get("NAME_SPACE").getAsString() + " APP_ID=" + value.get("APP_ID").getAsString();
                }
                received.add(command);
                System.out.println("Garralia stand-in: " + command);
                reply(exchange, 200, JSON, "{\"STATUS\":{\"RESULT\":\"SUCCESS\",\"DETAIL\":\"Success\"}}");
                break;
            default:
                reply(exchange, 404, JSON, "{\"STATUS\":{\"RESULT\":\"URI_NOT_FOUND\"}}");
        }
    }

    private static void reply(HttpExchange exchange, int code, String type, String line) throws IOException {
        byte[] body = (line + "\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
