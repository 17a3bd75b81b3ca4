// Stand-in backend routes for sign-up, device verification and password reset (see StubBackend).
package stub.backend;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(StubBackend b) {
    }
}
