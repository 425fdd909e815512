/*
 * Robolectric tests of the driving-licence lookup form and its result screen. The helper search()
 * fills the number and date-of-birth fields, taps search and returns at once, so callers can still
 * see the progress dialog. Answers from the test server are awaited with Wait.until. The tests
 * cover input limits and the date picker, a known licence opening a 15-row result table, an
 * unknown licence raising one alert, refusal of empty input, the offline toast, and back handling.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.Wait;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DrivingLicenceTest {
    private static RTO_DrivingLicenceActivity search(String number, String dob) {
        RTO_DrivingLicenceActivity form = Robolectric.buildActivity(RTO_DrivingLicenceActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.reg1)).setText(number);
        form.dobField.setText(dob);
        form.findViewById(R.id.btn_search).performClick();
        return form;
    }

    @Test
    public void formTakesAnUpperCaseNumberAndThePickedDate() {
        RTO_DrivingLicenceActivity form = Robolectric.buildActivity(RTO_DrivingLicenceActivity.class).setup().get();
        // After pending work runs on a connected device, no toast has appeared and no ad view has
        // been added.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        assertEquals(0, form.adsFrame.getChildCount());
        EditText number = form.findViewById(R.id.reg1);
        number.setText("gj0520190012345abcdef");
        // Of the 21 characters typed, only 18 are kept, all in upper case, so the field caps
        // length and forces capitals.
        assertEquals("GJ0520190012345ABC", number.getText().toString());

        form.dobField.performClick();
        // The picker opens on today's date.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), picker.getDatePicker().getYear());
        assertEquals(today.get(Calendar.MONTH), picker.getDatePicker().getMonth());
        assertEquals(today.get(Calendar.DAY_OF_MONTH), picker.getDatePicker().getDayOfMonth());
        // Calendar months start at 0, so FEBRUARY (1) shows as "02" in the day-month-year text
        // checked below.
        picker.updateDate(1991, Calendar.FEBRUARY, 4);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("04-02-1991", form.dobField.getText().toString());
    }

    @Test
    public void knownLicenceOpensTheResultTableWithItsValues() throws Exception {
        RTO_DrivingLicenceActivity form = search("GJ0520190012345", "14-02-1991");
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog is up as soon as the search is tapped, before any answer arrives.
        assertTrue(progress.isShowing());
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        Wait.until(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The progress dialog is closed before the result screen is started.
        assertFalse(progress.isShowing());
        Intent intent = shadowOf(form).getNextStartedActivity();
        assertEquals(RTO_DrivingLicenceResultActivity.class.getName(), intent.getComponent().getClassName());

        RTO_DrivingLicenceResultActivity result = Robolectric.buildActivity(RTO_DrivingLicenceResultActivity.class, intent).setup().get();
        ViewGroup table = result.findViewById(R.id.tableView);
        // Label and value pairs in table order. Together with the child count, they also rule out
        // extra or reordered rows.
        String[][] rows = {{"DL Number", "GJ0520190012345"}, {"Date of Birth", "14-02-1991"},
                {"Current Status", "ACTIVE"}, {"Name", "KIRAN M SHAH"}, {"Date Of Issue", "05-Mar-2019"},
                {"Last Transaction At", "RTO, SURAT"}, {"Non-Transport Fr", "05-Mar-2019"}, {"Non-Transport To", "NA"},
                {"Transport From", "NA"}, {"Transport To", "NA"}, {"Hazardous Valid Till", "NA"},
                {"Hill Valid Till", "NA"}, {"COV Category", "NT"}, {"Class Of Vehicle", "MCWG"},
                {"COV Issue Date", "05-Mar-2019"}};
        assertEquals(rows.length, table.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = (ViewGroup) table.getChildAt(i);
            assertEquals(rows[i][0], ((TextView) row.getChildAt(0)).getText().toString());
            assertEquals(rows[i][1], ((TextView) row.getChildAt(1)).getText().toString());
        }

        // What Helper.licenceDetailsUrl received, read back from the stand-in server
        try (InputStream in = new URL("https://api.example/api/licence-details").openStream()) {
            // The server answers this GET with the body it last received, and the check looks for
            // the number, name and class fields in it.
            String posted = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Passing posted as the message prints the whole body when a field is missing.
            assertTrue(posted, posted.contains("\"dl_num\":\"GJ0520190012345\"") && posted.contains("\"dl_nam\":\"KIRAN M SHAH\"")
                    && posted.contains("\"dl_cov\":\"MCWG\""));
        }
    }

    @Test
    public void unknownLicenceClosesTheProgressAndSaysDataNotFound() {
        // A form the user leaves while its lookup runs closes its progress and shows no alert
        ActivityController<RTO_DrivingLicenceActivity> left = Robolectric.buildActivity(RTO_DrivingLicenceActivity.class).setup();
        ((EditText) left.get().findViewById(R.id.reg1)).setText("GJ0520190099999");
        left.get().dobField.setText("14-02-1991");
        left.get().findViewById(R.id.btn_search).performClick();
        // The form finishes and is torn down while its lookup is still running, so teardown alone
        // must dismiss the progress dialog.
        left.get().finish();
        left.pause().stop().destroy();
        assertFalse(left.get().progressDialog.isShowing());

        // Lookups run one after another, so the one left has ended when this one's alert is up
        RTO_DrivingLicenceActivity form = search("GJ0520190099999", "14-02-1991");
        // Right after search(), the latest dialog is this form's progress dialog.
        Dialog progress = ShadowDialog.getLatestDialog();
        // A ProgressDialog is an AlertDialog too
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != progress);
        // The alert appears only after the progress dialog has closed.
        assertFalse(progress.isShowing());
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Data Not Found", shadowOf(alert).getTitle().toString());
        assertEquals("DL Details are not available for this number.\nPlease check your DL number.",
                shadowOf(alert).getMessage().toString());
        // An unknown number opens no result screen.
        assertNull(shadowOf(form).getNextStartedActivity());
        // Exactly one shown dialog is a plain alert, so the form that was left added none.
        assertEquals(1, ShadowDialog.getShownDialogs().stream()
                .filter(shown -> shown instanceof AlertDialog && !(shown instanceof ProgressDialog)).count());
    }

    @Test
    public void emptyNumberOrDateIsRefusedWithAFieldError() {
        // An empty number is refused with an error set on the field itself.
        RTO_DrivingLicenceActivity form = search("", "14-02-1991");
        assertEquals("Please enter DL number", ((EditText) form.findViewById(R.id.reg1)).getError().toString());
        form = search("GJ0520190012345", "");
        assertEquals("Please select date of birth", form.dobField.getError().toString());
        // A null progressDialog shows the lookup never started. No dialog has been shown either,
        // from this search or the one before it.
        assertNull(form.progressDialog);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void offlineTellsTheUser() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Robolectric.buildActivity(RTO_DrivingLicenceActivity.class).setup();
        // setup() alone raises the toast, so the connection check runs while the screen starts.
        assertEquals("You are not connected to Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backHidesTheKeyboardAfterTypingThenCloses() {
        RTO_DrivingLicenceActivity form = Robolectric.buildActivity(RTO_DrivingLicenceActivity.class).setup().get();
        EditText number = form.findViewById(R.id.reg1);
        long now = SystemClock.uptimeMillis();
        // A touch, a focus request and an explicit show put the soft keyboard on screen.
        number.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        number.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) form.getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(number, 0);
        // The first back press only hides the keyboard and leaves the form open.
        form.findViewById(R.id.back).performClick();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        assertFalse(form.isFinishing());
        // With the keyboard gone, the second back press closes the form.
        form.findViewById(R.id.back).performClick();
        assertTrue(form.isFinishing());

        // The result screen also starts with no extras, and its back arrow closes it.
        RTO_DrivingLicenceResultActivity result = Robolectric.buildActivity(RTO_DrivingLicenceResultActivity.class).setup().get();
        result.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(result.isFinishing());
    }
}
