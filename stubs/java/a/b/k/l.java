// Stand-in for the AppCompat base activity (AppCompatActivity's role): the screens' base class over the platform Activity.
package a.b.k;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike AppCompatActivity.
 */
public class l extends Activity {
}
