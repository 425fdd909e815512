/*
 * Shows the road-symbol menu screen. It wires the back arrow and six category rows to listener
 * objects, each of which receives this activity. It also starts a native ad request whose load and
 * failure callbacks go to two further listeners. Nothing in this class assigns nativeAd; onDestroy
 * releases whatever ad the field holds at that point.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SymbolAdListener;
import app.listeners.CautionarySymbolClickListener;
import app.listeners.MandatorySymbolClickListener;
import app.listeners.DrivingRulesClickListener;
import app.listeners.SymbolNativeAdLoadedListener;
import app.listeners.SymbolBackClickListener;
import app.listeners.TrafficSignalsClickListener;
import app.listeners.InformatoryClickListener;
import app.listeners.RoadSignalsClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garnenia.vahan.status.R;

public class RTO_SymbolActivity extends AppCompatActivity {
    public NativeAd nativeAd;
    public FrameLayout adsFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_symbol);
        getWindow().setBackgroundDrawable(null);
        findViewById(R.id.img_left_arrow).setOnClickListener(new SymbolBackClickListener(this));
        adsFrame = findViewById(R.id.adsframe);
        // The ad unit ID comes from a string resource. The native-ad callback and the ad listener
        // are both attached before build(), so the loader is created with both already in place.
        AdLoader.Builder builder = new AdLoader.Builder(RTO_SymbolActivity.this, getResources().getString(R.string.native_ad));
        builder.forNativeAd(new SymbolNativeAdLoadedListener(this));
        AdLoader adLoader = builder.withAdListener(new SymbolAdListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
        findViewById(R.id.relativeMandatory).setOnClickListener(new MandatorySymbolClickListener(this));
        findViewById(R.id.relativeCautionary).setOnClickListener(new CautionarySymbolClickListener(this));
        findViewById(R.id.relativeInformatory).setOnClickListener(new InformatoryClickListener(this));
        findViewById(R.id.relativRoadSignals).setOnClickListener(new RoadSignalsClickListener(this));
        findViewById(R.id.relativeDrivingRules).setOnClickListener(new DrivingRulesClickListener(this));
        findViewById(R.id.relativeTrafficPoliceSignals).setOnClickListener(new TrafficSignalsClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers closing the screen while no ad is stored, for example when the
        // request failed or is still pending.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

}
