// The answer shapes the app's services use (see StubBackend): the main services' envelope
// {name, code, status, message, data, meta}, their field errors, and paging.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.UUID;

public final class Api {
    private static final Gson GSON = new Gson();

    private Api() {
    }

    /** {name:"OK", code:0, status:200, message, data}. */
    public static JsonObject ok(Object data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("name", "OK");
        o.addProperty("code", 0);
        o.addProperty("status", 200);
        if (message != null) o.addProperty("message", message);
        o.add("data", GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject ok(Object data) {
        return ok(data, null);
    }

    /** {name, message}, with no field errors. */
    public static JsonObject error(String name, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("message", message);
        o.addProperty("code", 0);
        return o;
    }

    /** A 422 answer whose data lists the message under each field named: field, message, field, message... */
    public static Response invalid(String... fieldsAndMessages) {
        JsonObject o = error("Unprocessable entity", fieldsAndMessages[1]);
        o.addProperty("status", 422);
        JsonObject data = new JsonObject();
        for (int i = 0; i < fieldsAndMessages.length; i += 2) {
            JsonArray list = new JsonArray();
            list.add(fieldsAndMessages[i + 1]);
            data.add(fieldsAndMessages[i], list);
        }
        o.add("data", data);
        return Response.json(422, o);
    }

    /** One page of rows: data holds the page, meta.page its number and the page count. */
    public static JsonObject page(JsonArray rows, int page, int perPage) {
        JsonArray slice = new JsonArray();
        int from = Math.max(0, (page - 1) * perPage);
        for (int i = from; i < Math.min(rows.size(), from + perPage); i++) slice.add(rows.get(i));
        JsonObject o = ok(slice);
        JsonObject p = new JsonObject();
        p.addProperty("current", page);
        p.addProperty("total", Math.max(1, (rows.size() + perPage - 1) / perPage));
        p.addProperty("count", rows.size());
        JsonObject meta = new JsonObject();
        meta.add("page", p);
        o.add("meta", meta);
        return o;
    }

    /** Page and per-page from the query, with the given default page size. */
    public static JsonObject page(JsonArray rows, Request r, int perPage) {
        return page(rows, Integer.parseInt(r.query("page", "1")), Integer.parseInt(r.query("per-page", String.valueOf(perPage))));
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    public static JsonElement tree(Object o) {
        return GSON.toJsonTree(o);
    }

    /** The points service's envelope: {Name, Code, Status, Message, Data}. */
    public static JsonObject flipOk(Object data, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", "OK");
        o.addProperty("Code", 0);
        o.addProperty("Status", 200);
        if (message != null) o.addProperty("Message", message);
        o.add("Data", GSON.toJsonTree(data));
        return o;
    }

    /** One page in the points service's envelope: Meta.Page.Current and Total. */
    public static JsonObject flipPage(JsonArray rows, Request r, int perPage) {
        JsonObject paged = page(rows, r, perPage);
        JsonObject o = flipOk(paged.get("data"), null);
        JsonObject p = new JsonObject();
        p.add("Current", paged.getAsJsonObject("meta").getAsJsonObject("page").get("current"));
        p.add("Total", paged.getAsJsonObject("meta").getAsJsonObject("page").get("total"));
        JsonObject meta = new JsonObject();
        meta.add("Page", p);
        o.add("Meta", meta);
        return o;
    }

    /** A 422 answer of the points service: {Name, Message, Errors:{Validation:{Field:[message]}}}. */
    public static Response flipInvalid(String message, String... fieldsAndMessages) {
        JsonObject o = new JsonObject();
        o.addProperty("Name", "Unprocessable entity");
        o.addProperty("Message", message);
        o.addProperty("Status", 422);
        JsonObject validation = new JsonObject();
        for (int i = 0; i < fieldsAndMessages.length; i += 2) {
            JsonArray list = new JsonArray();
            list.add(fieldsAndMessages[i + 1]);
            validation.add(fieldsAndMessages[i], list);
        }
        JsonObject errors = new JsonObject();
        errors.add("Validation", validation);
        o.add("Errors", errors);
        return Response.json(422, o);
    }
}
