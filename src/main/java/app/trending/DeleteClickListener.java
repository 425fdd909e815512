/*
 * Asks for confirmation before a history row is deleted. The alert's Yes button hands the adapter
 * and row position to DeleteConfirmListener. No uses the shared DismissClickListener, which only
 * closes the dialog.
 */
package app.trending;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garnenia.vahan.status.R;

public final class DeleteClickListener implements View.OnClickListener {
    public final VehicleHistoryAdapter owner;
    /**
     * Fixed when the listener is created for a row; it is not looked up again when the button is
     * tapped.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        builder.setIcon(R.drawable.ic_alert);
        builder.setTitle("Are you sure to delete");
        DeleteConfirmListener confirmListener = new DeleteConfirmListener(owner, position);
        builder.setPositiveButton("Yes", confirmListener);
        DismissClickListener dismissListener = DismissClickListener.INSTANCE;
        builder.setNegativeButton("No", dismissListener);
        builder.show();
    }

    public DeleteClickListener(VehicleHistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
