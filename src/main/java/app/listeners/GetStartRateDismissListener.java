package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.garnenia.vahan.status.activity.GetStart_Activity;

public final class GetStartRateDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public GetStartRateDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        // A static field is read and its value dropped. The click only dismisses the dialog.
        int defaultState = GetStart_Activity.defaultState;
        dialog.dismiss();
    }
}
