// Stand-in backend routes for outlet items, POS categories and POS reports (see StubBackend).
package stub.backend;

final class PosSetupRoutes {
    private PosSetupRoutes() {
    }

    static void register(StubBackend b) {
    }
}
