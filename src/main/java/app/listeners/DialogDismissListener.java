package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garnenia.vahan.status.activity.RTO_SettingActivity;

/**
 * Closes the dialog and takes no other action.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        int settingDefault = RTO_SettingActivity.SETTING_DEFAULT;
        dialog.dismiss();
    }
}
