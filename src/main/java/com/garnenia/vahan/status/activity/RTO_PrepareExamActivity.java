/*
 * Walks through a question bank in one language and shows each question with its correct option
 * already highlighted. onCreate reads the language from the "lang" extra and loads the matching
 * JSON asset on the main thread. It then shows a loading dialog the user cannot cancel and starts
 * QuestionLoadTask. The task parses the questions in the background and draws the first one when
 * it finishes. Each later question is drawn when the fade-out animation ends, using the public
 * currentIndex and questionNumber fields. The fade-in's end makes the three option rows clickable
 * again.
 */
package com.garnenia.vahan.status.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PrepareExamBackListener;
import app.listeners.PrepareExamThirdOptionClickListener;
import app.listeners.PrepareExamSecondOptionClickListener;
import app.listeners.PrepareExamFirstOptionClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_QuestionBankModel;
import com.garnenia.vahan.status.util.Share;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RTO_PrepareExamActivity extends AppCompatActivity {

    /**
     * questionNumber is the 1-based number shown in the label, and currentIndex is the 0-based
     * position in questions and imageResources. The first question is drawn with questionNumber 1
     * and currentIndex 0.
     */
    public int questionNumber = 1;
    public int currentIndex = 0;

    public LinearLayout mainLayout;

    public LinearLayout option1Layout;
    public LinearLayout option2Layout;
    public LinearLayout option3Layout;
    public LinearLayout imageLayout;

    public TextView queLabel;
    public TextView questionText;

    public TextView option1Text;
    public TextView option2Text;
    public TextView option3Text;
    public ImageView signImage;

    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;

    public FrameLayout adContainer;
    public AdView adView;

    public Dialog loadingDialog;

    /**
     * The list is filled by QuestionLoadTask off the main thread and read by the drawing code on
     * the main thread.
     */
    public final ArrayList<RTO_QuestionBankModel> questions = new ArrayList<>();
    /**
     * Taken from R.array.que at position 0 for English, 1 for Gujarati, 2 for Hindi and 3 for
     * Marathi.
     */
    public String questionPrefix;

    /**
     * Indexed by currentIndex, so it needs an entry at the index of every question whose Isimage
     * is "1".
     */
    public int[] imageResources;
    public String jsonData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_prepare_exam);
        getWindow().setBackgroundDrawable(null);

        this.mainLayout = (LinearLayout) findViewById(R.id.mainLayout);
        this.option1Layout = (LinearLayout) findViewById(R.id.layoutopt1);
        this.option2Layout = (LinearLayout) findViewById(R.id.layoutopt2);
        this.option3Layout = (LinearLayout) findViewById(R.id.layoutopt3);
        this.imageLayout = (LinearLayout) findViewById(R.id.imgLayout);
        this.queLabel = (TextView) findViewById(R.id.que);
        this.questionText = (TextView) findViewById(R.id.question);
        this.option1Text = (TextView) findViewById(R.id.option1);
        this.option2Text = (TextView) findViewById(R.id.option2);
        this.option3Text = (TextView) findViewById(R.id.option3);
        this.signImage = (ImageView) findViewById(R.id.sign);
        adContainer=findViewById(R.id.adContainerView);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // Banner ads are only shown on tall screens
        if (metrics.heightPixels > 1024) {
            adView = new AdView(this);
            adView.setAdUnitId(getString(R.string.banner_id));
            adContainer.addView(adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // The adaptive banner width is given in dp, computed as widthPixels / density; for
            // example, 1080 px at density 3.0 gives 360.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                    (int) (outMetrics.widthPixels / outMetrics.density));
            adView.setAdSize(adSize);
            adView.loadAd(adRequest);
        }

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeinfor);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fadeoutfor);
        findViewById(R.id.img_left_arrow).setOnClickListener(new PrepareExamBackListener(this));

        // The loading dialog is full width, sized to its content, centred and set on a transparent
        // background.
        loadingDialog = new Dialog(this, android.R.style.Theme_Material_Dialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_progress);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // The current window attributes are copied first so that only width, height and gravity
        // change.
        lp.copyFrom(loadingDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setAttributes(lp);

        // The dialog cannot be cancelled, so it stays up until onPostExecute dismisses it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

       // The intent must carry a "lang" extra, and it is read again in each branch. The match
       // ignores case, and any value other than english, gujarati or hindi falls through to
       // Marathi.
       if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")){
           // readAssetFile returns null if the asset cannot be read.
           jsonData = readAssetFile("english");
           questionPrefix = getResources().getStringArray(R.array.que)[0];
            imageResources = Share.Eng_Arr;
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")){
           imageResources = Share.Guj_Arr;
           questionPrefix = getResources().getStringArray(R.array.que)[1];
           jsonData = readAssetFile("gujarati");
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")){
           imageResources = Share.Hindi_Arr;
           questionPrefix = getResources().getStringArray(R.array.que)[2];
           jsonData = readAssetFile("hindi");
        } else {
           questionPrefix = getResources().getStringArray(R.array.que)[3];
           imageResources = Share.Marathi_Arr;
           jsonData = readAssetFile("marathi");
        }

        // Started only after jsonData, questionPrefix and imageResources are set, because the task
        // and its drawing step read them.
        new QuestionLoadTask().execute();

        this.option1Layout.setOnClickListener(new PrepareExamFirstOptionClickListener(this));
        this.option2Layout.setOnClickListener(new PrepareExamSecondOptionClickListener(this));
        this.option3Layout.setOnClickListener(new PrepareExamThirdOptionClickListener(this));
        // The option rows become clickable again only once a new question has finished fading in.
        this.fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {


            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                option1Layout.setClickable(true);
                option2Layout.setClickable(true);
                option3Layout.setClickable(true);
            }
        });
        // When the fade-out ends, the question at currentIndex is drawn, so that index must
        // already point at the next question before the fade-out starts.
        this.fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            @SuppressLint("WrongConstant")
            public void onAnimationEnd(Animation animation) {
                // With no parsed questions, nothing is drawn and no fade-in starts.
                if (questions.size() == 0) {
                    return;
                }
                // Past the last question the screen closes instead of showing anything more.
                if (currentIndex >= questions.size()) {
                    finish();
                    return;
                }

                RTO_QuestionBankModel model = questions.get(currentIndex);
                queLabel.setText(new StringBuilder().append(questionPrefix).append(" ").append(questionNumber).toString());
                questionText.setText(model.getQuestion());

                // Only the string "1" shows the sign image; any other value hides the image row.
                if (model.getIsimage().equalsIgnoreCase("1")) {
                    imageLayout.setVisibility(View.VISIBLE);
                    signImage.setImageResource(imageResources[currentIndex]);
                } else {
                    imageLayout.setVisibility(View.GONE);
                }

                // Each question needs at least three options, since indexes 0 to 2 are read.
                option1Text.setText(new StringBuilder("A. ").append(model.getOption()[0]).toString());
                option2Text.setText(new StringBuilder("B. ").append(model.getOption()[1]).toString());
                option3Text.setText(new StringBuilder("C. ").append(model.getOption()[2]).toString());

                // correctAnswer "0", "1" or "2" picks the row that gets the right_ans background
                // and white text. The other two rows get black text and the ans_bg background. For
                // example, "1" highlights row B and resets rows A and C. With any other value, all
                // three rows get ans_bg and their text colours stay as they were.
                if (model.getCorrectAnswer().equalsIgnoreCase("0")) {
                    option1Layout.setBackgroundResource(R.drawable.right_ans);
                    option1Text.setTextColor(Color.WHITE);
                    option2Text.setTextColor(Color.BLACK);
                    option3Text.setTextColor(Color.BLACK);
                } else {
                    option1Layout.setBackgroundResource(R.drawable.ans_bg);
                }
                if (model.getCorrectAnswer().equalsIgnoreCase("1")) {
                    option2Layout.setBackgroundResource(R.drawable.right_ans);
                    option2Text.setTextColor(Color.WHITE);
                    option1Text.setTextColor(Color.BLACK);
                    option3Text.setTextColor(Color.BLACK);
                } else {
                    option2Layout.setBackgroundResource(R.drawable.ans_bg);

                }
                if (model.getCorrectAnswer().equalsIgnoreCase("2")) {
                    option3Layout.setBackgroundResource(R.drawable.right_ans);
                    option3Text.setTextColor(Color.WHITE);
                    option2Text.setTextColor(Color.BLACK);
                    option1Text.setTextColor(Color.BLACK);
                } else {
                    option3Layout.setBackgroundResource(R.drawable.ans_bg);
                }

                // The fade-in starts only after every view holds the new question.
                mainLayout.startAnimation(fadeInAnimation);
            }
        });
    }

    /**
     * Being an inner class, the task reaches the activity's fields directly.
     */
    @SuppressLint("StaticFieldLeak")
    public class QuestionLoadTask extends AsyncTask<Void, Void, Void> {

        public QuestionLoadTask() {
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                // The JSON must be an object with a "data" array. Each item holds Answer,
                // Question, Isimage, correctAnswer and an "option" array. A JSONException stops
                // the loop and keeps the questions parsed so far.
                JSONArray questionArray = new JSONObject(jsonData).getJSONArray("data");
                for (int i = 0; i < questionArray.length(); i++) {

                    JSONObject object = (JSONObject) questionArray.get(i);
                    RTO_QuestionBankModel question = new RTO_QuestionBankModel();
                    question.setAnswer(object.getString("Answer"));
                    question.setQuestion(object.getString("Question"));
                    question.setIsimage(object.getString("Isimage"));
                    question.setCorrectAnswer(object.getString("correctAnswer"));

                    JSONArray optionArray = object.getJSONArray("option");
                    String[] options = new String[optionArray.length()];
                    for (int j = 0; j < optionArray.length(); j++) {
                        // Each option must be a JSON string for this cast to hold.
                        options[j] = (String) optionArray.get(j);
                    }
                    question.setOption(options);
                    questions.add(question);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }


        @Override
        @SuppressLint("WrongConstant")
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The dialog is dismissed whether or not any questions were parsed.
            if (loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }

            // This draws the first question the same way the fade-out callback does, but sets no
            // text colours, so the layout's default colours stay.
            if (questions.size()!=0) {
                RTO_QuestionBankModel question = questions.get(currentIndex);

                queLabel.setText(new StringBuilder().append(questionPrefix).append(" ").append(questionNumber).toString());
                questionText.setText(question.getQuestion());

                if (question.getIsimage().equalsIgnoreCase("1")) {
                    imageLayout.setVisibility(View.VISIBLE);
                    signImage.setImageResource(imageResources[currentIndex]);
                } else {
                    imageLayout.setVisibility(View.GONE);
                }

                option1Text.setText(new StringBuilder("A. ").append(question.getOption()[0]).toString());
                option2Text.setText(new StringBuilder("B. ").append(question.getOption()[1]).toString());
                option3Text.setText(new StringBuilder("C. ").append(question.getOption()[2]).toString());

                if (question.getCorrectAnswer().equalsIgnoreCase("0")) {
                    option1Layout.setBackgroundResource(R.drawable.right_ans);
                } else {
                    option1Layout.setBackgroundResource(R.drawable.ans_bg);
                }
                if (question.getCorrectAnswer().equalsIgnoreCase("1")) {
                    option2Layout.setBackgroundResource(R.drawable.right_ans);
                } else {
                    option2Layout.setBackgroundResource(R.drawable.ans_bg);

                }
                if (question.getCorrectAnswer().equalsIgnoreCase("2")) {
                    option3Layout.setBackgroundResource(R.drawable.right_ans);
                } else {
                    option3Layout.setBackgroundResource(R.drawable.ans_bg);
                }
            }
        }
    }



    @Override
    @SuppressLint("WrongConstant")
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Opens the asset named fileName plus ".json" (for example, "hindi" becomes hindi.json). It
     * sizes a buffer from available(), reads it with a single read call and decodes it as UTF-8.
     * It returns null on an IOException.
     */
    public String readAssetFile(String fileName) {
        String jsonData = "";
        try {
            InputStream inputStream = getAssets().open(fileName + ".json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            jsonData = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return jsonData;
    }


}
