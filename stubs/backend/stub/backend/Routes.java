// The stand-in backend's routes, one class a part of the app (see StubBackend).
package stub.backend;

final class Routes {
    static final String MAIN = "main-host.example";
    static final String CRM = "crm-host.example";
    static final String COUPON = "coupon-host.example";
    static final String KTP = "203.0.113.10";
    static final String PAY = "pay-host.example";
    static final String BUY = "buy-host.example";
    static final String BONUS = "bonus-host.example";
    static final String STATS = "stats-host.example";
    static final String SCORE = "score-host.example";
    static final String CDN = "cdn.fennora.example";
    static final String[] PHOTO = {"cloudapi.loyalty.example", "cloudapi.example"};

    private Routes() {
    }

    static void registerAll(StubBackend b) {
        CoreRoutes.register(b);
        AuthRoutes.register(b);
        HomeRoutes.register(b);
        RewardRoutes.register(b);
        PayoutRoutes.register(b);
        AccountRoutes.register(b);
        OutletRoutes.register(b);
        PosSetupRoutes.register(b);
        ServiceOrderRoutes.register(b);
        PowerPosRoutes.register(b);
        OrderRoutes.register(b);
        PromoRoutes.register(b);
        FinanceRoutes.register(b);
        ProgramRoutes.register(b);
        FileRoutes.register(b);
    }
}
