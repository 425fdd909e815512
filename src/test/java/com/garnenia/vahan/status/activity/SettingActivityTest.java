/*
 * Robolectric tests that drive the settings screen by clicks and check its version check, the
 * intents it starts, the rate dialog and the privacy policy flow. Most tests go through checked,
 * which builds the screen and blocks until the background store-page read has set latestVersion.
 * Only after that do they press buttons and read the status views through status and icon. The
 * rate test shares one activity across several dialogs, because the "ratePref" flag in the
 * "rating" preferences carries over from one dialog to the next and changes what the row does.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The store link expected as the data of every view intent and as the text of the share
     * intent; its id is this app's own package.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.garnenia.vahan.status";

    /** The same screen in an app installed under another id, whose store page has another version. */
    public static class OtherAppSettingActivity extends RTO_SettingActivity {
        /**
         * Only the reported package name changes, and the store-page lookup goes through it, so
         * the other-version test expects 1.4.0 here instead of the installed 2.0.2.
         */
        @Override
        public String getPackageName() {
            return "com.example.standin.other";
        }
    }

    /**
     * Builds the screen through create, start and resume, and returns only once latestVersion is
     * non-null, so callers can assert on the finished update status.
     */
    private static RTO_SettingActivity checked(Class<? extends RTO_SettingActivity> type) {
        RTO_SettingActivity activity = Robolectric.buildActivity(type).setup().get();
        // The store page is read off the main thread; its answer comes through the main looper
        Wait.until(() -> activity.latestVersion != null);
        return activity;
    }

    private static String status(RTO_SettingActivity activity) {
        return ((TextView) activity.findViewById(R.id.txt_no_update)).getText().toString();
    }

    private static int icon(RTO_SettingActivity activity) {
        // Compares the drawable by the resource id it was created from, so the tests check
        // R.drawable ids rather than pixels.
        return shadowOf(((ImageView) activity.findViewById(R.id.update_show)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void versionMatchingTheStorePageShowsUpToDateAndBackCloses() {
        // The page's read starts a second late, and the screen is up and idle meanwhile
        ShadowPausedAsyncTask.overrideExecutor(task -> new Thread(() -> {
            try {
                // Each task runs on its own thread after this one-second sleep, so setup finishes
                // and the screen idles before the read begins.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test instead of letting the read start early.
                throw new AssertionError(e);
            }
            task.run();
        }).start());
        RTO_SettingActivity activity = Robolectric.buildActivity(RTO_SettingActivity.class).setup().get();
        // Idling 10 ms runs the main-looper work already due while the read is still asleep, so
        // latestVersion stays null and the status text stays empty.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertNull(activity.latestVersion);
        assertEquals("", status(activity));
        Wait.until(() -> activity.latestVersion != null);
        // The installed version shown here equals the store's 2.0.2, which is why the status reads
        // "no update" and the updated icon is set.
        assertEquals("2.0.2", ((TextView) activity.findViewById(R.id.version)).getText().toString());
        assertEquals("2.0.2", activity.latestVersion);
        assertEquals(activity.getString(R.string.no_update_available), status(activity));
        assertEquals(R.drawable.updated_yes, icon(activity));

        // The back arrow finishes the screen.
        activity.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherVersionOnTheStorePageShowsUpdateAvailable() {
        RTO_SettingActivity activity = checked(OtherAppSettingActivity.class);
        assertEquals("1.4.0", activity.latestVersion);
        assertEquals(activity.getString(R.string.no_update_available1), status(activity));
        assertEquals(R.drawable.update_no, icon(activity));
    }

    @Test
    public void updateOpensTheStorePageAndShareSendsTheStoreLink() {
        RTO_SettingActivity activity = checked(RTO_SettingActivity.class);
        // Update opens the store link with ACTION_VIEW.
        activity.findViewById(R.id.update_setting).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE, view.getDataString());

        // Share wraps an ACTION_SEND text intent in a chooser, so the inner intent is read back
        // from EXTRA_INTENT.
        activity.findViewById(R.id.share_setting).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void feedbackOpensTheForm() {
        RTO_SettingActivity activity = checked(RTO_SettingActivity.class);
        activity.findViewById(R.id.feedback_setting).performClick();
        assertEquals(RTO_ReviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opens the rate dialog from its row, checks that it shows, and sets the stars in code,
     * leaving the button choice to the caller.
     */
    private static Dialog rate(RTO_SettingActivity activity, float stars) {
        activity.findViewById(R.id.rate_setting).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.ratingbar)).setRating(stars);
        return dialog;
    }

    @Test
    public void rateUsSendsLowRatingsToFeedbackAndHighOnesToTheStoreOnce() {
        RTO_SettingActivity activity = checked(RTO_SettingActivity.class);
        Dialog dialog = rate(activity, 5);
        // "Not now" dismisses the dialog and starts nothing, whatever the rating.
        dialog.findViewById(R.id.txt_notnow).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Three stars go to the feedback form, and ratePref stays true, which is also the default
        // passed to getBoolean, so an unset flag passes as well.
        dialog = rate(activity, 3);
        dialog.findViewById(R.id.txt_submit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(RTO_ReviewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.getSharedPreferences("rating", Context.MODE_PRIVATE).getBoolean("ratePref", true));

        // Three and a half stars go to the store page instead and clear ratePref, so the cut lies
        // above 3 and at or below 3.5.
        dialog = rate(activity, 3.5f);
        dialog.findViewById(R.id.txt_submit).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(STORE, store.getDataString());
        assertFalse(activity.getSharedPreferences("rating", Context.MODE_PRIVATE).getBoolean("ratePref", true));

        // With ratePref false the row only toasts, and the latest dialog is still the 3.5-star
        // one, so no new dialog was made.
        activity.findViewById(R.id.rate_setting).performClick();
        assertEquals("You have already rate this application!!", ShadowToast.getTextOfLatestToast());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void privacyPolicyLoadsThePolicyPageOnlineAndToastsOffline() throws Exception {
        RTO_SettingActivity activity = checked(RTO_SettingActivity.class);
        activity.findViewById(R.id.privacypolicy_setting).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(RTO_PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());

        // The policy screen is built from the exact intent the settings screen started.
        RTO_PrivacyPolicyActivity policy = Robolectric.buildActivity(RTO_PrivacyPolicyActivity.class, intent).setup().get();
        WebView webView = policy.findViewById(R.id.privacypolicy);
        assertEquals(policy.getString(R.string.policy), shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // Fetches the policy address over the network in the test itself, so this check needs a
        // live connection.
        try (InputStream in = new URL(policy.getString(R.string.policy)).openStream()) {
            assertTrue(new String(in.readAllBytes(), "UTF-8").contains("<h1>Privacy Policy</h1>"));
        }
        policy.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(policy.isFinishing());

        // A null active network makes the screen treat the device as offline, so the click toasts
        // and starts nothing.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.privacypolicy_setting).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("You are not connected to Internet", ShadowToast.getTextOfLatestToast());
    }
}
