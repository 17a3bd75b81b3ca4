// Stand-in backend routes for ordering from the distributor (see StubBackend).
package stub.backend;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(StubBackend b) {
    }
}
