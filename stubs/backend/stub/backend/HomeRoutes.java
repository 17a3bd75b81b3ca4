// Stand-in backend routes for the home tab's extras: collecting points by QR code (ads and
// banners are served by CoreRoutes). See StubBackend.
package stub.backend;

import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.Date;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubBackend b) {
        // A product's code scores once, for its stored volume; an old-series code carries the
        // volume read from the package, which must be the product's.
        b.route(Routes.MAIN, "POST", "loyalty/collect-point", r -> {
            JsonObject user = r.user();
            JsonObject body = r.json();
            JsonObject code = b.find("qrCodes", "code", r.field("qrCode"));
            if (code == null) return Api.invalid("qrCode", "Kode QR tidak terdaftar.");
            if (code.has("claimedBy")) return Api.invalid("qrCode", "Kode QR sudah digunakan.");
            if (!body.has("latitude") || !body.has("longitude")) return Api.invalid("latitude", "Lokasi tidak ditemukan.");
            double volume = code.get("volume").getAsDouble();
            if (code.get("series").getAsString().equals("old")) {
                if (!body.has("volume")) return Api.invalid("volume", "Volume wajib diisi.");
                if (body.get("volume").getAsDouble() != volume) return Api.invalid("volume", "Volume tidak sesuai dengan produk.");
            }
            int point = code.get("point").getAsInt();
            int previous = user.get("point").getAsInt();
            user.addProperty("point", previous + point);
            code.addProperty("claimedBy", user.get("id").getAsString());
            JsonObject scan = new JsonObject();
            scan.addProperty("Id", Api.newId());
            scan.add("ProductId", code.get("productId"));
            scan.add("UserType", user.get("type"));
            scan.add("ProductSeriesName", code.get("series"));
            scan.add("ProductName", code.get("productName"));
            scan.addProperty("ProductVolume", volume + " L");
            scan.add("ScannedCode", code.get("code"));
            history(b, user, "Scan", previous, point).add("ScanLog", scan);
            JsonObject data = new JsonObject();
            data.addProperty("isBonus", false);
            data.addProperty("claimedPoint", point);
            data.addProperty("currentPoint", previous + point);
            return Response.ok(Api.ok(data, "Selamat, poin berhasil dikumpulkan."));
        });
    }

    /** Adds a row to the user's point history (the points service's PascalCase rows) and returns it. */
    static JsonObject history(StubBackend b, JsonObject user, String reference, int previous, int point) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonObject row = new JsonObject();
        row.addProperty("Id", Api.newId());
        row.add("UserId", user.get("id"));
        row.addProperty("Reference", reference);
        row.addProperty("PreviousUserPoint", previous);
        row.addProperty("Point", point);
        row.addProperty("Status", "Success");
        row.addProperty("CreatedAt", now);
        b.table("pointHistory").add(row);
        return row;
    }
}
