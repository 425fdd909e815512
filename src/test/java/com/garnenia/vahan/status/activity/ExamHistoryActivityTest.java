/*
 * Robolectric tests of the exam-history screen. Each test first records attempts by setting up the
 * result screen with right and wrong counts, then opens the history screen and checks its rows,
 * text colours, delete menu and clear-all button. The tests check both the views and the list
 * persisted under the English history key. The only state the helpers share is the application's
 * preferences, written and read through TinyDB, so finishExam must run before open() for the
 * attempts to appear.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_ExamHistoryModel;
import com.garnenia.vahan.status.util.TinyDB;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExamHistoryActivityTest {
    /**
     * Builds an intent for the given screen that carries the language under the "lang" extra,
     * which is how these screens are told their language.
     */
    private static Intent withLang(Class<?> screen, String lang) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("lang", lang);
    }

    /**
     * Setting up the result screen is what stores the attempt. The pass flag is derived as right
     * >= 11, so 12 and 13 pass and 3 fails.
     */
    private static void finishExam(int right, int wrong) {
        Robolectric.buildActivity(RTO_ResultActivity.class, withLang(RTO_ResultActivity.class, "english")
                .putExtra("right", right).putExtra("wrong", wrong).putExtra("result", right >= 11)).setup();
    }

    private static RTO_ExamHistoryActivity open() {
        RTO_ExamHistoryActivity history = Robolectric.buildActivity(RTO_ExamHistoryActivity.class,
                withLang(RTO_ExamHistoryActivity.class, "english")).setup().get();
        // Lets work posted during setup finish before any row is read.
        shadowOf(Looper.getMainLooper()).idle();
        return history;
    }

    private static TextView correct(RTO_ExamHistoryActivity history, int row) {
        // Rows are looked up by child position in the list view, which matches the data position
        // only while every row fits on screen. This is why the first test asks for an 800dp-high
        // screen.
        return history.listView.getChildAt(row).findViewById(R.id.correct);
    }

    private static ArrayList<RTO_ExamHistoryModel> stored() {
        // Reads the persisted list back, so assertions cover storage and not only what is drawn.
        return new TinyDB(RuntimeEnvironment.getApplication()).getAdListObject("key_eng_history_list");
    }

    private static void confirm() {
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs anything the confirm click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void listsAttemptsNewestFirstAndDeletesTheLongPressedOne() {
        // Attempts are stored oldest first as 12, 3 and 13. Shown newest first, row 0 is 13, row 1
        // is the failed 3 in red, and row 2 is 12 in black.
        finishExam(12, 3);
        finishExam(3, 5);
        finishExam(13, 2);
        RTO_ExamHistoryActivity history = open();
        assertEquals("Exam History", history.header.getText().toString());
        assertEquals(3, history.listView.getChildCount());
        assertEquals("13", correct(history, 0).getText().toString());
        assertEquals("3", correct(history, 1).getText().toString());
        assertEquals(Color.RED, correct(history, 1).getCurrentTextColor());
        assertEquals(Color.BLACK, correct(history, 2).getCurrentTextColor());

        // Long-pressing row 1 targets the attempt with 3 correct; choosing Delete from the menu
        // still needs the confirm dialog before anything is removed.
        history.listView.getChildAt(1).performLongClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete", menu.getListView().getAdapter().getItem(0).toString());
        shadowOf(menu).clickOnItem(0);
        confirm();

        assertEquals(2, history.listView.getChildCount());
        assertEquals("13", correct(history, 0).getText().toString());
        assertEquals("12", correct(history, 1).getText().toString());
        // Storage keeps the oldest-first order, the reverse of the display. After the middle
        // attempt is removed, 12 is at index 0 and 13 at index 1.
        ArrayList<RTO_ExamHistoryModel> left = stored();
        assertEquals(2, left.size());
        assertEquals(12, left.get(0).getCorrect_ans());
        assertEquals(13, left.get(1).getCorrect_ans());
    }

    @Test
    public void clearAllAsksThenEmptiesTheListAndDimsTheButton() {
        finishExam(12, 3);
        RTO_ExamHistoryActivity history = open();
        // With one stored attempt, the empty-state view starts hidden.
        assertEquals(View.GONE, history.noDataView.getVisibility());
        history.clearAllButton.performClick();
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals("Delete?", title.getText().toString());
        confirm();

        // After confirming, the empty view replaces the list and the button is disabled at half
        // opacity. Storage then holds zero entries, so the clear is persisted too.
        assertEquals(View.VISIBLE, history.noDataView.getVisibility());
        assertEquals(View.GONE, history.listView.getVisibility());
        assertFalse(history.clearAllButton.isEnabled());
        assertEquals(0.5f, history.clearAllButton.getAlpha(), 0f);
        assertEquals(0, stored().size());
    }
}
