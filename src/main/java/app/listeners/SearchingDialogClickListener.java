package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.Vehicle_owner_Activity;

import java.util.Objects;

/**
 * Shows the searching-info dialog. Its OK button and the back key both dismiss it.
 */
public final class SearchingDialogClickListener implements View.OnClickListener {

    public final Vehicle_owner_Activity activity;

    public void onClick(View view) {
        Vehicle_owner_Activity vehicle_owner_Activity = this.activity;
        Objects.requireNonNull(vehicle_owner_Activity);
        Dialog dialog = new Dialog(vehicle_owner_Activity);
        // FEATURE_NO_TITLE. The platform requires this call before setContentView.
        dialog.requestWindowFeature(1);
        // A transparent window background lets the layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_searchinginfo);
        ((Button) dialog.findViewById(R.id.ok)).setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
        dialog.setOnKeyListener(new DialogBackKeyDismissListener(dialog));
    }

    public SearchingDialogClickListener(Vehicle_owner_Activity vehicle_owner_Activity) {
        this.activity = vehicle_owner_Activity;
    }
}
