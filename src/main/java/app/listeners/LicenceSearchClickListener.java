package app.listeners;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.EditText;

import com.garnenia.vahan.status.activity.RTO_DrivingLicenceActivity;

/**
 * Search button of the licence form: refuses an empty number or date of birth with a field error,
 * otherwise keeps both on the activity, shows the progress dialog and starts the lookup.
 */
public final class LicenceSearchClickListener implements View.OnClickListener {
    public final RTO_DrivingLicenceActivity activity;
    public final EditText licenceNum;

    public LicenceSearchClickListener(RTO_DrivingLicenceActivity activity, EditText licenceNum) {
        this.activity = activity;
        this.licenceNum = licenceNum;
    }

    @Override
    public final void onClick(View view) {
        String dlNumber = licenceNum.getText().toString().trim();
        String dob = activity.dobField.getText().toString().trim();
        if (dlNumber.isEmpty()) {
            licenceNum.setError("Please enter DL number");
        } else if (dob.isEmpty()) {
            activity.dobField.setError("Please select date of birth");
        } else {
            activity.dlNumber = dlNumber;
            activity.dob = dob;
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setTitle("Please wait");
            progressDialog.setCancelable(false);
            activity.progressDialog = progressDialog;
            progressDialog.show();
            activity.new LicenceLookupTask(null).execute(dlNumber, dob);
        }
    }
}
