/* Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: only what Admanager calls. */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.List;

public abstract class NativeAd {
    private final int number;

    protected NativeAd(int number) {
        this.number = number;
    }

    public CharSequence getHeadline() {
        return "Ad " + number;
    }

    public CharSequence getBody() {
        return "The text of ad " + number;
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public List<Image> getImages() {
        return Collections.singletonList(new Image(0xFF1E88E5));
    }

    /** A plain solid colour. */
    public static class Image {
        private final int color;

        public Image(int color) {
            this.color = color;
        }

        public Drawable getDrawable() {
            return new ColorDrawable(color);
        }
    }
}
