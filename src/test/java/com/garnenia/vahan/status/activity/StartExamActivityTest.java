/*
 * Robolectric tests of the timed driving exam, run on the paused main looper so that every tick
 * and delay happens only when the test moves the clock. start builds the screen with a "lang"
 * extra, runs background tasks inline and idles until the first question is up. wait moves the
 * clock, and answer clicks the right option or a wrong one, then waits past the delay before the
 * next question. The tests cover the counters, the 30-second countdown per question, drawing
 * questions without repeats, the end after 15 questions or five wrong answers, and the result
 * screen with its history saved per language.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_ExamHistoryModel;
import com.garnenia.vahan.status.model.RTO_QuestionBankModel;
import com.garnenia.vahan.status.util.TinyDB;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class StartExamActivityTest {
    private static RTO_StartExamActivity start(String lang) {
        // Running background tasks inline loads the question bank during setup, so the loading
        // dialog is already dismissed when start returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Each frame moves the clock on by this much; the default 15 ms would delay every tick.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RTO_StartExamActivity.class)
                .putExtra("lang", lang);
        RTO_StartExamActivity exam = Robolectric.buildActivity(RTO_StartExamActivity.class, intent).setup().get();
        // Runs the main-looper work posted during setup, including showing the first question.
        shadowOf(Looper.getMainLooper()).idle();
        return exam;
    }

    private static void wait(int millis) {
        // The clock moves only by this call, and everything falling due within millis runs. This
        // is how timer ticks and the delayed next question fire without real time passing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** The question with its options: some questions share their text and differ by picture. */
    private static String shown(RTO_StartExamActivity exam) {
        return text(exam.questionView) + text(exam.option1View) + text(exam.option2View) + text(exam.option3View);
    }

    private static LinearLayout[] options(RTO_StartExamActivity exam) {
        return new LinearLayout[] {exam.optionLayout1, exam.optionLayout2, exam.optionLayout3};
    }

    private static int background(LinearLayout option) {
        return shadowOf(option.getBackground()).getCreatedFromResId();
    }

    /** Answers the question on screen, rightly or not, and waits for the next one. */
    private static void answer(RTO_StartExamActivity exam, boolean right) {
        // (correctIndex + 1) % 3 is always one of the other two options: correctIndex 2 gives
        // option 0.
        options(exam)[right ? exam.correctIndex : (exam.correctIndex + 1) % 3].performClick();
        // Three seconds covers the two-second delay before the next question, with a margin.
        wait(3000);
    }

    private static Intent resultStarted(RTO_StartExamActivity exam) {
        Intent next = shadowOf(exam).getNextStartedActivity();
        // Every way the exam ends starts the result screen and finishes the exam.
        assertEquals(RTO_ResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(exam.isFinishing());
        return next;
    }

    @Test
    public void startsAtZeroWithAnUnaskedQuestionAndCountsDownEachSecond() throws Exception {
        RTO_StartExamActivity exam = start("english");
        assertFalse(exam.loadingDialog.isShowing());
        assertEquals("0", text(exam.correctAnsView));
        assertEquals("0", text(exam.wrongAnsView));
        assertEquals("0/15", text(exam.resultView));
        assertEquals("30", text(exam.timerView));
        assertEquals("Q. 1", text(exam.queNumberView));

        // The bank is read back from the same asset, so the shown question must be one of its
        // entries.
        JSONArray data = new JSONObject(exam.loadJsonAsset("english")).getJSONArray("data");
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < data.length(); i++) {
            asked.add(data.getJSONObject(i).getString("Question"));
        }
        String shown = text(exam.questionView);
        assertTrue(asked.contains(shown));
        // One entry was taken out for display, so the bank holds one less than the asset.
        assertEquals(data.length() - 1, exam.questionBank.size());
        for (RTO_QuestionBankModel left : exam.questionBank) {
            // No remaining entry matches both the shown question and its first option with the "A.
            // " prefix, so the shown question was removed from the bank, not copied. The option is
            // compared too because some questions share their text.
            assertFalse((shown + text(exam.option1View)).equals(left.getQuestion() + "A. " + left.getOption()[0]));
        }

        // After 1.5 s one tick has passed (30 to 29), and 4 s more makes five ticks in all, giving
        // 25.
        wait(1500);
        assertEquals("29", text(exam.timerView));
        wait(4000);
        assertEquals("25", text(exam.timerView));
    }

    @Test
    public void answeringStopsTheClockMarksTheOptionsAndBringsTheNextQuestionAfterTwoSeconds() {
        RTO_StartExamActivity exam = start("hindi");
        // After 5.5 s the timer reads 25 when the option is clicked.
        wait(5500);
        LinearLayout[] options = options(exam);
        int right = exam.correctIndex;
        int wrong = (right + 1) % 3;
        options[wrong].performClick();
        assertEquals(R.drawable.right_ans, background(options[right]));
        assertEquals(R.drawable.wrong_ans, background(options[wrong]));
        // The indices 0, 1 and 2 sum to 3, so 3 - right - wrong is the untouched option: right 1
        // and wrong 2 give 0.
        assertEquals(R.drawable.ans_bg, background(options[3 - right - wrong]));
        assertEquals("1", text(exam.wrongAnsView));
        assertEquals("0", text(exam.correctAnsView));
        // A wrong answer leaves the score at 0/15.
        assertEquals("0/15", text(exam.resultView));

        String first = shown(exam);
        // One second later the timer still reads 25 and the question is unchanged, so answering
        // stopped the clock.
        wait(1000);
        assertEquals("25", text(exam.timerView));
        assertEquals(first, shown(exam));
        // Three seconds after the click the next question is up, the timer is back at 30 and the
        // backgrounds are reset.
        wait(2000);
        assertEquals("प्र. 2", text(exam.queNumberView));
        assertFalse(first.equals(shown(exam)));
        assertEquals("30", text(exam.timerView));
        assertEquals(R.drawable.ans_bg, background(options[right]));

        options[exam.correctIndex].performClick();
        assertEquals(R.drawable.right_ans, background(options[exam.correctIndex]));
        assertEquals("1", text(exam.correctAnsView));
        assertEquals("1/15", text(exam.resultView));
    }

    @Test
    public void aQuestionLeftToTimeOutCountsWrongAndTheNextComes() {
        RTO_StartExamActivity exam = start("gujarati");
        String first = shown(exam);
        // 31 s lets all 30 ticks run out. The timeout counts as wrong and brings question 2 with a
        // fresh 30, and one more second shows 29.
        wait(31000);
        assertEquals("1", text(exam.wrongAnsView));
        assertEquals("પ્ર. 2", text(exam.queNumberView));
        assertFalse(first.equals(shown(exam)));
        assertEquals("30", text(exam.timerView));
        wait(1000);
        assertEquals("29", text(exam.timerView));
    }

    @Test
    public void theBanksLastRemainingQuestionComesUp() {
        RTO_StartExamActivity exam = start("english");
        // Cutting the bank to a single entry checks that the last remaining question is still
        // drawn and leaves the bank empty.
        RTO_QuestionBankModel last = exam.questionBank.get(exam.questionBank.size() - 1);
        exam.questionBank.clear();
        exam.questionBank.add(last);
        answer(exam, true);
        assertEquals(last.getQuestion(), text(exam.questionView));
        assertTrue(exam.questionBank.isEmpty());
    }

    @Test
    public void fifteenDistinctQuestionsThenAPassIsShownAndSaved() {
        RTO_StartExamActivity exam = start("english");
        Set<String> asked = new HashSet<>();
        for (int i = 0; i < 15; i++) {
            // The question and its first option together are the key, because some questions share
            // their text.
            asked.add(text(exam.questionView) + text(exam.option1View));
            // The first 11 answers are right and the last 4 wrong: 11/15 is a pass, and 4 wrong
            // stays under the limit of five.
            answer(exam, i < 11);
        }
        assertEquals(15, asked.size());
        Intent next = resultStarted(exam);
        assertEquals("english", next.getStringExtra("lang"));
        assertEquals(11, next.getIntExtra("right", -1));
        assertEquals(4, next.getIntExtra("wrong", -1));
        assertTrue(next.getBooleanExtra("result", false));

        RTO_ResultActivity result = Robolectric.buildActivity(RTO_ResultActivity.class, next).setup().get();
        assertEquals("11/15", text(result.resultText));
        assertEquals("Congratulations!!", text(result.congratsText));
        assertEquals(Color.BLACK, result.congratsText.getCurrentTextColor());
        assertEquals("Result", text(result.headerText));
        // The history list is stored under a key for each language.
        ArrayList<RTO_ExamHistoryModel> saved = new TinyDB(result).getAdListObject("key_eng_history_list");
        assertEquals(1, saved.size());
        assertEquals(1, saved.get(0).getPass());
        assertEquals(15, saved.get(0).getAttend_que());
        assertEquals("Pass", saved.get(0).getReuslt());
    }

    @Test
    public void fiveWrongOrATimeoutAfterFourEndTheTestAsAFail() {
        RTO_StartExamActivity exam = start("marathi");
        for (int i = 0; i < 4; i++) {
            // Four wrong answers do not end the exam; even a second later it is still running.
            answer(exam, false);
        }
        wait(1000);
        assertFalse(exam.isFinishing());
        // The fifth wrong answer ends it as a fail.
        answer(exam, false);
        Intent next = resultStarted(exam);
        assertEquals(5, next.getIntExtra("wrong", -1));
        assertFalse(next.getBooleanExtra("result", true));

        exam = start("marathi");
        answer(exam, true);
        for (int i = 0; i < 4; i++) {
            answer(exam, false);
        }
        // After one right and four wrong, 30 s with no answer ends the exam, and the extras still
        // report four wrong.
        wait(30000);
        next = resultStarted(exam);
        assertEquals(1, next.getIntExtra("right", -1));
        assertEquals(4, next.getIntExtra("wrong", -1));

        RTO_ResultActivity result = Robolectric.buildActivity(RTO_ResultActivity.class, next).setup().get();
        assertEquals("1/15", text(result.resultText));
        assertEquals("क्षमस्व! आपण चाचणी अयशस्वी", text(result.congratsText));
        // The failure message is in the exam's language and shown in red, while a pass is shown in
        // black.
        assertEquals(Color.RED, result.congratsText.getCurrentTextColor());
        ArrayList<RTO_ExamHistoryModel> saved = new TinyDB(result).getAdListObject("key_marathi_history_list");
        assertEquals(1, saved.size());
        assertEquals(0, saved.get(0).getPass());
        assertEquals("असफल", saved.get(0).getReuslt());
    }
}
