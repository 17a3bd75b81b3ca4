// Stand-in backend routes for home extras: ads, banners, point collection (see StubBackend).
package stub.backend;

final class HomeRoutes {
    private HomeRoutes() {
    }

    static void register(StubBackend b) {
    }
}
