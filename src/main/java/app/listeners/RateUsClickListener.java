/*
 * Opens a rating dialog from the settings screen, unless the saved preferences say a rating was
 * already given. In that case it shows a short toast instead.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_SettingActivity;

public final class RateUsClickListener implements View.OnClickListener {
    public final RTO_SettingActivity activity;

    public RateUsClickListener(RTO_SettingActivity rTO_SettingActivity) {
        this.activity = rTO_SettingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RTO_SettingActivity rTO_SettingActivity = this.activity;
        // A missing "ratePref" key counts as true, so the dialog appears until that key is stored
        // as false.
        if (rTO_SettingActivity.prefs.getBoolean("ratePref", true)) {
            Dialog dialog = new Dialog(rTO_SettingActivity);
            // Color 0 is fully transparent, so only the layout's own background shows around the
            // dialog content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // 1 is FEATURE_NO_TITLE. Window features must be requested before setContentView, so
            // these two calls cannot swap places.
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.rateus_dialog);
            RatingBar ratingBar = dialog.findViewById(R.id.ratingbar);
            dialog.findViewById(R.id.txt_notnow).setOnClickListener(new DialogDismissListener(dialog));
            dialog.findViewById(R.id.txt_submit).setOnClickListener(new RatingSubmitClickListener(rTO_SettingActivity, dialog, ratingBar));
            dialog.show();
            return;
        }
        Toast.makeText(rTO_SettingActivity, "You have already rate this application!!", Toast.LENGTH_SHORT).show();
    }
}
