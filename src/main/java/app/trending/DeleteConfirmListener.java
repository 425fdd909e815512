/*
 * Carries out a confirmed history delete: removes the vehicle from the database by the row's id,
 * drops that row from the adapter's list, then closes the dialog.
 */
package app.trending;

import android.content.DialogInterface;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VehicleHistoryAdapter owner;
    public final int position;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The id is read from the list before the row is removed; once it is gone, the same
        // position refers to the next row.
        owner.dataHelper.Deletevehicle(owner.items.get(position).getId());
        owner.notifyDataSetChanged();
        owner.items.remove(position);
        dialog.dismiss();
    }

    public DeleteConfirmListener(VehicleHistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
