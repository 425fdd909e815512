package app.listeners;

import android.app.Dialog;
import android.view.View;

/** Click listener for a dialog's close button. */
public final class DialogDismissClickListener implements View.OnClickListener {
    /** Dialog to close. */
    public final Dialog dialog;

    /** Creates a click listener that closes the dialog. */
    public DialogDismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Dismisses the dialog. */
    @Override
    public final void onClick(View view) {
        // Only closes the dialog; any cleanup belongs in the dialog's own dismiss listener.
        dialog.dismiss();
    }
}
