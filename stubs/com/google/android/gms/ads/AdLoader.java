/* Stand-in for the Google Mobile Ads SDK, which no reachable registry serves: only what Admanager calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Hands one ad to the listener of its format, later on the main looper. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(builder::serve);
    }

    public static class Builder {
        private NativeAppInstallAd.OnAppInstallAdLoadedListener installListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private int served;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            installListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }

        // The ads take turns over the formats that have a listener: a content ad, then an
        // app-install ad with an image, then one with a video.
        private void serve() {
            while (installListener != null || contentListener != null) {
                int turn = served++ % 3;
                if (turn == 0 && contentListener != null) {
                    contentListener.onContentAdLoaded(new NativeContentAd(served));
                    return;
                }
                if (turn > 0 && installListener != null) {
                    installListener.onAppInstallAdLoaded(new NativeAppInstallAd(served, turn == 2));
                    return;
                }
            }
        }
    }
}
