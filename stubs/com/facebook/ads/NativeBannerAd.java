// Stand-in for the ad service's native banner: i() loads (the listener's a() is posted to the main
// looper), m(), n(), o() and p() are its plain texts, and a click on a view registered for
// interaction reaches the listener's b(). No network, no SDK.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeBannerAd implements Ad {

    private NativeAdListener listener;
    private final List<View> registered = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void i() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.a(NativeBannerAd.this);
            }
        });
    }

    public String m() {
        return "Sample advertiser";
    }

    public String n() {
        return "Open";
    }

    public String o() {
        return "Stand-in ad";
    }

    public String p() {
        return "Sponsored";
    }

    public boolean k() {
        return true;
    }

    public void registerViewForInteraction(View adView, AdIconView icon, List<View> clickableViews) {
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.b(NativeBannerAd.this);
                }
            });
            registered.add(view);
        }
    }

    public void u() {
        for (View view : registered) {
            view.setOnClickListener(null);
        }
        registered.clear();
    }
}
