// Local stand-in for the two web services the app calls, on the JDK's HTTP server:
// GET /rest/v2/all serves the countries list (countries.json) and /service/mobileCircle.php looks
// the first four of a mobile number's last ten digits up in the number series table (series.csv).
// Point the app at it with the system property services.baseUrl=http://127.0.0.1:<port>.
package localserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class LocalServer {
    private LocalServer() {
    }

    public static HttpServer start(int port) throws IOException {
        byte[] countries = resource("countries.json");
        Map<String, String[]> series = loadSeries();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // The same fixed file answers any method and any query string, so a fields filter in the
        // query has no effect here, unlike the public REST Countries v2 service, which trims each
        // country to the listed fields.
        server.createContext("/rest/v2/all", exchange -> send(exchange, countries));
        server.createContext("/service/mobileCircle.php",
                exchange -> send(exchange, lookup(series, mobileNumber(exchange)).getBytes(StandardCharsets.UTF_8)));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Serving on http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static String lookup(Map<String, String[]> series, String mobileNumber) {
        String digits = mobileNumber == null ? "" : mobileNumber.replaceAll("\\D", "");
        if (digits.length() >= 10) {
            String number = digits.substring(digits.length() - 10);
            String[] row = series.get(number.substring(0, 4));
            if (row != null) {
                return "{\"status\":\"200\",\"data\":[" + quote(number) + "," + quote(row[0]) + "," + quote(row[1]) + "]}";
            }
        }
        return "{\"status\":\"404\",\"data\":[]}";
    }

    private static String mobileNumber(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String fromBody = formParams(body).get("mobileNumber");
        if (fromBody != null && !fromBody.isEmpty()) {
            return fromBody;
        }
        return formParams(exchange.getRequestURI().getRawQuery()).get("mobileNumber");
    }

    private static Map<String, String> formParams(String encoded) {
        Map<String, String> params = new HashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return params;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String[]> loadSeries() throws IOException {
        Map<String, String[]> series = new HashMap<>();
        String[] lines = new String(resource("series.csv"), StandardCharsets.UTF_8).split("\r?\n");
        for (int i = 1; i < lines.length; i++) {
            String[] fields = lines[i].split(",", 3);
            if (fields.length == 3) {
                series.put(fields[0].trim(), new String[] {fields[1].trim(), fields[2].trim()});
            }
        }
        return series;
    }

    private static byte[] resource(String name) throws IOException {
        try (InputStream in = Objects.requireNonNull(LocalServer.class.getResourceAsStream(name),
                "missing class path resource localserver/" + name)) {
            return in.readAllBytes();
        }
    }
}
