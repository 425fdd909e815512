/*
 * Robolectric tests of the question-bank screen, opened with a "lang" extra: a tab layout bound to
 * a pager holds a question page and a traffic-sign page, and each page's list adapter is checked
 * row by row against the asset data or fixed expectations. open builds and idles the activity, and
 * page finds a page fragment by type among those the fragment manager holds. text and picture read
 * a row's label and the drawable resource its image was created from.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.upcoming.QuestionBankFragment;
import app.upcoming.TrafficSignFragment;

import com.garnenia.vahan.status.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuestionBankActivityTest {
    private static RTO_QuestionBankActivity open(String lang) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RTO_QuestionBankActivity.class)
                .putExtra("lang", lang);
        RTO_QuestionBankActivity activity = Robolectric.buildActivity(RTO_QuestionBankActivity.class, intent)
                .setup().get();
        // Idling lets posted work finish, so the fragments and their lists exist before a test
        // reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <T extends Fragment> T page(RTO_QuestionBankActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // If no fragment of that type exists, the test fails with the type's simple name.
        throw new AssertionError(type.getSimpleName());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int picture(View row) {
        // getCreatedFromResId tells which drawable resource the image came from, so rows can be
        // compared by resource id.
        return shadowOf(((ImageView) row.findViewById(R.id.sign)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tabsListEveryQuestionAndEverySignAndFollowThePages() throws Exception {
        RTO_QuestionBankActivity activity = open("english");
        String[] tabs = activity.getResources().getStringArray(R.array.tab_english);
        assertEquals(2, activity.tabLayout.getTabCount());
        assertEquals(tabs[0], activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals(tabs[1], activity.tabLayout.getTabAt(1).getText().toString());

        QuestionBankFragment questions = page(activity, QuestionBankFragment.class);
        ListAdapter adapter = questions.listView.getAdapter();
        JSONArray data = new JSONObject(activity.readAssetFile("english")).getJSONArray("data");
        // One row per entry of the "data" array in the English asset.
        assertEquals(data.length(), adapter.getCount());
        for (int i = 0; i < data.length(); i++) {
            // A null convertView makes getView inflate a fresh row for each position, so no row is
            // reused across questions.
            View row = adapter.getView(i, null, questions.listView);
            JSONObject q = data.getJSONObject(i);
            // English labels number questions from 1, as "Q." with no space.
            assertEquals("Q." + (i + 1), text(row, R.id.que));
            assertEquals(q.getString("Answer"), text(row, R.id.answer));
            boolean hasPicture = q.getString("Isimage").equals("1");
            assertEquals(hasPicture ? View.VISIBLE : View.GONE, row.findViewById(R.id.sign).getVisibility());
        }
        // The third question is the one whose picture is sign163.
        assertEquals(R.drawable.sign163, picture(adapter.getView(2, null, questions.listView)));
        // A rebuilt page, as on a return from the back stack, lists each question once
        FragmentManager manager = activity.getSupportFragmentManager();
        // Detach then attach rebuilds the page's view; the count must still equal the data length,
        // not double it.
        manager.beginTransaction().detach(questions).commitNow();
        manager.beginTransaction().attach(questions).commitNow();
        assertEquals(data.length(), questions.listView.getAdapter().getCount());

        activity.tabLayout.getTabAt(1).select();
        assertEquals(1, activity.viewPager.getCurrentItem());
        TrafficSignFragment signs = page(activity, TrafficSignFragment.class);
        // There are 81 signs; the last, at index 80, shows count "81", so counts start at 1.
        assertEquals(81, signs.listView.getAdapter().getCount());
        View last = signs.listView.getAdapter().getView(80, null, signs.listView);
        assertEquals("81", text(last, R.id.count));
        assertEquals("Repair facility", text(last, R.id.name));
        assertEquals(R.drawable.repair_facility, picture(last));

        // Moving the pager back also moves the tab selection, so the binding works both ways.
        activity.viewPager.setCurrentItem(0);
        assertEquals(0, activity.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void marathiRowsTakeTheMarathiLabels() {
        RTO_QuestionBankActivity activity = open("marathi");
        QuestionBankFragment questions = page(activity, QuestionBankFragment.class);
        View row = questions.listView.getAdapter().getView(0, null, questions.listView);
        // Marathi rows use the fourth entry of the que and ans arrays, and the question label is
        // that entry followed directly by the number.
        assertEquals(activity.getResources().getStringArray(R.array.que)[3] + "1", text(row, R.id.que));
        assertEquals(activity.getResources().getStringArray(R.array.ans)[3], text(row, R.id.ans));
    }
}
