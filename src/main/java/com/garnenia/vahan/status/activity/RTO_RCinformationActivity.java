/*
 * Shows one of fourteen bundled HTML pages in a WebView, picked by the integer "number" intent
 * extra, under a title taken from the "name" extra. An adaptive banner ad is built in code and
 * placed in the layout's ad frame. The system back press simply finishes the activity.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.RcInformationBackListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garnenia.vahan.status.R;

public class RTO_RCinformationActivity extends AppCompatActivity {
    /**
     * Holds the "number" extra; stays 0 when the extra is absent, and any value outside 1 to 14
     * loads no page, leaving the WebView empty.
     */
    public int selectednumber;
    public AdView adView;
    public FrameLayout adsFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_rcinformation);
        getWindow().setBackgroundDrawable(null);
        this.adsFrame = findViewById(R.id.adsframe);
        WebView webView = findViewById(R.id.web_view);
        this.adView = new AdView(this);
        this.adView.setAdUnitId(getString(R.string.banner_id));
        // The ad view is attached to its frame first, then given a size and asked to load.
        this.adsFrame.addView(this.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills the metrics so width in pixels can be turned into dp; for example 1080 px at
        // density 2.75 gives 392.7, truncated to 392.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Adaptive banner sized to the screen width in dp
        this.adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)));
        this.adView.loadAd(adRequest);
        this.selectednumber = getIntent().getIntExtra("number", 0);

        // The back control in the layout is handled by a separate listener that receives this
        // activity.
        findViewById(R.id.back).setOnClickListener(new RcInformationBackListener(this));

        String name = getIntent().getStringExtra("name");
        TextView texts = findViewById(R.id.texts);
        texts.setText(name);
        // Each value N from 1 to 14 loads asset rcN.html, so 7 loads rc7.html; the checks are
        // independent, but at most one can match.
        if (selectednumber == 1) {
            webView.loadUrl("file:///android_asset/rc1.html");
        }

        if (selectednumber == 2) {
            webView.loadUrl("file:///android_asset/rc2.html");
        }
        if (selectednumber == 3) {
            webView.loadUrl("file:///android_asset/rc3.html");
        }
        if (selectednumber == 4) {
            webView.loadUrl("file:///android_asset/rc4.html");
        }
        if (selectednumber == 5) {
            webView.loadUrl("file:///android_asset/rc5.html");
        }
        if (selectednumber == 6) {
            webView.loadUrl("file:///android_asset/rc6.html");
        }
        if (selectednumber == 7) {
            webView.loadUrl("file:///android_asset/rc7.html");
        }
        if (selectednumber == 8) {
            webView.loadUrl("file:///android_asset/rc8.html");
        }
        if (selectednumber == 9) {
            webView.loadUrl("file:///android_asset/rc9.html");
        }
        if (selectednumber == 10) {
            webView.loadUrl("file:///android_asset/rc10.html");
        }
        if (selectednumber == 11) {
            webView.loadUrl("file:///android_asset/rc11.html");
        }
        if (selectednumber == 12) {
            webView.loadUrl("file:///android_asset/rc12.html");
        }
        if (selectednumber == 13) {
            webView.loadUrl("file:///android_asset/rc13.html");
        }
        if (selectednumber == 14) {
            webView.loadUrl("file:///android_asset/rc14.html");
        }
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
