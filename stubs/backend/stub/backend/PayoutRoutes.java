// Stand-in backend routes for power balance payouts (see StubBackend).
package stub.backend;

final class PayoutRoutes {
    private PayoutRoutes() {
    }

    static void register(StubBackend b) {
    }
}
