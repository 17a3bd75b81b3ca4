// One answer of the stand-in backend (see StubBackend).
package stub.backend;

import com.google.gson.Gson;

public final class Response {
    private static final Gson GSON = new Gson();

    public final int status;
    public final String body;
    public final String contentType;

    private Response(int status, String body, String contentType) {
        this.status = status;
        this.body = body;
        this.contentType = contentType;
    }

    public static Response json(int status, Object body) {
        return new Response(status, GSON.toJson(body), "application/json; charset=utf-8");
    }

    public static Response ok(Object body) {
        return json(200, body);
    }
}
