/*
 * Local stand-in for the app's backends (NOT the real services): its own API hosts, the
 * fuel-price host, ip-api.com, the parivahan.gov.in licence status page and the Play store page.
 * One JDK HttpServer (port 80) and HttpsServer (port 443) answer for every host; requests are
 * routed on the Host header. All answers are computed from the files in stubs/server/data.
 *
 * Start: java stubserver.StubServer (runs until killed), or StubServer.ensureRunning() in-process.
 * The self-signed certificate is generated at start into target/stub-server/ (keystore.p12,
 * truststore.p12, password STORE_PASSWORD). Client JVM flags:
 *   -Djdk.net.hosts.file=stubs/hosts
 *   -Djavax.net.ssl.trustStore=target/stub-server/truststore.p12 -Djavax.net.ssl.trustStorePassword=stubserver
 * Paths are relative to the working directory, which must be the project root.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {
    public static final String KEYSTORE = "target/stub-server/keystore.p12";
    public static final String TRUSTSTORE = "target/stub-server/truststore.p12";
    public static final String STORE_PASSWORD = "stubserver";
    static final Path DATA_DIR = Path.of("stubs/server/data");

    /** Every host the app calls; all are named in the certificate and in stubs/hosts. */
    static final List<String> HOSTS = List.of(
            "api.example", "api-one.example", "api-two.example", "backend.example",
            "fueldata.example", "vehicle-api.example", "vehiclecatalog.example",
            "ip-api.com", "parivahan.gov.in", "play.google.com");

    static final List<Map<String, String>> FEEDBACK = Collections.synchronizedList(new ArrayList<>());
    static final List<Map<String, String>> LICENCE_POSTS = Collections.synchronizedList(new ArrayList<>());

    private static boolean ensured;

    private StubServer() {
    }

    public static void main(String[] args) throws Exception {
        if (answering()) {
            System.out.println("stub server: something already answers on 127.0.0.1:80, not starting");
            return;
        }
        start(); // started from the (non-daemon) main thread, so the JVM keeps running
        System.out.println("stub server: http://127.0.0.1:80 and https://127.0.0.1:443 for " + HOSTS);
    }

    /**
     * Starts the server in a JVM of its own unless something already answers on port 80, and waits
     * until it answers. A JVM of its own, because a test JVM's security providers (Robolectric
     * installs Conscrypt) break the server's TLS. The server stops when this JVM exits.
     */
    public static synchronized void ensureRunning() throws Exception {
        if (ensured) return;
        ensured = true;
        if (answering()) return;
        Files.createDirectories(Path.of("target/stub-server"));
        Files.deleteIfExists(Path.of(TRUSTSTORE)); // the new server writes its own
        String java = Path.of(System.getProperty("java.home"), "bin", "java").toString();
        String classes = Path.of(StubServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toString();
        Process server = new ProcessBuilder(java, "-cp", classes, StubServer.class.getName())
                .redirectErrorStream(true)
                .redirectOutput(new java.io.File("target/stub-server/server.log"))
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        for (int i = 0; i < 600 && !answering(); i++) {
            if (!server.isAlive()) throw new IllegalStateException("stub server did not start: see target/stub-server/server.log");
            Thread.sleep(100);
        }
        // Port 80 answers once bound; the certificate is written after that, before serving.
        while (!Files.exists(Path.of(TRUSTSTORE))) Thread.sleep(100);
    }

    private static boolean answering() {
        try (Socket s = new Socket()) {
            s.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 500);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void start() throws Exception {
        InetAddress lo = InetAddress.getLoopbackAddress();
        HttpServer http;
        HttpsServer https;
        try {
            http = HttpServer.create(new InetSocketAddress(lo, 80), 0);
        } catch (BindException e) {
            return; // another process got the port first; it serves the same answers
        }
        try {
            https = HttpsServer.create(new InetSocketAddress(lo, 443), 0);
        } catch (BindException e) {
            http.stop(0);
            return;
        }
        // Keys are (re)made only once the ports are ours, so a running server's files are never replaced.
        https.setHttpsConfigurator(new HttpsConfigurator(makeTls()));
        for (HttpServer s : List.of(http, https)) {
            s.createContext("/", StubServer::route);
            s.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            }));
            s.start();
        }
    }

    private static SSLContext makeTls() throws Exception {
        Path ks = Path.of(KEYSTORE);
        Path ts = Path.of(TRUSTSTORE);
        Files.createDirectories(ks.getParent());
        Files.deleteIfExists(ks);
        String san = HOSTS.stream().map(h -> "dns:" + h).collect(Collectors.joining(","));
        String keytool = Path.of(System.getProperty("java.home"), "bin", "keytool").toString();
        Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stubserver", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=stub-server, OU=Stand-in for the app backends, O=Not the real service",
                "-ext", "SAN=" + san, "-storetype", "PKCS12", "-keystore", ks.toString(),
                "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);

        char[] pw = STORE_PASSWORD.toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(ks)) {
            keys.load(in, pw);
        }
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, null);
        trust.setCertificateEntry("stubserver", keys.getCertificate("stubserver"));
        Path tmp = ts.resolveSibling(ts.getFileName() + ".tmp");
        try (OutputStream o = new FileOutputStream(tmp.toFile())) {
            trust.store(o, pw);
        }
        Files.move(tmp, ts, StandardCopyOption.REPLACE_EXISTING);

        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pw);
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }

    private static void route(HttpExchange ex) {
        try {
            Req r = new Req(ex);
            if (r.path.startsWith("/images/")) {
                image(r);
                return;
            }
            switch (r.host) {
                case "ip-api.com": IpApi.handle(r); break;
                case "parivahan.gov.in": LicenceSite.handle(r); break;
                case "play.google.com": StoreSite.handle(r); break;
                default: AppApi.handle(r); // the app's own API hosts
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                byte[] b = ("stub server error: " + e).getBytes(StandardCharsets.UTF_8);
                ex.sendResponseHeaders(500, b.length);
                ex.getResponseBody().write(b);
            } catch (IOException ignored) {
                // headers were already sent
            }
        } finally {
            ex.close();
        }
    }

    /** GET /images/NAME.png on any host: a solid-colour placeholder for an image named in the data. */
    private static void image(Req r) throws IOException {
        String file = r.path.substring("/images/".length());
        if (!file.endsWith(".png") || !imageNames().contains(file)) {
            r.send(404, "text/plain", "no such image");
            return;
        }
        float hue = (file.hashCode() & 0xFFFF) / 65536f;
        BufferedImage img = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Arrays.fill(((DataBufferInt) img.getRaster().getDataBuffer()).getData(), Color.HSBtoRGB(hue, 0.5f, 0.85f));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        r.send(200, "image/png", png.toByteArray());
    }

    /** File names ("x.png") of every image the data files mention, as a URL or a bare name. */
    private static Set<String> imageNames() throws IOException {
        Set<String> names = new HashSet<>();
        try (Stream<Path> files = Files.list(DATA_DIR)) {
            for (Path f : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".json"))::iterator) {
                collectImages(Json.parse(Files.readString(f)), names);
            }
        }
        return names;
    }

    private static void collectImages(Object v, Set<String> names) {
        if (v instanceof Map) ((Map<?, ?>) v).values().forEach(o -> collectImages(o, names));
        else if (v instanceof List) ((List<?>) v).forEach(o -> collectImages(o, names));
        else if (v instanceof String && ((String) v).endsWith(".png")) {
            String s = (String) v;
            names.add(s.substring(s.lastIndexOf('/') + 1));
        }
    }

    /** Reads a data file (parsed JSON) fresh on every request. */
    static Object data(String file) throws IOException {
        return Json.parse(Files.readString(DATA_DIR.resolve(file)));
    }

    static String dataText(String file) throws IOException {
        return Files.readString(DATA_DIR.resolve(file));
    }

    static String html(Object s) {
        return String.valueOf(s).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    /** One request: host without port, path, query and form parameters, cookies, and reply helpers. */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String host;
        final String path;
        final Map<String, String> query;
        private Map<String, String> form;

        Req(HttpExchange ex) {
            this.ex = ex;
            this.method = ex.getRequestMethod();
            String h = ex.getRequestHeaders().getFirst("Host");
            this.host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase();
            this.path = ex.getRequestURI().getPath();
            this.query = decode(ex.getRequestURI().getRawQuery());
        }

        /** Body fields: application/x-www-form-urlencoded or multipart/form-data (text parts). */
        Map<String, String> form() throws IOException {
            if (form != null) return form;
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                form = new LinkedHashMap<>();
                String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
                for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
                    int split = part.indexOf("\r\n\r\n");
                    Matcher m = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
                    if (split < 0 || !m.find() || m.start() > split) continue;
                    String value = part.substring(split + 4).replaceFirst("\r\n$", "");
                    form.put(m.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            } else {
                form = decode(new String(body, StandardCharsets.UTF_8));
            }
            return form;
        }

        /** Query and body parameters together (body wins). */
        Map<String, String> params() throws IOException {
            Map<String, String> all = new LinkedHashMap<>(query);
            all.putAll(form());
            return all;
        }

        String cookie(String name) {
            for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
                for (String c : header.split(";")) {
                    String[] kv = c.trim().split("=", 2);
                    if (kv.length == 2 && kv[0].equals(name)) return kv[1];
                }
            }
            return null;
        }

        /** True if the method is allowed; otherwise answers 405 and returns false. */
        boolean allow(String... methods) throws IOException {
            if (Arrays.asList(methods).contains(method)) return true;
            ex.getResponseHeaders().set("Allow", String.join(", ", methods));
            json(405, Map.of("status", false, "message", "Method " + method + " not allowed"));
            return false;
        }

        void json(int status, Object body) throws IOException {
            send(status, "application/json; charset=utf-8", Json.write(body));
        }

        void send(int status, String type, String body) throws IOException {
            send(status, type.contains("charset") || !type.startsWith("text") ? type : type + "; charset=utf-8",
                    body.getBytes(StandardCharsets.UTF_8));
        }

        void send(int status, String type, byte[] body) throws IOException {
            ex.getResponseHeaders().set("Content-Type", type);
            boolean noBody = body.length == 0 || method.equals("HEAD");
            ex.sendResponseHeaders(status, noBody ? -1 : body.length);
            if (!noBody) ex.getResponseBody().write(body);
        }

        private static Map<String, String> decode(String raw) {
            Map<String, String> m = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return m;
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) continue;
                String[] kv = pair.split("=", 2);
                m.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            return m;
        }
    }
}
