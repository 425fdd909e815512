package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.garnenia.vahan.status.activity.RTO_ExamHistoryActivity;

import java.util.Collections;

/** Click listener for deleting one exam-history row. */
public final class DeleteHistoryItemListener implements DialogInterface.OnClickListener {
    /** Activity that owns the history list and adapter. */
    public final RTO_ExamHistoryActivity activity;

    /** Creates a dialog listener for the exam-history delete action. */
    public DeleteHistoryItemListener(RTO_ExamHistoryActivity activity) {
        this.activity = activity;
    }

    /** Removes the entry at the given index, saves the list and refreshes the views. */
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The row that was long-pressed, as saved by onContextItemSelected.
        activity.history.remove(activity.selectedPosition);
        String key;
        // The match ignores case; any language other than english, gujarati or hindi falls back to
        // the marathi list. A missing "lang" extra throws here.
        if (activity.getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            key = "key_eng_history_list";
        } else if (activity.getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            key = "key_guj_history_list";
        } else if (activity.getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            key = "key_hindi_history_list";
        } else {
            key = "key_marathi_history_list";
        }
        // The screen shows the list newest first; it is stored oldest first.
        Collections.reverse(activity.history);
        activity.db.putAdListObject(key, activity.history);
        Collections.reverse(activity.history);
        // Unlike clearing everything, an empty list here hides the Clear All button completely
        // rather than dimming it.
        if (activity.history.size() == 0) {
            activity.clearAllButton.setVisibility(View.GONE);
            activity.noDataView.setVisibility(View.VISIBLE);
            activity.listView.setVisibility(View.GONE);
        } else {
            activity.clearAllButton.setVisibility(View.VISIBLE);
            activity.noDataView.setVisibility(View.GONE);
            activity.listView.setVisibility(View.VISIBLE);
            activity.adapter.notifyDataSetChanged();
            // Only the non-empty branch refreshes the adapter and re-registers the context menu.
            activity.registerForContextMenu(activity.listView);
        }
        Toast.makeText(activity, "Delete Successfully.. ", Toast.LENGTH_SHORT).show();
    }
}
