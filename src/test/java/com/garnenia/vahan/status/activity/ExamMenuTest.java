/*
 * Tests navigation in the exam section. The language picker passes a lang extra to the option
 * menu, the menu forwards that same extra to each of its four screens, and every screen in the
 * section closes from its back arrow. Robolectric records started intents instead of launching
 * them, so a test that needs the next screen builds it from the captured intent.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.garnenia.vahan.status.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ExamMenuTest {
    private static Intent withLang(Class<?> screen, String lang) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("lang", lang);
    }

    /**
     * Takes the most recent started intent and checks both its target class and that the language
     * arrived unchanged.
     */
    private static void assertStarted(Activity from, Class<?> screen, String lang) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(lang, next.getStringExtra("lang"));
    }

    @Test
    public void eachLanguageOpensTheMenuHeadedByItsEntryOfLang() {
        // Built without any extra; the picker itself needs no language.
        RTO_ExamActivity exam = Robolectric.buildActivity(RTO_ExamActivity.class).setup().get();
        String[] langs = {"english", "gujarati", "hindi", "marathi"};
        int[] rows = {R.id.ll_Lang_english, R.id.ll_Lang_gujarati, R.id.ll_Lang_hindi, R.id.ll_Lang_marathi};
        // Header i must match the language in row i. The loop depends on rows, langs and this
        // string array being in the same order.
        String[] headers = exam.getResources().getStringArray(R.array.Lang);
        for (int i = 0; i < 4; i++) {
            exam.findViewById(rows[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration reads only
            // the intent its own click produced.
            Intent next = shadowOf(exam).getNextStartedActivity();
            assertEquals(langs[i], next.getStringExtra("lang"));
            RTO_SelectRtoExamOptionActivity menu =
                    Robolectric.buildActivity(RTO_SelectRtoExamOptionActivity.class, next).setup().get();
            assertEquals(headers[i], menu.id_header.getText().toString());
        }
    }

    @Test
    public void menuOpensEachScreenInItsLanguage() {
        RTO_SelectRtoExamOptionActivity menu = Robolectric.buildActivity(RTO_SelectRtoExamOptionActivity.class,
                withLang(RTO_SelectRtoExamOptionActivity.class, "hindi")).setup().get();
        // Each click is checked right after it, because each assertStarted consumes exactly one
        // recorded intent.
        menu.findViewById(R.id.ll_queastionbank).performClick();
        assertStarted(menu, RTO_QuestionBankActivity.class, "hindi");
        menu.findViewById(R.id.ll_prepare_exam).performClick();
        assertStarted(menu, RTO_PrepareExamActivity.class, "hindi");
        menu.findViewById(R.id.ll_start_exam).performClick();
        assertStarted(menu, RTO_StartExamActivity.class, "hindi");
        menu.findViewById(R.id.ll_result).performClick();
        assertStarted(menu, RTO_ExamHistoryActivity.class, "hindi");
    }

    @Test
    public void backArrowClosesEachScreen() {
        // Makes AsyncTask work run inline on the calling thread, so background work a screen
        // starts during setup finishes before its back arrow is clicked.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Class<?>[] screens = {RTO_ExamActivity.class, RTO_SelectRtoExamOptionActivity.class,
                RTO_QuestionBankActivity.class, RTO_PrepareExamActivity.class, RTO_StartExamActivity.class,
                RTO_ResultActivity.class, RTO_ExamHistoryActivity.class};
        for (Class<?> screen : screens) {
            // The cast is unchecked because the array is typed Class<?>; every entry is an
            // Activity subclass.
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, withLang(screen, "gujarati"))
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.img_left_arrow).performClick();
            // The screen's simple name is the failure message, so a failure names the screen that
            // stayed open.
            assertTrue(screen.getSimpleName(), activity.isFinishing());
        }
    }
}
