/*
 * Shows the outcome of a finished driving-licence practice test and adds it to an exam history
 * kept per language. onCreate reads the intent extras (pass flag, right and wrong counts,
 * language) and picks one of four language branches. Each branch colours the labels black for a
 * pass or red for a fail, fills them with localized text, builds an RTO_ExamHistoryModel and saves
 * it through TinyDB into the matching static Share list. It also starts loading an interstitial
 * ad, which onBackPressed shows only while isPaused is false; the lifecycle callbacks keep that
 * flag up to date.
 */
package com.garnenia.vahan.status.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ResultInterstitialAdLoadCallback;
import app.listeners.ResultBackListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_ExamHistoryModel;
import com.garnenia.vahan.status.util.Share;
import com.garnenia.vahan.status.util.TinyDB;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class RTO_ResultActivity extends AppCompatActivity {
    /**
     * Result labels bound in onCreate from activity_rto_result. Every language branch sets colour
     * and text on all of them except headerText, which is filled after the branches.
     */
    public TextView scoreText, resultText, congratsText, messageText, attendedText, rightAnswerText,
            wrongAnswerText, headerText;
    /**
     * Pass flag from the boolean "result" extra. A missing extra counts as a fail because the
     * default is false.
     */
    public Boolean resultPassed;
    public TinyDB tinyDb;
    /**
     * Localized page titles for the chosen language. Only index 3 is read, as the header, so each
     * array needs at least four entries.
     */
    public String[] questionPages;
    /**
     * Read only in onBackPressed. While it is null, a back press just finishes without an ad.
     */
    public InterstitialAd interstitialAd;
    // Set while the activity is not in the foreground so the interstitial is not shown then
    public boolean isPaused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_result);
        // Clearing the window background leaves the layout as the only thing drawn behind the
        // views.
        getWindow().setBackgroundDrawable(null);
        tinyDb = new TinyDB(RTO_ResultActivity.this);
        isPaused = false;
        // The ad load starts at creation so it has the whole visit to finish before a back press
        // wants it. The load callback is handed this activity.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(RTO_ResultActivity.this, getResources().getString(R.string.interstitial), adRequest,
                new ResultInterstitialAdLoadCallback(RTO_ResultActivity.this));
        // These ids must exist in activity_rto_result, because every view is used below without a
        // null check.
        scoreText = findViewById(R.id.txt_you_scored);
        resultText = findViewById(R.id.txt_result);
        congratsText = findViewById(R.id.txt_cong_msg);
        messageText = findViewById(R.id.txt_msg);
        attendedText = findViewById(R.id.id_attend_que);
        rightAnswerText = findViewById(R.id.id_right_ans);
        wrongAnswerText = findViewById(R.id.id_wrongans);
        headerText = findViewById(R.id.id_header);
        findViewById(R.id.img_left_arrow).setOnClickListener(new ResultBackListener(RTO_ResultActivity.this));
        resultPassed = getIntent().getBooleanExtra("result", false);
        String dateFormat = "dd/MM/yyyy";
        // Today's date as dd/MM/yyyy, with a two-digit day and month, stored on the history
        // record. The formatter uses the device's default locale.
        String formattedDate = new SimpleDateFormat(dateFormat).format(Calendar.getInstance().getTime());
        // The intent must carry a "lang" extra. It is compared, ignoring case, with english,
        // gujarati and hindi in that order. Any other value falls to the final branch, which uses
        // the Marathi page array and history key.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            questionPages = getResources().getStringArray(R.array.qustion_page_english);
            // The stored list replaces the shared static list before the new record is added.
            // Earlier attempts are therefore kept, and the save below writes the old records plus
            // the new one.
            Share.eng_history_list = tinyDb.getAdListObject("key_eng_history_list");
            if (resultPassed) {
                scoreText.setTextColor(Color.BLACK);
                resultText.setTextColor(Color.BLACK);
                congratsText.setTextColor(Color.BLACK);
                messageText.setTextColor(Color.BLACK);
                attendedText.setTextColor(Color.BLACK);
                rightAnswerText.setTextColor(Color.BLACK);
                wrongAnswerText.setTextColor(Color.BLACK);

                // Both counts default to 0 when the extras are absent. They are read again from
                // the intent for each label and model field rather than taken from these locals.
                int right = getIntent().getIntExtra("right", 0);
                int wrong = getIntent().getIntExtra("wrong", 0);
                // The attended count is not passed in; it is the sum of the two counts. For
                // example, right 12 and wrong 3 give 15.
                int attended = right + wrong;

                scoreText.setText("You Scored");
                // This text is replaced at the end of onCreate by the right-count score, so what
                // the branches put here does not stay visible.
                resultText.setText(getIntent().getStringExtra("result"));
                congratsText.setText("Congratulations!!");
                messageText.setText("You've just cleared driving licence test");
                attendedText.setText("Questions attended: " + attended);
                rightAnswerText.setText(new StringBuilder("Right Answer: ").append(getIntent().getIntExtra("right", 0)).toString());
                wrongAnswerText.setText(new StringBuilder("Wrong Answer: ").append(getIntent().getIntExtra("wrong", 0)).toString());

                RTO_ExamHistoryModel examHistoryModel = new RTO_ExamHistoryModel();
                // A pass is stored as 1 and a fail as 0, next to a localized result word.
                examHistoryModel.setPass(1);
                examHistoryModel.setAttend_que(attended);
                examHistoryModel.setCorrect_ans(getIntent().getIntExtra("right", 0));
                examHistoryModel.setDate(formattedDate);
                examHistoryModel.setReuslt("Pass");
                examHistoryModel.setWrong_ans(getIntent().getIntExtra("wrong", 0));

                Share.eng_history_list.add(examHistoryModel);

                // In the English branch each outcome saves inside its own block. The other
                // languages save once, after their if/else.
                tinyDb.putAdListObject("key_eng_history_list", Share.eng_history_list);
            } else {
                scoreText.setTextColor(Color.RED);
                resultText.setTextColor(Color.RED);
                congratsText.setTextColor(Color.RED);
                messageText.setTextColor(Color.RED);
                attendedText.setTextColor(Color.RED);
                rightAnswerText.setTextColor(Color.RED);
                wrongAnswerText.setTextColor(Color.RED);
                scoreText.setText("You Scored");

                int right = getIntent().getIntExtra("right", 0);
                int wrong = getIntent().getIntExtra("wrong", 0);
                int attended = right + wrong;
                resultText.setText(getIntent().getStringExtra("result"));
                congratsText.setText("Sorry! You failed the test");
                messageText.setText("Sorry! You have failed in driving licence test");
                attendedText.setText("Questions attended: " + attended);
                rightAnswerText.setText(new StringBuilder("Right Answer: ").append(getIntent().getIntExtra("right", 0)).toString());
                wrongAnswerText.setText(new StringBuilder("Wrong Answer: ").append(getIntent().getIntExtra("wrong", 0)).toString());

                RTO_ExamHistoryModel examHistoryModel = new RTO_ExamHistoryModel();
                examHistoryModel.setPass(0);
                examHistoryModel.setAttend_que(attended);
                examHistoryModel.setCorrect_ans(getIntent().getIntExtra("right", 0));
                examHistoryModel.setDate(formattedDate);
                examHistoryModel.setReuslt("Fail");
                examHistoryModel.setWrong_ans(getIntent().getIntExtra("wrong", 0));

                Share.eng_history_list.add(examHistoryModel);

                tinyDb.putAdListObject("key_eng_history_list", Share.eng_history_list);
            }
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            questionPages = getResources().getStringArray(R.array.qustion_page_gujarati);
            // Same load, append and save cycle as English, but under the Gujarati key and static
            // list.
            Share.guj_history_list = tinyDb.getAdListObject("key_guj_history_list");

            if (resultPassed) {
                scoreText.setTextColor(Color.BLACK);
                resultText.setTextColor(Color.BLACK);
                congratsText.setTextColor(Color.BLACK);
                messageText.setTextColor(Color.BLACK);
                attendedText.setTextColor(Color.BLACK);
                rightAnswerText.setTextColor(Color.BLACK);
                wrongAnswerText.setTextColor(Color.BLACK);
                scoreText.setText("તમે સ્કોર બનાવ્યો");

                int right = getIntent().getIntExtra("right", 0);
                int wrong = getIntent().getIntExtra("wrong", 0);
                int attended = right + wrong;

                resultText.setText(getIntent().getStringExtra("result"));
                congratsText.setText("અભિનંદન");
                messageText.setText("તમે ડ્રાઇવિંગ લાઇસેંસ પરીક્ષણ પાસ કર્યું છે");
                attendedText.setText("પ્રશ્નો હાજરી: " + attended);
                rightAnswerText.setText(new StringBuilder("સાચા જવાબ: ").append(getIntent().getIntExtra("right", 0)).toString());
                wrongAnswerText.setText(new StringBuilder("ખોટા જવાબ: ").append(getIntent().getIntExtra("wrong", 0)).toString());

                RTO_ExamHistoryModel examHistoryModel = new RTO_ExamHistoryModel();
                examHistoryModel.setPass(1);
                examHistoryModel.setAttend_que(attended);
                examHistoryModel.setCorrect_ans(getIntent().getIntExtra("right", 0));
                examHistoryModel.setDate(formattedDate);
                examHistoryModel.setReuslt("પાસ");
                examHistoryModel.setWrong_ans(getIntent().getIntExtra("wrong", 0));

                Share.guj_history_list.add(examHistoryModel);
            } else {
                int right = getIntent().getIntExtra("right", 0);
                int wrong = getIntent().getIntExtra("wrong", 0);
                int attended = right + wrong;

                RTO_ExamHistoryModel examHistoryModel = new RTO_ExamHistoryModel();
                examHistoryModel.setAttend_que(attended);
                examHistoryModel.setCorrect_ans(getIntent().getIntExtra("right", 0));
                examHistoryModel.setDate(formattedDate);
                examHistoryModel.setReuslt("નિષ્ફળ");
                examHistoryModel.setWrong_ans(getIntent().getIntExtra("wrong", 0));

                Share.guj_history_list.add(examHistoryModel);

                scoreText.setTextColor(Color.RED);
                resultText.setTextColor(Color.RED);
                congratsText.setTextColor(Color.RED);
                messageText.setTextColor(Color.RED);
                attendedText.setTextColor(Color.RED);
                rightAnswerText.setTextColor(Color.RED);
                wrongAnswerText.setTextColor(Color.RED);
                scoreText.setText("તમે સ્કોર બનાવ્યો");
                // This runs after the record was added to the list. The list is only written to
                // TinyDB once this language block ends, so the pass value is already set when the
                // save happens.
                examHistoryModel.setPass(0);
                resultText.setText(getIntent().getStringExtra("result"));
                congratsText.setText("માફ કરશો! તમે પરીક્ષણમાં નિષ્ફળ ગયા છો");
                messageText.setText("માફ કરશો! તમે ડ્રાઇવિંગ લાઇસેંસ પરીક્ષણમાં નિષ્ફળ ગયા છો");
                attendedText.setText("પ્રશ્નો હાજરી: " + attended);
                rightAnswerText.setText(new StringBuilder("સાચા જવાબ: ").append(getIntent().getIntExtra("right", 0)).toString());
                wrongAnswerText.setText(new StringBuilder("ખોટા જવાબ: ").append(getIntent().getIntExtra("wrong", 0)).toString());
            }
            // One save covers both outcomes for Gujarati, writing the whole list back under
            // key_guj_history_list.
            tinyDb.putAdListObject("key_guj_history_list", Share.guj_history_list);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            questionPages = getResources().getStringArray(R.array.qustion_page_hindi);
            // Hindi loads its own stored list under its own key. It is saved once after the
            // if/else below.
            Share.hindi_history_list = tinyDb.getAdListObject("key_hindi_history_list");
            if (resultPassed) {
                scoreText.setTextColor(Color.BLACK);
                resultText.setTextColor(Color.BLACK);
                congratsText.setTextColor(Color.BLACK);
                messageText.setTextColor(Color.BLACK);
                attendedText.setTextColor(Color.BLACK);
                rightAnswerText.setTextColor(Color.BLACK);
                wrongAnswerText.setTextColor(Color.BLACK);

                RTO_ExamHistoryModel examHistoryModel = new RTO_ExamHistoryModel();

                int right = getIntent().getIntExtra("right", 0);
                int wrong = getIntent().getIntExtra("wrong", 0);
                int attended = right + wrong;

                examHistoryModel.setAttend_que(attended);
                examHistoryModel.setCorrect_ans(getIntent().getIntExtra("right", 0));
                examHistoryModel.setDate(formattedDate);
                // Hindi and Marathi records use the same pass word and, on a fail, the same fail
                // word. Only their keys and static lists differ.
                examHistoryModel.setReuslt("पास");
                examHistoryModel.setWrong_ans(getIntent().getIntExtra("wrong", 0));
                examHistoryModel.setPass(1);

                Share.hindi_history_list.add(examHistoryModel);

                scoreText.setText("आपने स्कोर किया");
                resultText.setText(getIntent().getStringExtra("result"));
                congratsText.setText("अभिनंदन");
                messageText.setText("आपने ड्राइविंग लाइसेंस परीक्षा उत्तीर्ण की है");
                attendedText.setText("सवाल उपस्थित: " + attended);
                rightAnswerText.setText(new StringBuilder("सही उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                wrongAnswerText.setText(new StringBuilder().append("गलत जवाब: ").append(getIntent().getIntExtra("wrong", 0)).toString());
            } else {
                int right = getIntent().getIntExtra("right", 0);
                int wrong = getIntent().getIntExtra("wrong", 0);
                int attended = right + wrong;

                RTO_ExamHistoryModel examHistoryModel = new RTO_ExamHistoryModel();
                examHistoryModel.setAttend_que(attended);
                examHistoryModel.setCorrect_ans(getIntent().getIntExtra("right", 0));
                examHistoryModel.setDate(formattedDate);
                examHistoryModel.setReuslt("असफल");
                examHistoryModel.setWrong_ans(getIntent().getIntExtra("wrong", 0));

                Share.hindi_history_list.add(examHistoryModel);

                scoreText.setTextColor(Color.RED);
                resultText.setTextColor(Color.RED);
                congratsText.setTextColor(Color.RED);
                messageText.setTextColor(Color.RED);
                attendedText.setTextColor(Color.RED);
                rightAnswerText.setTextColor(Color.RED);
                wrongAnswerText.setTextColor(Color.RED);
                scoreText.setText("आपने स्कोर किया");
                // As in the Gujarati fail branch, pass is set after the add but before the save at
                // the end of this block.
                examHistoryModel.setPass(0);
                resultText.setText(getIntent().getStringExtra("result"));
                congratsText.setText("माफ\u093c कीजिये! आप परीक्षा में असफल रहे हैं");
                messageText.setText("माफ\u093c कीजिये! आप ड्राइविंग लाइसेंस परीक्षण में विफल रहे हैं");
                attendedText.setText("सवाल उपस्थित: " + attended);
                rightAnswerText.setText(new StringBuilder("सही उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                wrongAnswerText.setText(new StringBuilder().append("गलत जवाब: ").append(getIntent().getIntExtra("wrong", 0)).toString());

            }
            tinyDb.putAdListObject("key_hindi_history_list", Share.hindi_history_list);
        } else {
            // Fallback for any language value other than the three matched above.
            questionPages = getResources().getStringArray(R.array.qustion_page_marathi);
            Share.marathi_history_list = tinyDb.getAdListObject("key_marathi_history_list");
            if (resultPassed) {
                RTO_ExamHistoryModel examHistoryModel = new RTO_ExamHistoryModel();

                int right = getIntent().getIntExtra("right", 0);
                int wrong = getIntent().getIntExtra("wrong", 0);
                int attended = right + wrong;

                examHistoryModel.setAttend_que(attended);
                examHistoryModel.setCorrect_ans(getIntent().getIntExtra("right", 0));
                examHistoryModel.setDate(formattedDate);
                examHistoryModel.setReuslt("पास");
                examHistoryModel.setPass(1);
                examHistoryModel.setWrong_ans(getIntent().getIntExtra("wrong", 0));

                // In both Marathi branches the record is added before the labels are styled. The
                // order makes no difference, because the save happens after the if/else.
                Share.marathi_history_list.add(examHistoryModel);


                scoreText.setTextColor(Color.BLACK);
                resultText.setTextColor(Color.BLACK);
                congratsText.setTextColor(Color.BLACK);
                messageText.setTextColor(Color.BLACK);
                attendedText.setTextColor(Color.BLACK);
                rightAnswerText.setTextColor(Color.BLACK);
                wrongAnswerText.setTextColor(Color.BLACK);

                scoreText.setText("आपण स्कोअर के");

                resultText.setText(getIntent().getStringExtra("result"));
                congratsText.setText("अभिनंदन");
                messageText.setText("आपण वाहनचालक परवाना चाचणी उत्तीर्ण केली आहे");
                attendedText.setText("प्रश्न उपस्थित: " + attended);
                rightAnswerText.setText(new StringBuilder("खरे उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                wrongAnswerText.setText(new StringBuilder().append("खोटे उत्तर: ").append(getIntent().getIntExtra("wrong", 0)).toString());

            } else {
                RTO_ExamHistoryModel examHistoryModel = new RTO_ExamHistoryModel();

                int right = getIntent().getIntExtra("right", 0);
                int wrong = getIntent().getIntExtra("wrong", 0);
                int attended = right + wrong;

                examHistoryModel.setAttend_que(attended);
                examHistoryModel.setCorrect_ans(getIntent().getIntExtra("right", 0));
                examHistoryModel.setDate(formattedDate);
                examHistoryModel.setReuslt("असफल");
                examHistoryModel.setWrong_ans(getIntent().getIntExtra("wrong", 0));
                examHistoryModel.setPass(0);

                Share.marathi_history_list.add(examHistoryModel);

                scoreText.setTextColor(Color.RED);
                resultText.setTextColor(Color.RED);
                congratsText.setTextColor(Color.RED);
                messageText.setTextColor(Color.RED);
                attendedText.setTextColor(Color.RED);
                rightAnswerText.setTextColor(Color.RED);
                wrongAnswerText.setTextColor(Color.RED);
                scoreText.setText("आपण स्कोअर के");
                resultText.setText(getIntent().getStringExtra("result"));
                congratsText.setText("क्षमस्व! आपण चाचणी अयशस्वी");
                messageText.setText("क्षमस्व! ड्रायव्हिंग लायसन्स चाचणीत आपण अयशस्वी झाला आहात");
                attendedText.setText("प्रश्न उपस्थित: " + attended);
                rightAnswerText.setText(new StringBuilder("खरे उत्तर: ").append(getIntent().getIntExtra("right", 0)).toString());
                wrongAnswerText.setText(new StringBuilder().append("खोटे उत्तर: ").append(getIntent().getIntExtra("wrong", 0)).toString());

            }
            tinyDb.putAdListObject("key_marathi_history_list", Share.marathi_history_list);
        }
        // The header comes from the fourth entry of the page array chosen by language.
        headerText.setText(questionPages[3]);
        // Final text of resultText: the right count over a fixed total of 15. For example, right
        // 12 gives "12/15", and a missing "right" extra shows "0/15". It overrides the text set in
        // every branch but keeps the colour that branch chose.
        resultText.setText(getIntent().getIntExtra("right", 0) + "/15");
    }

    @Override
    public void onBackPressed() {
        // Any exception from showing the ad is swallowed so that finish() below always runs.
        try {
            // The ad is shown only if one has been assigned and the activity is not paused,
            // stopped or destroyed.
            if (interstitialAd != null && !isPaused) {
                interstitialAd.show(RTO_ResultActivity.this);
                // Raises the app open manager's isAdShow flag once the interstitial is shown. The
                // flag is left unchanged when no ad is shown.
                Vehicle_Information_Application.appOpenManager.isAdShow=true;
            }
        } catch (Exception ignored) {
        }
        // The activity finishes whether or not an ad was shown.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isPaused = true;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onResume() {
        super.onResume();
        // Pause, stop and destroy all set the flag, and only onResume and onCreate clear it. A
        // back press can therefore show the ad only while the activity is in the foreground.
        isPaused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
    }
}
