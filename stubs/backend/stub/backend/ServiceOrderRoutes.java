// Stand-in backend routes for the service-order POS (see StubBackend).
package stub.backend;

final class ServiceOrderRoutes {
    private ServiceOrderRoutes() {
    }

    static void register(StubBackend b) {
    }
}
