/*
 * A single shared dialog-button listener that takes no action when clicked; use instance instead
 * of creating new ones.
 */
package app.listeners;

import android.content.DialogInterface;

public final class DialogNoopListener implements DialogInterface.OnClickListener {
    public static final DialogNoopListener instance = new DialogNoopListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
