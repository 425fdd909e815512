package app.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.garnenia.vahan.status.activity.RTO_DrivingLicenceActivity;

import java.util.Locale;

/** Writes the picked date of birth into the form as dd-MM-yyyy, the form the licence site takes. */
public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final RTO_DrivingLicenceActivity activity;

    public DateSetListener(RTO_DrivingLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The picker's month is zero-based.
        activity.dobField.setText(String.format(Locale.US, "%02d-%02d-%04d", dayOfMonth, month + 1, year));
        activity.dobField.setError(null);
    }
}
