/*
 * Robolectric tests of the RTO office directory and its detail screen: the directory loads states
 * with nested office lists, fades out its progress view, filters states as the search text
 * changes, and opens the detail screen for a tapped office. loaded waits for the list to appear,
 * and states reads the current state names from the outer list as one string. The detail screen
 * toasts when the device reports no network.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class RtoOfficesTest {
    private static RTO_Details_new loaded() {
        RTO_Details_new screen = Robolectric.buildActivity(RTO_Details_new.class).setup().get();
        // The list becomes visible only once the data has arrived, so polling its visibility waits
        // for the load.
        Wait.until(() -> screen.allRtoList.getVisibility() == View.VISIBLE);
        // An extra second of clock lets the progress fade finish, which is why the first test can
        // expect alpha 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a position with no bound holder, which
        // fails the test here with a NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String states(RTO_Details_new screen) {
        RecyclerView list = screen.findViewById(R.id.rr_rtoails);
        // 100 ms of clock runs work queued on the main looper, so the rows match the latest search
        // text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Each name ends in ';', so the string shows both the names and their order, e.g.
            // "Gujarat;Maharashtra;".
            names.append(text(row(list, i), R.id.txt_statename)).append(';');
        }
        return names.toString();
    }

    @Test
    public void directoryFadesItsProgressAndListsStatesWithTheirOffices() {
        RTO_Details_new screen = loaded();
        assertEquals(0f, screen.progressLayout.getAlpha(), 0f);
        assertEquals("Gujarat;Maharashtra;", states(screen));
        // Maharashtra is the second state row, and its office list is a RecyclerView nested inside
        // that row.
        View maharashtra = row(screen.findViewById(R.id.rr_rtoails), 1);
        assertEquals("MH", text(maharashtra, R.id.txt_statecode));
        RecyclerView offices = maharashtra.findViewById(R.id.rr_rtocityname);
        assertEquals(2, offices.getAdapter().getItemCount());
        assertEquals("Mumbai (Central)", text(row(offices, 0), R.id.txt_cityname));
        assertEquals("MH-12", text(row(offices, 1), R.id.txt_rtoCode));
    }

    @Test
    public void searchFiltersStatesIgnoringCaseAndShorterTextWidens() {
        RTO_Details_new screen = loaded();
        EditText search = screen.findViewById(R.id.edit_search);
        search.setText("MAHA");
        assertEquals("Maharashtra;", states(screen));
        // "a" follows "MAHA" and brings Gujarat back, so each search filters the full list rather
        // than the last result; since "a" is not a prefix of Gujarat, matching looks inside the
        // name.
        search.setText("a");
        assertEquals("Gujarat;Maharashtra;", states(screen));
        search.setText("guj");
        assertEquals("Gujarat;", states(screen));
        search.setText("");
        assertEquals("Gujarat;Maharashtra;", states(screen));
    }

    @Test
    public void tappingAFilteredOfficeShowsItsDetails() {
        RTO_Details_new screen = loaded();
        ((EditText) screen.findViewById(R.id.edit_search)).setText("maha");
        // states is called for its idle and its row reads, so the filtered rows are bound before
        // they are used.
        states(screen);
        // After the filter Maharashtra is row 0 and its office 1 is Pune; the details must come
        // from the filtered list, not from position 0 of the full one.
        RecyclerView offices = row(screen.findViewById(R.id.rr_rtoails), 0).findViewById(R.id.rr_rtocityname);
        row(offices, 1).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        View detail = Robolectric.buildActivity(RTODetailsActivity.class, intent).setup().get().getWindow().getDecorView();
        assertEquals("Maharashtra", text(detail, R.id.id_header));
        assertEquals("Pune", text(detail, R.id.rtoCityValue));
        assertEquals("MH-12", text(detail, R.id.rtoCodeValue));
        assertEquals("Sangam Bridge, Shivajinagar, Pune 411001", text(detail, R.id.rtoAddressValue));
        assertEquals("020-26051234", text(detail, R.id.rtoPhoneValue));
        assertEquals("https://api-two.example/rto/mh-12", text(detail, R.id.rtoURLValue));
    }

    @Test
    public void offlineDetailsToastAndLeaveTheFieldsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the screen see the device as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // Only the district extra is given; with no network the screen toasts and fills no field.
        Intent intent = new Intent(context, RTODetailsActivity.class).putExtra("tv_district", "Pune");
        RTODetailsActivity detail = Robolectric.buildActivity(RTODetailsActivity.class, intent).setup().get();
        assertEquals("You are not connected to the internet", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.rtoCityValue));
    }

    @Test
    public void backArrowAndBackKeyCloseBothScreens() {
        RTO_Details_new screen = Robolectric.buildActivity(RTO_Details_new.class).setup().get();
        screen.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(screen.isFinishing());
        // Built without an intent, the detail screen still closes on its back arrow.
        RTODetailsActivity detail = Robolectric.buildActivity(RTODetailsActivity.class).setup().get();
        detail.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(detail.isFinishing());

        for (Activity other : new Activity[] {
                Robolectric.buildActivity(RTO_Details_new.class).setup().get(),
                Robolectric.buildActivity(RTODetailsActivity.class).setup().get()}) {
            // A full back press takes both the down and the up event; each screen must be
            // finishing after it.
            other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            other.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertTrue(other.isFinishing());
        }
    }
}
