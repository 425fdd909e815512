/*
 * Opens a date picker for the driving-licence date of birth, starting at today's date. The click
 * handler first stores today's year, month and day in the activity's fields. It then passes those
 * same three values, together with a DateSetListener bound to the activity, to a new
 * DatePickerDialog.
 */
package app.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_DrivingLicenceActivity;

import java.util.Calendar;
import java.util.Objects;

public final class DrivingLicenceDobClickListener implements View.OnClickListener {
    public final RTO_DrivingLicenceActivity activity;

    public DrivingLicenceDobClickListener(RTO_DrivingLicenceActivity rTO_DrivingLicenceActivity) {
        this.activity = rTO_DrivingLicenceActivity;
    }

    @Override
    public final void onClick(View view) {
        RTO_DrivingLicenceActivity rTO_DrivingLicenceActivity = this.activity;
        // Throws NullPointerException before any field is written if the activity given to the
        // constructor was null.
        Objects.requireNonNull(rTO_DrivingLicenceActivity);
        Calendar calendar = Calendar.getInstance();
        rTO_DrivingLicenceActivity.year = calendar.get(Calendar.YEAR);
        // MONTH is zero-based, as DatePickerDialog expects. For example, March is 2.
        rTO_DrivingLicenceActivity.month = calendar.get(Calendar.MONTH);
        rTO_DrivingLicenceActivity.day = calendar.get(Calendar.DAY_OF_MONTH);
        new DatePickerDialog(rTO_DrivingLicenceActivity, new DateSetListener(rTO_DrivingLicenceActivity), rTO_DrivingLicenceActivity.year, rTO_DrivingLicenceActivity.month, rTO_DrivingLicenceActivity.day).show();
    }
}
