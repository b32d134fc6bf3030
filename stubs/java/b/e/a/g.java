// Stand-in for the rate-this-app dialog library's entry point: its config, callback, the shown dialog and the launch record.
package b.e.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.ref.WeakReference;

public class g {
    static final String PREFS = "rate_dialog";

    public static b_2 a = new b_2(7, 10);
    public static a_2 b_4;
    public static WeakReference<a.b.k.k> c;

    public static void c(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains("first_launch")) {
            editor.putLong("first_launch", System.currentTimeMillis());
        }
        editor.putInt("launches", prefs.getInt("launches", 0) + 1);
        editor.apply();
    }

    public static class b_2 {
        final int days;
        final int launches;
        int title;
        public int c;
        int cancel;
        int no;
        int ok;
        public boolean g = true;

        public b_2(int days, int launches) {
            this.days = days;
            this.launches = launches;
        }

        public static int a(b_2 config) {
            return config.title;
        }

        public static int b(b_2 config) {
            return config.c;
        }

        public static int c(b_2 config) {
            return config.cancel;
        }

        public static int d(b_2 config) {
            return config.no;
        }

        public static int e(b_2 config) {
            return config.ok;
        }
    }

    public interface a_2 {
    }
}
