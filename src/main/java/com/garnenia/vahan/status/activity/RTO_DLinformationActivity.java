/*
 * Shows one of seven bundled HTML asset pages, chosen by the number extra, under a title taken
 * from the name extra. It also starts loading a native ad whose listener gets this activity. The
 * public adsFrame and nativeAd fields are where that listener can place and keep the ad, and
 * onDestroy destroys whatever ad is stored.
 */
package com.garnenia.vahan.status.activity;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdFailureListener;
import app.listeners.DlInformationBackClickListener;
import app.listeners.DlNativeAdListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garnenia.vahan.status.R;

public class RTO_DLinformationActivity extends AppCompatActivity{


    public FrameLayout adsFrame;
    /**
     * Page selector from 1 to 7; it defaults to 0 when the extra is missing.
     */
    public int number;
    /**
     * Null until a listener stores a loaded ad, and destroyed in onDestroy.
     */
    public NativeAd nativeAd;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_rto_dlinformation );
        getWindow().setBackgroundDrawable(null);

        adsFrame = findViewById( R.id.adsframe );

        findViewById( R.id.back ).setOnClickListener( new DlInformationBackClickListener(this));

        // The ad unit id comes from a string resource. Failures go to a separate listener, and the
        // page below loads whether or not an ad arrives.
        AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_ad))
                .forNativeAd(new DlNativeAdListener(this))
                .withAdListener(new AdFailureListener(this))
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

        Intent intent = getIntent();
        number = intent.getIntExtra("number",0);
        String name = intent.getStringExtra("name");

        TextView textView = findViewById( R.id.texts );
        textView.setText( name );


        WebView webView = findViewById( R.id.web_view );
        // Each value from 1 to 7 maps to the asset of the same number, so 3 loads dl3.html. The
        // checks are independent, but at most one can match. Any other value, including the
        // default 0, leaves the WebView empty.
        if (number == 1){
            String htmlContent;
            htmlContent = "file:///android_asset/dl1.html";
            webView.loadUrl(htmlContent);
        }
        if (number == 2){
            String htmlContent;
            htmlContent = "file:///android_asset/dl2.html";
            webView.loadUrl(htmlContent);
        }

        if (number == 3){
            String htmlContent;
            htmlContent = "file:///android_asset/dl3.html";
            webView.loadUrl(htmlContent);
        }if (number == 4){
            String htmlContent;
            htmlContent = "file:///android_asset/dl4.html";
            webView.loadUrl(htmlContent);
        }if (number == 5){
            String htmlContent;
            htmlContent = "file:///android_asset/dl5.html";
            webView.loadUrl(htmlContent);
        }if (number == 6){
            String htmlContent;
            htmlContent = "file:///android_asset/dl6.html";
            webView.loadUrl(htmlContent);
        }if (number == 7){
            String htmlContent;
            htmlContent = "file:///android_asset/dl7.html";
            webView.loadUrl(htmlContent);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the screen directly with finish.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only an ad that was actually stored is released.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
