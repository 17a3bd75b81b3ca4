// Stand-in backend routes for the profile tab's outlet screens (see StubBackend).
package stub.backend;

final class OutletRoutes {
    private OutletRoutes() {
    }

    static void register(StubBackend b) {
    }
}
