// Stand-in for the second ad network's ad: the type its callbacks name the ad by.
package com.facebook.ads;

public interface Ad {
}
