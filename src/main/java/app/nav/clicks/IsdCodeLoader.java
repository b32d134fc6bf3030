/*
 * Serves as the result callback for a country request made elsewhere. The JSONArray overload
 * parses entries into screen.countryList, and the error overload logs error.b. The caller creates
 * and shows progressDialog; this class only dismisses it.
 */
package app.nav.clicks;

import android.app.ProgressDialog;
import android.util.Log;

import com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker.ISD_Code;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills screen.countryList from a JSON array of countries, then closes the progress dialog; a
 * failed request closes it too.
 */
public class IsdCodeLoader implements b.b.f.b_2 {
    public final ISD_Code screen;
    public final ProgressDialog progressDialog;

    public IsdCodeLoader(ISD_Code screen, ProgressDialog progressDialog) {
        this.screen = screen;
        this.progressDialog = progressDialog;
    }

    @Override
    public void a(JSONArray response) {
        Log.e("LLLLL_Response: ", " " + response.toString());

        try {
            // Each element needs a string name and a non-empty callingCodes array. Only the first
            // code is kept, so callingCodes ["44","45"] yields "44".
            for (int i = 0; i < response.length(); i++) {
                JSONObject jsonObject = response.getJSONObject(i);
                String name = jsonObject.getString("name");
                JSONArray codes = jsonObject.getJSONArray("callingCodes");
                String callingCode = codes.getString(0);
                screen.countryList.add(new CountryItem(name, callingCode, null));
            }

            // Reached only if every element parsed. On a JSONException the dialog stays open, and
            // entries added before the bad element remain in the list.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            Log.e("arraydata", String.valueOf(screen.countryList.size()));
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("Exception ", e.getMessage());
        }
    }

    @Override
    public void a(b.b.d.a_2 error) {
        Log.e("LLL_Error: ", error.b);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
