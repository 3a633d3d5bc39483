/* Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: only what Admanager calls. */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

public class NativeAppInstallAd extends NativeAd {
    private final VideoController videoController;

    public NativeAppInstallAd(int number, boolean video) {
        super(number);
        videoController = new VideoController(video);
    }

    @Override
    public CharSequence getCallToAction() {
        // Fixed in this stub; in the SDK, getCallToAction, getPrice, getStore and getStarRating
        // return the loaded ad's own values.
        return "Install";
    }

    public Image getIcon() {
        return new Image(0xFFFB8C00);
    }

    public CharSequence getPrice() {
        return "Free";
    }

    public CharSequence getStore() {
        return "Store";
    }

    public Double getStarRating() {
        return 4.5;
    }

    public VideoController getVideoController() {
        return videoController;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}
