// Stand-in backend routes for the profile tab's account screens (see StubBackend).
package stub.backend;

final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(StubBackend b) {
    }
}
