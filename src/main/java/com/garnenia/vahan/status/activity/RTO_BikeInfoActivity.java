/*
 * Lists bike makers in a three-column grid. The grid first shows 25 shimmer placeholders while a
 * Retrofit request for the companies runs, and BikeCompanyCallback handles the result. An
 * interstitial load starts on creation, and onBackPressed shows the ad only if it is loaded and
 * the screen is in the foreground. The lifecycle methods keep isInBackground false only between
 * onCreate or onResume and the next onPause, onStop or onDestroy.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.listeners.BikeCompanyCallback;
import app.listeners.BikeInfoBackListener;
import app.listeners.BikeInfoSearchClickListener;
import app.listeners.BikeInfoInterstitialLoadCallback;
import app.decor.SpacingItemDecoration;
import app.trending.CompanyAdapter;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.model.RTO_Company;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RTO_BikeInfoActivity extends AppCompatActivity {

    public CompanyAdapter companyAdapter;
    /**
     * Starts empty in onCreate, before the request is sent.
     */
    public ArrayList<RTO_Company.Company_Data> companies;

    public ShimmerRecyclerViewX companyList;
    public SimpleSearchView searchView;

    public InterstitialAd interstitialAd;
    public boolean isInBackground;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_bike_info);
        getWindow().setBackgroundDrawable(null);

        companies = new ArrayList<>();

        companyList = findViewById(R.id.rv_company_list_bike);
        searchView = findViewById(R.id.searchview);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // so it skips re-measuring itself.
        companyList.setHasFixedSize(true);
        companyList.setLayoutManager(new GridLayoutManager(this, 3));
        float spacingInPixels = getResources().getDimension(R.dimen.timeline_decorator_spacing);
        companyList.addItemDecoration(new SpacingItemDecoration((int) spacingInPixels));
        // Placeholder columns match the three-column GridLayoutManager, so the shimmer looks like
        // the real grid.
        companyList.setGridChildCount(3);
        companyList.setDemoChildCount(25);
        findViewById(R.id.img_left_arrow).setOnClickListener(new BikeInfoBackListener(this));
        findViewById(R.id.searchbtn).setOnClickListener(new BikeInfoSearchClickListener(this));


        isInBackground = false;
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load results go to BikeInfoInterstitialLoadCallback; interstitialAd stays null until
        // something assigns it.
        InterstitialAd.load(this, this.getResources().getString(R.string.interstitial), adRequest, new BikeInfoInterstitialLoadCallback(this));
        // Placeholders are shown before the request is enqueued, so they are up for the whole
        // wait.
        companyList.showShimmerAdapter();

        ApiService service = new Retrofit.Builder().baseUrl("https://vehiclecatalog.example/").addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        Call<RTO_Company> entity = service.getCompanyistBike(com.garnenia.vahan.status.util.Vehicle_Information_Application.MYSECRET);
        entity.enqueue(new BikeCompanyCallback(RTO_BikeInfoActivity.this));
    }

    @Override
    public void onBackPressed() {
        try {
            // Shows the ad only if it is loaded and the screen is in the foreground. isAdShow is
            // set after show. An exception is printed, and finish still runs either way.
            if (interstitialAd != null && !isInBackground) {
                interstitialAd.show(this);
                Vehicle_Information_Application.appOpenManager.isAdShow = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        finish();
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
}
