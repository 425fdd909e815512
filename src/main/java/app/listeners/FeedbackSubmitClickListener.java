/*
 * Checks the feedback form and, when both fields have text, sends the title, the description and
 * device details through ApiService.sendfeedback. The activity's isSending flag stops parallel
 * requests: it is set here before the call is enqueued, and FeedbackResponseCallback clears it
 * when the result arrives.
 */
package app.listeners;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_ReviewActivity;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.util.ApiClient;

import java.util.Objects;

public final class FeedbackSubmitClickListener implements View.OnClickListener {

    public final RTO_ReviewActivity activity;

    public void onClick(View view) {
        RTO_ReviewActivity rTO_ReviewActivity = this.activity;
        // equalsIgnoreCase against an empty string only tests for emptiness, so a title of spaces
        // passes; the title is checked before the description.
        if (rTO_ReviewActivity.titleEdit.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(rTO_ReviewActivity, "Please enter a title.", Toast.LENGTH_SHORT).show();
        } else if (rTO_ReviewActivity.descriptionEdit.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(rTO_ReviewActivity, "Please enter a description.", Toast.LENGTH_SHORT).show();
        } else {
            PackageInfo packageInfo = null;
            try {
                packageInfo = rTO_ReviewActivity.getPackageManager().getPackageInfo(rTO_ReviewActivity.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // If the package lookup failed, packageInfo is still null, so this throws
            // NullPointerException and no request is sent.
            Objects.requireNonNull(packageInfo);
            String versionName = packageInfo.versionName;
            String appName = rTO_ReviewActivity.getResources().getString(R.string.app_name);
            int sdkInt = Build.VERSION.SDK_INT;
            String model = Build.MODEL;
            String packageName = rTO_ReviewActivity.getPackageName();
            // The SDK level is passed as text; for example, 33 becomes "33".
            String sdkVersion = String.valueOf(sdkInt);
            String title = rTO_ReviewActivity.titleEdit.getText().toString();
            String description = rTO_ReviewActivity.descriptionEdit.getText().toString();
            // Taps that arrive while a request is pending reach this point but do nothing, because
            // isSending is still true.
            if (!rTO_ReviewActivity.isSending) {
                rTO_ReviewActivity.dialogLayout.setVisibility(0);
                rTO_ReviewActivity.isSending = true;
                // Retrofit's enqueue runs the call asynchronously and delivers the outcome to
                // FeedbackResponseCallback.
                ApiClient.getClient().create(ApiService.class).sendfeedback(appName, packageName, title, description, model, sdkVersion, versionName).enqueue(new FeedbackResponseCallback(rTO_ReviewActivity));
            }
        }
    }

    public FeedbackSubmitClickListener(RTO_ReviewActivity rTO_ReviewActivity) {
        this.activity = rTO_ReviewActivity;
    }
}
