import java.nio.file.*;
import java.util.List;

/**
 * Makes the stand-in backend's TLS material once: a self-signed certificate for the https hosts
 * the app names (server.p12) and a trust store holding it (truststore.p12), which the test JVM
 * trusts through javax.net.ssl.trustStore. Usage: java StubTls.java DIR HOST...
 */
public class StubTls {
    public static void main(String[] args) throws Exception {
        Path dir = Paths.get(args[0]);
        if (Files.exists(dir.resolve("truststore.p12"))) return;
        Files.createDirectories(dir);
        String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
        run(dir, keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
            "-dname", "CN=" + args[1], "-ext", "SAN=dns:" + String.join(",dns:", List.of(args).subList(1, args.length)),
            "-keystore", "server.p12", "-storetype", "PKCS12",
            "-storepass", "changeit", "-keypass", "changeit");
        run(dir, keytool, "-exportcert", "-alias", "stub", "-keystore", "server.p12", "-storepass", "changeit", "-file", "stub.cer");
        run(dir, keytool, "-importcert", "-noprompt", "-alias", "stub", "-file", "stub.cer", "-keystore", "truststore.p12",
            "-storetype", "PKCS12", "-storepass", "changeit");
    }

    static void run(Path dir, String... cmd) throws Exception {
        Process p = new ProcessBuilder(List.of(cmd)).directory(dir.toFile()).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
