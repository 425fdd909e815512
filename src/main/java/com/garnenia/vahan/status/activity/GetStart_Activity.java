/*
 * Sets up the start screen: on creation it starts crash reporting, analytics and OneSignal, then
 * builds Remote Config defaults by parsing an XML resource into a map. It then starts a config
 * fetch, an interstitial load, an adaptive banner, a native ad and an async image request, and
 * hands each result to a listener object that receives this activity. The public fields are the
 * shared state those listeners read and write, including the ad views, the loaded ads and a paused
 * flag kept current by the lifecycle methods. Back press shows a dialog and posts a runnable two
 * seconds later.
 */
package com.garnenia.vahan.status.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.app.AppCompatDelegate;

import app.listeners.ExitLaunchRunnable;
import app.listeners.GetStartAdListener;
import app.listeners.GetStartImageLoadCallback;
import app.listeners.GetStartNativeAdListener;
import app.listeners.GetStartInterstitialCallback;
import app.listeners.HomeOpenClickListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.GetStartRateUsClickListener;
import app.listeners.SettingsOpenClickListener;
import app.listeners.WelcomeFetchListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.onesignal.OneSignal;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.util.ApiClient;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.io.IOException;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class GetStart_Activity extends AppCompatActivity {
    public FrameLayout adViewContainer;
    public ImageView adsBannerImage;
    public AdView bannerAdView;
    public FrameLayout adPlaceholder;
    /**
     * onDestroy releases this ad when it is non-null.
     */
    public NativeAd nativeAd;
    /**
     * Stays null until AdLoadCallback stores a loaded ad, and is reset to null when a load fails.
     */
    public InterstitialAd interstitialAd;
    public FirebaseRemoteConfig remoteConfig;
    public ImageView openAdButton;
    public TextView bottomSpace;
    /**
     * Set false in onCreate and onResume, and true in onPause and onStop, so it is true whenever
     * the activity is not in the foreground.
     */
    public boolean paused;
    public Dialog dialog;
    public SharedPreferences ratingPreferences;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_start);
        // Removes the window's own background drawable, so nothing is painted under the layout.
        getWindow().setBackgroundDrawable(null);
        paused=false;
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        FirebaseCrashlytics.getInstance();
        FirebaseAnalytics.getInstance(this);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(getResources().getString(R.string.onesignal));
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 2500 second minimum interval, any fetch within about 41.7 minutes of the last
        // successful one is served from the cache rather than the network.
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(2500L).build();
        remoteConfig.setConfigSettingsAsync(settings);
        // Read the default values from the XML resource
        HashMap<String, Object> defaults = new HashMap<>();
        try {
            Resources resources = getResources();
            // Without resources the map stays empty, and the empty map is still applied below.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // Walks the pull parser events. For <entry><key>a</key><value>b</value></entry>,
                // the start tags record the tag name, the text "a" under key and "b" under value
                // are captured, and the closing entry tag stores a→b.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // If an entry lacks a key or value it is skipped with a warning. Both are
                        // then reset so a half-filled pair cannot carry over into the next entry.
                        // A repeated key overwrites the earlier value in the map.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaults.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            key = null;
                            value = null;
                        }
                        // Cleared at every end tag, so text that follows a closing tag is not
                        // attributed to it.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        // Every default is stored as a String, whatever type the XML value suggests.
        remoteConfig.setDefaultsAsync(defaults);
        // Passing the activity scopes the listener to its lifecycle, so the Tasks API drops it
        // when the activity stops.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new WelcomeFetchListener(this));
            // Starts the interstitial early so it may be ready by the time a listener wants to
            // show it.
            loadInterstitialAd();
            ratingPreferences = getSharedPreferences("rating", MODE_PRIVATE);
            // Forces software rendering for this card view and its children.
            findViewById(R.id.card_start_ads).setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            adPlaceholder = findViewById(R.id.fl_adplaceholder);
            bottomSpace = findViewById(R.id.bottom_space);
            adViewContainer = findViewById(R.id.ad_view_container);
            adsBannerImage = findViewById(R.id.card_ads_banner);
            openAdButton = findViewById(R.id.btnopenad);
            findViewById(R.id.Start_rto).setOnClickListener(new HomeOpenClickListener(this));
            findViewById(R.id.setting).setOnClickListener(new SettingsOpenClickListener(this));
            findViewById(R.id.rate_us).setOnClickListener(new GetStartRateUsClickListener(this));
             // The banner view is created in code and added to the container before its size is
             // set. The adaptive size has to be set before loadAd is called.
             bannerAdView = new AdView(this);
            bannerAdView.setAdUnitId(getString(R.string.banner_id));
            adViewContainer.addView(bannerAdView);
          AdRequest adRequest = new AdRequest.Builder().build();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            // The width is converted from pixels to dp. For example, 1080 px at density 3.0 gives
            // a 360 dp anchored banner for the current orientation.
            AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this,
                    (int) (metrics.widthPixels / metrics.density));
            bannerAdView.setAdSize(adSize);
            bannerAdView.setAdListener(new GetStartAdListener(this));
            bannerAdView.loadAd(adRequest);
            // The loaded native ad and load events go to two separate listeners, each holding this
            // activity.
            AdLoader adLoader = new AdLoader.Builder(this, getResources().getString(R.string.native_ad))
                    .forNativeAd(new NativeAdLoadedListener(this))
                    .withAdListener(new GetStartNativeAdListener(this))
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
            // Queues the button-image request asynchronously, and the callback gets the activity
            // to update its views.
            ApiClient.getClient().create(ApiService.class).getBtnAd().enqueue(new GetStartImageLoadCallback(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity is not finished here. A dialog is
        // shown instead, and ExitLaunchRunnable runs 2000 ms later.
        dialog = new Dialog(this, android.R.style.Theme_Material_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.rto_loading_view);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copies the window's current attributes first, so only width, height and gravity are
        // overridden.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setAttributes(layoutParams);
        // Non-cancelable, so neither back presses nor outside touches dismiss it while the delayed
        // runnable is pending.
        dialog.setCancelable(false);
        dialog.show();
        // The no-argument Handler binds to the calling thread's looper, which here is the main
        // thread.
        new Handler().postDelayed(new ExitLaunchRunnable(this), 2000);

    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Also set here, so the flag is true after onStop even without a preceding onPause.
        paused=true;
    }

    /**
     * Loading is asynchronous. The result arrives in AdLoadCallback, which stores it on the
     * activity.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitial), adRequest,
                new AdLoadCallback(this));
    }

    /**
     * A static nested class holding an explicit activity reference, used as the interstitial load
     * callback.
     */
    public static class AdLoadCallback extends InterstitialAdLoadCallback {
        public final GetStart_Activity activity;

        public AdLoadCallback(GetStart_Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            // The interstitialAd reference will be null until
            // an ad is loaded.
            activity.interstitialAd = interstitialAd;
            // The full-screen callback is given this load callback rather than the activity, so it
            // reaches the activity through the activity field.
            interstitialAd.setFullScreenContentCallback(new GetStartInterstitialCallback(this));
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            activity.interstitialAd = null;
            // Besides clearing the ad reference, a failed load also clears isAdShow on the
            // application's appOpenManager.
            Vehicle_Information_Application.appOpenManager.isAdShow = false;
        }
    }
}
