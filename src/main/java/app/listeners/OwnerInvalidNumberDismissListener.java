/*
 * Click listener that dismisses the dialog passed to its constructor; each click calls dismiss()
 * on that same dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class OwnerInvalidNumberDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public OwnerInvalidNumberDismissListener(Dialog d) {
        this.dialog = d;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
