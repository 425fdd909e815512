/*
 * Robolectric tests of vehicle lookup, from the search screen through the details screen to the
 * history list. searched types a number and presses search. looked also builds the details screen
 * from the started intent, waits until either the content or the error view shows, and then lets
 * the progress fade finish. The static Utils.click_db is set before a details screen is built and
 * picks its data source: 1 for a saved record passed in extras, 3 for the "famous" extra, 0 for
 * neither. saved counts rows in the DataHelper database, which shows that a lookup stores each
 * number once and that failed lookups store nothing.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.Offline;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.Wait;
import com.garnenia.vahan.status.util.DataHelper;
import com.garnenia.vahan.status.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VehicleSearchTest {
    /**
     * Returns the search screen, so callers can inspect the intent it started or the dialog it
     * showed.
     */
    private static Vehicle_owner_Activity searched(String number) {
        Vehicle_owner_Activity screen = Robolectric.buildActivity(Vehicle_owner_Activity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edtSearchVehical)).setText(number);
        screen.findViewById(R.id.btnsearch).performClick();
        return screen;
    }

    /** Searches a number and opens the details screen the search started, once its answer is in. */
    private static VehicleDetailsActivity looked(String number) {
        // The intent started by the search carries the number as "vehical_number".
        Intent intent = shadowOf(searched(number)).getNextStartedActivity();
        VehicleDetailsActivity details = Robolectric.buildActivity(VehicleDetailsActivity.class, intent).setup().get();
        // The answer comes off the main thread, and either outcome ends the wait. The extra second
        // then finishes the progress fade that the tests check through alpha 0.
        Wait.until(() -> details.contentLayout.getVisibility() == View.VISIBLE
                || details.errorContainer.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return details;
    }

    /** The details screen as the history opens it for a saved record. */
    private static ActivityController<VehicleDetailsActivity> fromHistory() {
        // Value 1 makes the details screen show the extras below at once, with no lookup. The
        // empty db_vehicle3 is the maker description, which shows up empty in the share text.
        Utils.click_db = 1;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleDetailsActivity.class)
                .putExtra("db_vehicle", "NIKHIL R DAVE").putExtra("db_vehicle1", "GJ05AA0001")
                .putExtra("db_vehicle2", "12-Jun-2021").putExtra("db_vehicle3", "")
                .putExtra("db_vehicle4", "AUREX ZING LX").putExtra("db_vehicle5", "AZK1")
                .putExtra("db_vehicle6", "MZ3A").putExtra("db_vehicle7", "PETROL")
                .putExtra("db_vehicle8", "Motor Car(LMV)").putExtra("db_vehicle9", "11-Jun-2026")
                .putExtra("db_vehicle10", "11-Jun-2036");
        return Robolectric.buildActivity(VehicleDetailsActivity.class, intent).setup();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static int saved() {
        DataHelper db = new DataHelper(RuntimeEnvironment.getApplication());
        try (android.database.Cursor cursor = db.getvehicle()) {
            // Counts the rows getvehicle returns; the cursor and then the database are closed
            // whatever happens.
            return cursor.getCount();
        } finally {
            db.close();
        }
    }

    @Test
    public void validNumberOpensDetailsWhichShowFieldsFadeProgressAndSaveOnce() {
        EditText field = Robolectric.buildActivity(Vehicle_owner_Activity.class).setup().get().findViewById(R.id.edtSearchVehical);
        // The field upper-cases and cuts its input: 13 characters become "GJ05AA0001X", 11.
        field.setText("gj05aa0001xyz");
        assertEquals("GJ05AA0001X", field.getText().toString());

        VehicleDetailsActivity details = looked("GJ05AA0001");
        assertEquals("GJ05AA0001", details.getIntent().getStringExtra("vehical_number"));
        assertEquals("NIKHIL R DAVE", details.ownerNameText.getText().toString());
        assertEquals("AUREX MOTORS LTD", details.makerDescText.getText().toString());
        assertEquals("11-Jun-2026", details.insuranceUptoText.getText().toString());
        assertEquals("SURAT RTO, GUJARAT", details.registeredAtText.getText().toString());
        assertEquals(View.VISIBLE, details.insuranceUptoRow.getVisibility());
        assertEquals(View.GONE, details.errorContainer.getVisibility());
        assertEquals(0f, details.progressLayout.getAlpha(), 0f);
        // The first lookup saved one row, and looking up the same number again adds none.
        assertEquals(1, saved());
        looked("GJ05AA0001");
        assertEquals(1, saved());

        // A record lacking some fields hides their rows
        VehicleDetailsActivity partial = looked("DL1AAA1");
        assertEquals("KABIR MALHOTRA", partial.ownerNameText.getText().toString());
        assertEquals(View.GONE, partial.makerDescRow.getVisibility());
        assertEquals(View.GONE, partial.insuranceUptoRow.getVisibility());
        assertEquals(View.VISIBLE, partial.fuelTypeRow.getVisibility());
        // A second, different number adds a row, making two.
        assertEquals(2, saved());
    }

    @Test
    public void famousVehicleIsLookedUpFromItsExtra() {
        // Value 3 makes the screen look up the number in the "famous" extra.
        Utils.click_db = 3;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VehicleDetailsActivity.class).putExtra("famous", "MH12AB3456");
        VehicleDetailsActivity details = Robolectric.buildActivity(VehicleDetailsActivity.class, intent).setup().get();
        Wait.until(() -> details.contentLayout.getVisibility() == View.VISIBLE);
        assertEquals("SAMEER V KULKARNI", details.ownerNameText.getText().toString());
        assertEquals("MH12AB3456", details.registrationNoText.getText().toString());
    }

    @Test
    public void emptyAndRefusedNumbersAreStoppedOnTheSearchScreen() {
        // An empty number sets an error on the field and starts nothing.
        Vehicle_owner_Activity empty = searched("");
        assertEquals("Please enter vehicle number", ((EditText) empty.findViewById(R.id.edtSearchVehical)).getError().toString());
        assertNull(shadowOf(empty).getNextStartedActivity());

        // An all-digit number is refused with a dialog naming it, and OK dismisses it without
        // starting the details screen.
        Vehicle_owner_Activity refused = searched("12345");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(text(dialog.getWindow().getDecorView(), R.id.getno).startsWith("12345 is invalid registration number."));
        dialog.findViewById(R.id.ok).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(refused).getNextStartedActivity());

        // A five-digit tail after a five-character prefix is refused; back closes the dialog
        searched("GJ5AA12345");
        Dialog invalid = ShadowDialog.getLatestDialog();
        assertTrue(text(invalid.getWindow().getDecorView(), R.id.getno).startsWith("GJ5AA12345 is invalid"));
        // The back key dismisses the refusal dialog.
        invalid.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(invalid.isShowing());
        // A five-character prefix with four digits passes
        assertEquals("GJ5AA0001", shadowOf(searched("GJ5AA0001")).getNextStartedActivity().getStringExtra("vehical_number"));
    }

    @Test
    public void unknownNumberShowsNotFoundAndRetryGoesBack() {
        VehicleDetailsActivity details = looked("GJ01ZZ9999");
        assertEquals(View.VISIBLE, details.errorContainer.getVisibility());
        assertEquals(View.GONE, details.contentLayout.getVisibility());
        // Both not-found messages embed the searched number.
        assertEquals("We can not found vehicle number GJ01ZZ9999 from the RTO. Because of :", details.noData1Text.getText().toString());
        assertEquals("* You entered the number of the vehicle is Wrong. Check if GJ01ZZ9999 is right, please.", details.noData2Text.getText().toString());
        assertEquals(0f, details.progressLayout.getAlpha(), 0f);
        // A number that is not found saves nothing.
        assertEquals(0, saved());
        details.findViewById(R.id.retry).performClick();
        assertTrue(details.isFinishing());

        // With no network the spinner gives way to the error view too
        try (Offline offline = new Offline()) {
            VehicleDetailsActivity unanswered = looked("GJ05AA0001");
            assertEquals(View.VISIBLE, unanswered.errorContainer.getVisibility());
            assertEquals("* No internet connection, or the RTO did not answer. Try again, please.", unanswered.noData2Text.getText().toString());
            assertEquals(0f, unanswered.progressLayout.getAlpha(), 0f);
        }
        // The unanswered lookup saved nothing either.
        assertEquals(0, saved());
    }

    @Test
    public void helpDialogOpensAndClosesByOkOrBack() {
        Vehicle_owner_Activity screen = Robolectric.buildActivity(Vehicle_owner_Activity.class).setup().get();
        screen.findViewById(R.id.searchinfo).performClick();
        Dialog help = ShadowDialog.getLatestDialog();
        assertTrue(help.isShowing());
        // The help dialog closes on OK, and a second one closes on the back key.
        help.findViewById(R.id.ok).performClick();
        assertFalse(help.isShowing());
        screen.findViewById(R.id.searchinfo).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        again.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(again.isShowing());
    }

    @Test
    public void shareSendsTheShownDetailsOrToastsWhenThereAreNone() {
        VehicleDetailsActivity details = fromHistory().get();
        details.findViewById(R.id.share_details).performClick();
        Intent chooser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Vehicle Info", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The fields follow in this order, with an empty maker description, and the text ends with
        // the store link.
        assertEquals("Vehicle Registration Details: \n\n Registration No : GJ05AA0001\n Owner Name : NIKHIL R DAVE"
                + "\n Maker Model : AUREX ZING LX\n Maker Desc : \n Registration Date : 12-Jun-2021"
                + "\n Vehicle Class : Motor Car(LMV)\n Vehicle Insured Upto : 11-Jun-2026\n Chassis No : MZ3A"
                + "\n Engine No : AZK1\n Fuel Type : PETROL"
                + "\n MoreDetails : https://play.google.com/store/apps/details?id=com.garnenia.vahan.status",
                send.getStringExtra(Intent.EXTRA_TEXT));

        // Value 0 with no extras leaves nothing to share, so the click toasts and starts no
        // intent.
        Utils.click_db = 0;
        VehicleDetailsActivity none = Robolectric.buildActivity(VehicleDetailsActivity.class).setup().get();
        none.findViewById(R.id.share_details).performClick();
        assertEquals("Details Not Found ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(none).getNextStartedActivity());
    }

    @Test
    public void lowRatingOpensFeedbackAndHighRatingOpensStoreAndHidesTheRow() {
        ActivityController<VehicleDetailsActivity> controller = fromHistory();
        VehicleDetailsActivity details = controller.get();
        RatingBar bar = details.findViewById(R.id.ratingbar);
        assertEquals(View.VISIBLE, details.rateUsRow.getVisibility());
        // Three stars open the feedback form, and the rate row stays visible after a pause and
        // resume.
        bar.setRating(3f);
        assertEquals(RTO_ReviewActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        controller.pause().resume();
        assertEquals(View.VISIBLE, details.rateUsRow.getVisibility());

        // Four stars open the store page and hide the row on resume. A newly built details screen
        // hides it too, so the choice outlives the instance.
        bar.setRating(4f);
        Intent store = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.garnenia.vahan.status", store.getDataString());
        controller.pause().resume();
        assertEquals(View.GONE, details.rateUsRow.getVisibility());
        assertEquals(View.GONE, fromHistory().get().rateUsRow.getVisibility());
    }

    @Test
    public void historyListsNewestFirstOpensSavedRecordAndDeletesOnYes() {
        Context context = RuntimeEnvironment.getApplication();
        // With no saved records the empty-history text shows.
        assertEquals(View.VISIBLE, Robolectric.buildActivity(RTO_HistoryActivity.class).setup().get().no_fav_Txt.getVisibility());

        DataHelper db = new DataHelper(context);
        db.Insert_vehicle("r", "PRIYA SETHI", "DL1CAA1234", "VAYU CARS PVT LTD", "VAYU BREEZE VXI", "03-Feb-2020", "PETROL",
                "Motor Car(LMV)", "DELHI", "VBR15", "MV4VBR", "02-Feb-2026", "02-Feb-2035", "VAYU CARS PVT LTD");
        // The second record, inserted last, is listed first. Its empty maker field later hides the
        // maker description row on the details screen.
        db.Insert_vehicle("r", "ANJALI RAO", "KA03MN7890", "", "SAHYADRI TREK", "30-Nov-2019", "DIESEL",
                "Motor Car(LMV)", "BENGALURU", "STD22", "MS7STD", "29-Nov-2025", "29-Nov-2034", "");
        RTO_HistoryActivity history = Robolectric.buildActivity(RTO_HistoryActivity.class).setup().get();
        assertEquals(View.GONE, history.no_fav_Txt.getVisibility());
        // Idling lets the list lay out, so the view holders exist.
        shadowOf(Looper.getMainLooper()).idle();
        View first = history.history_rc.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ANJALI RAO", text(first, R.id.txvName));
        assertEquals("KA03MN7890", text(first, R.id.txvRegNo));
        assertEquals("DL1CAA1234", text(history.history_rc.findViewHolderForAdapterPosition(1).itemView, R.id.txvRegNo));

        // Clicking a row opens the details screen for that saved record.
        first.findViewById(R.id.next_lin).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        VehicleDetailsActivity details = Robolectric.buildActivity(VehicleDetailsActivity.class, intent).setup().get();
        // Shown at once from the saved record, with no lookup
        assertEquals(View.VISIBLE, details.contentLayout.getVisibility());
        assertEquals("ANJALI RAO", details.ownerNameText.getText().toString());
        assertEquals("29-Nov-2034", details.fitnessUptoText.getText().toString());
        assertEquals(View.GONE, details.makerDescRow.getVisibility());

        first.findViewById(R.id.delete_item).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Are you sure to delete", text(confirm.getWindow().getDecorView(), androidx.appcompat.R.id.alertTitle));
        // Answering no keeps both rows.
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(2, saved());
        first.findViewById(R.id.delete_item).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After a yes the list refreshes on the main looper, leaving the older record and one
        // saved row.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = history.history_rc;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("PRIYA SETHI", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.txvName));
        assertEquals(1, saved());
    }

    @Test
    public void backHidesTheKeyboardFirstThenClosesAndDetailsAndHistoryClose() {
        Vehicle_owner_Activity screen = Robolectric.buildActivity(Vehicle_owner_Activity.class).setup().get();
        EditText field = screen.findViewById(R.id.edtSearchVehical);
        // The touch focuses the field before the soft keyboard is shown.
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        InputMethodManager imm = (InputMethodManager) screen.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(field, 0);
        // The first back press only hides the keyboard; the second finishes the screen.
        screen.findViewById(R.id.img_left_arrow).performClick();
        assertFalse(shadowOf(imm).isSoftInputVisible());
        assertFalse(screen.isFinishing());
        screen.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(screen.isFinishing());

        VehicleDetailsActivity details = fromHistory().get();
        // No interstitial ad was loaded on the details screen.
        assertNull(details.mInterstitialAd);
        details.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(details.isFinishing());

        RTO_HistoryActivity history = Robolectric.buildActivity(RTO_HistoryActivity.class).setup().get();
        history.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(history.isFinishing());
    }
}
