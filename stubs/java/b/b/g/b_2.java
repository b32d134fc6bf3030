// Stand-in for the networking library's request queue: runs requests on a small pool of
// background threads. The system property services.baseUrl, when set, sends every request
// (and image download) to that base address, keeping the original path and query.
package b.b.g;

import b.b.b.a_2;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    private static b_2 instance;

    private final ExecutorService executor = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "http-request");
        thread.setDaemon(true);
        return thread;
    });

    public static synchronized b_2 a() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public void a(a_2 request) {
        executor.execute(request);
    }

    /**
     * A base ending in a slash, with a URL whose path and query are /api/list?x=1, gives the base
     * without its slash followed by /api/list?x=1. The library's own queue does no such rewrite.
     */
    public static String address(String url) {
        String base = System.getProperty("services.baseUrl");
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        try {
            return base.replaceAll("/+$", "") + new URL(url).getFile();
        } catch (MalformedURLException e) {
            return url;
        }
    }
}
