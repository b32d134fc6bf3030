// Stand-in for the image loader: d(context).a(url) gives a request that downloads the image on a
// background thread (through the services.baseUrl rewrite of b.b.g.b_2), decodes it with
// BitmapFactory and sets it on the ImageView on the main thread; on failure, or with no URL, the
// view shows the error drawable of the options, if any were given.
package b.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import b.c.a.s.f;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c_2 {
    private static final c_2 MANAGER = new c_2();
    private static final ExecutorService LOADER = Executors.newFixedThreadPool(4, task -> {
        Thread thread = new Thread(task, "image-loader");
        thread.setDaemon(true);
        return thread;
    });

    public static c_2 d(Context context) {
        return MANAGER;
    }

    public a_2 a(String url) {
        return new a_2(url);
    }

    public static class a_2 {
        private final String url;
        private int errorResId;

        a_2(String url) {
            this.url = url;
        }

        public a_2 a(f options) {
            errorResId = options.errorResId;
            return this;
        }

        public void a(ImageView view) {
            if (url == null || url.isEmpty()) {
                showError(view);
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            LOADER.execute(() -> {
                Bitmap bitmap = download();
                main.post(() -> {
                    if (bitmap != null) {
                        view.setImageBitmap(bitmap);
                    } else {
                        showError(view);
                    }
                });
            });
        }

        private Bitmap download() {
            try {
                HttpURLConnection connection =
                        (HttpURLConnection) new URL(b.b.g.b_2.address(url)).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                try {
                    if (connection.getResponseCode() / 100 != 2) {
                        return null;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        return BitmapFactory.decodeStream(in);
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                return null;
            }
        }

        private void showError(ImageView view) {
            if (errorResId != 0) {
                view.setImageResource(errorResId);
            }
        }
    }
}
