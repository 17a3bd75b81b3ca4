// The stand-in backend: one small HTTP server on loopback for the hosts the app names. It sets the
// JVM's proxy settings (http.proxyHost/https.proxyHost) to itself, so the app's requests come here;
// https requests arrive through CONNECT and are served over TLS with a local self-signed certificate. Data lives
// in memory, seeded from seed.json, and each part's routes work on it (see Routes).
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.*;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class StubBackend {
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static StubBackend instance;

    private final List<Route> routes = new ArrayList<>();
    private final List<Request> log = new CopyOnWriteArrayList<>();
    private final ServerSocket server;
    private SSLContext tls;
    private JsonObject data;

    /**
     * The running backend, started on the first call. Each call points the JVM's proxy at it: every
     * Robolectric sandbox (one per graphics mode) loads its own backend.
     */
    public static synchronized StubBackend start() {
        if (instance == null) {
            try {
                instance = new StubBackend(Integer.getInteger("stub.backend.port", 0));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        instance.reset();
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", String.valueOf(instance.server.getLocalPort()));
        }
        return instance;
    }

    private StubBackend(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Routes.registerAll(this);
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread t = new Thread(() -> serve(socket, null), "stub-backend-connection");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stub-backend");
        accept.setDaemon(true);
        accept.start();
    }

    /** Puts the seeded data back and forgets the request log. */
    public synchronized void reset() {
        try {
            String path = System.getProperty("stub.seed", "stubs/backend/seed.json");
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        log.clear();
    }

    /** A top-level collection of the data, such as "users". */
    public synchronized JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** The first row of a collection whose field has the value, or null. */
    public synchronized JsonObject find(String table, String field, String value) {
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) return row;
        }
        return null;
    }

    /** The requests served so far, oldest first. */
    public List<Request> requests() {
        return log;
    }

    /** Serves method and path on host; {name} in the path matches one segment, read with Request.param. */
    public void route(String host, String method, String path, Handler handler) {
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        List<String> names = new ArrayList<>();
        StringBuffer regex = new StringBuffer();
        while (m.find()) {
            names.add(m.group(1));
            m.appendReplacement(regex, "([^/]+)");
        }
        m.appendTail(regex);
        routes.add(new Route(host, method, Pattern.compile("/?" + regex.toString().replaceFirst("^/", "")), names, handler));
    }

    private void serve(Socket socket, String tlsHost) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                String line = readLine(in);
                if (line == null || line.isEmpty()) return;
                String[] parts = line.split(" ");
                Map<String, String> headers = new LinkedHashMap<>();
                for (String h; !(h = readLine(in)).isEmpty(); ) {
                    int i = h.indexOf(':');
                    headers.put(h.substring(0, i).trim().toLowerCase(Locale.ROOT), h.substring(i + 1).trim());
                }
                if (parts[0].equals("CONNECT")) {
                    out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.flush();
                    String host = parts[1].split(":")[0];
                    SSLSocket secure = (SSLSocket) tls().getSocketFactory().createSocket(s, host, s.getPort(), false);
                    secure.setUseClientMode(false);
                    serve(secure, host);
                    return;
                }
                byte[] body = readBody(in, headers);
                URI uri = URI.create(parts[1]);
                String host = tlsHost != null ? tlsHost : uri.getHost() != null ? uri.getHost() : headers.getOrDefault("host", "").split(":")[0];
                Request request = new Request(this, parts[0], host, uri.getRawPath(), query(uri.getRawQuery()), headers, body);
                log.add(request);
                Response response = dispatch(request);
                byte[] payload = response.body;
                out.write(("HTTP/1.1 " + response.status + " " + (response.status < 400 ? "OK" : "Error") + "\r\n"
                    + "Content-Type: " + response.contentType + "\r\nContent-Length: " + payload.length + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(payload);
                out.flush();
                if ("close".equalsIgnoreCase(headers.get("connection"))) return;
            }
        } catch (IOException e) {
            // the client went away
        }
    }

    private Response dispatch(Request request) {
        for (Route route : routes) {
            if (!route.host.equals(request.host) || !route.method.equals(request.method)) continue;
            Matcher m = route.path.matcher(request.path);
            if (!m.matches()) continue;
            for (int i = 0; i < route.names.size(); i++) request.params.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            try {
                synchronized (this) {
                    return route.handler.handle(request);
                }
            } catch (Request.Unauthorized e) {
                return Response.json(401, Api.error("Unauthorized", "Your request was made with invalid credentials."));
            } catch (Exception e) {
                e.printStackTrace();
                return Response.json(500, Api.error("Internal Server Error", String.valueOf(e)));
            }
        }
        return Response.json(404, Api.error("Not Found", "Page not found: " + request.method + " " + request.host + request.path));
    }

    private synchronized SSLContext tls() throws IOException {
        if (tls == null) {
            try {
                KeyStore store = KeyStore.getInstance("PKCS12");
                String dir = System.getProperty("stub.tls.dir", "target/stub-tls");
                try (InputStream in = Files.newInputStream(Paths.get(dir, "server.p12"))) {
                    store.load(in, "changeit".toCharArray());
                }
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(store, "changeit".toCharArray());
                tls = SSLContext.getInstance("TLS");
                tls.init(kmf.getKeyManagers(), null, null);
            } catch (java.security.GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return tls;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            q.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return q;
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c == -1) return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
            if (c != '\r') b.write(c);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if (headers.containsKey("content-length")) return in.readNBytes(Integer.parseInt(headers.get("content-length")));
        if (!"chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) return new byte[0];
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; ) {
            body.write(in.readNBytes(size));
            readLine(in);
        }
        readLine(in);
        return body.toByteArray();
    }

    private static final class Route {
        final String host, method;
        final Pattern path;
        final List<String> names;
        final Handler handler;

        Route(String host, String method, Pattern path, List<String> names, Handler handler) {
            this.host = host;
            this.method = method;
            this.path = path;
            this.names = names;
            this.handler = handler;
        }
    }
}
