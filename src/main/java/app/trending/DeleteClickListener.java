package app.trending;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.garnenia.vahan.status.R;

public final class DeleteClickListener implements View.OnClickListener {
    public final VehicleHistoryAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        VehicleHistoryAdapter owner = this.owner;
        int position = this.position;
        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        AlertController.AlertParams params = builder.P;
        params.c = R.drawable.ic_alert;
        params.e = "Are you sure to delete";
        // Yes gets a listener bound to this same owner and position.
        DeleteConfirmListener confirmListener = new DeleteConfirmListener(owner, position);
        params.h = "Yes";
        params.i = confirmListener;
        // No uses the shared stateless dismiss listener, so nothing is changed.
        DismissClickListener dismissListener = DismissClickListener.INSTANCE;
        params.j = "No";
        params.k = dismissListener;
        builder.b();
    }

    public DeleteClickListener(VehicleHistoryAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
