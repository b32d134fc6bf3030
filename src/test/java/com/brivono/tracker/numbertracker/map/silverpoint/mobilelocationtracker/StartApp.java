/*
 * Launches the app in Robolectric against a local web service. It starts LocalServer and points
 * services.baseUrl at it, so the request and image stubs send their URLs to that server. It then
 * resolves the launcher activity through the package manager, builds it through resume, and walks
 * its view tree to print the visible, non-empty texts. The finally block clears the property and
 * stops the server, so a failed launch leaves neither behind.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import localserver.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the local server for its web services, then the launcher
 * activity that the manifest names, and prints the texts its screen shows, one a line.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = LocalServer.start(0);
        // The base URL takes its port from the running server's bound address, so the value passed
        // to start need not be the port used.
        System.setProperty("services.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            // setPackage limits the lookup to this app's own activities.
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // With no launcher activity in the manifest, this gives null and the next line throws,
            // ending the run.
            ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
            // Naming the component makes the intent explicit, like the one a launcher sends, so
            // the activity's getIntent has action, category and component.
            launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, launch).setup().get();
            // The texts are read once, right after setup; content that arrives later from the
            // server is printed only if it is already set by then.
            print(activity.getWindow().getDecorView());
        } finally {
            System.clearProperty("services.baseUrl");
            server.stop(0);
        }
    }

    /**
     * Walks the tree depth first in child order. A view that is not shown is skipped together with
     * all its children. Buttons and other TextView subclasses print their text too.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
