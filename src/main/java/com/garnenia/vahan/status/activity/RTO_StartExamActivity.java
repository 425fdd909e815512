/*
 * Runs a timed multiple-choice exam in the language given by the "lang" extra. It reads that
 * language's JSON asset, parses it off the UI thread into questionBank, and then shows questions
 * one at a time, each drawn at random and removed so it cannot come back. Three animations chain
 * the flow: the end of fadeOutFast loads the next question and restarts the 30-second countdown on
 * timerHandler, fadeIn unlocks the option rows when it ends, and the end of fadeInFast opens the
 * result screen once five answers are wrong. Answer clicks, the countdown and the post-answer
 * pause are separate listener and runnable objects that read and write this activity's public
 * fields, so those fields are shared state. QuestionLoadTask must fill questionBank before any
 * question can appear.
 */
package com.garnenia.vahan.status.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.StartExamThirdOptionClickListener;
import app.listeners.StartExamSecondOptionClickListener;
import app.listeners.ExamCountdownRunnable;
import app.listeners.StartExamFirstOptionClickListener;
import app.listeners.StartExamNextQuestionRunnable;
import app.listeners.StartExamBackListener;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_QuestionBankModel;
import com.garnenia.vahan.status.util.Share;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// Activity for RTO mock exam
public class RTO_StartExamActivity extends AppCompatActivity {
    /**
     * Index 0–2 of the right option for the question on screen, set from its correctAnswer string
     * "0", "1" or "2"; any other string leaves the previous index in place.
     */
    public int correctIndex;

    /**
     * Drives the countdown runnable; onResume and each new question remove pending callbacks
     * before posting, so a second copy is not queued beside one already waiting.
     */
    public final Handler timerHandler = new Handler();

    /**
     * Non-cancelable progress dialog shown while the question bank is parsed; onPostExecute
     * dismisses it.
     */
    public Dialog loadingDialog;
    public LinearLayout imageLayout;
    public LinearLayout optionLayout1;
    public LinearLayout optionLayout2;
    public LinearLayout optionLayout3;
    public LinearLayout mainLayout;
    /**
     * Seconds left on the current question; reset to 30 whenever fadeOutFast ends.
     */
    public int secondsLeft = 30;

    public ImageView signImageView;
    /**
     * Drawable ids for sign-image questions, chosen per language and indexed by each question's
     * position in the JSON data array.
     */
    public int[] imageIds;
    public Animation fadeInAnimation;
    public Animation fadeOutFastAnimation;
    public Animation fadeInFastAnimation;

    public TextView queNumberView;
    public TextView questionView;
    public TextView option1View;
    public TextView option2View;
    public TextView option3View;

    /**
     * Localised word placed before the question number, so question 3 shows as this label, a
     * space, then 3.
     */
    public String questionLabel;
    /**
     * Position in questionBank of the question just drawn; it is only valid until that entry is
     * removed right after display.
     */
    public int questionIndex;

    public TextView correctAnsView;
    public TextView wrongAnsView;
    public TextView timerView;

    public final ArrayList<RTO_QuestionBankModel> questionBank = new ArrayList<>();
    /**
     * The 2-second pause after an answer, which the answer listeners post on nextQuestionHandler.
     */
    public final Runnable nextQuestionRunnable = new StartExamNextQuestionRunnable(this);

    /**
     * Raw text of the chosen language's JSON asset, or null if loadJsonAsset could not read it.
     */
    public String examJson;
    /**
     * correctCount and wrongCount feed the score views, and wrongCount reaching 5 ends the exam in
     * fadeInFast's end handler.
     */
    public int correctCount = 0;
    /**
     * Ensures the result screen is launched at most once, even if fadeInFast ends again before
     * finish takes effect.
     */
    public boolean resultShown = false;
    public int wrongCount = 0;
    public int questionNumber = 1;
    public int pendingCount = 0;
    public int resultScore = 0;
    public int attemptCount = 0;
    public int nextQuestionDelay = 2;

    public final Handler nextQuestionHandler = new Handler();
    public final Runnable timerRunnable = new ExamCountdownRunnable(this);
    /**
     * Emptied just before the result screen opens.
     */
    public final List<Integer> shownIndices = new ArrayList<>();
    public TextView resultView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_start_exam);
        getWindow().setBackgroundDrawable(null);

        wrongAnsView = findViewById(R.id.id_wrong_ans);
        wrongAnsView.setText(wrongCount + "");

        correctAnsView = findViewById(R.id.id_correct_ans);
        correctAnsView.setText(correctCount + "");

        resultView = findViewById(R.id.id_result);
        // The score is shown out of a fixed 15.
        resultView.setText(resultScore + "/15");

        timerView = findViewById(R.id.id_timer);
        timerView.setText(secondsLeft + "");

        // The countdown starts here, before the questions have finished loading.
        timerHandler.post(timerRunnable);

        findViewById(R.id.img_left_arrow).setOnClickListener(new StartExamBackListener(this));

        mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        optionLayout1 = (LinearLayout) findViewById(R.id.layoutopt1);
        optionLayout2 = (LinearLayout) findViewById(R.id.layoutopt2);
        optionLayout3 = (LinearLayout) findViewById(R.id.layoutopt3);
        imageLayout = (LinearLayout) findViewById(R.id.imgLayout);
        queNumberView = (TextView) findViewById(R.id.que);
        questionView = (TextView) findViewById(R.id.question);
        option1View = (TextView) findViewById(R.id.option1);
        option2View = (TextView) findViewById(R.id.option2);
        option3View = (TextView) findViewById(R.id.option3);
        signImageView = (ImageView) findViewById(R.id.sign);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeinfor);
        fadeOutFastAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeoutfor);
        fadeInFastAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeinforfast);

        // Full-width, centred dialog on a transparent background; setCancelable(false) keeps the
        // user from dismissing it before questions exist.
        loadingDialog = new Dialog(this, android.R.style.Theme_Material_Dialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_progress);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(loadingDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setAttributes(lp);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
        // The extra must be present because equalsIgnoreCase is called on it. Matching ignores
        // case, and any value other than english, gujarati or hindi falls to the marathi branch.
        // Each branch uses one index (0–3) for every label array and pairs the asset with its own
        // image-id array.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            examJson = loadJsonAsset("english");
            questionLabel = getResources().getStringArray(R.array.que)[0];
            imageIds = Share.Eng_Arr;
            String correctLabel = getResources().getStringArray(R.array.corret_que)[0];
            String wrongLabel = getResources().getStringArray(R.array.wrong_que)[0];
            String resultLabel = getResources().getStringArray(R.array.result_que)[0];
            String timeLabel = getResources().getStringArray(R.array.time_que)[0];
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            examJson = loadJsonAsset("gujarati");
            questionLabel = getResources().getStringArray(R.array.que)[1];
            imageIds = Share.Guj_Arr;
            String correctLabel = getResources().getStringArray(R.array.corret_que)[1];
            String wrongLabel = getResources().getStringArray(R.array.wrong_que)[1];
            String resultLabel = getResources().getStringArray(R.array.result_que)[1];
            String timeLabel = getResources().getStringArray(R.array.time_que)[1];
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            examJson = loadJsonAsset("hindi");
            questionLabel = getResources().getStringArray(R.array.que)[2];
            imageIds = Share.Hindi_Arr;
            String correctLabel = getResources().getStringArray(R.array.corret_que)[2];
            String wrongLabel = getResources().getStringArray(R.array.wrong_que)[2];
            String resultLabel = getResources().getStringArray(R.array.result_que)[2];
            String timeLabel = getResources().getStringArray(R.array.time_que)[2];
        } else {
            examJson = loadJsonAsset("marathi");
            questionLabel = getResources().getStringArray(R.array.que)[3];
            imageIds = Share.Marathi_Arr;
            String correctLabel = getResources().getStringArray(R.array.corret_que)[3];
            String wrongLabel = getResources().getStringArray(R.array.wrong_que)[3];
            String resultLabel = getResources().getStringArray(R.array.result_que)[3];
            String timeLabel = getResources().getStringArray(R.array.time_que)[3];
        }
        (new QuestionLoadTask()).execute();
        optionLayout1.setOnClickListener(new StartExamFirstOptionClickListener(this));
        optionLayout2.setOnClickListener(new StartExamSecondOptionClickListener(this));
        optionLayout3.setOnClickListener(new StartExamThirdOptionClickListener(this));
        // fadeInFast locks the option rows while it plays and checks the end-of-exam condition
        // when it finishes.
        fadeInFastAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                optionLayout1.setClickable(false);
                optionLayout2.setClickable(false);
                optionLayout3.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With wrongCount 5 and correctCount 9, "result" is false; it is true only when
                // correctCount is 11 or more. The "attend" extra carries attemptCount.
                if (wrongCount >= 5 && !resultShown) {
                    resultShown = true;
                    Intent intent = new Intent(RTO_StartExamActivity.this, RTO_ResultActivity.class);
                    intent.putExtra("lang", getIntent().getStringExtra("lang"));
                    intent.putExtra("right", correctCount);
                    intent.putExtra("wrong", wrongCount);
                    shownIndices.clear();
                    intent.putExtra("result", correctCount >= 11);
                    intent.putExtra("attend", attemptCount);
                    // finish() takes the exam off the back stack, so back from the result screen
                    // does not return to it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // fadeIn plays on mainLayout after a new question is set. It locks the rows and resets
        // their backgrounds at the start, so taps during the transition are ignored, and it
        // unlocks them at the end.
        fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                optionLayout1.setClickable(false);
                optionLayout2.setClickable(false);
                optionLayout3.setClickable(false);
                optionLayout1.setBackgroundResource(R.drawable.ans_bg);
                optionLayout2.setBackgroundResource(R.drawable.ans_bg);
                optionLayout3.setBackgroundResource(R.drawable.ans_bg);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Resets the option text colour for the new question.
                option3View.setTextColor(Color.BLACK);
                option2View.setTextColor(Color.BLACK);
                option1View.setTextColor(Color.BLACK);
                optionLayout1.setClickable(true);
                optionLayout2.setClickable(true);
                optionLayout3.setClickable(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // The end of fadeOutFast is where every question after the first is loaded.
        fadeOutFastAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            @SuppressLint({"WrongConstant", "ResourceAsColor"})
            public void onAnimationEnd(Animation animation) {
                // Each new question gets a full 30 seconds; removing callbacks first keeps a
                // single countdown pending.
                secondsLeft = 30;
                timerHandler.removeCallbacks(timerRunnable);
                timerHandler.post(timerRunnable);
                // With an empty bank only the timer restarts: no question is drawn, fadeIn is not
                // started, and the option rows keep their current state.
                if (questionBank.size() != 0) {
                    int temp = questionBank.size();
                    Random rand = new Random();
                    // With a bank of 10, num falls in 0–9.
                    int num = rand.nextInt(temp);
                    questionIndex = num;
                    RTO_QuestionBankModel obj = questionBank.get(questionIndex);
                    queNumberView.setText(new StringBuilder().append(questionLabel).append(" ").append(questionNumber).toString());
                    questionView.setText(obj.getQuestion());
                    if (!obj.getIsimage().equalsIgnoreCase("1")) {
                        imageLayout.setVisibility(View.GONE);
                    } else {
                        imageLayout.setVisibility(View.VISIBLE);
                        signImageView.setImageResource(obj.getImdID());
                    }

                    // Each question needs at least three options, or indexing the option array
                    // throws.
                    option1View.setText(new StringBuilder().append("A. ").append(obj.getOption()[0]).toString());
                    option2View.setText(new StringBuilder().append("B. ").append(obj.getOption()[1]).toString());
                    option3View.setText(new StringBuilder().append("C. ").append(obj.getOption()[2]).toString());
                    // A correctAnswer of "0" sets correctIndex to 0; any other value resets the
                    // first row's background and leaves the next two checks to choose.
                    if (!obj.getCorrectAnswer().equalsIgnoreCase("0")) {
                        optionLayout1.setBackgroundResource(R.drawable.ans_bg);
                    } else {
                        correctIndex = 0;
                    }
                    if (obj.getCorrectAnswer().equalsIgnoreCase("1")) {
                        correctIndex = 1;
                    }
                    if (obj.getCorrectAnswer().equalsIgnoreCase("2")) {
                        correctIndex = 2;
                    }
                    // fadeIn re-enables the option rows when it ends.
                    mainLayout.startAnimation(fadeInAnimation);
                    // Removing the shown entry shrinks a bank of 15 to 14, so a drawn question
                    // never repeats.
                    questionBank.remove(questionIndex);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

    }


    @SuppressLint("WrongConstant")
    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown while the activity is not in the foreground.
        timerHandler.removeCallbacks(timerRunnable);

    }


    @SuppressLint("WrongConstant")
    @Override
    public void onResume() {
        super.onResume();
        // Removing first avoids queuing a second copy beside the one onCreate already posted.
        timerHandler.removeCallbacks(timerRunnable);
        timerHandler.post(timerRunnable);

    }


    // Loads a JSON asset file from assets folder by name
    public String loadJsonAsset(String name) {
        try {
            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8; on IOException the trace is printed and null is returned.
            InputStream is = getAssets().open(name + ".json");
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class QuestionLoadTask extends AsyncTask<Void, Void, Void> {
        private QuestionLoadTask() {
        }

        @Override
        public Void doInBackground(Void... params) {
            Void result = null;

            try {
                // The root object must hold a "data" array whose elements carry the Answer,
                // Question, Isimage and correctAnswer strings and an "option" array. A
                // JSONException leaves the loop and keeps the questions added before it.
                JSONObject jsonObject = new JSONObject(examJson);
                JSONArray dataArray = jsonObject.getJSONArray("data");

                // Loop through each question object in data array
                for (int i = 0; i < dataArray.length(); i++) {
                    JSONObject questionObj = (JSONObject) dataArray.get(i);
                    RTO_QuestionBankModel model = new RTO_QuestionBankModel();
                    model.setAnswer(questionObj.getString("Answer"));
                    model.setQuestion(questionObj.getString("Question"));
                    model.setIsimage(questionObj.getString("Isimage"));
                    model.setCorrectAnswer(questionObj.getString("correctAnswer"));

                    // Load options array for current question
                    JSONArray optionArray = questionObj.getJSONArray("option");
                    String[] options = new String[optionArray.length()];
                    for (int j = 0; j < optionArray.length(); j++) {
                        options[j] = (String) optionArray.get(j);
                    }
                    model.setOption(options);

                    // If image is true set corresponding image resource id
                    if (questionObj.getString("Isimage").equalsIgnoreCase("1")) {
                        // The image is chosen by the question's position i in the data array, so
                        // imageIds needs an entry at the position of every image question.
                        int imageId = imageIds[i];
                        model.setImdID(imageId);
                    }
                    questionBank.add(model);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        @SuppressLint({"WrongConstant", "ResourceAsColor"})
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismisses only a dialog that is still showing.
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

            // First view load (after questions loaded)
            if (questionBank.size() != 0) {
                int temp = questionBank.size();
                Random rand = new Random();
                int num = rand.nextInt(temp);
                questionIndex = num;
                RTO_QuestionBankModel obj = questionBank.get(questionIndex);
                queNumberView.setText(new StringBuilder().append(questionLabel).append(" ").append(questionNumber).toString());
                questionView.setText(obj.getQuestion());
                if (!obj.getIsimage().equalsIgnoreCase("1")) {
                    imageLayout.setVisibility(View.GONE);
                } else {
                    imageLayout.setVisibility(View.VISIBLE);
                    signImageView.setImageResource(obj.getImdID());
                }
                option1View.setText(new StringBuilder().append("A. ").append(obj.getOption()[0]).toString());
                option2View.setText(new StringBuilder().append("B. ").append(obj.getOption()[1]).toString());
                option3View.setText(new StringBuilder().append("C. ").append(obj.getOption()[2]).toString());
                if (obj.getCorrectAnswer().equalsIgnoreCase("0")) {
                    correctIndex = 0;
                }
                if (obj.getCorrectAnswer().equalsIgnoreCase("1")) {
                    correctIndex = 1;
                }
                if (obj.getCorrectAnswer().equalsIgnoreCase("2")) {
                    correctIndex = 2;
                }
                // As in the fadeOutFast path, the shown question leaves the bank so it is not
                // drawn again.
                questionBank.remove(questionIndex);
            }

        }

    }
}
