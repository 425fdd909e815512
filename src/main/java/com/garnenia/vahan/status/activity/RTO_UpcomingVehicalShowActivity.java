/*
 * Shows the details of one upcoming vehicle, taken from the static Share.upcominglist at the index
 * passed in the "abc" extra. Two ads run alongside it: a medium-rectangle banner placed in a
 * container, and an interstitial loaded when the screen opens. The inBackground flag follows the
 * lifecycle, so onBackPressed shows the interstitial only while the screen is in the foreground
 * and then always finishes. Nothing in this class assigns interstitialAd; while it is null, back
 * simply closes the screen.
 */
package com.garnenia.vahan.status.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.UpcomingVehicleBackListener;
import app.listeners.UpcomingShowBannerAdListener;
import app.listeners.UpcomingInterstitialLoadCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_UpcomingModel;
import com.garnenia.vahan.status.util.Share;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.util.ArrayList;

public class RTO_UpcomingVehicalShowActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;
    public TextView adLabel;
    public LinearLayout adContainer;
    /**
     * Set false in onCreate and onResume, and true in onPause, onStop and onDestroy.
     */
    public boolean inBackground;
    public ArrayList<RTO_UpcomingModel.Upcoming_Data> upcomingList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_upcoming_vehical_show);
        getWindow().setBackgroundDrawable(null);
        adContainer = findViewById(R.id.adaptive);
        adLabel = findViewById(R.id.albumArtImage);
        BaseAdView adView = new AdView(this);
        adView.setAdUnitId(getResources().getString(R.string.banner_id));
        // Clearing the container first leaves exactly one banner view inside it.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The unit ID and size are both set before loadAd, which AdView requires.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        adView.loadAd(adRequest);
        adView.setAdListener(new UpcomingShowBannerAdListener(this));
        inBackground = false;
        AdRequest interstitialAdRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getResources().getString(R.string.interstitial), interstitialAdRequest, new UpcomingInterstitialLoadCallback(this));
        findViewById(R.id.img_left_arrow).setOnClickListener(new UpcomingVehicleBackListener(this));
        // When the extra is missing, the index defaults to 1, the second item.
        int position = getIntent().getIntExtra("abc", 1);
        upcomingList = Share.upcominglist;
        // A null shared list skips all field filling, leaving the layout's own text and image.
        if (upcomingList != null) {
            RTO_UpcomingModel.Upcoming_Data upcoming_model = upcomingList.get(position);
            TextView TVName = findViewById(R.id.vehicalname);
            TVName.setText(upcoming_model.getName());
            TextView TVmaker = findViewById(R.id.vehicalmaker);
            TVmaker.setText(upcoming_model.getMaker());
            TextView TVprice = findViewById(R.id.vehicalprice);
            TVprice.setText(upcoming_model.getExpected_price());
            // TVprice is reused for each remaining field; only the view it is looked up from
            // changes.
            TVprice = findViewById(R.id.vehicalMileage);
            TVprice.setText(upcoming_model.getMileage());
            TVprice = findViewById(R.id.vehicalCapacity);
            TVprice.setText(upcoming_model.getCapicity());
            TVprice = findViewById(R.id.vehicaltopspeed);
            TVprice.setText(upcoming_model.getTop_speed());
            TVprice = findViewById(R.id.vehicalPower);
            TVprice.setText(upcoming_model.getPower());
            TVprice = findViewById(R.id.vehicallaunchdate);
            TVprice.setText(upcoming_model.getExpected_launch());
            TVprice = findViewById(R.id.vehicaldescription);
            TVprice.setText(upcoming_model.getDescription1());
            ImageView image = findViewById(R.id.vehicalimage);
            Glide.with(RTO_UpcomingVehicalShowActivity.this)
                    .load(upcoming_model.getImage())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(image);

        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Showing needs both a loaded ad and a foreground screen. Right after showing, the
            // flag on the shared app-open manager is set.
            if (interstitialAd != null && !inBackground) {
                interstitialAd.show(this);
                Vehicle_Information_Application.appOpenManager.isAdShow = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        inBackground = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        inBackground = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        inBackground = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        inBackground = true;
    }
}
