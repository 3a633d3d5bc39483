/*
 * Runs the real game activity under Robolectric, with the ad SDK classes replaced by stubs that
 * finish their loads on the main looper. Each test starts the app from cleared static ad state and
 * records the game callbacks in a list. It then drives the ad service through its public calls,
 * the back key and the exit prompt's buttons. The checks cover held ads, the callback log, the
 * views under the content frame and the intents that were started.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fennotor.admob_ads.Admanager;
import com.fennotor.admob_ads.ExitView;
import com.fennotor.admob_ads.FINAL_STRING;
import com.fennotor.admob_ads.ICallBack;
import com.fennotor.purchase.PurchaseApi;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.letsfun.farmharvestpop.hippo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * The interstitial slot that the activity loads at start; installAd is indexed by the same
     * number.
     */
    private static final int INTERS = FINAL_STRING.ADLOCATION_INTERS_WIN;
    /**
     * Callback log, with entries such as "complete video" in arrival order; JUnit creates a new
     * instance for each test method, so every test starts with it empty.
     */
    private final List<String> events = new ArrayList<>();
    private AppActivity activity;

    /** Starts the app as a fresh process would; setup() runs the main looper, so the first ads load. */
    private void start() {
        // Admanager keeps its ads and flags in static fields that can outlast a test, so they are
        // cleared before the activity is built.
        Admanager.mNativeappinstallAd_1 = null;
        Admanager.mNativeContentAd_1 = null;
        Admanager.IsNativead_show = false;
        Admanager.isLoadExit = false;
        // Set before the activity is built, so callbacks fired during start-up are logged too.
        Admanager.setCallBack(new ICallBack() {
            public void onCompleteCallBack(String type) {
                events.add("complete " + type);
            }

            public void onCloseCallBack(String type) {
                events.add("close " + type);
            }
        });
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Runs the tasks posted to the main looper; the stub loads post their completion there, so a
     * load requested mid-test finishes only here.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private CharSequence text(int id) {
        // Throws NullPointerException when no view with that id is attached.
        return ((TextView) activity.findViewById(id)).getText();
    }

    /** The box that holds the last native ad shown. */
    private FrameLayout adBox() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Relies on the ad box being the newest child of the content frame.
        return (FrameLayout) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void appStartsWithEveryKindOfAdLoading() {
        start();
        // Robolectric builds the application named in the manifest, so this also checks that
        // MyApplication.onCreate ran.
        assertSame(MyApplication.getInstance(), activity.getApplication());
        assertTrue(Admanager.hasInters(INTERS));
        // HasRewardVideo answers through the callback rather than a return value; a loaded video
        // gives "complete video", and start-up added nothing of its own.
        Admanager.HasRewardVideo(0);
        assertEquals(Arrays.asList("complete video"), events);
        assertTrue(Admanager.HasNativead(0));
    }

    @Test
    public void interstitialShowsAndTheNextOneLoads() {
        start();
        assertTrue(Admanager.installAd[FINAL_STRING.ADLOCATION_INTERS_WIN]);
        Admanager.showInters(INTERS);
        // The stub's show drops its loaded ad, then opens and closes it.
        assertFalse(Admanager.hasInters(INTERS));
        assertFalse(Admanager.installAd[FINAL_STRING.ADLOCATION_INTERS_WIN]);
        // With nothing loaded, the stub's show does nothing; a reload requested meanwhile waits on
        // the looper until idle().
        Admanager.showInters(INTERS);
        idle();
        assertTrue(Admanager.hasInters(INTERS));
        assertTrue(Admanager.installAd[FINAL_STRING.ADLOCATION_INTERS_WIN]);
    }

    @Test
    public void rewardedVideoRewardsOnceAndTheNextOneLoads() {
        start();
        Admanager.showRewardVideo(0);
        // The stub plays the video to its end: one reward logs one "complete video", and its close
        // adds no "close video".
        assertEquals(Arrays.asList("complete video"), events);
        idle();
        Admanager.HasRewardVideo(0);
        assertEquals(Arrays.asList("complete video", "complete video"), events);
    }

    @Test
    public void rewardedVideoNotLoadedReportsCloseAndLoads() {
        start();
        Admanager.showRewardVideo(0);
        events.clear();
        Admanager.showRewardVideo(0);
        // Together, the second show and the question log a single "close video"; the load they
        // started completes on idle().
        Admanager.HasRewardVideo(0);
        assertEquals(Arrays.asList("close video"), events);
        idle();
        Admanager.HasRewardVideo(0);
        assertEquals(Arrays.asList("close video", "complete video"), events);
    }

    @Test
    public void nativeAdShowsHidesAndReloads() {
        start();
        assertTrue(Admanager.HasNativead(0));
        NativeAppInstallAd install = Admanager.mNativeappinstallAd_1;
        NativeContentAd content = Admanager.mNativeContentAd_1;
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_MINDDLE);
        assertTrue(Admanager.IsNativead_show);
        FrameLayout box = adBox();
        assertEquals(1, box.getChildCount());
        // The held ad is drawn in its own format's headline view, and the install ad is used when
        // there is one.
        assertEquals(install != null ? install.getHeadline() : content.getHeadline(),
                text(install != null ? R.id.appinstall_headline : R.id.contentad_headline).toString());

        Admanager.disshow_Nativead();
        // Hiding empties the box but leaves it attached.
        assertEquals(0, box.getChildCount());
        assertFalse(Admanager.IsNativead_show);
        idle();
        // At least one held ad has been replaced, so hiding requested a fresh one.
        assertTrue(Admanager.mNativeappinstallAd_1 != install || Admanager.mNativeContentAd_1 != content);

        Admanager.mNativeappinstallAd_1 = new NativeAppInstallAd(4, false);
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_APP);
        assertEquals("Ad 4", text(R.id.appinstall_headline).toString());
        // After showing again and hiding, no install headline may remain, so each show replaces
        // the earlier ad view.
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_MINDDLE);
        Admanager.disshow_Nativead();
        assertNull(activity.findViewById(R.id.appinstall_headline));
    }

    @Test
    public void nativeAdWithNoneHeldOnlyRequestsOne() {
        start();
        Admanager.mNativeContentAd_1 = null;
        Admanager.mNativeappinstallAd_1 = null;
        int children = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
        // With no ad held, nothing is drawn and no box is added; only a load is requested, and it
        // is held after idle().
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_BIG);
        assertFalse(Admanager.IsNativead_show);
        assertEquals(children, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        idle();
        assertTrue(Admanager.HasNativead(0));

        Admanager.mNativeContentAd_1 = null;
        Admanager.mNativeappinstallAd_1 = null;
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_APP);
        idle();
        assertTrue(Admanager.HasNativead(0));
    }

    @Test
    public void nativeAdPrefersTheInstallAdAndShowsItsVideoOrImage() {
        start();
        Admanager.mNativeContentAd_1 = new NativeContentAd(1);
        Admanager.mNativeappinstallAd_1 = new NativeAppInstallAd(2, false);
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_BIG);
        assertEquals("Ad 2", text(R.id.appinstall_headline).toString());
        assertEquals("Free", text(R.id.appinstall_price).toString());
        // Ad 2 has no video content, so the image shows and the media view is hidden; ad 3 below
        // has video, so the two swap.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appinstall_image).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.appinstall_media).getVisibility());
        Admanager.disshow_Nativead();

        Admanager.mNativeappinstallAd_1 = new NativeAppInstallAd(3, true);
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_SMALL);
        assertEquals(View.GONE, activity.findViewById(R.id.appinstall_image).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appinstall_media).getVisibility());
        Admanager.disshow_Nativead();

        Admanager.mNativeappinstallAd_1 = null;
        // Without an install ad, the content ad is drawn instead.
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_SMALL);
        assertEquals("Ad 1", text(R.id.contentad_headline).toString());
        assertNull(activity.findViewById(R.id.appinstall_headline));
    }

    @Test
    @Config(qualifiers = "w360dp-h592dp-xxhdpi")
    public void nativeAdBoxIsScaledFromA720x1280Design() {
        // At xxhdpi there are 3 pixels per dp, so the 360dp width is 1080 pixels, 1.5 times the
        // 720 design; the expected sizes are 680 by 210 and a 12-pixel left margin, each times
        // 1.5.
        start();
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_MINDDLE);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) adBox().getLayoutParams();
        assertEquals(1020, params.width);
        assertEquals(315, params.height);
        // The 1280 design height times 1.5 gives 1920, less the 315-pixel box, so the box's bottom
        // lines up with the design's bottom edge.
        assertEquals(1920 - 315, params.topMargin);
        assertEquals(18, params.leftMargin);
    }

    @Test
    public void backKeyShowsTheExitPromptWithItsAd() {
        start();
        activity.onBackPressed();
        // The prompt is the parent of the scroll container that holds its ad.
        View prompt = (View) activity.findViewById(R.id.hscrollContainer).getParent();
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertTrue(Admanager.IsNativead_show);

        activity.findViewById(R.id.exit_cancel_button).performClick();
        assertEquals(View.GONE, prompt.getVisibility());
        assertFalse(Admanager.IsNativead_show);

        activity.onBackPressed();
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertTrue(Admanager.IsNativead_show);

        activity.findViewById(R.id.more_game_button).performClick();
        // Robolectric records started intents instead of launching them, so the link can be read
        // back.
        Intent more = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(PurchaseApi.DEVELOPER_PAGE, more.getDataString());

        activity.findViewById(R.id.exit_yes_button).performClick();
        // Yes finishes the activity and leaves isLoadExit false.
        assertTrue(activity.isFinishing());
        assertFalse(Admanager.isLoadExit);
    }

    @Test
    public void hidingTheExitPromptTwiceLeavesTheGamesAdShown() {
        start();
        activity.onBackPressed();
        activity.findViewById(R.id.exit_cancel_button).performClick();
        Admanager.show_Nativead(FINAL_STRING.NATIVESTYLE_SMALL);
        // Hiding the prompt a second time must not remove an ad that the game showed itself.
        ExitView.setVisible(View.GONE);
        assertTrue(Admanager.IsNativead_show);
        assertEquals(1, adBox().getChildCount());
    }

    @Test
    public void rateOpensThisAppsStorePage() {
        start();
        Admanager.toRate();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The link ends with the app's own package name.
        assertEquals(PurchaseApi.STORE_APP_PAGE + "com.letsfun.farmharvestpop.hippo", rate.getDataString());
    }

    @Test
    public void newGameOpensTheNewGamesStorePage() {
        start();
        Admanager.newGame();
        Intent newGame = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, newGame.getAction());
        assertEquals(PurchaseApi.STORE_APP_PAGE + PurchaseApi.NEW_GAME_PACKAGE, newGame.getDataString());
    }
}
