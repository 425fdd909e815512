package app.listeners;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

/** Allows the back key to dismiss a dialog. */
public final class DialogBackKeyDismissListener implements DialogInterface.OnKeyListener {
    /** Dialog that should be dismissed when the back key is pressed. */
    public final Dialog dialog;

    /** Creates a listener bound to the supplied dialog. */
    public DialogBackKeyDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Dismisses the dialog on the back key and consumes that key. */
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Both key down and key up reach here; the first one closes the dialog. Returning true
        // stops the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
