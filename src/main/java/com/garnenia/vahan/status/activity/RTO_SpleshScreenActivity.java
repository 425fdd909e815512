/*
 * Runs the launch screen: onCreate initializes the mobile ads SDK, sets the app-wide isAdShow
 * flag, requests an interstitial whose result goes to SplashAdLoadCallback, and starts
 * SplashProgressRunnable. The lifecycle callbacks keep isInBackground true from pause until the
 * next resume.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AdInitListener;
import app.listeners.SplashAdLoadCallback;
import app.listeners.SplashProgressRunnable;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

public class RTO_SpleshScreenActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    /**
     * False only from onCreate or onResume until the next onPause, onStop or onDestroy.
     */
    public boolean isInBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobileAds.initialize(this, AdInitListener.instance);
        Vehicle_Information_Application.appOpenManager.isAdShow = true;
        isInBackground = false;
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitial), adRequest, new SplashAdLoadCallback(this));
        // onCreate already runs on the UI thread, so runOnUiThread runs the runnable at once
        // instead of posting it.
        runOnUiThread(new SplashProgressRunnable(this));
    }


    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        isInBackground = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isInBackground = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isInBackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isInBackground = false;
    }
}
