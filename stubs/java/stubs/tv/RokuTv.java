package stubs.tv;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for a Roku TV (External Control Protocol), on 127.0.0.1 only. It answers an SSDP
 * M-SEARCH for roku:ecp (or ssdp:all) sent to its SSDP address, serves its device description at
 * GET /, its channels at GET /query/apps and each channel's own icon (its name on a colour of its
 * own) at GET /query/icon/&lt;id&gt;, and records and prints each
 * POST /keypress|keydown|keyup/&lt;key&gt; and /launch/&lt;id&gt;; the literal keys (Lit_&lt;c&gt;)
 * also add to the typed text, and Backspace takes its last letter.
 * <p>
 * The app reaches the TV on port 8060 or the int PREF_REMOTE preference "roku_port", and sends its
 * search to the PREF_REMOTE preference "ssdp_address" (host:port; the app itself binds port 1900, so
 * use another one).
 * Run: {@code java stubs.tv.RokuTv [httpPort=8060] [ssdpPort=1901]}.
 */
public final class RokuTv {
    /**
     * This is a fixed list of three channels. A real Roku answers /query/apps with the channels
     * installed on it.
     */
    static final String APPS = "<apps><app id=\"12\" type=\"appl\" version=\"5.1\">Netflix</app>"
            + "<app id=\"837\" type=\"appl\" version=\"2.21\">YouTube</app>"
            + "<app id=\"2285\" type=\"appl\" version=\"6.4\">Hulu</app></apps>";

    /** Each request received, as "keypress/Home", "launch/12", ... in arrival order. */
    public final List<String> received = Collections.synchronizedList(new ArrayList<>());
    /** The text typed through Lit_ keys. */
    public final StringBuffer text = new StringBuffer();

    private HttpServer http;
    private DatagramSocket ssdp;

    public static void main(String[] args) throws IOException {
        RokuTv tv = start(args.length > 0 ? Integer.parseInt(args[0]) : 8060, args.length > 1 ? Integer.parseInt(args[1]) : 1901);
        System.out.println("Roku stand-in: ECP on http://127.0.0.1:" + tv.httpPort()
                + "/, SSDP on 127.0.0.1:" + tv.ssdpPort() + " (set PREF_REMOTE ssdp_address to 127.0.0.1:" + tv.ssdpPort()
                + (tv.httpPort() == 8060 ? "" : " and int roku_port to " + tv.httpPort()) + ")");
    }

    /** Starts both servers on 127.0.0.1; a port of 0 takes a free one. */
    public static RokuTv start(int httpPort, int ssdpPort) throws IOException {
        RokuTv tv = new RokuTv();
        tv.listen(httpPort, ssdpPort);
        return tv;
    }

    private void listen(int httpPort, int ssdpPort) throws IOException {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
        http.createContext("/", this::handle);
        http.start();
        ssdp = new DatagramSocket(new InetSocketAddress(loopback, ssdpPort));
        Thread responder = new Thread(this::answerSearches, "roku-standin-ssdp");
        responder.setDaemon(true);
        responder.start();
    }

    public int httpPort() {
        return http.getAddress().getPort();
    }

    public int ssdpPort() {
        return ssdp.getLocalPort();
    }

    public void stop() {
        ssdp.close();
        http.stop(0);
    }

    private void answerSearches() {
        byte[] buf = new byte[2048];
        while (!ssdp.isClosed()) {
            try {
                DatagramPacket packet = new DatagramPacket(buf, buf.length);
                ssdp.receive(packet);
                String search = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                System.out.println("Roku stand-in: SSDP from " + packet.getSocketAddress() + ": " + search.split("\r\n")[0]);
                if (!search.startsWith("M-SEARCH") || !(search.contains("roku:ecp") || search.contains("ssdp:all"))) {
                    continue;
                }
                byte[] reply = ("HTTP/1.1 200 OK\r\nCache-Control: max-age=3600\r\nST: roku:ecp\r\n"
                        + "USN: uuid:roku:ecp:STANDIN0001\r\nEXT:\r\nServer: Roku/9.0.0 UPnP/1.0 Roku/9.0.0\r\n"
                        + "LOCATION: http://127.0.0.1:" + httpPort() + "/\r\n\r\n").getBytes(StandardCharsets.UTF_8);
                ssdp.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
            } catch (IOException e) {
                if (!ssdp.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getRawPath();
        exchange.getRequestBody().readAllBytes();
        if (method.equals("GET") && path.equals("/")) {
            reply(exchange, 200, "text/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"
                    + "<root xmlns=\"urn:schemas-upnp-org:device-1-0\"><device>"
                    + "<deviceType>urn:roku-com:device:player:1-0</deviceType><friendlyName>StandIn Roku</friendlyName>"
                    + "<manufacturer>Roku</manufacturer><modelName>3800X</modelName></device></root>")
                    .getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && path.equals("/query/apps")) {
            reply(exchange, 200, "text/xml", APPS.getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("GET") && path.startsWith("/query/icon/")) {
            byte[] icon = icon(path.substring("/query/icon/".length()));
            reply(exchange, icon == null ? 404 : 200, "image/png", icon == null ? new byte[0] : icon);
        } else if (method.equals("POST") && path.matches("/(keypress|keydown|keyup|launch)/.+")) {
            String request = path.substring(1);
            received.add(request);
            System.out.println("Roku stand-in: " + request);
            // decoded as a path, as a TV does: a "+" stays a plus sign
            if (request.startsWith("keypress/Lit_")) {
                text.append(exchange.getRequestURI().getPath().substring("/keypress/Lit_".length()));
            } else if (request.equals("keypress/Backspace") && text.length() > 0) {
                text.setLength(text.length() - 1);
            }
            if (request.startsWith("keypress/Lit_") || request.equals("keypress/Backspace")) {
                System.out.println("Roku stand-in: text \"" + text + "\"");
            }
            reply(exchange, 200, "text/plain", new byte[0]);
        } else {
            // Other requests a real Roku answers, such as GET /query/device-info or
            // /query/active-app, get 404 here.
            reply(exchange, 404, "text/plain", new byte[0]);
        }
    }

    /** A channel's own icon: its name in white on a colour of its own (a hue by its place in APPS); null for no such channel. */
    private static byte[] icon(String id) throws IOException {
        Matcher app = Pattern.compile("<app id=\"(\\d+)\"[^>]*>([^<]*)</app>").matcher(APPS);
        for (int place = 0; app.find(); place++) {
            if (!app.group(1).equals(id)) {
                continue;
            }
            BufferedImage icon = new BufferedImage(240, 144, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = icon.createGraphics();
            g.setColor(Color.getHSBColor(place * 0.3f, 0.7f, 0.5f));
            g.fillRect(0, 0, icon.getWidth(), icon.getHeight());
            g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(Color.WHITE);
            g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 30));
            FontMetrics metrics = g.getFontMetrics();
            g.drawString(app.group(2), (icon.getWidth() - metrics.stringWidth(app.group(2))) / 2,
                    (icon.getHeight() - metrics.getHeight()) / 2 + metrics.getAscent());
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(icon, "png", png);
            return png.toByteArray();
        }
        return null;
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
