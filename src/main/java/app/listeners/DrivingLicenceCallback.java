/*
 * Completion handler for the licence lookup. It closes the activity's progress dialog, then opens
 * the result screen with every licence field stored on the activity passed as an intent extra. The
 * lookup must fill those activity fields before this callback runs, because the callback only
 * copies what is already there.
 */
package app.listeners;

import android.content.Intent;

import com.garnenia.vahan.status.activity.RTO_DrivingLicenceActivity;
import com.garnenia.vahan.status.activity.RTO_DrivingLicenceResultActivity;

import java.util.Objects;

import com.koushikdutta.async.future.FutureCallback;

public final class DrivingLicenceCallback implements FutureCallback {
    public final RTO_DrivingLicenceActivity activity;

    public DrivingLicenceCallback(RTO_DrivingLicenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompleted(Exception exception, Object object) {
        RTO_DrivingLicenceActivity activity = this.activity;
        Objects.requireNonNull(activity);

        // An error is only printed. The result screen still opens with whatever values the
        // activity holds.
        if (exception != null) exception.printStackTrace();

        // The dismiss step is skipped when the activity is finishing, so the dialog is not touched
        // while its window may be going away.
        if (!activity.isFinishing()) {
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }
        }
        Intent intent = new Intent(activity, RTO_DrivingLicenceResultActivity.class);
        // Each key must match, character for character, the name the result activity uses to read
        // it, or that value arrives as missing.
        intent.putExtra("DL Number", activity.dlNumber);
        intent.putExtra("Date of Birth", activity.dob);
        intent.putExtra("Current Status", activity.currentStatus);
        intent.putExtra("Name", activity.holderName);
        intent.putExtra("Date Of Issue", activity.dateOfIssue);
        intent.putExtra("Last Transaction At", activity.lastTransactionAt);
        intent.putExtra("Non-Transport Fr", activity.nonTransportFrom);
        intent.putExtra("Non-Transport To", activity.nonTransportTo);
        intent.putExtra("Transport From", activity.transportFrom);
        intent.putExtra("Transport To", activity.transportTo);
        intent.putExtra("Hazardous Valid Till", activity.hazardousValidTill);
        intent.putExtra("Hill Valid Till", activity.hillValidTill);
        intent.putExtra("COV Category", activity.covCategory);
        intent.putExtra("Class Of Vehicle", activity.classOfVehicle);
        intent.putExtra("COV Issue Date", activity.covIssueDate);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
