// Stand-in for the ad service's banner sizes: c is a 50 dp banner.
package com.facebook.ads;

public class AdSize {

    public static final AdSize c = new AdSize(50);

    final int heightDp;

    AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
