/*
 * Click listener on MainRTOActivity that opens the rate-us dialog while the "ratePref" preference
 * is true and otherwise shows a toast. The dialog's not-now button gets a
 * DialogDismissClickListener, and its submit button gets a RatingClickListener that holds the
 * activity, the dialog and the rating bar.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.MainRTOActivity;

// Shows the rate-us dialog from MainRTOActivity unless the app was already rated
public final class RateUsDialogListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public RateUsDialogListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MainRTOActivity act = this.activity;
        // If the "ratePref" key is missing it reads as true, so the dialog keeps appearing until
        // false is stored.
        if (act.sharedPreferences.getBoolean("ratePref", true)) {
            final Dialog dialog = new Dialog(act);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.rateus_dialog);
            RatingBar ratingBar = dialog.findViewById(R.id.ratingbar);
            dialog.findViewById(R.id.txt_notnow)
                  .setOnClickListener(new DialogDismissClickListener(dialog));
            dialog.findViewById(R.id.txt_submit)
                  .setOnClickListener(new RatingClickListener(act, dialog, ratingBar));
            // The dialog is shown only after both buttons have their listeners.
            dialog.show();
        } else {
            Toast.makeText(act, "You have already rate this application!!", Toast.LENGTH_SHORT).show();
        }
    }
}
