package com.fennotor.admob_ads;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtil {
    /**
     * The navigation bar's height in pixels, from the system dimension, or 0 where there is none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
