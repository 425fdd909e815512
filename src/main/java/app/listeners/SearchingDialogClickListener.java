/*
 * Shows an information dialog from Vehicle_owner_Activity, using the dialog_searchinginfo layout
 * on a transparent, title-less window; both the ok button and a key listener close it.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.Vehicle_owner_Activity;

import java.util.Objects;

public final class SearchingDialogClickListener implements View.OnClickListener {

    public final Vehicle_owner_Activity activity;

    public void onClick(View view) {
        Vehicle_owner_Activity vehicle_owner_Activity = this.activity;
        Objects.requireNonNull(vehicle_owner_Activity);
        Dialog dialog = new Dialog(vehicle_owner_Activity);
        // The platform requires this call before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets the layout's own shape show in place of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_searchinginfo);
        // findViewById has to come after setContentView, since before that the dialog has no ok
        // view.
        dialog.findViewById(R.id.ok).setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
        dialog.setOnKeyListener(new DialogBackKeyDismissListener(dialog));
    }

    public SearchingDialogClickListener(Vehicle_owner_Activity vehicle_owner_Activity) {
        this.activity = vehicle_owner_Activity;
    }
}
