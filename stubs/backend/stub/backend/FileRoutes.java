// Stand-in backend route for pictures (see StubBackend): an upload is kept in the "files" table by the
// path of the URL its route answers and served there; the seeded picture URLs are served a
// placeholder picture from stubs/backend/files/, one a kind.
package stub.backend;

import com.google.gson.JsonObject;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

final class FileRoutes {
    /** Path pattern and placeholder file, the first match wins. */
    private static final String[][] PLACEHOLDERS = {
        {"files/banner-.*", "banner.png"}, {"files/ad-.*", "ad.png"}, {"files/(products/|i-).*", "product.png"},
        {"files/reward-.*", "reward.png"}, {"files/category-.*", "category.png"}, {"files/finance/.*", "finance.png"},
        {"files/outlet/.*", "outlet.png"}, {"files/[gm]-.*", "promo.png"}, {"flags/.*", "flag.png"}, {"priority/.*", "background.png"}};

    private FileRoutes() {
    }

    static void register(StubBackend b) {
        Path placeholders = Paths.get(System.getProperty("stub.seed", "stubs/backend/seed.json")).resolveSibling("files");
        List<String> hosts = new ArrayList<>(List.of(Routes.MAIN, Routes.COUPON, Routes.CDN));
        hosts.addAll(List.of(Routes.PHOTO));
        for (String host : hosts) {
            b.route(host, "GET", host.equals(Routes.CDN) ? ".+" : "files/.+", r -> {
                String path = r.path.substring(1);
                JsonObject stored = b.find("files", "path", path);
                if (stored != null) return Response.file(stored.get("bytes").getAsString().getBytes(StandardCharsets.ISO_8859_1), "image/png");
                for (String[] p : PLACEHOLDERS) {
                    if (path.matches(p[0])) return Response.file(Files.readAllBytes(placeholders.resolve(p[1])), "image/png");
                }
                return Response.json(404, Api.error("Not Found", "Gambar tidak ditemukan."));
            });
        }
    }

    /** Keeps the bytes (ISO-8859-1, as Request.multipart gives them) to be served at the path; returns the path. */
    static String keep(StubBackend b, String path, String bytes) {
        JsonObject stored = b.find("files", "path", path);
        if (stored == null) {
            stored = new JsonObject();
            stored.addProperty("path", path);
            b.table("files").add(stored);
        }
        stored.addProperty("bytes", bytes);
        return path;
    }

    /** The bytes of a data: URL, in ISO-8859-1 as keep takes them. */
    static String data(String url) {
        return new String(Base64.getMimeDecoder().decode(url.substring(url.indexOf(',') + 1)), StandardCharsets.ISO_8859_1);
    }
}
