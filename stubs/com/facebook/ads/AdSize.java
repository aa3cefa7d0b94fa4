// Stand-in for the ad service's banner sizes: BANNER_HEIGHT_50 is a 50 dp banner.
package com.facebook.ads;

public class AdSize {

    /**
     * Only this size exists here; the SDK's AdSize has more.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
