/*
 * Closes the rate-us dialog from its not-now button; nothing is stored, so ratePref stays true and
 * the dialog can appear again.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class GetStartRateDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public GetStartRateDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
