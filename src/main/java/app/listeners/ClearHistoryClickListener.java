/*
 * On click, asks the user to confirm before the exam history is cleared. The clearing itself is
 * left to ClearHistoryDialogListener, which runs only when the user taps Yes.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.garnenia.vahan.status.activity.RTO_ExamHistoryActivity;

import java.util.Objects;

public final class ClearHistoryClickListener implements View.OnClickListener {

    public final RTO_ExamHistoryActivity activity;

    public void onClick(View view) {
        RTO_ExamHistoryActivity rTO_ExamHistoryActivity = this.activity;
        // Throws NullPointerException at once if the listener was built with a null activity,
        // before any dialog is created.
        Objects.requireNonNull(rTO_ExamHistoryActivity);
        AlertDialog.Builder builder = new AlertDialog.Builder(rTO_ExamHistoryActivity);
        builder.setTitle("Delete?");
        builder.setMessage("Are you sure want to clear history");
        ClearHistoryDialogListener positiveListener = new ClearHistoryDialogListener(rTO_ExamHistoryActivity);
        builder.setPositiveButton("Yes", positiveListener);
        // A null listener on No lets the dialog close with nothing else done.
        builder.setNegativeButton("No", null);
        builder.show();
    }

    public ClearHistoryClickListener(RTO_ExamHistoryActivity rTO_ExamHistoryActivity) {
        this.activity = rTO_ExamHistoryActivity;
    }
}
