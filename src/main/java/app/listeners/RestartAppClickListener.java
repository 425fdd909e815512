/*
 * Restarts the main activity from a dialog button: it closes the dialog, finishes the activity,
 * and starts a new instance with the same intent.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;

import java.util.Objects;

public final class RestartAppClickListener implements View.OnClickListener {

    public final MainRTOActivity activity;
    public final Dialog dialog;

    public final void onClick(View view) {
        MainRTOActivity mainRTOActivity = this.activity;
        Objects.requireNonNull(mainRTOActivity);
        // Dismissing before finish keeps the dialog from outliving the window of its activity.
        dialog.dismiss();
        mainRTOActivity.finish();
        mainRTOActivity.startActivity(mainRTOActivity.getIntent());
    }

    public RestartAppClickListener(MainRTOActivity mainRTOActivity, Dialog dialog) {
        this.activity = mainRTOActivity;
        this.dialog = dialog;
    }
}
