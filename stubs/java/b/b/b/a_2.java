// Stand-in for the networking library's request: a GET (builder f) or a form-encoded POST of the
// parameter map j (builder g) over HttpURLConnection, run by the queue b.b.g.b_2. The reply is
// parsed as a JSON array (f_2 = JSON_ARRAY, listener y) or a JSON object (a(listener)) and handed
// to the listener on the main thread; HTTP, connection and parse failures go to its error callback.
package b.b.b;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class a_2 implements Runnable {
    private final String url;
    private final Map<String, String> form;
    private b.b.f.c_2 objectListener;
    public h f_2 = h.JSON_OBJECT;
    public b.b.f.b_2 y;

    private a_2(f builder) {
        this.url = builder.url;
        this.form = null;
    }

    public a_2(g builder) {
        this.url = builder.url;
        this.form = builder.j;
    }

    public void a(b.b.f.c_2 listener) {
        f_2 = h.JSON_OBJECT;
        objectListener = listener;
        b.b.g.b_2.a().a(this);
    }

    @Override
    public void run() {
        try {
            String body = fetch();
            try {
                if (f_2 == h.JSON_ARRAY) {
                    JSONArray array = new JSONArray(body);
                    onMainThread(() -> y.a(array));
                } else {
                    JSONObject object = new JSONObject(body);
                    onMainThread(() -> objectListener.a(object));
                }
            } catch (JSONException e) {
                throw new b.b.d.a_2("reply is not a JSON " + (f_2 == h.JSON_ARRAY ? "array" : "object")
                        + ": " + e.getMessage());
            }
        } catch (b.b.d.a_2 error) {
            onMainThread(() -> {
                if (f_2 == h.JSON_ARRAY) {
                    y.a(error);
                } else {
                    objectListener.a(error);
                }
            });
        }
    }

    private String fetch() throws b.b.d.a_2 {
        String target = b.b.g.b_2.address(url);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                if (form != null) {
                    byte[] payload = encode(form).getBytes(StandardCharsets.UTF_8);
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(payload);
                    }
                }
                int code = connection.getResponseCode();
                if (code < 200 || code > 299) {
                    throw new b.b.d.a_2("HTTP " + code + " from " + target);
                }
                return new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            throw new b.b.d.a_2("request to " + target + " failed: " + e);
        }
    }

    private static String encode(Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(param.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(param.getValue(), "UTF-8"));
        }
        return body.toString();
    }

    private static void onMainThread(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    public static class f {
        private final String url;

        public f(String url) {
            this.url = url;
        }

        public f a(b.b.b.f priority) {
            return this;
        }

        public a_2 a() {
            return new a_2(this);
        }
    }

    public static class g {
        private final String url;
        public final Map<String, String> j = new LinkedHashMap<>();
        public b.b.b.f a;

        public g(String url) {
            this.url = url;
        }
    }
}
