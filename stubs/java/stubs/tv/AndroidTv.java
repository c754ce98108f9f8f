/*
 * Acts as a loopback Android TV for the app's remote client. start builds both TLS contexts and
 * binds the two ports. It gives each port a daemon accept thread, which runs servePairing or
 * serveRemote on its own daemon thread for each connection. The paired list links the two ports: a
 * successful pairing session adds the client's certificate, and the remote port's ClientTrust
 * checks for it during the handshake. serverContext must run before pairingContext and before any
 * pairing, because it creates the certificate and the key managers that both use. Msg builds
 * outgoing protobuf fields, and decode reads incoming ones into maps keyed by field number.
 */
package stubs.tv;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * Stand-in for an Android TV's remote service (Android TV Remote protocol v2), on 127.0.0.1 only,
 * with one self-signed certificate for both ports. Messages are length-delimited protobuf, read and
 * written here field by field with the public protocol's field numbers.
 * <p>
 * Pairing port (the remote port + 1): TLS that asks for the client's certificate. It answers the
 * Polo messages (pairing request, options, configuration), then makes the code a TV would show and
 * prints it: a random 2-byte nonce, hash = SHA-256 over the client's and its own RSA modulus and
 * exponent and the nonce, code = hex(hash[0]) + hex(nonce). A secret equal to the hash is
 * acknowledged and the client's certificate is remembered; another secret gets status 402.
 * <p>
 * Remote port: TLS that accepts only remembered client certificates, so an unpaired app is refused
 * (and pairs) while a paired one connects at once. It sends configure, answers the client's
 * configure with set_active, then tells of a focused text field (ime_key_inject) and sends a ping
 * request every 5 s. It prints each key, text edit, app link and voice message it gets.
 * <p>
 * Run: {@code java stubs.tv.AndroidTv [remotePort=6466]}. NSD does not run on a JVM: set the
 * PREF_REMOTE string "androidtv_address" to "127.0.0.1:&lt;remotePort&gt;" and the device dialog
 * lists this TV.
 */
public final class AndroidTv {
    /** Each key as "keyCode direction" (direction 1 = press, 2 = release), in arrival order. */
    public final List<String> keys = Collections.synchronizedList(new ArrayList<>());
    /** Each text edit's new text. */
    public final List<String> texts = Collections.synchronizedList(new ArrayList<>());
    public final List<String> appLinks = Collections.synchronizedList(new ArrayList<>());
    /** "begin", "payload <bytes>" and "end" for each voice message. */
    public final List<String> voice = Collections.synchronizedList(new ArrayList<>());
    /** The code of the last pairing, as the TV would show it. */
    public volatile String code;

    private final List<byte[]> paired = Collections.synchronizedList(new ArrayList<>());
    private final List<Socket> clients = Collections.synchronizedList(new ArrayList<>());
    private final Timer pings = new Timer("androidtv-pings", true);
    private SSLServerSocket remote;
    private SSLServerSocket pairing;
    private X509Certificate certificate;

    public static void main(String[] args) throws Exception {
        AndroidTv tv = start(args.length > 0 ? Integer.parseInt(args[0]) : 6466);
        System.out.println("Android TV stand-in: remote 127.0.0.1:" + tv.port() + ", pairing 127.0.0.1:" + (tv.port() + 1)
                + " (set PREF_REMOTE string androidtv_address to 127.0.0.1:" + tv.port() + ")");
        Thread.currentThread().join();
    }

    /** Listens on 127.0.0.1 on port and port + 1; a port of 0 takes a free pair. */
    public static AndroidTv start(int port) throws Exception {
        AndroidTv tv = new AndroidTv();
        SSLContext context = tv.serverContext();
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        for (int attempt = 0; tv.pairing == null; attempt++) {
            tv.remote = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(port, 8, loopback);
            try {
                tv.pairing = (SSLServerSocket) tv.pairingContext().getServerSocketFactory()
                        .createServerSocket(tv.remote.getLocalPort() + 1, 8, loopback);
            } catch (IOException taken) {
                tv.remote.close();
                if (port != 0 || attempt > 20) throw taken;
            }
        }
        tv.remote.setNeedClientAuth(true);
        tv.pairing.setWantClientAuth(true);
        tv.accept(tv.remote, tv::serveRemote);
        tv.accept(tv.pairing, tv::servePairing);
        return tv;
    }

    public int port() {
        return remote.getLocalPort();
    }

    public void stop() {
        pings.cancel();
        for (ServerSocket server : new ServerSocket[] {remote, pairing}) {
            try {
                server.close();
            } catch (IOException ignored) {
            }
        }
        synchronized (clients) {
            for (Socket s : clients) {
                try {
                    s.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private interface Session {
        void serve(SSLSocket socket) throws Exception;
    }

    private void accept(SSLServerSocket server, Session session) {
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    SSLSocket socket = (SSLSocket) server.accept();
                    clients.add(socket);
                    Thread c = new Thread(() -> {
                        try (Socket s = socket) {
                            session.serve(socket);
                        } catch (Exception e) {
                            System.out.println("[androidtv] connection closed: " + e.getMessage());
                        } finally {
                            clients.remove(socket);
                        }
                    }, "androidtv-standin-client");
                    c.setDaemon(true);
                    c.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "androidtv-standin");
        t.setDaemon(true);
        t.start();
    }

    // Pairing (Polo): OuterMessage protocol_version 1, status 2, pairing_request 10 (+ack 11),
    // options 20, configuration 30 (+ack 31), secret 40 (+ack 41).

    private void servePairing(SSLSocket socket) throws Exception {
        socket.startHandshake();
        X509Certificate client = (X509Certificate) socket.getSession().getPeerCertificates()[0];
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        byte[] hash = null;
        for (byte[] data; (data = readDelimited(in)) != null; ) {
            Map<Integer, List<Object>> message = decode(data);
            if (message.containsKey(10)) {
                Map<Integer, List<Object>> request = decode(bytes(message, 10));
                System.out.println("[androidtv] pairing request from " + text(request, 2));
                writeDelimited(out, polo(200).msg(11, new Msg().str(1, "Android TV stand-in")));
            } else if (message.containsKey(20)) {
                Msg encoding = new Msg().num(1, 3).num(2, 6);
                writeDelimited(out, polo(200).msg(20, new Msg().msg(1, encoding).num(3, 1)));
            } else if (message.containsKey(30)) {
                writeDelimited(out, polo(200).msg(31, new Msg()));
                byte[] nonce = new byte[2];
                new SecureRandom().nextBytes(nonce);
                hash = secret(client, certificate, nonce);
                code = String.format("%02X%02X%02X", hash[0] & 0xff, nonce[0] & 0xff, nonce[1] & 0xff);
                System.out.println("[androidtv] pairing code: " + code);
            } else if (message.containsKey(40)) {
                byte[] secret = bytes(decode(bytes(message, 40)), 1);
                if (hash != null && Arrays.equals(secret, hash)) {
                    paired.add(client.getEncoded());
                    System.out.println("[androidtv] paired");
                    writeDelimited(out, polo(200).msg(41, new Msg().bytes(1, secret)));
                } else {
                    System.out.println("[androidtv] wrong secret");
                    writeDelimited(out, polo(402));
                }
            }
        }
    }

    private static Msg polo(int status) {
        return new Msg().num(1, 2).num(2, status);
    }

    /** SHA-256 over the client's and the TV's RSA modulus and exponent, then the nonce. */
    private static byte[] secret(X509Certificate client, X509Certificate tv, byte[] nonce) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        for (X509Certificate c : new X509Certificate[] {client, tv}) {
            RSAPublicKey key = (RSAPublicKey) c.getPublicKey();
            digest.update(unsigned(key.getModulus()));
            digest.update(unsigned(key.getPublicExponent()));
        }
        digest.update(nonce);
        return digest.digest();
    }

    private static byte[] unsigned(BigInteger value) {
        byte[] b = value.toByteArray();
        int i = 0;
        while (i < b.length - 1 && b[i] == 0) i++;
        return Arrays.copyOfRange(b, i, b.length);
    }

    // Remote (RemoteMessage): configure 1, set_active 2, ping_request 8, ping_response 9,
    // key_inject 10, ime_key_inject 20, ime_batch_edit 21, voice_begin 30, voice_payload 31,
    // voice_end 32, app_link_launch_request 90.

    private void serveRemote(SSLSocket socket) throws Exception {
        try {
            socket.startHandshake();
        } catch (IOException e) {
            System.out.println("[androidtv] unpaired client refused");
            return;
        }
        InputStream in = socket.getInputStream();
        OutputStream out = socket.getOutputStream();
        Msg info = new Msg().str(1, "stand-in").str(2, "stand-in").num(3, 1).str(4, "1").str(5, "stubs.tv").str(6, "1");
        writeDelimited(out, new Msg().msg(1, new Msg().num(1, 622).msg(2, info)));
        boolean[] active = {false};
        TimerTask ping = new TimerTask() {
            int n;

            @Override
            public void run() {
                try {
                    writeDelimited(out, new Msg().msg(8, new Msg().num(1, ++n)));
                } catch (IOException e) {
                    cancel();
                }
            }
        };
        try {
            for (byte[] data; (data = readDelimited(in)) != null; ) {
                Map<Integer, List<Object>> message = decode(data);
                if (message.containsKey(1)) {
                    Map<Integer, List<Object>> device = decode(bytes(decode(bytes(message, 1)), 2));
                    System.out.println("[androidtv] client " + text(device, 2) + " " + text(device, 1) + " (" + text(device, 5) + ")");
                    writeDelimited(out, new Msg().msg(2, new Msg().num(1, 622)));
                }
                if (message.containsKey(2) && !active[0]) {
                    active[0] = true;
                    System.out.println("[androidtv] session active");
                    // A text field has the focus: app info (counter 1) and an empty field (counter 1).
                    Msg appInfo = new Msg().num(1, 1).str(12, "stubs.tv.search");
                    Msg field = new Msg().num(1, 1).str(2, "").num(3, 0).num(4, 0);
                    writeDelimited(out, new Msg().msg(20, new Msg().msg(1, appInfo).msg(2, field)));
                    pings.schedule(ping, 5000, 5000);
                }
                if (message.containsKey(9)) {
                    System.out.println("[androidtv] ping answered");
                }
                if (message.containsKey(10)) {
                    Map<Integer, List<Object>> key = decode(bytes(message, 10));
                    String k = number(key, 1) + " " + number(key, 2);
                    keys.add(k);
                    System.out.println("[androidtv] key " + k);
                }
                if (message.containsKey(21)) {
                    Map<Integer, List<Object>> edit = decode(bytes(message, 21));
                    for (Object e : edit.getOrDefault(3, Collections.emptyList())) {
                        Map<Integer, List<Object>> value = decode(bytes(decode((byte[]) e), 2));
                        texts.add(text(value, 3));
                        System.out.println("[androidtv] text \"" + text(value, 3) + "\" at " + number(value, 1) + ".." + number(value, 2));
                    }
                }
                if (message.containsKey(90)) {
                    String link = text(decode(bytes(message, 90)), 1);
                    appLinks.add(link);
                    System.out.println("[androidtv] app link " + link);
                }
                if (message.containsKey(30)) {
                    voice.add("begin");
                    System.out.println("[androidtv] voice begin");
                }
                if (message.containsKey(31)) {
                    voice.add("payload " + bytes(message, 31).length);
                    System.out.println("[androidtv] voice payload " + bytes(message, 31).length + " bytes");
                }
                if (message.containsKey(32)) {
                    voice.add("end");
                    System.out.println("[androidtv] voice end");
                }
            }
        } finally {
            ping.cancel();
        }
    }

    // TLS: one self-signed RSA certificate; the remote port trusts only paired client certificates.

    private SSLContext serverContext() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        KeyPair pair = generator.generateKeyPair();
        Date now = new Date();
        X500Name name = new X500Name("CN=Android TV stand-in");
        certificate = new JcaX509CertificateConverter().getCertificate(new JcaX509v3CertificateBuilder(name,
                BigInteger.valueOf(now.getTime()), new Date(now.getTime() - 86_400_000L),
                new Date(now.getTime() + 365L * 86_400_000L), name, pair.getPublic())
                .build(new JcaContentSignerBuilder("SHA256WithRSA").build(pair.getPrivate())));
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setKeyEntry("tv", pair.getPrivate(), new char[0], new X509Certificate[] {certificate});
        keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, new char[0]);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), new TrustManager[] {new ClientTrust(true)}, new SecureRandom());
        return context;
    }

    private KeyManagerFactory keyManagers;

    private SSLContext pairingContext() throws Exception {
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), new TrustManager[] {new ClientTrust(false)}, new SecureRandom());
        return context;
    }

    /** Any client certificate on the pairing port (that is where it is learned); paired ones on the remote port. */
    private final class ClientTrust implements X509TrustManager {
        private final boolean pairedOnly;

        ClientTrust(boolean pairedOnly) {
            this.pairedOnly = pairedOnly;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            if (!pairedOnly) return;
            synchronized (paired) {
                for (byte[] known : paired) {
                    if (Arrays.equals(known, chain[0].getEncoded())) return;
                }
            }
            throw new CertificateException("client not paired");
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) {
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
    }

    // Protobuf wire format: a message is read as field number → values (Long or byte[]).

    private static final class Msg {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Msg num(int field, long value) {
            return write(() -> out.writeInt64(field, value));
        }

        Msg str(int field, String value) {
            return write(() -> out.writeString(field, value));
        }

        Msg bytes(int field, byte[] value) {
            return write(() -> out.writeByteArray(field, value));
        }

        Msg msg(int field, Msg value) {
            return bytes(field, value.toBytes());
        }

        byte[] toBytes() {
            write(out::flush);
            return bytes.toByteArray();
        }

        private interface Write {
            void run() throws IOException;
        }

        private Msg write(Write w) {
            try {
                w.run();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }
    }

    private static Map<Integer, List<Object>> decode(byte[] data) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(data);
        Map<Integer, List<Object>> fields = new HashMap<>();
        for (int tag; (tag = in.readTag()) != 0; ) {
            Object value;
            if ((tag & 7) == 0) {
                value = in.readInt64();
            } else if ((tag & 7) == 2) {
                value = in.readByteArray();
            } else {
                in.skipField(tag);
                continue;
            }
            fields.computeIfAbsent(tag >>> 3, k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    private static byte[] bytes(Map<Integer, List<Object>> message, int field) {
        List<Object> values = message.get(field);
        return values == null ? new byte[0] : (byte[]) values.get(0);
    }

    private static String text(Map<Integer, List<Object>> message, int field) {
        return new String(bytes(message, field), StandardCharsets.UTF_8);
    }

    private static long number(Map<Integer, List<Object>> message, int field) {
        List<Object> values = message.get(field);
        return values == null ? 0 : (Long) values.get(0);
    }

    private static byte[] readDelimited(InputStream in) throws IOException {
        int first = in.read();
        if (first == -1) return null;
        int length = CodedInputStream.readRawVarint32(first, in);
        byte[] data = new byte[length];
        for (int read = 0; read < length; ) {
            int n = in.read(data, read, length - read);
            if (n < 0) return null;
            read += n;
        }
        return data;
    }

    private static void writeDelimited(OutputStream out, Msg message) throws IOException {
        byte[] data = message.toBytes();
        synchronized (out) {
            CodedOutputStream coded = CodedOutputStream.newInstance(out);
            coded.writeUInt32NoTag(data.length);
            coded.writeRawBytes(data);
            coded.flush();
        }
    }
}
