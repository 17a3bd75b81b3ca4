// Stand-in backend routes for inbox, point history, rewards and redemptions (see StubBackend).
package stub.backend;

final class RewardRoutes {
    private RewardRoutes() {
    }

    static void register(StubBackend b) {
    }
}
