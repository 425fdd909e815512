/*
 * Shows the exam menu screen: it picks a header string from a resource array by the "lang" intent
 * extra, hands each of five menu views its own click listener built with this activity, and fills
 * a frame layout with a banner ad sized to the screen width. Everything runs once in onCreate; the
 * ad step comes last and its exceptions are caught and printed, so the header and listeners stay
 * in place without a banner.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ExamHistoryClickListener;
import app.listeners.ExamOptionBackClickListener;
import app.listeners.PrepareExamOptionClickListener;
import app.listeners.QuestionBankClickListener;
import app.listeners.StartExamClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garnenia.vahan.status.R;

public class RTO_SelectRtoExamOptionActivity extends AppCompatActivity {
    public AdView adView;
    public FrameLayout adContainer;
    /**
     * Header texts from R.array.Lang; onCreate reads indexes 0 to 3, so the array needs at least
     * four entries.
     */
    public String[] language;

    public TextView id_header;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_select_rto_exam_option);
        getWindow().setBackgroundDrawable(null);
        adContainer = findViewById(R.id.framelayout);
        id_header = findViewById(R.id.id_header);
        language = getResources().getStringArray(R.array.Lang);

        // The match ignores case, so "English" or "HINDI" also pick their entries, and any value
        // other than the three names falls through to index 3.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            id_header.setText(language[0]);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            id_header.setText(language[1]);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            id_header.setText(language[2]);
        } else {
            id_header.setText(language[3]);
        }

        findViewById(R.id.img_left_arrow).setOnClickListener(new ExamOptionBackClickListener(this));
        findViewById(R.id.ll_queastionbank).setOnClickListener(new QuestionBankClickListener(this));
        findViewById(R.id.ll_prepare_exam).setOnClickListener(new PrepareExamOptionClickListener(this));
        findViewById(R.id.ll_start_exam).setOnClickListener(new StartExamClickListener(this));
        findViewById(R.id.ll_result).setOnClickListener(new ExamHistoryClickListener(this));


        try {
            setupBannerAd();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void setupBannerAd() {
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.banner_id));
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest
                .Builder()
                .build();
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        // Anchored adaptive banner width in dp
        int adWidth = (int) (widthPixels / density);
        // The SDK derives the banner height for this width in the current orientation, and the
        // size has to be set before loadAd is called.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);
    }

}
