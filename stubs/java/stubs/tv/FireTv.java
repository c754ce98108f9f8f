package stubs.tv;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a Fire TV's ADB daemon (the wire protocol adblib speaks), on 127.0.0.1 only. A client
 * that sends CNXN is asked to authenticate (AUTH token); a signature is answered with a new token,
 * and the public key that follows is accepted (a real TV asks its user first), so the connection
 * opens with CNXN. It then accepts OPEN "shell:" (OKAY), acknowledges each WRTE and records and
 * prints each line written to the shell ("input keyevent 3", "input text 'hi'" ...); CLSE closes the
 * stream. It runs no commands.
 * <p>
 * The app connects to the Fire TV's address on port 5555, or on the PREF_REMOTE int
 * "firetv_adb_port". Run: {@code java stubs.tv.FireTv [port=5555]}.
 */
public final class FireTv {
    static final int CNXN = 0x4e584e43, AUTH = 0x48545541, OPEN = 0x4e45504f, OKAY = 0x59414b4f, CLSE = 0x45534c43,
            WRTE = 0x45545257;

    /** Each shell line received, in arrival order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());

    private ServerSocket server;
    private final List<Socket> clients = Collections.synchronizedList(new ArrayList<>());

    public static void main(String[] args) throws IOException, InterruptedException {
        FireTv tv = start(args.length > 0 ? Integer.parseInt(args[0]) : 5555);
        System.out.println("Fire TV stand-in: ADB on 127.0.0.1:" + tv.port()
                + " (set PREF_REMOTE int firetv_adb_port to " + tv.port() + " unless it is 5555)");
        Thread.currentThread().join(); // serves until the process is stopped
    }

    /** Listens on 127.0.0.1; a port of 0 takes a free one. */
    public static FireTv start(int port) throws IOException {
        FireTv tv = new FireTv();
        tv.server = new ServerSocket(port, 8, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(tv::acceptLoop, "firetv-standin");
        accept.setDaemon(true);
        accept.start();
        return tv;
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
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

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                clients.add(socket);
                Thread t = new Thread(() -> serve(socket), "firetv-standin-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        SecureRandom random = new SecureRandom();
        int nextId = 1;
        StringBuilder pending = new StringBuilder();
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            byte[] header = new byte[24];
            while (true) {
                in.readFully(header);
                ByteBuffer h = ByteBuffer.wrap(header).order(ByteOrder.LITTLE_ENDIAN);
                int command = h.getInt(), arg0 = h.getInt(), arg1 = h.getInt(), length = h.getInt();
                byte[] payload = new byte[length];
                in.readFully(payload);
                // A real adbd accepts a signature from a key it already trusts. Here a signature
                // is never checked, so each connection gets a new token until it sends its public
                // key.
                if (command == CNXN || (command == AUTH && arg0 == 2)) {
                    byte[] token = new byte[20];
                    random.nextBytes(token);
                    send(out, AUTH, 1, 0, token);
                } else if (command == AUTH && arg0 == 3) {
                    System.out.println("[firetv] key accepted (" + payload.length + " bytes)");
                    // This banner names only the model. A real adbd's banner also lists its
                    // product, device and features.
                    send(out, CNXN, 0x01000000, 4096, "device::ro.product.model=Fire TV stand-in;\0".getBytes(StandardCharsets.UTF_8));
                } else if (command == OPEN) {
                    String service = new String(payload, StandardCharsets.UTF_8).replace("\0", "");
                    System.out.println("[firetv] open " + service);
                    // A TV answers once its shell has started. An answer at once can come before adblib's
                    // open() starts waiting for it (it waits only after sending), and that wake-up is lost.
                    sleep(200);
                    send(out, OKAY, nextId++, arg0, new byte[0]);
                } else if (command == WRTE) {
                    send(out, OKAY, arg1, arg0, new byte[0]);
                    pending.append(new String(payload, StandardCharsets.UTF_8));
                    for (int nl; (nl = pending.indexOf("\n")) >= 0; pending.delete(0, nl + 1)) {
                        String line = pending.substring(0, nl);
                        received.add(line);
                        System.out.println("[firetv] shell: " + line);
                    }
                } else if (command == CLSE) {
                    send(out, CLSE, arg1, arg0, new byte[0]);
                }
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            clients.remove(socket);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void send(OutputStream out, int command, int arg0, int arg1, byte[] payload) throws IOException {
        int checksum = 0;
        for (byte b : payload) checksum += b & 0xff;
        ByteBuffer message = ByteBuffer.allocate(24 + payload.length).order(ByteOrder.LITTLE_ENDIAN);
        message.putInt(command).putInt(arg0).putInt(arg1).putInt(payload.length).putInt(checksum).putInt(~command).put(payload);
        synchronized (out) {
            out.write(message.array());
            out.flush();
        }
    }
}
