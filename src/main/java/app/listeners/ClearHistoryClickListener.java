package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.garnenia.vahan.status.activity.RTO_ExamHistoryActivity;

import java.util.Objects;

/**
 * Opens a confirmation dialog for clearing the exam history. Clearing is left to
 * ClearHistoryDialogListener, which gets the activity it works on.
 */
public final class ClearHistoryClickListener implements View.OnClickListener {

    public final RTO_ExamHistoryActivity activity;

    public void onClick(View view) {
        RTO_ExamHistoryActivity rTO_ExamHistoryActivity = this.activity;
        // Fails fast with NullPointerException if the listener was built with a null activity.
        Objects.requireNonNull(rTO_ExamHistoryActivity);
        b.b.k.b_2.a_2 builder = new b.b.k.b_2.a_2(rTO_ExamHistoryActivity);
        AlertController.b_2 params = builder.a;
        params.e = "Delete?";
        params.g = "Are you sure want to clear history";
        ClearHistoryDialogListener positiveListener = new ClearHistoryDialogListener(rTO_ExamHistoryActivity);
        params.h = "Yes";
        params.i = positiveListener;
        params.j = "No";
        // The "No" choice is given no listener, so picking it runs no code here.
        params.k = null;
        builder.b();
    }

    public ClearHistoryClickListener(RTO_ExamHistoryActivity rTO_ExamHistoryActivity) {
        this.activity = rTO_ExamHistoryActivity;
    }
}
