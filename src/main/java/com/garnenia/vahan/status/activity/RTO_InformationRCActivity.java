/*
 * Shows the RC information menu as a three-column grid and loads an interstitial ad while the
 * screen is open. The lifecycle callbacks keep isInBackground current, and onBackPressed uses it
 * to show the ad only while the activity is in the foreground. AdLoadCallback stores the loaded ad
 * back into the activity and attaches RcAdFullScreenCallback to it. A failed load clears the ad
 * and the shared appOpenManager.isAdShow flag.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.RcAdFullScreenCallback;
import app.listeners.RcBackClickListener;
import app.listeners.RcInformationHolder;
import app.trending.RtoListAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.util.Utils;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

public class RTO_InformationRCActivity extends AppCompatActivity {

    /**
     * True after onPause, onStop or onDestroy, and false after onCreate or onResume.
     */
    public boolean isInBackground;
    public RecyclerView recyclerView;
    public InterstitialAd interstitialAd;
    public RtoListAdapter adapter;

    @Override
    public void onBackPressed() {
        try {
            // Shows the ad only if it has loaded and the screen is in the foreground. Any
            // exception from show() is swallowed, and finish() runs right after in every case.
            if (interstitialAd != null && !isInBackground) {
                interstitialAd.show(RTO_InformationRCActivity.this);
                // Sets the application-wide appOpenManager flag when the interstitial is shown.
                Vehicle_Information_Application.appOpenManager.isAdShow = true;
            }
        }
        catch (Exception ignore){ }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_information_rc);
        getWindow().setBackgroundDrawable (null);
        isInBackground = false;
        // The load starts here; until AdLoadCallback runs, interstitialAd is null and back simply
        // finishes.
        loadInterstitialAd();
        findViewById(R.id.img_left_arrow).setOnClickListener(new RcBackClickListener(this));

        recyclerView = findViewById(R.id.rcinformation);
        // Three columns, unlike the one-column licence menu.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new RtoListAdapter(this, Utils.rcinfoname, Utils.rcimage, new RcInformationHolder(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isInBackground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isInBackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isInBackground = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isInBackground = true;
    }

    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the interstitial string resource.
        InterstitialAd.load(this, getResources().getString(R.string.interstitial), adRequest, new AdLoadCallback(this));
    }

    /** Runs once the interstitial shown on leaving is dismissed. */
    public void continueAfterAd() {
        finish();
    }

    /**
     * Static nested class that holds the activity through an explicit field instead of an implicit
     * outer reference.
     */
    public static class AdLoadCallback extends InterstitialAdLoadCallback {
        public final RTO_InformationRCActivity activity;

        public AdLoadCallback(RTO_InformationRCActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
            // Clears any earlier ad and resets the shared flag, so onBackPressed skips showing an
            // ad.
            activity.interstitialAd = null;
            Vehicle_Information_Application.appOpenManager.isAdShow = false;
        }
        @Override
        public void onAdLoaded(InterstitialAd ad) {
            activity.interstitialAd = ad;
            // The full-screen callback receives this load callback, not the activity.
            activity.interstitialAd.setFullScreenContentCallback(new RcAdFullScreenCallback(this));
        }
    }

}
