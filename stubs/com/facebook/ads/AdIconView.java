// Stand-in for the ad service's icon view, inflated from XML: a plain coloured square.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a fixed colour; the SDK's view shows the ad's icon.
        setBackgroundColor(0xFFFFA000);
    }
}
