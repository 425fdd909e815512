/*
 * Shows the registration details of one vehicle, taken either from extras on the launching intent
 * or from an HTTP lookup made with Retrofit, and shows a row only for fields that have a value.
 * onCreate binds every view, wires the click and rating listeners, starts an interstitial ad load,
 * then branches on the shared static Utils.click_db. A value of 1 reads the db_vehicle extras,
 * while 2 and 3 call loadVehicleDetails with the number taken from different extras. The network
 * callback fills the same views as the extras path and passes the shown text to
 * DataHelper.Insert_vehicle, or it swaps in the error container with a message. The isPaused flag,
 * kept by the lifecycle methods, decides in onBackPressed whether the interstitial is shown before
 * the activity finishes.
 */
package com.garnenia.vahan.status.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.FadeOutRunnable;
import app.listeners.FadeOutTask;
import app.listeners.VehicleDetailsInterstitialLoadCallback;
import app.listeners.RatingChangeListener;
import app.listeners.VehicleDetailsBackListener;
import app.listeners.VehicleDetailsFadeOutRunnable;
import app.listeners.VehicleDetailsFadeOutTask;
import app.listeners.VehicleDetailsRetryClickListener;
import app.listeners.VehicleDetailsStoredFadeOutTask;
import app.listeners.VehicleShareClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.model.RTO_Vehicle;
import com.garnenia.vahan.status.util.DataHelper;
import com.garnenia.vahan.status.util.Utils;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class VehicleDetailsActivity extends AppCompatActivity {

    /**
     * Value views for the detail fields. Each is paired with a row in the next group whose
     * visibility is toggled, except fitnessUptoText and registeredAtText, which are set with no
     * row check. noData1Text and noData2Text carry the error message, and retryButton is a
     * TextView used as a button.
     */
    public TextView ownerNameText, makerModelText, makerDescText, regDateText, fuelTypeText, vehicleClassText,
            engineNoText, chassisNoText, insuranceUptoText, fitnessUptoText, registrationNoText,
            registeredAtText, noData1Text, noData2Text, retryButton;
    /**
     * Rows are set to GONE rather than INVISIBLE when their field has no value, so the list
     * collapses instead of leaving blank gaps. rateUsRow is separate and follows the ratePref
     * preference in onResume.
     */
    public RelativeLayout ownerRow, noBikeRow, regDateRow, makerDescRow, makerModelRow, engineNoRow,
            chassisNoRow, fuelTypeRow, vehicleClassRow, insuranceUptoRow, rateUsRow;
    /**
     * contentLayout and errorContainer are always switched as an opposite pair. progressLayout is
     * looked up but never changed directly by code in this class.
     */
    public LinearLayout contentLayout, progressLayout;
    public View errorContainer;
    public DataHelper dataHelper;
    public RatingBar ratingBar;

    /**
     * Nothing in this class assigns this field. onBackPressed checks it for null, so while it is
     * unset a back press simply finishes the activity.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * The private "rating" preferences file is opened in onCreate, before onResume first reads
     * ratePref from it.
     */
    public SharedPreferences prefs;
    /**
     * This flag is false while the activity is in the foreground. It is cleared in onCreate and
     * onResume, and set in onPause, onStop and onDestroy.
     */
    public boolean isPaused;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_details);
        // Clearing the window background means only the layout's own backgrounds are drawn.
        getWindow().setBackgroundDrawable(null);
        isPaused = false;
        AdRequest adRequest = new AdRequest.Builder().build();
        // The load runs asynchronously with the ad unit id from resources. Its outcome goes to the
        // callback object, which is given this activity.
        InterstitialAd.load(VehicleDetailsActivity.this, VehicleDetailsActivity.this.getResources().getString(R.string.interstitial), adRequest,
                new VehicleDetailsInterstitialLoadCallback(VehicleDetailsActivity.this));
        // This is read for every entry mode but used only when click_db is 2. The key must match
        // the sender's key exactly, including its spelling.
        String vehicleNumber = getIntent().getStringExtra("vehical_number");

        prefs = getSharedPreferences("rating", Context.MODE_PRIVATE);


        findViewById(R.id.img_left_arrow).setOnClickListener(new VehicleDetailsBackListener(VehicleDetailsActivity.this));
        // The helper is created before any lookup starts because a successful response calls
        // Insert_vehicle on it.
        dataHelper = new DataHelper(this);
        contentLayout = findViewById(R.id.contentLayout);
        progressLayout = findViewById(R.id.lyt_progress);

        ownerNameText = findViewById(R.id.ownerNameValue);
        makerModelText = findViewById(R.id.makerModelValue);
        makerDescText = findViewById(R.id.makerdescModelValue);
        regDateText = findViewById(R.id.regDateValue);
        fuelTypeText = findViewById(R.id.fuelTypeValue);
        vehicleClassText = findViewById(R.id.vehicleClassValue);
        errorContainer = findViewById(R.id.errorContainer);
        engineNoText = findViewById(R.id.engineNoValue);
        chassisNoText = findViewById(R.id.chassisNoValue);
        insuranceUptoText = findViewById(R.id.insuranceUptoValue);
        makerModelRow = findViewById(R.id.rel_makerModel);
        makerDescRow = findViewById(R.id.rel_makerDescModel);
        rateUsRow = findViewById(R.id.rate_us_rel);

        retryButton = findViewById(R.id.retry);
        noData1Text = findViewById(R.id.nodata1);
        noData2Text = findViewById(R.id.nodata2);
        fitnessUptoText = findViewById(R.id.fitnessUptoValue);
        ratingBar = findViewById(R.id.ratingbar);
        registrationNoText = findViewById(R.id.registrationNoValue);
        ownerRow = findViewById(R.id.rel_owner);
        noBikeRow = findViewById(R.id.rel_no_bike);
        regDateRow = findViewById(R.id.rel_regdate);
        engineNoRow = findViewById(R.id.rel_engineNo);
        chassisNoRow = findViewById(R.id.rel_chassisNo);
        fuelTypeRow = findViewById(R.id.rel_fueltype);
        vehicleClassRow = findViewById(R.id.rel_vehicleClass);
        insuranceUptoRow = findViewById(R.id.rel_insuranceUpto);
        // Rating changes go to a listener constructed with this activity, which also owns prefs
        // and rateUsRow.
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(VehicleDetailsActivity.this));

        registeredAtText = findViewById(R.id.rc_registered_at);
        findViewById(R.id.share_details).setOnClickListener(new VehicleShareClickListener(VehicleDetailsActivity.this));
        // The retry listener receives this activity, so it can reach loadVehicleDetails and the
        // views it toggles.
        retryButton.setOnClickListener(new VehicleDetailsRetryClickListener(VehicleDetailsActivity.this));
        // Utils.click_db is static state set before this screen starts. The three checks are
        // independent, so any value other than 1, 2 or 3 fills no field and starts no lookup.
        if (Utils.click_db == 1) // details passed in from the local database
        {
            // Set texts and visibility for the stored vehicle details

            if (!getIntent().getStringExtra("db_vehicle").equals("")) {
                ownerRow.setVisibility(View.VISIBLE);
                ownerNameText.setText(getIntent().getStringExtra("db_vehicle"));

            } else {
                ownerRow.setVisibility(View.GONE);
            }
            if (!getIntent().getStringExtra("db_vehicle1").equals("")) {
                noBikeRow.setVisibility(View.VISIBLE);
                registrationNoText.setText(getIntent().getStringExtra("db_vehicle1"));
            } else {
                noBikeRow.setVisibility(View.GONE);
            }
            if (!getIntent().getStringExtra("db_vehicle2").equals("")) {
                regDateRow.setVisibility(View.VISIBLE);
                regDateText.setText(getIntent().getStringExtra("db_vehicle2"));
            } else {
                regDateRow.setVisibility(View.GONE);
            }
            if (!getIntent().getStringExtra("db_vehicle3").equals("")) {
                makerDescRow.setVisibility(View.VISIBLE);
                makerDescText.setText(getIntent().getStringExtra("db_vehicle3"));
            } else {
                makerDescRow.setVisibility(View.GONE);
            }
            if (!getIntent().getStringExtra("db_vehicle4").equals("")) {
                makerModelRow.setVisibility(View.VISIBLE);
                makerModelText.setText(getIntent().getStringExtra("db_vehicle4"));
            } else {
                makerModelRow.setVisibility(View.GONE);
            }
            if (!getIntent().getStringExtra("db_vehicle5").equals("")) {
                engineNoRow.setVisibility(View.VISIBLE);
                engineNoText.setText(getIntent().getStringExtra("db_vehicle5"));
            } else {
                engineNoRow.setVisibility(View.GONE);
            }
            if (!getIntent().getStringExtra("db_vehicle6").equals("")) {
                chassisNoRow.setVisibility(View.VISIBLE);
                chassisNoText.setText(getIntent().getStringExtra("db_vehicle6"));
            } else {
                chassisNoRow.setVisibility(View.GONE);
            }
            if (!getIntent().getStringExtra("db_vehicle7").equals("")) {
                fuelTypeRow.setVisibility(View.VISIBLE);
                fuelTypeText.setText(getIntent().getStringExtra("db_vehicle7"));
            } else {
                fuelTypeRow.setVisibility(View.GONE);
            }
            if (!getIntent().getStringExtra("db_vehicle8").equals("")) {
                vehicleClassRow.setVisibility(View.VISIBLE);
                vehicleClassText.setText(getIntent().getStringExtra("db_vehicle8"));
            } else {
                vehicleClassRow.setVisibility(View.GONE);
            }
            if (!getIntent().getStringExtra("db_vehicle9").equals("")) {
                insuranceUptoRow.setVisibility(View.VISIBLE);
                insuranceUptoText.setText(getIntent().getStringExtra("db_vehicle9"));
            } else {
                insuranceUptoRow.setVisibility(View.GONE);
            }
            // Fitness has no row of its own, so its text is set without a check. registeredAtText
            // is not set at all on this path.
            fitnessUptoText.setText(getIntent().getStringExtra("db_vehicle10"));

            // Hide loading spinner and show content
            new Handler().postDelayed(new VehicleDetailsStoredFadeOutTask(VehicleDetailsActivity.this), 200);
            contentLayout.setVisibility(View.VISIBLE);
            errorContainer.setVisibility(View.GONE);
        }
        // This mode looks up the number passed as vehical_number.
        if (Utils.click_db == 2) {

            loadVehicleDetails(vehicleNumber);
        }
        // This mode looks up the number passed under the famous extra instead.
        if (Utils.click_db == 3)  // famous vehicle listing
        {

            loadVehicleDetails(getIntent().getStringExtra("famous"));
        }


    }

    /**
     * Loads vehicle details from the API for the given vehicle number.
     */
    public final void loadVehicleDetails(String vehicleNumber) {
        // Retrofit setup
        ApiService apiService = new Retrofit.Builder()
                .baseUrl("https://vehicle-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);

        // Call API and handle response
        apiService.getVehicle_api(Vehicle_Information_Application.MYSECRET, vehicleNumber).enqueue(new DetailsHolder() {
            // Retrofit on Android delivers this callback on the main thread, which is why views
            // are changed directly here.
            @Override
            @SuppressLint("SetTextI18n")
            public void onResponse(Call<RTO_Vehicle> call, Response<RTO_Vehicle> response) {
                // Only HTTP 200 with a body is read. Other codes are handled as onFailure.
                if (response.code() == 200 && response.body() != null) {
                    // All three checks must pass before any field is filled: the body's status
                    // flag, a non-null bike_vehicle, and that object's own status equal to 200.
                    // Each level that fails shows the same wrong-number message.
                    if (response.body().isStatus()) {
                        if (response.body().getBike_vehicle() != null) {
                            if (response.body().getBike_vehicle().getStatus() == 200) {
                                // Set texts and visibility for each vehicle detail field
                                if (response.body().getBike_vehicle().getRc_owner_name() != null) {
                                    ownerRow.setVisibility(View.VISIBLE);
                                    ownerNameText.setText(response.body().getBike_vehicle().getRc_owner_name());
                                } else {
                                    ownerRow.setVisibility(View.GONE);
                                }
                                if (response.body().getBike_vehicle().getRc_regn_no() != null) {
                                    noBikeRow.setVisibility(View.VISIBLE);
                                    registrationNoText.setText(response.body().getBike_vehicle().getRc_regn_no());
                                } else {
                                    noBikeRow.setVisibility(View.GONE);
                                }
                                if (response.body().getBike_vehicle().getRc_regn_dt() != null) {
                                    regDateRow.setVisibility(View.VISIBLE);
                                    regDateText.setText(response.body().getBike_vehicle().getRc_regn_dt());
                                } else {
                                    regDateRow.setVisibility(View.GONE);
                                }
                                if (response.body().getBike_vehicle().getRc_maker_desc() != null) {
                                    makerDescRow.setVisibility(View.VISIBLE);
                                    makerDescText.setText(response.body().getBike_vehicle().getRc_maker_desc());
                                } else {
                                    makerDescRow.setVisibility(View.GONE);
                                }
                                if (response.body().getBike_vehicle().getRc_maker_model() != null) {
                                    makerModelRow.setVisibility(View.VISIBLE);
                                    makerModelText.setText(response.body().getBike_vehicle().getRc_maker_model());
                                } else {
                                    makerModelRow.setVisibility(View.GONE);
                                }
                                if (response.body().getBike_vehicle().getRc_eng_no() != null) {
                                    engineNoRow.setVisibility(View.VISIBLE);
                                    engineNoText.setText(response.body().getBike_vehicle().getRc_eng_no());
                                } else {
                                    engineNoRow.setVisibility(View.GONE);
                                }
                                if (response.body().getBike_vehicle().getRc_chasi_no() != null) {
                                    chassisNoRow.setVisibility(View.VISIBLE);
                                    chassisNoText.setText(response.body().getBike_vehicle().getRc_chasi_no());
                                } else {
                                    chassisNoRow.setVisibility(View.GONE);
                                }
                                if (response.body().getBike_vehicle().getRc_fuel_desc() != null) {
                                    fuelTypeRow.setVisibility(View.VISIBLE);
                                    fuelTypeText.setText(response.body().getBike_vehicle().getRc_fuel_desc());
                                } else {
                                    fuelTypeRow.setVisibility(View.GONE);
                                }
                                if (response.body().getBike_vehicle().getRc_vh_class_desc() != null) {
                                    vehicleClassRow.setVisibility(View.VISIBLE);
                                    vehicleClassText.setText(response.body().getBike_vehicle().getRc_vh_class_desc());
                                } else {
                                    vehicleClassRow.setVisibility(View.GONE);
                                }
                                if (response.body().getBike_vehicle().getRc_insurance_upto() != null) {
                                    insuranceUptoRow.setVisibility(View.VISIBLE);
                                    insuranceUptoText.setText(response.body().getBike_vehicle().getRc_insurance_upto());
                                } else {
                                    insuranceUptoRow.setVisibility(View.GONE);
                                }
                                // Fitness and registered-at text are set with no null check and no
                                // row toggle.
                                fitnessUptoText.setText(response.body().getBike_vehicle().getRc_fit_upto());
                                registeredAtText.setText(response.body().getBike_vehicle().getRc_registered_at());

                                // Hide loading spinner and show content
                                new Handler().postDelayed(new FadeOutTask(this), 200);
                                // The content is shown immediately, while the posted runnable
                                // fires 200 ms later.
                                contentLayout.setVisibility(View.VISIBLE);
                                errorContainer.setVisibility(View.GONE);

                                // Insert vehicle details into database
                                dataHelper.Insert_vehicle(response.body().getBike_vehicle().getDatafrom(),
                                        ownerNameText.getText().toString(),
                                        registrationNoText.getText().toString(),
                                        makerDescText.getText().toString(),
                                        makerModelText.getText().toString(),
                                        regDateText.getText().toString(),
                                        fuelTypeText.getText().toString(),
                                        vehicleClassText.getText().toString(),
                                        registeredAtText.getText().toString(),
                                        engineNoText.getText().toString(),
                                        chassisNoText.getText().toString(),
                                        insuranceUptoText.getText().toString(),
                                        fitnessUptoText.getText().toString(),
                                        response.body().getBike_vehicle().getRc_maker_desc());
                            } else { // Show error view if no data found
                                // Each error branch posts its own runnable class with the same 200
                                // ms delay, while the views are switched at once.
                                new Handler().postDelayed(new VehicleDetailsFadeOutRunnable(this), 200);
                                errorContainer.setVisibility(View.VISIBLE);
                                contentLayout.setVisibility(View.GONE);
                                // The entered number is inserted into the text; for example,
                                // DL1AAA1 gives "We can not found vehicle number DL1AAA1 from the
                                // RTO. Because of :".
                                noData1Text.setText("We can not found vehicle number " + vehicleNumber + " from the RTO. Because of :");
                                noData2Text.setText("* You entered the number of the vehicle is Wrong. Check if " + vehicleNumber + " is right, please.");
                            }
                        } else {
                            // Show error view if no data found
                            new Handler().postDelayed(new VehicleDetailsFadeOutTask(this), 200);
                            errorContainer.setVisibility(View.VISIBLE);
                            contentLayout.setVisibility(View.GONE);
                            noData1Text.setText("We can not found vehicle number " + vehicleNumber + " from the RTO. Because of :");
                            noData2Text.setText("* You entered the number of the vehicle is Wrong. Check if " + vehicleNumber + " is right, please.");
                        }
                    } else { // Show error view if no data found
                        new Handler().postDelayed(new FadeOutRunnable(this), 200);
                        errorContainer.setVisibility(View.VISIBLE);
                        contentLayout.setVisibility(View.GONE);
                        noData1Text.setText("We can not found vehicle number " + vehicleNumber + " from the RTO. Because of :");
                        noData2Text.setText("* You entered the number of the vehicle is Wrong. Check if " + vehicleNumber + " is right, please.");
                    }
                } else {
                    // A code other than 200, or a missing body, is wrapped in an HttpException and
                    // sent to onFailure. It therefore shows the connection message, not the
                    // wrong-number message.
                    onFailure(call, new HttpException(response));
                }
            }

            // Retrofit calls this for transport or conversion errors, and onResponse above also
            // calls it directly. vehicleNumber is the effectively final parameter captured from
            // the enclosing method.
            @Override
            public void onFailure(Call<RTO_Vehicle> call, Throwable t) {
                // No answer, or no usable one: the error view replaces the spinner.
                new Handler().postDelayed(new FadeOutRunnable(this), 200);
                errorContainer.setVisibility(View.VISIBLE);
                contentLayout.setVisibility(View.GONE);
                noData1Text.setText("We can not found vehicle number " + vehicleNumber + " from the RTO. Because of :");
                noData2Text.setText("* No internet connection, or the RTO did not answer. Try again, please.");
            }
        });
    }

    /** The lookup's callback; the fade runnables reach the screen through it. */
    public abstract class DetailsHolder implements Callback<RTO_Vehicle> {
        /**
         * DetailsHolder is a non-static inner class, so it can only be created from an instance of
         * the activity. This field fixes that instance when the anonymous callback is built in
         * loadVehicleDetails.
         */
        public final VehicleDetailsActivity activity = VehicleDetailsActivity.this;
    }

    @Override
    public void onBackPressed() {
        try {
            // The ad is shown only when it is set and the activity is not paused. Setting isAdShow
            // on the shared appOpenManager records that an interstitial is being shown.
            if (mInterstitialAd != null && !isPaused) {
                mInterstitialAd.show(this);
                Vehicle_Information_Application.appOpenManager.isAdShow = true;
            }
        } catch (Exception e) {
            // Any exception from showing the ad is printed and swallowed, so it never stops the
            // activity from closing.
            e.printStackTrace();
        }
        // finish() runs on every path and is used in place of super.onBackPressed(), so the
        // activity closes whether or not an ad appears.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is raised after teardown so that a late back press cannot try to show the ad.
        isPaused = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
        // A missing key counts as true, so the rate-us row shows until something stores false. The
        // check runs on each resume, so a change made elsewhere takes effect on return.
        if (prefs.getBoolean("ratePref", true)) {
            rateUsRow.setVisibility(View.VISIBLE);
        } else {
            rateUsRow.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The flag is raised again here because onStop can follow without onResume in between.
        isPaused = true;
    }
}
