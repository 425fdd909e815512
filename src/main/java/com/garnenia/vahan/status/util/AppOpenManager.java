/*
 * Loads and shows a full-screen app-open ad when the app process comes to the foreground. The
 * constructor registers for activity callbacks, which keep currentActivity pointing at the most
 * recently started or resumed activity, and for process lifecycle events. On ON_START,
 * showAdIfAvailable runs unless isAdShow is true. If an ad is loaded it is shown on
 * currentActivity; otherwise fetchAd starts a load. After an ad is dismissed, appOpenAd is cleared
 * and a new fetch begins.
 */
package com.garnenia.vahan.status.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.garnenia.vahan.status.R;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so every instance shares it. It is set when the SDK reports the ad on screen and
     * cleared when the ad is dismissed.
     */
    private static boolean isShowingAd = false;
    private final Vehicle_Information_Application myApplication;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    /**
     * Other code can set this to true to stop the ad on foreground. This class only reads it.
     */
    public Boolean isAdShow = false;
    /**
     * The time in milliseconds since the epoch when the last ad finished loading.
     */
    private long loadTime = 0;

    public AppOpenManager(Vehicle_Information_Application myApplication) {
        this.myApplication = myApplication;
        // Registering here means currentActivity is tracked from the first activity onward.
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    public void fetchAd() {
        try {
            // A loaded ad that has not been shown is kept, so repeated calls do not request a
            // second one.
            if (isAdAvailable()) {
                return;
            }

            AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback =
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(@NonNull AppOpenAd appOpenAdLoad) {
                            super.onAdLoaded(appOpenAdLoad);
                            appOpenAd = appOpenAdLoad;
                            loadTime = (new Date()).getTime();
                        }

                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                        }
                    };
            AdRequest request = getAdRequest();
            // The ad unit id is read through currentActivity. If no activity has started yet, the
            // call throws, the catch below prints the error, and no load is requested.
            AppOpenAd.load(myApplication, currentActivity.getResources().getString(R.string.open_app_ad_id), request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, appOpenAdLoadCallback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only checks that an ad object is held, whatever its age.
     */
    public boolean isAdAvailable() {
        return appOpenAd != null;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {

        // Clears the reference only when the destroyed activity is the tracked one. Destroying any
        // other activity leaves currentActivity unchanged.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {

        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    /**
     * Runs when the whole process comes to the foreground, not on every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (!isAdShow) {
            showAdIfAvailable();
        }
    }

    public void showAdIfAvailable() {
        // If an ad is already on screen or none is loaded, this call only starts a fetch. The ad
        // shown on a later foreground comes from that fetch.
        if (!isShowingAd && isAdAvailable()) {

            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            try {
                                // Must be cleared before fetchAd runs, because fetchAd returns
                                // early while an ad is held.
                                appOpenAd = null;
                                isShowingAd = false;

                                fetchAd();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The ad that failed is dropped, so the next foreground fetches a new one.
                            appOpenAd = null;
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Marked as showing only after the SDK confirms the ad is on screen.
                            isShowingAd = true;
                        }
                    };

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            fetchAd();
        }
    }
}
