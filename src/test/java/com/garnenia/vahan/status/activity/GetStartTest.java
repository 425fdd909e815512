/*
 * Tests the splash and get-start screens. The splash shows a three-bounce spinner and moves on to
 * get-start once its interstitial fails. Get-start copies a remote flag into the static
 * Utils.search_lin, shows a button image fetched from a server, and routes its start, setting and
 * rate buttons. Tests substitute a loaded interstitial by assigning a ReadyAd to the activity's
 * interstitialAd field. The ad's show counter tells whether the ad was shown or skipped.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.Wait;
import com.garnenia.vahan.status.model.RTO_BtnModel;
import com.garnenia.vahan.status.util.Utils;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.gson.Gson;

import app.listeners.GetStartImageLoadCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class GetStartTest {
    /** An interstitial that has loaded (the ads stand-in never loads one); counts its shows. */
    static class ReadyAd extends InterstitialAd {
        /**
         * Incremented by each show call; tests compare it with 0 or 1.
         */
        int shown;

        /**
         * Left empty, so no callback is kept and nothing reacts to the ad closing.
         */
        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        }

        @Override
        public void show(Activity activity) {
            shown++;
        }
    }

    /**
     * Consumes the next started intent and returns its target class name. It is package-visible so
     * HomeTest reuses it, and it throws if nothing was started.
     */
    static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static GetStart_Activity getStart() {
        GetStart_Activity activity = Robolectric.buildActivity(GetStart_Activity.class).setup().get();
        // Runs work posted during setup, such as remote-config and ad outcomes, before the test
        // inspects views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launchShowsTheSpinnerThenGetStartOnceTheInterstitialFails() {
        // The failure arrives on the main looper, which setup() already runs
        RTO_SpleshScreenActivity splash = Robolectric.buildActivity(RTO_SpleshScreenActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The spinner is reached as the first child of the content root's first child, so this
        // depends on the splash layout keeping that nesting.
        ProgressBar spinner = (ProgressBar) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertTrue(spinner.getIndeterminateDrawable() instanceof ThreeBounce);
        assertTrue(spinner.isShown());
        // Splash starts get-start and finishes itself.
        assertEquals(GetStart_Activity.class.getName(), next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void getStartTakesTheRemoteFlagFromItsDefaultsAndShowsTheAdFallbacks() {
        // Reset to false first, so a true value afterwards can only come from get-start applying
        // its defaults.
        Utils.search_lin = false;
        GetStart_Activity activity = getStart();
        assertTrue(Utils.search_lin);
        // With the ad unavailable, the bottom spacer is hidden, the banner image is shown instead
        // and the placeholder stays empty.
        assertEquals(View.GONE, activity.bottomSpace.getVisibility());
        assertEquals(View.VISIBLE, activity.adsBannerImage.getVisibility());
        assertEquals(0, activity.adPlaceholder.getChildCount());
    }

    @Test
    public void serverButtonShowsTheServedImageAndOpensTheAdOrHidesWhenFlaggedOff() {
        GetStart_Activity activity = getStart();
        // Waits for the served image to be set on the button before clicking it.
        Wait.until(() -> activity.openAdButton.getDrawable() != null);
        assertEquals(View.VISIBLE, activity.openAdButton.getVisibility());
        ReadyAd ad = new ReadyAd();
        // Injecting a ready ad makes the click show it exactly once.
        activity.interstitialAd = ad;
        activity.openAdButton.performClick();
        assertEquals(1, ad.shown);

        // A reply with flage false must hide the button. The callback is called directly with a
        // null call, so it must not use the call object.
        RTO_BtnModel off = new Gson().fromJson("{\"status\":true,\"data\":{\"flage\":false,\"url\":\"\"}}", RTO_BtnModel.class);
        new GetStartImageLoadCallback(activity).onResponse(null, Response.success(off));
        assertEquals(View.GONE, activity.openAdButton.getVisibility());
    }

    @Test
    public void startOpensHomeWithTheAdOnlyInFrontSettingOpensSettingsRateUsTheDialog() {
        ActivityController<GetStart_Activity> controller = Robolectric.buildActivity(GetStart_Activity.class).setup();
        GetStart_Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // No interstitial ever loaded, so start opens home without any ad.
        assertNull(activity.interstitialAd);
        activity.findViewById(R.id.Start_rto).performClick();
        assertEquals(MainRTOActivity.class.getName(), next(activity));

        ReadyAd ad = new ReadyAd();
        activity.interstitialAd = ad;
        // While paused, start still opens home but the ad count stays 0: the ad is shown only
        // while the activity is in front.
        controller.pause();
        activity.findViewById(R.id.Start_rto).performClick();
        assertEquals(MainRTOActivity.class.getName(), next(activity));
        assertEquals(0, ad.shown);
        controller.resume();
        // After resume, the same click shows the ad once and still opens home.
        activity.findViewById(R.id.Start_rto).performClick();
        assertEquals(MainRTOActivity.class.getName(), next(activity));
        assertEquals(1, ad.shown);

        activity.findViewById(R.id.setting).performClick();
        assertEquals(RTO_SettingActivity.class.getName(), next(activity));
        activity.findViewById(R.id.rate_us).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.ratingbar));
    }

    @Test
    public void backShowsLoadingForTwoSecondsThenTheExitScreen() {
        GetStart_Activity activity = getStart();
        activity.onBackPressed();
        assertTrue(activity.dialog.isShowing());
        // After 1999 ms the loading dialog is still up and nothing has started. One more
        // millisecond reaches the 2000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1999));
        assertTrue(activity.dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(activity.dialog.isShowing());
        assertEquals(RTO_Exit_Activity.class.getName(), next(activity));
        // The exit screen is started, but get-start is not finished.
        assertFalse(activity.isFinishing());
    }
}
