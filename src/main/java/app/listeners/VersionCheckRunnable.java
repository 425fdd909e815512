package app.listeners;

import android.widget.TextView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_SettingActivity;

import java.util.concurrent.ExecutionException;

public final class VersionCheckRunnable implements Runnable {
    public final RTO_SettingActivity activity;

    @Override
    public final void run() {
        try {
            // Runs from the version task's onPostExecute, so the task is done and get() does not
            // wait for the page. If it throws, latestVersion keeps its old value and the views stay
            // unchanged.
            activity.latestVersion = activity.versionTask.get();
            // Show whether an update is available
            if ("2.0.2".equals(activity.latestVersion)) {
                activity.updateIcon.setImageResource(R.drawable.updated_yes);
                ((TextView) activity.findViewById(R.id.txt_no_update)).setText(activity.getString(R.string.no_update_available));
            } else {
                activity.updateIcon.setImageResource(R.drawable.update_no);
                ((TextView) activity.findViewById(R.id.txt_no_update)).setText(activity.getString(R.string.no_update_available1));
            }
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
        }
    }

    public VersionCheckRunnable(RTO_SettingActivity activity) {
        this.activity = activity;
    }
}
