/*
 * Manages every ad format for one Activity through static state only, and also passes exit, rating
 * and new-game requests to other helpers. Initadmob must run first, because every other method
 * reads the context and activity it stores. The interstitial in slot 0 reloads itself after each
 * close, and rewarded video results reach the registered ICallBack as "video" events. Native ads
 * are loaded into two cached fields. show_Nativead later inflates one of four layouts for the
 * cached ad and overlays it on the activity, sizing it with getNativeAd_layoutParams;
 * disshow_Nativead removes it and starts a new load.
 */
package com.fennotor.admob_ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.letsfun.farmharvestpop.hippo.R;
import com.fennotor.purchase.PurchaseApi;

import java.util.List;

public class Admanager {
    /**
     * Both fields hold the same object passed to Initadmob; until that call they are null, and any
     * loader, inflater or display lookup here would fail.
     */
    public static Activity mactivity;
    public static Context mcontext;

    private static AdLoader.Builder mNativead_builder_1;
    private static AdLoader mNative_Adloader_1;
    /**
     * The latest install and content ads delivered by the native loader stay cached after being
     * shown and are replaced only when a later load delivers another; show_Nativead prefers the
     * install ad when both are set.
     */
    public static NativeAppInstallAd mNativeappinstallAd_1;
    public static NativeContentAd mNativeContentAd_1;
    /**
     * The views inflated by the most recent show_Nativead call; each call replaces them with a
     * freshly inflated layout.
     */
    public static NativeAppInstallAdView mNativeInstalladView;
    public static NativeContentAdView mNativeContentadView;

    private static RewardedVideoAd mVideoAd_1;

    /**
     * Four slots are allocated, but this class creates and uses only index 0; the type arguments
     * of the interstitial methods are not read.
     */
    private static InterstitialAd[] mInterstitialAd = new InterstitialAd[4];

    /**
     * Becomes true only once a native view has been added to the activity, and disshow_Nativead
     * does nothing unless it is true.
     */
    public static boolean IsNativead_show = false;
    private static FrameLayout mNativelayout;
    private static FrameLayout.LayoutParams nativead_layoutparams;
    private static FrameLayout mbannerlayout;

    /**
     * In this class only the ADLOCATION_INTERS_WIN entry is written: it is set when the
     * interstitial loads and cleared when it closes.
     */
    public static boolean[] installAd = new boolean[4];


    private static ICallBack _callBack;
    private static ICallBack _buyCallBack;

    /**
     * _callBack is dereferenced without a null check by the rewarded video listener and by
     * HasRewardVideo, so it must be set before either can run.
     */
    public static void setCallBack(ICallBack cb) {
        _callBack = cb;
    }

    public static void setBuyCallBack(ICallBack cb) {
        _buyCallBack = cb;
    }

    /**
     * The cast requires an Activity as the context; any other Context throws ClassCastException
     * here.
     */
    public static void Initadmob(Context context) {
        mcontext = context;
        mactivity = (Activity) context;
        MobileAds.initialize(mcontext, "ca-app-pub-0000000000000000~0000000000");
    }

    /**
     * Creates the slot 0 interstitial and its listener without starting a load, so Loadinters,
     * hasInters and showInters all need this to have run first.
     */
    public static void Initinters(int type) {
        mInterstitialAd[0] = new InterstitialAd(mcontext);
        mInterstitialAd[0].setAdUnitId("ca-app-pub-0000000000000000/0000000001");
        mInterstitialAd[0].setAdListener(new AdListener() {
            public void onAdLoaded() {
                MyLog.i("Admob_INTERS_WIN onAdLoaded");
                // installAd[ADLOCATION_INTERS_WIN] mirrors whether the interstitial in slot 0 is
                // ready; it is cleared again in onAdClosed.
                installAd[FINAL_STRING.ADLOCATION_INTERS_WIN] = true;
            }

            // A failed load only logs; the next attempt comes from Loadinters or from onAdClosed.
            public void onAdFailedToLoad(int i) {
                MyLog.i("Admob_INTERS_WIN onAdFailedToLoad");
            }

            public void onAdOpened() {
                MyLog.i("Admob_INTERS_WIN onAdOpened");
            }

            public void onAdLeftApplication() {
                MyLog.i("Admob_INTERS_WIN onAdLeftApplication");
            }

            public void onAdClosed() {
                MyLog.i("Admob_INTERS_WIN onAdClosed");
                installAd[FINAL_STRING.ADLOCATION_INTERS_WIN] = false;
                // Starting a new load right after closing means the next showInters normally finds
                // an ad ready without the caller asking.
                mInterstitialAd[0].loadAd(new AdRequest.Builder().build());
            }
        });
    }

    /**
     * Skips the request while an ad is already loaded, so a ready ad is not thrown away by a new
     * load.
     */
    public static void Loadinters(int type) {
        if (!mInterstitialAd[0].isLoaded()) {
            mInterstitialAd[0].loadAd(new AdRequest.Builder().build());
        }
    }

    public static boolean hasInters(int type) {
        return mInterstitialAd[0].isLoaded();
    }

    /**
     * Does nothing when no ad is loaded and does not start a load in that case.
     */
    public static void showInters(int type) {
        if (mInterstitialAd[0].isLoaded()) {
            mInterstitialAd[0].show();
        }
    }

    /**
     * Marks that onRewarded has fired for the current showing, so that the later close event does
     * not also report a close.
     */
    private static boolean IsVideoReward = false;

    /**
     * Takes the SDK's rewarded video instance and starts the first load before attaching the
     * listener.
     */
    public static void InitRewardVideo() {
        mVideoAd_1 = MobileAds.getRewardedVideoAdInstance(mcontext);
        mVideoAd_1.loadAd("ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build());

    mVideoAd_1.setRewardedVideoAdListener(new RewardedVideoAdListener() {

        public void onRewardedVideoAdLoaded() {
            MyLog.i("--------mVideoAd_1_onRewardedVideoAdLoaded");
        }

        public void onRewardedVideoAdOpened() {
            MyLog.i("--------mVideoAd_1_onRewardedVideoAdOpened");
        }

        public void onRewardedVideoStarted() {
            MyLog.i("--------mVideoAd_1_onRewardedVideoStarted");
        }

        public void onRewardedVideoAdClosed() {
            MyLog.i("--------mVideoAd_1_onRewardedVideoAdClosed");
            // Each showing ends in exactly one callback: a full watch fires onRewarded (complete,
            // flag set), then close skips the close callback and resets the flag; quitting early
            // never sets the flag, so close reports "video" as closed.
            if (!IsVideoReward) {
                _callBack.onCloseCallBack("video");
            }
            IsVideoReward = false;
        }

        public void onRewarded(RewardItem rewardItem) {
            MyLog.i("--------mVideoAd_1_onRewarded");
            IsVideoReward = true;
            _callBack.onCompleteCallBack("video");
            // Reloads right after the reward so another video can be ready for the next
            // showRewardVideo.
            mVideoAd_1.loadAd("ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build());
        }

        public void onRewardedVideoAdLeftApplication() {
            MyLog.i("--------mVideoAd_1_onRewardedVideoAdLeftApplication");
        }

        public void onRewardedVideoAdFailedToLoad(int errorCode) {
            MyLog.i("--------mVideoAd_1_onRewardedVideoAdFailedToLoad : " + errorCode);
        }
    });
}

    /**
     * Answers through the callback rather than a return value: complete means a video is ready,
     * close means none is, and in that case a load is started; position is not read.
     */
    public static void HasRewardVideo(int position) {
        if (mVideoAd_1.isLoaded()) {
            _callBack.onCompleteCallBack("video");
        } else {
            _callBack.onCloseCallBack("video");
            mVideoAd_1.loadAd("ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build());
        }
    }

    /**
     * When no video is ready this only starts a load; nothing is shown and no callback fires.
     */
    public static void showRewardVideo(int type) {
        if (mVideoAd_1.isLoaded()) {
            mVideoAd_1.show();
        } else {
            mVideoAd_1.loadAd("ca-app-pub-0000000000000000/0000000002", new AdRequest.Builder().build());
        }
    }


    /**
     * Each style case registers its own set of asset views with adView and fills them from the ad;
     * the registered views are in place before setNativeAd is called after the switch. The
     * call-to-action text is set only for NATIVESTYLE_BIG, so other styles keep the layout's own
     * button text.
     */
    private static void populateAppInstallAdView(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView, int style) {
        switch (style) {
            case FINAL_STRING.NATIVESTYLE_BIG:
                VideoController vc = nativeAppInstallAd.getVideoController();

// Create a new VideoLifecycleCallbacks object and pass it to the VideoController. The
// VideoController will call methods on this object when events occur in the video
// lifecycle.
                vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                adView.setPriceView(adView.findViewById(R.id.appinstall_price));
                adView.setStarRatingView(adView.findViewById(R.id.appinstall_stars));
                adView.setStoreView(adView.findViewById(R.id.appinstall_store));
                ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
                ((Button) adView.getCallToActionView()).setText(nativeAppInstallAd.getCallToAction());
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
                MediaView mediaView = adView.findViewById(R.id.appinstall_media);
                ImageView mainImageView = adView.findViewById(R.id.appinstall_image);

// Apps can check the VideoController's hasVideoContent property to determine if the
// NativeAppInstallAd has a video asset.
                if (vc.hasVideoContent()) {
                    adView.setMediaView(mediaView);
                    mainImageView.setVisibility(View.GONE);
                } else {
                    adView.setImageView(mainImageView);
                    mediaView.setVisibility(View.GONE);

                    // Only the first image is shown; with an empty list the image view keeps
                    // whatever the layout supplied.
                    List<NativeAd.Image> images = nativeAppInstallAd.getImages();
                    if (!images.isEmpty())
                        mainImageView.setImageDrawable(images.get(0).getDrawable());
                }

// These assets aren't guaranteed to be in every NativeAppInstallAd, so it's important to
// check before trying to display them.
                if (nativeAppInstallAd.getPrice() == null) {
                    // INVISIBLE rather than GONE keeps the view's space, so the layout does not
                    // shift when an optional asset is missing; the store and rating views below
                    // follow the same rule.
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getPriceView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getPriceView()).setText(nativeAppInstallAd.getPrice());
                }

                if (nativeAppInstallAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    adView.getStoreView().setVisibility(View.VISIBLE);
                    ((TextView) adView.getStoreView()).setText(nativeAppInstallAd.getStore());
                }

                if (nativeAppInstallAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    ((RatingBar) adView.getStarRatingView()).setRating(nativeAppInstallAd.getStarRating().floatValue());
                    adView.getStarRatingView().setVisibility(View.VISIBLE);
                }
                break;

            // Registers only the call-to-action and icon plus the media or image view, and sets no
            // headline or body text.
            case FINAL_STRING.NATIVESTYLE_SMALL://ad_app_install3.xml

                VideoController vc12 = nativeAppInstallAd.getVideoController();
                vc12.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
                MediaView mediaView12 = adView.findViewById(R.id.appinstall_media);
                ImageView mainImageView12 = adView.findViewById(R.id.appinstall_image);
                if (vc12.hasVideoContent()) {
                    adView.setMediaView(mediaView12);
                    mainImageView12.setVisibility(View.GONE);
                } else {
                    adView.setImageView(mainImageView12);
                    mediaView12.setVisibility(View.GONE);
                    List<NativeAd.Image> images = nativeAppInstallAd.getImages();
                    if (!images.isEmpty())
                        mainImageView12.setImageDrawable(images.get(0).getDrawable());
                }
                break;

            // Registers headline, body, call-to-action and icon but no media or image view, and
            // attaches no video callbacks.
            case FINAL_STRING.NATIVESTYLE_MINDDLE:
                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
                ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
                break;
            // Like NATIVESTYLE_BIG without the price, store and rating assets or the button text.
            case FINAL_STRING.NATIVESTYLE_APP:
                VideoController videoController = nativeAppInstallAd.getVideoController();

                videoController.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                    @Override
                    public void onVideoEnd() {
                        super.onVideoEnd();
                    }
                });

                adView.setHeadlineView(adView.findViewById(R.id.appinstall_headline));
                adView.setBodyView(adView.findViewById(R.id.appinstall_body));
                adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action));
                adView.setIconView(adView.findViewById(R.id.appinstall_app_icon));

                ((TextView) adView.getHeadlineView()).setText(nativeAppInstallAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeAppInstallAd.getBody());
                ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon().getDrawable());
                MediaView mediaView6 = adView.findViewById(R.id.appinstall_media);
                ImageView mainImageView6 = adView.findViewById(R.id.appinstall_image);

                if (videoController.hasVideoContent()) {
                    adView.setMediaView(mediaView6);
                    mainImageView6.setVisibility(View.GONE);
                } else {
                    adView.setImageView(mainImageView6);
                    mediaView6.setVisibility(View.GONE);

                    List<NativeAd.Image> images = nativeAppInstallAd.getImages();
                    if (!images.isEmpty())
                        mainImageView6.setImageDrawable(images.get(0).getDrawable());
                }
                break;
        }
        // A style matching no case still reaches this call, with no asset views registered.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Only NATIVESTYLE_BIG registers and fills an image view; the SMALL and MIDDLE cases run
     * identical text-only code, and NATIVESTYLE_APP falls straight to setNativeAd.
     */
    private static void populateContentAdView(NativeContentAd nativeContentAd, NativeContentAdView adView, int style) {
        switch (style) {
            case FINAL_STRING.NATIVESTYLE_BIG:
                adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
                adView.setImageView(adView.findViewById(R.id.contentad_image));
                adView.setBodyView(adView.findViewById(R.id.contentad_body));
                adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
                ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
                ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
                List<NativeAd.Image> images = nativeContentAd.getImages();
                if (!images.isEmpty())
                    ((ImageView) adView.getImageView()).setImageDrawable(images.get(0).getDrawable());
                break;
            // Same assets as NATIVESTYLE_MINDDLE below: headline, body and call-to-action text.
            case FINAL_STRING.NATIVESTYLE_SMALL:
                adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
                adView.setBodyView(adView.findViewById(R.id.contentad_body));
                adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
                ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
                ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
                break;

            case FINAL_STRING.NATIVESTYLE_MINDDLE:
                adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
                adView.setBodyView(adView.findViewById(R.id.contentad_body));
                adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));

                ((TextView) adView.getHeadlineView()).setText(nativeContentAd.getHeadline());
                ((TextView) adView.getBodyView()).setText(nativeContentAd.getBody());
                ((Button) adView.getCallToActionView()).setText(nativeContentAd.getCallToAction());
                break;
        }
        adView.setNativeAd(nativeContentAd);
    }


    public static void InitNativeAd() {
        // The builder is created once and reused, so calls after the first add to the same builder
        // rather than starting a new one.
        if (mNativead_builder_1 == null) {
            mNativead_builder_1 = new AdLoader.Builder(mcontext, "ca-app-pub-0000000000000000/0000000003");
        }

        // A listener is registered only while its cached ad is null; each delivered ad overwrites
        // the cached field.
        if (mNativeappinstallAd_1 == null) {
            mNativead_builder_1.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
                @Override
                public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                    mNativeappinstallAd_1 = nativeAppInstallAd;
                    MyLog.i("--------mNativead_builder_1_on native_InstallAdLoaded");
                }
            });
        }

        if (mNativeContentAd_1 == null) {
            mNativead_builder_1.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
                @Override
                public void onContentAdLoaded(NativeContentAd nativeContentAd) {
                    mNativeContentAd_1 = nativeContentAd;
                    MyLog.i("----------mNativead_builder_1_on native_ContentAdLoaded");
                }
            });
        }

        // Video assets start muted, and landscape images are requested for the native ads.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setImageOrientation(NativeAdOptions.ORIENTATION_LANDSCAPE)
                .build();


        mNativead_builder_1.withNativeAdOptions(adOptions);

        // The failure listener only logs, so a failed load leaves the cached ads as they were.
        mNative_Adloader_1 = mNativead_builder_1.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Log the failure.
                MyLog.i("------mNativead_builder_1Failed to load native_1 ad: " + errorCode);
            }
        }).build();
        // A second loader built from the same builder and its registered listeners; it is loaded
        // only from the NATIVESTYLE_APP path of show_Nativead.
        mNative_GAME_Adloader = mNativead_builder_1.build();
        // Only the first loader starts a request here.
        mNative_Adloader_1.loadAd(new AdRequest.Builder().build());
    }

    private static AdLoader mNative_GAME_Adloader;

    public static void show_Nativead(int style) {
        // Styles 11, 12, 13 and 6 choose the layout and its place on screen; style 6 shows only an
        // install ad and otherwise reloads the game loader. The box already shown is taken down first.
        if (mNativelayout != null && mNativelayout.getParent() != null) {
            ((ViewGroup) mNativelayout.getParent()).removeView(mNativelayout);
        }
        // For a non-APP style with nothing cached, a reload starts and the else branch below still
        // runs. It builds a new FrameLayout, but every case finds both ads null, so nothing is
        // added and IsNativead_show stays false.
        if (style != FINAL_STRING.NATIVESTYLE_APP && (mNativeappinstallAd_1 == null && mNativeContentAd_1 == null)) {
            IsNativead_show = false;
            mNative_Adloader_1.loadAd(new AdRequest.Builder().build());
        }
        // NATIVESTYLE_APP needs an install ad; a cached content ad alone does not satisfy it, so
        // the game loader is asked for a new one instead.
        if (style == FINAL_STRING.NATIVESTYLE_APP && mNativeappinstallAd_1 == null) {
            IsNativead_show = false;
            mNative_GAME_Adloader.loadAd(new AdRequest.Builder().build());
        } else {
            // Every call makes a new FrameLayout for the activity's content; mNativelayout holds the
            // one on screen, which disshow_Nativead takes down.
            mNativelayout = new FrameLayout(mactivity);
            MyLog.d("show native ad");
            // In each case the install ad is tried before the content ad, and only one of them is
            // added.
            switch (style) {
                case FINAL_STRING.NATIVESTYLE_BIG:
                    if (mNativeappinstallAd_1 != null) {
                        mNativeInstalladView = (NativeAppInstallAdView) mactivity.getLayoutInflater().inflate(R.layout.ad_app_install4, null);
                        populateAppInstallAdView(mNativeappinstallAd_1, mNativeInstalladView, style);
                        mNativelayout.addView(mNativeInstalladView);
                        mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(600, 700, 450, 60));
                        IsNativead_show = true;
                    } else if (mNativeContentAd_1 != null) {
                        mNativeContentadView = (NativeContentAdView) mactivity.getLayoutInflater().inflate(R.layout.ad_content4, null);
                        populateContentAdView(mNativeContentAd_1, mNativeContentadView, style);
                        mNativelayout.addView(mNativeContentadView);
                        mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(600, 700, 450, 60));
                        IsNativead_show = true;
                    }
                    break;
                case FINAL_STRING.NATIVESTYLE_SMALL:
                    if (mNativeappinstallAd_1 != null) {
                        mNativeInstalladView = (NativeAppInstallAdView) mactivity.getLayoutInflater().inflate(R.layout.ad_app_install3, null);
                        populateAppInstallAdView(mNativeappinstallAd_1, mNativeInstalladView, style);
                        mNativelayout.addView(mNativeInstalladView);
                        // Worked example on 1080x1920 including the navigation bar: the scale is
                        // 1.5, so the box is 810x277 with topMargin 1920 - 277 = 1643 and
                        // leftMargin 135.
                        mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(540, 185, 0, 90));
                        IsNativead_show = true;
                    } else if (mNativeContentAd_1 != null) {
                        mNativeContentadView = (NativeContentAdView) mactivity.getLayoutInflater().inflate(R.layout.ad_content5, null);
                        populateContentAdView(mNativeContentAd_1, mNativeContentadView, style);
                        mNativelayout.addView(mNativeContentadView);
                        mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(540, 185, 0, 90));
                        IsNativead_show = true;
                    }
                    break;
                case FINAL_STRING.NATIVESTYLE_MINDDLE:
                    if (mNativeappinstallAd_1 != null) {
                        mNativeInstalladView = (NativeAppInstallAdView) mactivity.getLayoutInflater().inflate(R.layout.ad_app_install, null);
                        populateAppInstallAdView(mNativeappinstallAd_1, mNativeInstalladView, style);
                        mNativelayout.addView(mNativeInstalladView);
                        mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(680, 210, 0, 12));
                        IsNativead_show = true;
                    } else if (mNativeContentAd_1 != null) {
                        mNativeContentadView = (NativeContentAdView) mactivity.getLayoutInflater().inflate(R.layout.ad_content, null);
                        populateContentAdView(mNativeContentAd_1, mNativeContentadView, style);
                        mNativelayout.addView(mNativeContentadView);
                        mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(680, 210, 0, 12));
                        IsNativead_show = true;
                    }
                    break;
                // Only a cached install ad is shown here; a content ad is never used for this
                // style.
                case FINAL_STRING.NATIVESTYLE_APP:  //GAME
                    if (mNativeappinstallAd_1 != null) {
                        MyLog.d("show native app installad");
                        mNativeInstalladView = (NativeAppInstallAdView) mactivity.getLayoutInflater().inflate(R.layout.ad_app_install_app, null);
                        populateAppInstallAdView(mNativeappinstallAd_1, mNativeInstalladView, style);
                        mNativelayout.addView(mNativeInstalladView);
                        // On a 720x1280 screen the scale is 1, giving a 527x590 box with topMargin
                        // 1280 - (590 + 210) = 480 and leftMargin 95.
                        mactivity.addContentView(mNativelayout, getNativeAd_layoutParams(527, 590, 210, 95));
                        IsNativead_show = true;
                    }
                    break;
            }
        }
    }

    /**
     * Acts only when a native view is showing, so repeated calls do not start extra loads.
     */
    public static void disshow_Nativead() {
        if (IsNativead_show) {
            MyLog.i("disshow native ad");
            if (mNativelayout != null) {
                mNativelayout.removeAllViews();
                if (mNativelayout.getParent() != null) {
                    ((ViewGroup) mNativelayout.getParent()).removeView(mNativelayout);
                }
            }
            // Starts a fresh load with the first loader; until it delivers, the cached ads remain
            // and would be shown again by the next show_Nativead.
            mNative_Adloader_1.loadAd(new AdRequest.Builder().build());
            IsNativead_show = false;
        }
    }


    /**
     * Returns 0 for every type and tag.
     */
    public static int getFireBaseValue(int type, String tag) {
        return 0;

    }


    /**
     * Reports whether either cached native ad exists, regardless of position, which is used only
     * in the log line.
     */
    public static Boolean HasNativead(int position) {
        if (mNativeappinstallAd_1 == null && mNativeContentAd_1 == null) {
            MyLog.i("native location = " + position + "  nativead not loaded");
            return false;
        } else {
            MyLog.i("native location = " + position + "  nativead loaded");
            return true;
        }
    }

    private static FrameLayout.LayoutParams banner_layoutparams;


    // Sizes and offsets are given for a 720x1280 screen; bottom is measured up from the bottom edge.
    private static FrameLayout.LayoutParams getNativeAd_layoutParams(int boxWidth, int boxHeight, int bottom, int left)
    {
        // widthPixels and heightPixels come from the activity's current display metrics.
        DisplayMetrics dm = mactivity.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // The navigation bar height is added, so the vertical scale and topMargin are measured
        // against the full screen height.
        int height = dm.heightPixels + ScreenUtil.getNavigationBarHeight(mcontext);
        MyLog.i("width = " + width + " and height = " + height);
        // Float division keeps the fractional scale; each product is then truncated by the int
        // casts, so a result like 277.5 becomes 277.
        float scaleY = height / 1280f;
        float scaleX = width / 720f;
        nativead_layoutparams = new FrameLayout.LayoutParams((int) (boxWidth * scaleX), (int) (boxHeight * scaleY));
        // Example on a 1080x1920 screen (navigation bar included): scaleX = scaleY = 1.5. Style 13
        // (680, 210, 0, 12) gives a 1020x315 box with topMargin 1920 - 315 = 1605 and leftMargin
        // 18, so bottom = 0 puts the box flush with the bottom edge. Style 11 (600, 700, 450, 60)
        // gives 900x1050 with topMargin 1920 - 1725 = 195.
        nativead_layoutparams.topMargin = height - (int) ((boxHeight + bottom) * scaleY);
        // leftMargin uses only the horizontal scale, while width, height and topMargin use both
        // scales as shown above.
        nativead_layoutparams.leftMargin = (int) (scaleX * left);

        return nativead_layoutparams;
    }

    /**
     * False until the first show_ExitView call; after that the ExitView is treated as already set
     * up.
     */
    public static boolean isLoadExit = false;

    /**
     * The first call only runs ExitView.init with the stored activity; each later call sets the
     * view VISIBLE instead.
     */
    public static void show_ExitView() {

        if (isLoadExit) {
            ExitView.setVisible(View.VISIBLE);
        } else {
            isLoadExit = true;
            ExitView.init(mactivity);
        }
    }


    /**
     * Delegates to PurchaseApi with the activity stored by Initadmob.
     */
    public static void toRate() {

        PurchaseApi.toRating(mactivity);
    }


    /**
     * Delegates to PurchaseApi with the activity stored by Initadmob.
     */
    public static void newGame() {
        PurchaseApi.newGame(mactivity);
    }
}
