/*
 * Shows a saved list of past exam results for one language, chosen by the required "lang" intent
 * extra, and lets the user delete one row or clear all of them. onCreate reads the list from
 * TinyDB under a language-specific key, reverses it, and hands that same list to the inner
 * ExamHistoryAdapter. The adapter reads the same extra again to pick row labels. A long press
 * opens a context menu that records the row in selectedPosition and then asks for confirmation
 * before DeleteHistoryItemListener runs.
 */
package com.garnenia.vahan.status.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClearHistoryClickListener;
import app.listeners.DeleteHistoryItemListener;
import app.listeners.ExamHistoryBackListener;

import com.airbnb.lottie.LottieAnimationView;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_ExamHistoryModel;
import com.garnenia.vahan.status.util.TinyDB;

import java.util.ArrayList;
import java.util.Collections;

public class RTO_ExamHistoryActivity extends AppCompatActivity {

    public TinyDB db;
    public ArrayList<RTO_ExamHistoryModel> history = new ArrayList<>();
    public ListView listView;
    public TextView header;
    public LottieAnimationView noDataView;
    /**
     * Header titles indexed 0 to 3 for English, Gujarati, Hindi and any other language, so the
     * "result" array resource needs at least four entries.
     */
    public String[] resultTexts;
    public ImageView clearAllButton;
    public ExamHistoryAdapter adapter;
    // Row of the open context menu, for DeleteHistoryItemListener.
    public int selectedPosition;

    @Override
    public void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, view, menuInfo);
        // The title string must match the literal compared in onContextItemSelected exactly, or
        // the delete dialog never opens.
        menu.add("Delete");
    }

    @Override
    public boolean onContextItemSelected(MenuItem menuItem) {
        if (menuItem.getTitle().equals("Delete")) {
            // The cast holds because the menu comes from a ListView; the position indexes the
            // reversed history list the adapter shows, not the stored order.
            selectedPosition = ((AdapterView.AdapterContextMenuInfo) menuItem.getMenuInfo()).position;
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(RTO_ExamHistoryActivity.this);
            alertDialog.setTitle("Delete?");
            alertDialog.setMessage("Are you sure want to delete?");
            DeleteHistoryItemListener callback = new DeleteHistoryItemListener(RTO_ExamHistoryActivity.this);
            // Only "Yes" runs the delete callback; "No" passes null, so that button just dismisses
            // the dialog.
            alertDialog.setPositiveButton("Yes", callback);
            alertDialog.setNegativeButton("No", null);
            alertDialog.show();
        }
        // The super result is returned even when the delete item was handled here.
        return super.onContextItemSelected(menuItem);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_exam_history);
        getWindow().setBackgroundDrawable(null);
        db = new TinyDB(this);
        header = findViewById(R.id.id_header);
        noDataView = findViewById(R.id.txt_nodata);
        listView = findViewById(R.id.listview);
        clearAllButton = findViewById(R.id.clrarall);
        findViewById(R.id.img_left_arrow).setOnClickListener(new ExamHistoryBackListener(this));
        resultTexts = getResources().getStringArray(R.array.result);
        registerForContextMenu(listView);
        // getStringExtra("lang") must be non-null because it is dereferenced directly. The match
        // ignores case, so "Hindi" loads key_hindi_history_list and shows resultTexts[2]. Any
        // value other than the first three falls through to the Marathi key.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            history = db.getAdListObject("key_eng_history_list");
            header.setText(resultTexts[0]);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            history = db.getAdListObject("key_guj_history_list");
            header.setText(resultTexts[1]);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            history = db.getAdListObject("key_hindi_history_list");
            header.setText(resultTexts[2]);
        } else {
            history = db.getAdListObject("key_marathi_history_list");
            header.setText(resultTexts[3]);
        }

        if (history.size() != 0) {
            listView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            // Reversed in place before the adapter is built, so the last entry of the stored list
            // appears at the top.
            Collections.reverse(history);
            adapter = new ExamHistoryAdapter(this, history);
            listView.setAdapter(adapter);
        } else {
            listView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }

        // The button stays visible in both cases. With no history it is disabled and drawn at half
        // opacity, so the listener set below receives no clicks.
        if (history.isEmpty()) {
            clearAllButton.setVisibility(View.VISIBLE);
            clearAllButton.setEnabled(false);
            clearAllButton.setClickable(false);
            clearAllButton.setAlpha(0.5f);
        } else {
            clearAllButton.setVisibility(View.VISIBLE);
            clearAllButton.setEnabled(true);
            clearAllButton.setClickable(true);
            clearAllButton.setAlpha(1.0f);
        }

        clearAllButton.setOnClickListener(new ClearHistoryClickListener(this));

    }

    /**
     * Inner (non-static) class, so it can call the activity's getIntent() to choose its labels.
     */
    public class ExamHistoryAdapter extends BaseAdapter {
        public final Context context;
        public final ArrayList<RTO_ExamHistoryModel> items;
        public final String examDateLabel;
        public final String attendedLabel;
        public final String correctLabel;
        public final String wrongLabel;

        public ExamHistoryAdapter(Context context, ArrayList<RTO_ExamHistoryModel> items) {
            this.context = context;
            this.items = items;

            // Labels are chosen once, when the adapter is built, with the same four-way match and
            // Marathi fallback as onCreate.
            if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
                examDateLabel = "Exam Date";
                attendedLabel = "Attended Question";
                correctLabel = "Correct Answer";
                wrongLabel = "Wrong Answer";
            } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
                examDateLabel = "પરીક્ષા તારીખ";
                attendedLabel = "પ્રશ્ન હાજરી";
                correctLabel = "સાચો જવાબ";
                wrongLabel = "ખોટો જવાબ";
            } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
                examDateLabel = "परीक्षा तारीख";
                attendedLabel = "सवाल उपस्थित";
                correctLabel = "सही उत्तर";
                wrongLabel = "गलत जवाब";
            } else {
                examDateLabel = "परीक्षा तारीख";
                attendedLabel = "प्रश्न उपस्थित";
                correctLabel = "सही उत्तर";
                wrongLabel = "गलत जवाब";
            }
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so after a deletion shifts the rows an id points to a
            // different item.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;

            // A recycled row is reused and only a null convertView inflates a new one, so every
            // field below is rebound on each call.
            if (view == null) {
                LayoutInflater inflater = LayoutInflater.from(context);
                view = inflater.inflate(R.layout.rto_exam_history_item, parent, false);
            }

            TextView txtexamdate = view.findViewById(R.id.examdate);
            TextView date = view.findViewById(R.id.date);
            TextView passResult = view.findViewById(R.id.pass_result);
            TextView attend_text = view.findViewById(R.id.txtattend);
            TextView attend = view.findViewById(R.id.attend);
            TextView correct_text = view.findViewById(R.id.txtcorrect);
            TextView correct = view.findViewById(R.id.correct);
            TextView wrong_text = view.findViewById(R.id.txtwrong);
            TextView wrong = view.findViewById(R.id.wrong);


            RTO_ExamHistoryModel item = items.get(position);
            txtexamdate.setText(examDateLabel);
            attend_text.setText(attendedLabel);
            correct_text.setText(correctLabel);
            wrong_text.setText(wrongLabel);
            date.setText(item.getDate());
            passResult.setText(item.getReuslt());
            // Adding to an empty string passes a String, so setText uses the text overload rather
            // than the int overload that takes a resource id.
            attend.setText("" + item.getAttend_que());
            correct.setText("" + item.getCorrect_ans());
            wrong.setText("" + item.getWrong_ans());

            // A pass value of 0 shows the whole row in red; any other value shows it in black.
            // Both colours are set on every bind because a recycled row keeps its previous colour.
            int textColor = (item.getPass() == 0) ? Color.RED : Color.BLACK;

            txtexamdate.setTextColor(textColor);
            date.setTextColor(textColor);
            passResult.setTextColor(textColor);
            attend_text.setTextColor(textColor);
            attend.setTextColor(textColor);
            correct_text.setTextColor(textColor);
            correct.setTextColor(textColor);
            wrong_text.setTextColor(textColor);
            wrong.setTextColor(textColor);

            return view;
        }
    }
}
