/*
 * Static helpers used by the click listeners: a connectivity test, an alert for when it fails, and
 * a dialog built from rta_dialog_* resources that is offered when counter is a multiple of five.
 * That last helper keeps shared static state in b.e.a.g: a weak reference to the dialog it showed,
 * and the config its strings are read from. It replaces that config on each qualifying call.
 * counter and the three strings are public statics, and counter is only read here.
 */
package app.nav.clicks;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertController;

import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.R;

import java.lang.ref.WeakReference;

public class NetworkHelper {
    /**
     * Gate for showPeriodicDialog: with counter at 0, 5 or 10 the dialog block runs; with 3 it
     * does nothing.
     */
    public static int counter=0;
    public static String circle = "", number = "", network = "";

    /**
     * Builds and shows a single-button alert whose OK button just cancels it.
     */
    public static void showNoInternetDialog(Context context) {
        a.b.k.k.a_2 builder = new a.b.k.k.a_2(context);
        AlertController.b_2 params = builder.a_4;
        params.f = "No Internet Connection";
        params.h = "You need to have Mobile Data or wifi to access this.";
        params.r = false;
        params.i = "OK";
        params.k = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };
        builder.a().show();
    }
    public static void showPeriodicDialog(Context context){
        if (counter % 5 == 0) {
            b.e.a.g.c(context);
            a.b.k.k.a_2 builder = new a.b.k.k.a_2(context);
            // Build and show the rate dialog only if none is showing yet
            WeakReference<a.b.k.k> dialogRef = b.e.a.g.c;
            // A null reference and a collected dialog both count as none showing. Otherwise only
            // the config below is updated.
            if (dialogRef == null || dialogRef.get() == null) {
                // Each id comes from the current config when nonzero, and from the bundled
                // rta_dialog_* resource otherwise. For example, if a(b.e.a.g.a) returns 0, the
                // title falls back to rta_dialog_title.
                int titleId = b.e.a.g.b_2.a(b.e.a.g.a) != 0 ? b.e.a.g.b_2.a(b.e.a.g.a) : b.e.a.a_2.rta_dialog_title;
                int messageId = b.e.a.g.b_2.b(b.e.a.g.a) != 0 ? b.e.a.g.b_2.b(b.e.a.g.a) : b.e.a.a_2.rta_dialog_message;
                int cancelId = b.e.a.g.b_2.c(b.e.a.g.a) != 0 ? b.e.a.g.b_2.c(b.e.a.g.a) : b.e.a.a_2.rta_dialog_cancel;
                int noId = b.e.a.g.b_2.d(b.e.a.g.a) != 0 ? b.e.a.g.b_2.d(b.e.a.g.a) : b.e.a.a_2.rta_dialog_no;
                int okId = b.e.a.g.b_2.e(b.e.a.g.a) != 0 ? b.e.a.g.b_2.e(b.e.a.g.a) : b.e.a.a_2.rta_dialog_ok;
                AlertController.b_2 params = builder.a_4;
                params.f = params.a.getText(titleId);
                params.h = params.a.getText(messageId);
                builder.a(b.e.a.g.a.g);
                params.i = params.a.getText(okId);
                params.k = new b.e.a.b_2(context);
                params.o = params.a.getText(cancelId);
                params.q = new b.e.a.c_2(context);
                params.l = params.a.getText(noId);
                params.n = new b.e.a.d_2(context);
                params.s = new b.e.a.e(context);
                params.t = new b.e.a.f();
                a.b.k.k dialog = builder.a();
                dialog.show();
                // Stored weakly, so the check above sees this dialog while it is alive without
                // keeping it from being collected.
                b.e.a.g.c = new WeakReference<>(dialog);
            }
            // Configure the rating criteria and message used from now on
            b.e.a.g.b_2 config = new b.e.a.g.b_2(1, 3);
            config.c = R.string.dialog_message;
            b.e.a.g.a = config;
            b.e.a.g.b_4 = new b.e.a.g.a_2() {

            };
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Needs an active network that is connected or connecting, and then a Wi-Fi or mobile
        // network in that state. An active network of another type, with neither of those up,
        // gives false.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mobileInfo != null && mobileInfo.isConnectedOrConnecting() || wifiInfo != null && wifiInfo.isConnectedOrConnecting()) {
                return true;
            }
        }
        return false;
    }
}
