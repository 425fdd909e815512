/*
 * Robolectric test that walks the exam-preparation screen through every question of the English
 * asset, comparing each shown question with the same entry read through the activity's
 * readAssetFile. It then taps an option and advances the clock so the screen moves on, and after
 * the last question the activity should be finishing.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.garnenia.vahan.status.R;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PrepareExamActivityTest {
    @Test
    public void showsEveryQuestionInOrderWithTheRightOptionMarkedThenCloses() throws Exception {
        // Running AsyncTask work on the calling thread makes the asset load finish during setup,
        // so the first question is on screen before the loop.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RTO_PrepareExamActivity.class)
                .putExtra("lang", "english");
        RTO_PrepareExamActivity activity = Robolectric.buildActivity(RTO_PrepareExamActivity.class, intent).setup().get();
        // Idling runs the posted steps that hide the loading dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.loadingDialog.isShowing());

        JSONArray data = new JSONObject(activity.readAssetFile("english")).getJSONArray("data");
        LinearLayout[] options = {activity.option1Layout, activity.option2Layout, activity.option3Layout};
        for (int i = 0; i < data.length(); i++) {
            JSONObject q = data.getJSONObject(i);
            assertEquals("Q. " + (i + 1), activity.queLabel.getText().toString());
            assertEquals(q.getString("Question"), activity.questionText.getText().toString());
            assertEquals("A. " + q.getJSONArray("option").getString(0), activity.option1Text.getText().toString());
            // correctAnswer is a 0-based index into the three options; only that option has the
            // right_ans background, already before any tap.
            int right = Integer.parseInt(q.getString("correctAnswer"));
            for (int o = 0; o < 3; o++) {
                assertEquals(o == right ? R.drawable.right_ans : R.drawable.ans_bg,
                        shadowOf(options[o].getBackground()).getCreatedFromResId());
            }
            boolean picture = q.getString("Isimage").equals("1");
            assertEquals(picture ? View.VISIBLE : View.GONE, activity.imageLayout.getVisibility());
            assertFalse(activity.isFinishing());
            // i % 3 cycles through the options, so both right and wrong taps have to advance the
            // screen.
            options[i % 3].performClick();
            // One second of clock lets the delayed move to the next question fire; on the last
            // question it leads to finishing instead.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(activity.isFinishing());
    }
}
