// One request to the stand-in backend (see StubBackend).
package stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Request {
    /** Thrown by user() when no session matches the Bearer token: the backend answers 401. */
    public static final class Unauthorized extends RuntimeException {
    }

    public final String method, host, path;
    public final Map<String, String> query, headers;
    public final Map<String, String> params = new HashMap<>();
    public final byte[] body;
    private final StubBackend backend;

    Request(StubBackend backend, String method, String host, String path, Map<String, String> query, Map<String, String> headers, byte[] body) {
        this.backend = backend;
        this.method = method;
        this.host = host;
        this.path = path;
        this.query = query;
        this.headers = headers;
        this.body = body;
    }

    public String header(String name) {
        return headers.get(name.toLowerCase());
    }

    public String param(String name) {
        return params.get(name);
    }

    /** A query parameter, or the fallback when it is absent or empty. */
    public String query(String name, String fallback) {
        String v = query.get(name);
        return v == null || v.isEmpty() ? fallback : v;
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** The JSON body, or an empty object. */
    public JsonObject json() {
        String text = text();
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    /** The string field of the JSON body, or "" when absent or null. */
    public String field(String name) {
        JsonObject json = json();
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    /** The user whose session token this request carries as "Authorization: Bearer ...". */
    public JsonObject user() {
        String auth = header("Authorization");
        if (auth == null || !auth.startsWith("Bearer ")) throw new Unauthorized();
        JsonObject session = backend.find("sessions", "token", auth.substring(7));
        if (session == null) throw new Unauthorized();
        return backend.find("users", "id", session.get("userId").getAsString());
    }

    /** The text fields and files of a multipart/form-data body, by part name (files as their bytes in ISO-8859-1). */
    public Map<String, String> multipart() {
        Map<String, String> parts = new LinkedHashMap<>();
        String type = header("Content-Type");
        if (type == null || !type.contains("boundary=")) return parts;
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : raw.split(java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            parts.put(m.group(1), head.contains("filename=") ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return parts;
    }
}
