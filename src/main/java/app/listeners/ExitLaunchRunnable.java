package app.listeners;

import android.content.Intent;

import com.garnenia.vahan.status.activity.GetStart_Activity;
import com.garnenia.vahan.status.activity.RTO_Exit_Activity;

/** Runs 2 s after back on get-start: closes the loading dialog and opens the exit screen. */
public final class ExitLaunchRunnable implements Runnable {
    public final GetStart_Activity activity;

    public ExitLaunchRunnable(GetStart_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.dialog.dismiss();
        Intent intent = new Intent(activity, RTO_Exit_Activity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }
}
