// Stand-in backend routes for promos (see StubBackend).
package stub.backend;

final class PromoRoutes {
    private PromoRoutes() {
    }

    static void register(StubBackend b) {
    }
}
