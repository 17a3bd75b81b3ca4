// One answer of the stand-in backend (see StubBackend).
package stub.backend;

import com.google.gson.Gson;
import java.nio.charset.StandardCharsets;

public final class Response {
    private static final Gson GSON = new Gson();

    public final int status;
    public final byte[] body;
    public final String contentType;

    private Response(int status, byte[] body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    public static Response json(int status, Object body) {
        return new Response(status, GSON.toJson(body).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    /** A stored file's bytes. */
    public static Response file(byte[] body, String contentType) {
        return new Response(200, body, contentType);
    }

    public static Response ok(Object body) {
        return json(200, body);
    }
}
