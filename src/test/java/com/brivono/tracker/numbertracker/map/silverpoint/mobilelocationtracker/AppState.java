package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import app.nav.clicks.NetworkHelper;

import com.viapps.applibrery.Activity.AdSource;

/**
 * Resets the app's static state, which outlives a test in Robolectric's sandbox: the first ad
 * network, an empty ad source, the shared resume counter and no rate dialog on record.
 */
final class AppState {

    static void reset(int resumeCount) {
        Global.adNetwork = "0";
        Global.adSource = new AdSource();
        NetworkHelper.counter = resumeCount;
        b.e.a.g.c = null;
    }
}
