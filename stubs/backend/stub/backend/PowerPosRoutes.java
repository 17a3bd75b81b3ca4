// Stand-in backend routes for the power POS (see StubBackend).
package stub.backend;

final class PowerPosRoutes {
    private PowerPosRoutes() {
    }

    static void register(StubBackend b) {
    }
}
