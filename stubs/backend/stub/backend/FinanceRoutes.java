// Stand-in backend routes for financing (see StubBackend).
package stub.backend;

final class FinanceRoutes {
    private FinanceRoutes() {
    }

    static void register(StubBackend b) {
    }
}
