/*
 * Builds the home screen and starts its network work, then wires every shortcut view to a listener
 * object. onCreate loads an interstitial and starts a Volley IP lookup handled by
 * CityResponseCallback. It also shows a medium-rectangle banner, runs the fuel-price chain in
 * loadingPriceRS and enqueues a Retrofit request for the trending list. Fuel prices come from
 * FuelPrefs when stored; otherwise loadingPriceRS resolves a city first and then requests prices,
 * with results arriving through callback objects that receive this activity. Those objects reach
 * the activity through its public fields, so queue and the price views must be set before
 * loadingPriceRS runs, which onCreate does.
 */
package com.garnenia.vahan.status.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import app.listeners.HomeInterstitialCallback;
import app.listeners.AuthorizedJsonRequest;
import app.listeners.CityResponseCallback;
import app.listeners.DetailsClickListener;
import app.listeners.DialogBackKeyDismissListener;
import app.listeners.DrivingLicenceClickListener;
import app.listeners.ExamClickListener;
import app.listeners.FuelActivityOpenListener;
import app.listeners.FuelPricesCallback;
import app.listeners.HistoryClickListener;
import app.listeners.HomeBackClickListener;
import app.listeners.LoanCalculatorClickListener;
import app.listeners.MainBannerAdListener;
import app.listeners.MainCityCallback;
import app.listeners.MainFuelClickListener;
import app.listeners.MainRtoEventListener;
import app.listeners.MainRtoLoadListener;
import app.listeners.HomeFuelRefreshClickListener;
import app.listeners.MostTrendingCallback;
import app.listeners.OpenBikeInfoListener;
import app.listeners.OpenCarInfoListener;
import app.listeners.OpenDlInfoListener;
import app.listeners.OpenOwnerListener;
import app.listeners.OpenRcInfoClickListener;
import app.listeners.OtherInformationClickListener;
import app.listeners.RateUsDialogListener;
import app.listeners.RestartAppClickListener;
import app.listeners.SymbolsOpenClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.fuel.ModelCity;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.model.RTO_MostTrending;
import com.garnenia.vahan.status.util.FuelPrefs;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Home screen with fuel prices, a trending list, shortcuts and banner and interstitial ads.
 * isInBackground is false only from onCreate or onResume until the next onPause, onStop or onDestroy.
 */
public class MainRTOActivity extends AppCompatActivity {
    /**
     * Static, so any screen can set it. While it is true, every onResume writes the values from
     * FuelPrefs.petrol, diesel and city into the three price views again.
     */
    public static boolean refreshOnResume = false;
    /**
     * Final, so the reference never changes and anything holding the activity always sees the same
     * list object; contents can only change in place.
     */
    public final List<ModelCity> cityList = new ArrayList<>();
    public final ArrayList<RTO_MostTrending.DATA_ALL_Most> mostModels = new ArrayList<>();
    /**
     * Null until onCreate creates it, so loadingPriceRS and refreshFuelPrices must not run before
     * onCreate has reached that line.
     */
    public RequestQueue queue;
    public TextView petrolPriceText;
    public TextView dieselPriceText;
    public TextView tv_state;
    /**
     * Null until InterstitialLoadCallback.onAdLoaded sets it, and set back to null when a load
     * fails.
     */
    public InterstitialAd mInterstitialAd;
    public boolean isInBackground;

    /**
     * Has three outcomes. With no saved city it queues the IP lookup and returns. With a city but
     * both prices empty it queues the authorized price request. Otherwise it shows the stored
     * values. Example: city saved, petrol "" and diesel "96.7" takes the third branch, because a
     * fetch needs both empty, so the petrol view is set to "".
     */
    public void loadingPriceRS() {
        // Prices are matched against the saved city, which may be a picked one rather than the IP's.
        cityName = FuelPrefs.city(MainRTOActivity.this);
        // Look up the city from the IP address when none is stored yet.
        if (cityName.equals("")) {
            // The response goes to MainCityCallback and any error to the shared
            // MainRtoLoadListener.INSTANCE.
            MainRTOActivity.this.queue.add(new StringRequest(Request.Method.GET, "http://ip-api.com/json/?fields=status,message,city,query", new MainCityCallback(MainRTOActivity.this), MainRtoLoadListener.INSTANCE) {
                @Override
                public String getBodyContentType() {
                    return "application/json";
                }

                @SuppressLint("RestrictedApi")
                @Override
                public Map<String, String> getHeaders() {
                    // Replaces Volley's default headers with just a JSON Content-Type.
                    Map<String, String> params = new HashMap<>();
                    params.put("Content-Type", "application/json");
                    return params;
                }
            });
            // The prices wait for the city: MainCityCallback calls this again once it is saved.
            return;
        }

        // A fetch happens only when both prices are empty; one stored price is enough to skip the
        // network.
        if (FuelPrefs.petrol(MainRTOActivity.this).equals("") && FuelPrefs.diesel(MainRTOActivity.this).equals("")) {
            // The error listener only calls getMessage and drops the result, so on failure the
            // price views keep whatever text they had.
            MainRTOActivity.this.queue.add(new AuthorizedJsonRequest(MainRTOActivity.this, Request.Method.GET, "https://fueldata.example/fuel-price", new FuelPricesCallback(MainRTOActivity.this), Throwable::getMessage));
        } else {
            // The label comes from FuelPrefs.city, which at this point equals cityName.
            showFuelPrices(FuelPrefs.petrol(MainRTOActivity.this), FuelPrefs.diesel(MainRTOActivity.this), FuelPrefs.city(this));
        }
    }

    @SuppressLint({"WrongConstant", "SetTextI18n"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main_rto);
        getWindow().setBackgroundDrawable(null);

        // Set before any ad loads, so an interstitial that finishes loading early already sees the
        // screen as foreground.
        isInBackground = false;
        loadInterstitial();

        // Creates and starts the request queue.
        queue = Volley.newRequestQueue(this);


        // Listener object that will handle the JSON response.
        Response.Listener<JSONObject> listener = new CityResponseCallback(this);

        // Error listener to receive any errors from the volley.
        Response.ErrorListener errListener = MainRtoEventListener.INSTANCE;

        // Add the request to the RequestQueue.
        queue.add(new JsonObjectRequest(Request.Method.GET, "http://ip-api.com/json", null, listener, errListener));

        // Runs after the requests are queued, so they are sent whether or not the dialog appears.
        showNoInternetDialog();
        sharedPreferences = getSharedPreferences("rating", MODE_PRIVATE);


        petrolPriceText = findViewById(R.id.tv_rs_petrol);
        dieselPriceText = findViewById(R.id.tv_rs_diesel);
        tv_state = findViewById(R.id.tv_state);
        most_trending = findViewById(R.id.most_trending);
        search_linear = findViewById(R.id.search_linear);
        // A static flag in Utils decides whether the search row is shown; it is read only here, on
        // creation.
        if (com.garnenia.vahan.status.util.Utils.search_lin) {
            search_linear.setVisibility(View.VISIBLE);
        } else {
            search_linear.setVisibility(View.GONE);
        }
        // Each listener gets this activity so it can start screens or call its public methods.
        findViewById(R.id.back_main).setOnClickListener(new HomeBackClickListener(MainRTOActivity.this));
        findViewById(R.id.rate_main_btn).setOnClickListener(new RateUsDialogListener(MainRTOActivity.this));
        // The same listener type opens the owner search from two different views (see also
        // Vehicle_owner_rto).
        findViewById(R.id.search_card_vehicle).setOnClickListener(new OpenOwnerListener(MainRTOActivity.this));
        findViewById(R.id.other).setOnClickListener(new OtherInformationClickListener(MainRTOActivity.this));
        findViewById(R.id.refresh_fuel).setOnClickListener(new HomeFuelRefreshClickListener(MainRTOActivity.this));
        findViewById(R.id.Vehicle_owner_rto).setOnClickListener(new OpenOwnerListener(MainRTOActivity.this));
        findViewById(R.id.dldetail).setOnClickListener(new DrivingLicenceClickListener(MainRTOActivity.this));
        findViewById(R.id.history_lin).setOnClickListener(new HistoryClickListener(MainRTOActivity.this));
        findViewById(R.id.Car_info_btn).setOnClickListener(new OpenCarInfoListener(MainRTOActivity.this));
        findViewById(R.id.Bike_info_btn).setOnClickListener(new OpenBikeInfoListener(MainRTOActivity.this));
        findViewById(R.id.loan_cal).setOnClickListener(new LoanCalculatorClickListener(MainRTOActivity.this));
        findViewById(R.id.RTO_exam_btn).setOnClickListener(new ExamClickListener(MainRTOActivity.this));
        findViewById(R.id.Rto_traffic_sign_btn).setOnClickListener(new SymbolsOpenClickListener(MainRTOActivity.this));
        findViewById(R.id.Rto_all_details_btn).setOnClickListener(new DetailsClickListener(MainRTOActivity.this));
        findViewById(R.id.inforc).setOnClickListener(new OpenRcInfoClickListener(MainRTOActivity.this));
        findViewById(R.id.infodl).setOnClickListener(new OpenDlInfoListener(MainRTOActivity.this));

        findViewById(R.id.tv_location).setOnClickListener(new FuelActivityOpenListener(MainRTOActivity.this));
        findViewById(R.id.change_city).setOnClickListener(new MainFuelClickListener(MainRTOActivity.this));

        mAdaptiveContainer = findViewById(R.id.adaptive);
        adPlaceholderText = findViewById(R.id.albumArtImage);
        final BaseAdView mAdView = new AdView(this);
        mAdView.setAdUnitId(getResources().getString(R.string.rect_banner_id));
        // Emptied first so the container holds only the AdView created here.
        mAdaptiveContainer.removeAllViews();
        mAdaptiveContainer.addView(mAdView);
        AdRequest adRequest =
                new AdRequest.Builder().build();
        AdSize adSize = AdSize.MEDIUM_RECTANGLE;
        mAdView.setAdSize(adSize);
        mAdView.loadAd(adRequest);
        mAdView.setAdListener(new MainBannerAdListener(MainRTOActivity.this));
        // Called after the price views are found, because the stored-price branch writes to them
        // at once.
        loadingPriceRS();

        // A Retrofit client is built for this one call; the trending result goes to
        // MostTrendingCallback.
        ApiService service = new Retrofit.Builder().baseUrl("https://fueldata.example/").addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        Call<RTO_MostTrending> entity = service.Most_Trending(com.garnenia.vahan.status.util.Vehicle_Information_Application.MYSECRET);

        entity.enqueue(new MostTrendingCallback(MainRTOActivity.this));
    }

    /**
     * Shows a non-cancelable dialog only when isNetworkAvailable is false. Try again is handled by
     * RestartAppClickListener and key presses by DialogBackKeyDismissListener. Any exception while
     * building the dialog is printed and no dialog is shown.
     */
    public void showNoInternetDialog() {
        if (!isNetworkAvailable()) {
            try {
                Dialog dialog = new Dialog(MainRTOActivity.this);
                dialog.requestWindowFeature(1);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.dialog_nointernetconnection);
                dialog.setCancelable(false);
                final Button tryagain = dialog.findViewById(R.id.tryagain);
                tryagain.setOnClickListener(new RestartAppClickListener(MainRTOActivity.this, dialog));
                dialog.show();
                dialog.setOnKeyListener(new DialogBackKeyDismissListener(dialog));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Counts a network that is still connecting as available, which is looser than the
        // isConnected check in RTODetailsActivity.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    @SuppressLint({"WrongConstant", "SetTextI18n"})
    public void showFuelPrices(String petrolRs, String dizelRs, String state) {
        petrolPriceText.setText(petrolRs);
        dieselPriceText.setText(dizelRs);
        tv_state.setText(state);
    }

    @Override
    public void onBackPressed() {
        // Closes only this screen; unlike the bike list, no interstitial is shown on the way out.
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
        // The flag is never cleared here, so once set it keeps refreshing on every resume.
        if (refreshOnResume) {
            showFuelPrices(FuelPrefs.petrol(this), FuelPrefs.diesel(this), FuelPrefs.city(this));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isInBackground = true;
    }

    /**
     * The load result is delivered to InterstitialLoadCallback, which stores or clears
     * mInterstitialAd.
     */
    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, this.getResources().getString(R.string.interstitial), adRequest,
                new InterstitialLoadCallback(this));
    }

    /** The refresh button: forgets the saved prices, so loadingPriceRS fetches them again. */
    public void refreshFuelPrices() {
        getSharedPreferences("pref_nofication", 0).edit().remove("petrol_id").remove("diesel_id").apply();
        loadingPriceRS();
    }

    /**
     * Static, with an explicit activity field instead of an implicit outer reference.
     */
    public static class InterstitialLoadCallback extends InterstitialAdLoadCallback {
        public final MainRTOActivity activity;

        public InterstitialLoadCallback(MainRTOActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            // Handle the error
            activity.mInterstitialAd = null;
            // A failed load also clears isAdShow on the app-wide app-open manager.
            Vehicle_Information_Application.appOpenManager.isAdShow = false;
        }

        @Override
        public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
            activity.mInterstitialAd = interstitialAd;
            // HomeInterstitialCallback is given this load callback, not the activity, and reaches
            // the activity through its activity field.
            activity.mInterstitialAd.setFullScreenContentCallback(new HomeInterstitialCallback(this));
        }
    }

    public RecyclerView most_trending;
    public SharedPreferences sharedPreferences;
    /**
     * Overwritten from FuelPrefs.city on every loadingPriceRS call.
     */
    public String cityName;
    public LinearLayout search_linear;
    public LinearLayout mAdaptiveContainer;
    public TextView adPlaceholderText;

}
