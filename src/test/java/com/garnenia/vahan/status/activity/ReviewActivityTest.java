/*
 * Robolectric tests of the feedback form: send checks the title and then the description, shows a
 * dialog while the request is under way, and on an answer clears both fields, hides the dialog and
 * toasts. On failure it hides the dialog and toasts a different message. Titles carry
 * System.nanoTime() so each run's entry can be told apart among those the feedback service
 * returns.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;
import android.view.View;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.Wait;
import com.google.gson.Gson;

import app.listeners.FeedbackResponseCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReviewActivityTest {
    @Test
    public void emptyFieldsAreRefusedAndAFilledFormIsPostedThenCleared() throws Exception {
        RTO_ReviewActivity activity = Robolectric.buildActivity(RTO_ReviewActivity.class).setup().get();
        View send = activity.findViewById(R.id.SendEmail);
        activity.descriptionEdit.setText("Works well");
        send.performClick();
        // The title is checked before the description, so with only a description filled in the
        // title message is shown.
        assertEquals("Please enter a title.", ShadowToast.getTextOfLatestToast());
        activity.titleEdit.setText("Bug " + System.nanoTime());
        activity.descriptionEdit.setText("");
        send.performClick();
        assertEquals("Please enter a description.", ShadowToast.getTextOfLatestToast());
        // Neither refusal shows the dialog; it appears only once a request is sent.
        assertEquals(View.GONE, activity.dialogLayout.getVisibility());

        String title = activity.titleEdit.getText().toString();
        activity.descriptionEdit.setText("The list does not scroll");
        send.performClick();
        assertEquals(View.VISIBLE, activity.dialogLayout.getVisibility());
        // Cleared fields show that the answer arrived, so the wait is on them rather than on the
        // dialog.
        Wait.until(() -> activity.titleEdit.getText().length() == 0);
        assertEquals("", activity.descriptionEdit.getText().toString());
        assertEquals(View.GONE, activity.dialogLayout.getVisibility());
        assertEquals("Thank you for your feedback on " + activity.getString(R.string.app_name) + ": \"" + title + "\"",
                ShadowToast.getTextOfLatestToast());

        // What the stand-in kept, read back over HTTP (it runs in another JVM)
        Map<String, String> kept = null;
        try (InputStream in = new URL("http://api.example/api/feedback").openStream()) {
            Map<?, ?> answer = new Gson().fromJson(new String(in.readAllBytes(), "UTF-8"), Map.class);
            // Scans every returned entry for this run's title; if none matches, kept stays null
            // and the next assertion fails.
            for (Object item : (List<?>) answer.get("data")) {
                if (title.equals(((Map<?, ?>) item).get("title"))) kept = (Map<String, String>) item;
            }
        }
        assertEquals("The list does not scroll", kept.get("description"));
        assertEquals(activity.getString(R.string.app_name), kept.get("app_name"));
        // Besides the text, the kept entry carries app name, package, version, device model and
        // SDK level.
        assertEquals("com.garnenia.vahan.status", kept.get("package_name"));
        assertEquals("2.0.2", kept.get("version"));
        assertEquals(Build.MODEL, kept.get("device_name"));
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), kept.get("android_version"));

        activity.findViewById(R.id.imageViewBack).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aSendThatFailsCanBeSentAgain() {
        RTO_ReviewActivity activity = Robolectric.buildActivity(RTO_ReviewActivity.class).setup().get();
        View send = activity.findViewById(R.id.SendEmail);
        activity.titleEdit.setText("Retry " + System.nanoTime());
        activity.descriptionEdit.setText("Sent twice");
        send.performClick();
        // That request fails, as with no network
        new FeedbackResponseCallback(activity).onFailure(null, new IOException("no network"));
        assertEquals("Please send feedback in playstore", ShadowToast.getTextOfLatestToast());
        // Hiding the dialog on failure is what lets the second click send again.
        assertEquals(View.GONE, activity.dialogLayout.getVisibility());
        send.performClick();
        assertEquals(View.VISIBLE, activity.dialogLayout.getVisibility());
        // Both real answers come in before the test ends
        Wait.until(() -> ShadowToast.shownToastCount() == 3);
    }
}
