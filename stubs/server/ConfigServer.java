// Stand-in for the app's ad-config service (ads.example) and download-count service
// (counter.example), which can't be reached from here. HTTPS on 127.0.0.1:443 with store.p12;
// Maven starts it before the tests with `java ConfigServer.java` from this folder, and the tests
// reach it through the hosts file and trust store given in surefire's argLine.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class ConfigServer {
    static final Map<String, Integer> downloads = new ConcurrentHashMap<>();

    public static void main(String[] args) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("store.p12")) {
            store.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509");
        keys.init(store, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/ad_service/getdata_app_locationtracker.php", exchange -> {
            String packageName = packageName(exchange);
            Path config = Path.of("config", packageName + ".json");
            boolean listed = packageName.matches("[\\w.]+") && Files.isRegularFile(config);
            answer(exchange, packageName, listed
                    ? "{\"success\":1,\"data\":" + Files.readString(config).trim() + "}"
                    : "{\"success\":0}");
        });
        server.createContext("/localadservice/updatedownloadcount.php", exchange -> {
            String packageName = packageName(exchange);
            int count = downloads.merge(packageName, 1, Integer::sum);
            answer(exchange, packageName + " (downloads: " + count + ")", "{\"success\":1}");
        });
        server.start();
        System.out.println("config server: https://127.0.0.1:443");
    }

    /** The form field packagename of the request's body, or "" when there is none. */
    static String packageName(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String field : body.split("&")) {
            if (field.startsWith("packagename=")) {
                return URLDecoder.decode(field.substring(12), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    static void answer(HttpExchange exchange, String what, String json) throws IOException {
        System.out.println("config server: " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + what + " -> " + json.replaceAll("\\s*\n\\s*", ""));
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
