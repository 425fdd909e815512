/*
 * Tests the home screen. Its tiles start their screens. Offline, the network tiles open a
 * no-internet dialog whose try-again restarts home. The search block follows the static
 * Utils.search_lin flag. Trending categories lead to person lists and then to a vehicle. home()
 * waits for the trending adapter so no pending reply reaches a later test. Tests that depend on
 * static Utils fields set them before building home.
 */
package com.garnenia.vahan.status.activity;

import static com.garnenia.vahan.status.activity.CarBikeCatalogTest.row;
import static com.garnenia.vahan.status.activity.CarBikeCatalogTest.text;
import static com.garnenia.vahan.status.activity.GetStartTest.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.Wait;
import com.garnenia.vahan.status.fuel.ActivityBase;
import com.garnenia.vahan.status.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /** Home, once its trending strip has come, so that no answer outlives the test. */
    static MainRTOActivity home() {
        MainRTOActivity home = Robolectric.buildActivity(MainRTOActivity.class).setup().get();
        // Polls until the trending list has its adapter, the last thing set up from a network
        // reply.
        Wait.until(() -> home.most_trending.getAdapter() != null);
        return home;
    }

    @Test
    public void everyTileOpensItsScreenTheRatingButtonItsDialogAndBackClosesHome() {
        MainRTOActivity home = home();
        // Pairs of view id and expected screen. Both vehicle tiles open the vehicle-owner screen,
        // and both location controls open the picker.
        Object[][] tiles = {
                {R.id.search_card_vehicle, Vehicle_owner_Activity.class}, {R.id.Vehicle_owner_rto, Vehicle_owner_Activity.class},
                {R.id.dldetail, RTO_DrivingLicenceActivity.class}, {R.id.history_lin, RTO_HistoryActivity.class},
                {R.id.Car_info_btn, RTO_CarInfoActivity.class}, {R.id.Bike_info_btn, RTO_BikeInfoActivity.class},
                {R.id.loan_cal, RTO_LoanCalculatorActivity.class}, {R.id.RTO_exam_btn, RTO_ExamActivity.class},
                {R.id.Rto_traffic_sign_btn, RTO_SymbolActivity.class}, {R.id.Rto_all_details_btn, RTO_Details_new.class},
                {R.id.inforc, RTO_InformationRCActivity.class}, {R.id.infodl, RTO_InformationDlActivity.class},
                {R.id.other, RTO_OtherInformation.class}, {R.id.tv_location, ActivityBase.class},
                {R.id.change_city, ActivityBase.class}};
        for (Object[] tile : tiles) {
            // Each click's intent is consumed by next(), so each iteration checks only its own
            // tile.
            home.findViewById((Integer) tile[0]).performClick();
            assertEquals(((Class<?>) tile[1]).getName(), next(home));
        }
        home.findViewById(R.id.rate_main_btn).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.ratingbar).isShown());

        home.findViewById(R.id.back_main).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineTheOnlineTilesShowTheNoInternetDialogWhoseTryAgainRestartsHome() {
        Context context = RuntimeEnvironment.getApplication();
        // A null active network makes the app see no connection. home() then shows the no-internet
        // dialog on start, captured before the tiles are clicked.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainRTOActivity home = home();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Only the tiles that need a connection are listed; each must open a fresh dialog instead
        // of a screen.
        int[] online = {R.id.search_card_vehicle, R.id.Vehicle_owner_rto, R.id.Car_info_btn, R.id.Bike_info_btn, R.id.Rto_all_details_btn,
                R.id.other, R.id.tv_location, R.id.change_city, R.id.refresh_fuel};
        for (int id : online) {
            // Remembering the latest dialog before each click lets a different instance afterwards
            // prove this click opened its own dialog.
            Dialog before = ShadowDialog.getLatestDialog();
            home.findViewById(id).performClick();
            assertNull(shadowOf(home).getNextStartedActivity());
            assertNotSame(before, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
        }

        // Try again dismisses the first dialog, finishes home and starts a new home.
        dialog.findViewById(R.id.tryagain).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(MainRTOActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void boxBannerFailureHidesItsLabelAndTheSearchBlockFollowsTheRemoteFlag() {
        // Set before the activity is built because home reads the flag while setting up. Building
        // a second home after setting false shows the block hidden.
        Utils.search_lin = true;
        MainRTOActivity shown = home();
        // When the box banner fails, its label is hidden.
        assertEquals(View.GONE, shown.adPlaceholderText.getVisibility());
        assertEquals(View.VISIBLE, shown.search_linear.getVisibility());

        Utils.search_lin = false;
        assertEquals(View.GONE, home().search_linear.getVisibility());
    }

    @Test
    public void trendingCategoriesOpenTheirOwnPeopleAndAPersonOpensThatVehicle() {
        MainRTOActivity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.most_lin).getVisibility());
        // Two trending categories arrive, the first titled Cricket Stars.
        assertEquals(2, home.most_trending.getAdapter().getItemCount());
        assertEquals("Cricket Stars", text(row(home.most_trending, 0), R.id.text_name));

        for (int category = 0; category < 2; category++) {
            // Category 0 leads to Cricket Stars people and category 1 to Film Stars. Each list
            // holds two people, and the first person's registration number and name are checked.
            row(home.most_trending, category).findViewById(R.id.click_lin).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            RTO_MostTrendingPersonActivity people = Robolectric.buildActivity(RTO_MostTrendingPersonActivity.class, intent).setup().get();
            assertEquals(category == 0 ? "Cricket Stars" : "Film Stars", text(people.getWindow().getDecorView(), R.id.first));
            assertEquals(2, people.recyclerView.getAdapter().getItemCount());
            View person = row(people.recyclerView, 0);
            assertEquals(category == 0 ? "GJ05AA0001" : "DL1CAA1234", text(person, R.id.txvRegNo));
            assertEquals(category == 0 ? "NIKHIL R DAVE" : "PRIYA SETHI", text(person, R.id.txvName));

            person.performClick();
            Intent details = shadowOf(people).getNextStartedActivity();
            assertEquals(VehicleDetailsActivity.class.getName(), details.getComponent().getClassName());
            // The tapped person's registration number is passed in the "famous" extra.
            assertEquals(category == 0 ? "GJ05AA0001" : "DL1CAA1234", details.getStringExtra("famous"));
            // Utils.click_db reads 3 after the person click in both passes, so it does not grow
            // from one click to the next.
            assertEquals(3, Utils.click_db);

            people.findViewById(R.id.img_left_arrow).performClick();
            assertTrue(people.isFinishing());
        }
    }
}
