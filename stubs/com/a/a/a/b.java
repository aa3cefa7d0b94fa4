// Stand-in for the page transformer of an outside library that ItemDetailFragment hands to its
// ViewPager: each page fades with its distance from the centre.
package com.a.a.a;

import android.support.v4.view.ViewPager;
import android.view.View;

public class b implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
    }
}
