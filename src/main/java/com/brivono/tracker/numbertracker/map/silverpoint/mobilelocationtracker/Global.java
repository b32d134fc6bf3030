/*
 * Static state shared by every screen; tests swap in a new AdSource to empty its lists.
 */
package com.brivono.tracker.numbertracker.map.silverpoint.mobilelocationtracker;

import com.viapps.applibrery.Activity.AdSource;

/**
 * App-wide state: the ad network every screen uses ("0" or "1") and the ad library's source.
 */
public class Global {
    public static String adNetwork = "0";
    public static AdSource adSource = new AdSource();
}
