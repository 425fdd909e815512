/*
 * Shows the details of one vehicle, picked by position from the shared Share.superlist, with a
 * medium-rectangle banner ad and an interstitial offered on leaving. onCreate places the banner,
 * requests the interstitial through SuperShowAdLoadCallback, fills the text fields and loads the
 * picture with Glide. The paused flag follows the lifecycle, and onBackPressed shows
 * interstitialAd only when it is set and the activity is not paused, then finishes in every case.
 */
package com.garnenia.vahan.status.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SuperShowBannerAdListener;
import app.listeners.SuperShowAdLoadCallback;
import app.listeners.SuperVehicleBackListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_SuperModel;
import com.garnenia.vahan.status.util.Share;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.util.ArrayList;

// Activity to display super vehicle details and show interstitial ad on back
public class RTO_SuperVehicalShowActivity extends AppCompatActivity {

    /**
     * Shown on back press only when non-null; it stays null until assigned.
     */
    public InterstitialAd interstitialAd;
    /**
     * False after onCreate and onResume, true after onPause, onStop and onDestroy; while true,
     * back press skips the interstitial.
     */
    public boolean paused;
    public ArrayList<RTO_SuperModel.Super_Data> superList;
    public LinearLayout adContainer;
    public TextView adLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_super_vehical_show);
        getWindow().setBackgroundDrawable(null);
        adContainer = findViewById(R.id.adaptive);
        adLabel = findViewById(R.id.albumArtImage);

        // The unit id and size are set before loadAd, as AdMob requires, and the container is
        // emptied first so this banner is its only child.
        AdView bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getResources().getString(R.string.banner_id));
        adContainer.removeAllViews();
        adContainer.addView(bannerAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAdView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        bannerAdView.loadAd(adRequest);
        bannerAdView.setAdListener(new SuperShowBannerAdListener(this));

        paused = false;
        // A separate request for the interstitial, whose load result goes to
        // SuperShowAdLoadCallback.
        AdRequest adRequest2 = new AdRequest.Builder().build();
        InterstitialAd.load(this, this.getResources().getString(R.string.interstitial), adRequest2, new SuperShowAdLoadCallback(this));

        // Back button listener
        findViewById(R.id.img_left_arrow).setOnClickListener(new SuperVehicleBackListener(this));
        // With no "abc" extra the first vehicle is shown; the position must be within superList's
        // range or get throws.
        int position = getIntent().getIntExtra("abc", 0);
        // This refers to the same list object as Share.superlist.
        superList = Share.superlist;

        // Bind data from super list at given position
        if (superList != null) {
            RTO_SuperModel.Super_Data data = superList.get(position);
            ((TextView) findViewById(R.id.vehicalname)).setText(data.getName());
            ((TextView) findViewById(R.id.vehicalmaker)).setText(data.getMaker());
            ((TextView) findViewById(R.id.vehicalprice)).setText(data.getExpected_price());
            ((TextView) findViewById(R.id.vehicalMileage)).setText(data.getMileage());
            ((TextView) findViewById(R.id.vehicalCapacity)).setText(data.getCapicity());
            ((TextView) findViewById(R.id.vehicaltopspeed)).setText(data.getTop_speed());
            ((TextView) findViewById(R.id.vehicalPower)).setText(data.getPower());
            ((TextView) findViewById(R.id.vehicallaunchdate)).setText(data.getExpected_launch());
            ((TextView) findViewById(R.id.vehicaldescription)).setText(data.getDescription1());
            // Both listener methods return false, so Glide still sets the image or handles the
            // failure itself.
            Glide.with(this).load(data.getImage()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            }).into((ImageView) findViewById(R.id.vehicalimage));

        }

    }

    // Show interstitial ad if available on back press
    @Override
    public void onBackPressed() {
        try {
            InterstitialAd ad = this.interstitialAd;
            // The ad is shown only while the activity is in the foreground, and the app-wide
            // appOpenManager is then flagged through isAdShow.
            if (ad != null && !this.paused) {
                ad.show(this);
                Vehicle_Information_Application.appOpenManager.isAdShow = Boolean.valueOf(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // finish runs whether the ad was shown, skipped or threw.
        this.finish();
    }

    @Override
    public void onDestroy() {
        this.paused = true;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.paused = true;
    }
}
