// Stand-in backend routes for monitoring and priority programs (see StubBackend).
package stub.backend;

final class ProgramRoutes {
    private ProgramRoutes() {
    }

    static void register(StubBackend b) {
    }
}
