/*
 * Static helpers; startUrl returns a StringBuilder so a caller can append a package name to the
 * store prefix.
 */
package app.common.util;

import b.d.b.a.a.d_2;

/**
 * Builds the ad requests of every ad step, and the store address prefix.
 */
public class AdUtils {

    public static d_2 createAdRequest() {
        return new d_2.a_2().a();
    }

    public static StringBuilder startUrl(String s) {
        return new StringBuilder(s);
    }
}
