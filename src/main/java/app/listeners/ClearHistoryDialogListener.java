/*
 * Handles the confirming button of the clear-all alert. It empties the history list held on the
 * exam-history activity, writes that empty list to TinyDB under a key chosen by language, then
 * sets the Clear All button, empty-state view and list to match. All state lives in the activity's
 * fields, and this listener only reads and writes them.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.garnenia.vahan.status.activity.RTO_ExamHistoryActivity;

/** Click listener for the Clear All confirmation alert. */
public final class ClearHistoryDialogListener implements DialogInterface.OnClickListener {
    /** Activity that owns the history list, TinyDB storage, adapter and visible lists. */
    public final RTO_ExamHistoryActivity activity;

    /** Creates a dialog listener for the exam-history clear action. */
    public ClearHistoryDialogListener(RTO_ExamHistoryActivity activity) {
        this.activity = activity;
    }

    /** Clears the history of the current language, saves it and refreshes the views. */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        activity.history.clear();
        // The key comes from the "lang" extra, compared ignoring case; for example "Hindi" gives
        // key_hindi_history_list, and any value other than english, gujarati or hindi falls
        // through to the Marathi key.
        String key;
        if (activity.getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            key = "key_eng_history_list";
        } else if (activity.getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            key = "key_guj_history_list";
        } else if (activity.getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            key = "key_hindi_history_list";
        } else {
            key = "key_marathi_history_list";
        }
        // Saving right after clear() overwrites the stored list for that language with an empty
        // one.
        activity.db.putAdListObject(key, activity.history);
        // With an empty list the button stays visible but is disabled, unclickable and half
        // transparent, and the no-data view takes the list's place.
        if (activity.history.size() == 0) {
            activity.clearAllButton.setVisibility(View.VISIBLE);
            activity.clearAllButton.setEnabled(false);
            activity.clearAllButton.setClickable(false);
            activity.clearAllButton.setAlpha(0.5F);
            activity.noDataView.setVisibility(View.VISIBLE);
            activity.listView.setVisibility(View.GONE);
        } else {
            activity.clearAllButton.setEnabled(true);
            activity.clearAllButton.setClickable(true);
            activity.clearAllButton.setAlpha(1.0F);
            activity.clearAllButton.setVisibility(View.VISIBLE);
            activity.noDataView.setVisibility(View.GONE);
            activity.listView.setVisibility(View.VISIBLE);
            activity.adapter.notifyDataSetChanged();
            activity.registerForContextMenu(activity.listView);
        }
        Toast.makeText(activity, "History Delete Successfully.. ", Toast.LENGTH_SHORT).show();
    }
}
