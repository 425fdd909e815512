/*
 * Shows one car or bike model handed over by the launching screen. Its name, price, image pager,
 * colour swatches and variant list all come from intent extras. The variant list is built by
 * parsing a JSON string extra into car or bike variant objects, chosen by the vehicle_type extra.
 * After the screen is filled, it shows a blocking loading dialog and enqueues an asynchronous
 * variant-details request for the same id, handing this activity to the callback. The public
 * fields are the state shared with the adapters, listeners and callbacks that receive this
 * activity.
 */
package com.garnenia.vahan.status.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.decor.SpacingItemDecoration;
import app.listeners.BikeVariantCallback;
import app.listeners.CarDetailsBackListener;
import app.listeners.CarVariantCallback;
import app.trending.BikeVariantAdapter;
import app.trending.CarImagePagerAdapter;
import app.trending.CarVariantAdapter;
import app.trending.ColorAdapter;

import com.rd.PageIndicatorView;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.basewidget.RTO_BaseRecyclerView;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.model.RTO_BikeVariant;
import com.garnenia.vahan.status.model.RTO_CarVariant;
import com.garnenia.vahan.status.model.RTO_ColorVarient;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RTO_CarDetailsActivity extends AppCompatActivity {


    public ViewPager imagePager;
    public CarImagePagerAdapter imageAdapter;
    /**
     * The colour list is a horizontal swatch strip and the variant list is vertical; which adapter
     * the variant list gets depends on vehicleType.
     */
    public RTO_BaseRecyclerView colorList,variantList;
    /**
     * Holds one entry per hex string from the car_color_varients extra, in the same order.
     */
    public ArrayList<RTO_ColorVarient> colorVariants;
    /**
     * Only one of these two lists is filled, chosen by vehicleType; the other stays empty.
     */
    public ArrayList<RTO_CarVariant> carVariants;
    public ArrayList<RTO_BikeVariant> bikeVariants;
    /**
     * Taken from the car_id extra, -1 when the extra is absent, and sent unchanged as the request
     * id for either vehicle type.
     */
    public int carId;
    public String  carPrice,vehicleType;
    public String [] carImages;
    /**
     * variantsJson is the JSON array text from the car_varients extra and is parsed once in
     * onCreate.
     */
    public String imageUrl,carName,variantsJson;
    /**
     * Holds the dialog from the most recent showLoadingDialog call; null until that first call.
     */
    public Dialog loadingDialog;
    public TextView fuelTypeText,suspensionText,mileageText;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_rto_car_details );
        // Clearing the window background leaves the layout to paint the whole screen.
        getWindow().setBackgroundDrawable(null);

        // Anything other than exactly "car", including a missing extra, is treated as a bike
        // further down.
        vehicleType = getIntent().getStringExtra("vehicle_type");


        colorVariants=new ArrayList<>( );
        carVariants=new ArrayList<>( );
        bikeVariants=new ArrayList<>( );

        imagePager = findViewById(R.id.viewPager);


        colorList=findViewById( R.id.rv_car_color_list );
        variantList=findViewById( R.id.rv_car_varients_list );


        fuelTypeText=findViewById(R.id.txtFuelType );
        suspensionText=findViewById( R.id.txtSuspensionCC );
        mileageText=findViewById( R.id.txtMileage );


        variantList.setLayoutManager( new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        // With nested scrolling off, this list's scrolling is not handled separately from an
        // enclosing scrolling view.
        variantList.setNestedScrollingEnabled(false);


        LinearLayoutManager llm = new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false);
        // The manager is built vertical and then switched, so the colour swatches end up in one
        // horizontal row.
        llm.setOrientation(RecyclerView.HORIZONTAL);
        colorList.setLayoutManager( llm);

        colorList.addPadding( 8);
        colorList.addItemDecoration( new SpacingItemDecoration( 16));



        Intent intent = getIntent();
        carId = intent.getIntExtra("car_id",-1);
        carImages = intent.getStringArrayExtra("car_images");
        imageUrl = intent.getStringExtra("image_url");
        carName = intent.getStringExtra("car_name");
        carPrice = intent.getStringExtra("car_price");
        variantsJson = intent.getStringExtra("car_varients");

        ((TextView)(findViewById(R.id.car_name))).setText(carName);
        ((TextView)(findViewById(R.id.car_showroom_price))).setText(carPrice);
        (( TextView)findViewById(R.id.app_title)).setText(carName);




        findViewById(R.id.img_left_arrow).setOnClickListener(new CarDetailsBackListener(this));


        // The extra must be present, because the loop reads the array directly and a null array
        // would throw before anything below runs. Each hex string becomes one swatch; three
        // strings give three swatches.
        String[] colorValues = intent.getStringArrayExtra("car_color_varients");
        for (String colorValue : colorValues) {
            RTO_ColorVarient colorVariant = new RTO_ColorVarient();
            colorVariant.setHexCode(colorValue);
            colorVariants.add(colorVariant);
        }





        imageAdapter = new CarImagePagerAdapter(this, carImages,imageUrl);
        // The indicator count must match the number of image URLs, so carImages must be non-null.
        // The indicator is also registered as the pager's page listener below, so its selected dot
        // follows swipes starting from page 0.
        PageIndicatorView pageIndicatorView = findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setCount(carImages.length); // specify total count of indicators
        pageIndicatorView.setSelection(0);
        imagePager.setAdapter(imageAdapter);
        imagePager.addOnPageChangeListener(pageIndicatorView);

        ColorAdapter colorAdapter = new ColorAdapter(this, colorVariants );
        colorList.setAdapter( colorAdapter );


        // Objects.equals tolerates a null vehicleType, which then goes to the bike branch.
        if (Objects.equals(vehicleType, "car")){

            String jsonString = variantsJson;
            try {
                // Each array element becomes one car variant, and every listed key must exist.
                // getInt and getString throw JSONException on a missing key, which ends the loop,
                // so variants parsed before that element stay listed. For example, three elements
                // with the third lacking "milege" leave two variants shown.
                JSONArray jsonArray = new JSONArray(jsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    int id = jsonObject.getInt("id");
                    String variantName = jsonObject.getString("variant_name");
                    String variantPrice = jsonObject.getString("variant_price");
                    String transmissionType = jsonObject.getString("transmission_type");
                    String fuelType = jsonObject.getString("fuel_type");
                    String engineDisp = jsonObject.getString("engine_disp");
                    String milege = jsonObject.getString("milege");

                    RTO_CarVariant carVariant = new RTO_CarVariant();
                    carVariant.setId(id);
                    carVariant.setVariant_name(variantName);
                    carVariant.setVariant_price(variantPrice);
                    carVariant.setTransmission_type(transmissionType);
                    carVariant.setFuel_type(fuelType);
                    carVariant.setEngine_disp(engineDisp);
                    carVariant.setMilege(milege);

                    carVariants.add(carVariant);
                    // A fresh adapter is set after each element, so the list shows everything
                    // parsed so far; with an empty array no adapter is ever set.
                    CarVariantAdapter variantAdapter = new CarVariantAdapter( this, carVariants );
                    variantList.setAdapter( variantAdapter );
                }
            } catch (JSONException e) {
                // Parsing errors are only printed, so the screen carries on with whatever was
                // parsed and still sends the request below.
                e.printStackTrace();
            }

        }else {
            String jsonString = variantsJson;
            try {
                // Bike elements need only id, variant_name, variant_price and cc; the same rule
                // applies that the first missing key stops the loop.
                JSONArray jsonArray = new JSONArray(jsonString);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    int id = jsonObject.getInt("id");
                    String variantName = jsonObject.getString("variant_name");
                    String variantPrice = jsonObject.getString("variant_price");
                    String cc = jsonObject.getString("cc");


                    RTO_BikeVariant bikeVariant = new RTO_BikeVariant();
                    bikeVariant.setId(id);
                    bikeVariant.setVariant_name(variantName);
                    bikeVariant.setVariant_price(variantPrice);
                    bikeVariant.setCc(cc);



                    bikeVariants.add(bikeVariant);
                    BikeVariantAdapter variantAdapter = new BikeVariantAdapter( this, bikeVariants );
                    variantList.setAdapter( variantAdapter );

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }



        if (Objects.equals(vehicleType, "car")){

            int carId = this.carId;

            // The dialog goes up before the request is enqueued, so it is already showing when the
            // callback is delivered.
            showLoadingDialog();

            // A new Retrofit client with a Gson converter is built for this single call. enqueue
            // runs the request asynchronously and reports to the callback, which is given this
            // activity.
            ApiService apiService = new Retrofit.Builder()
                    .baseUrl("https://api-one.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiService.class);
            apiService.getVariantDetailsCar(Vehicle_Information_Application.MYSECRET,carId)
                    .enqueue(new CarVariantCallback(this));
        }else {
            int carId = this.carId;

            showLoadingDialog();

            ApiService apiService = new Retrofit.Builder()
                    .baseUrl("https://api-one.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiService.class);
            // Bikes use the bike endpoint but send the same carId value.
            apiService.getVariantDetailsBike(Vehicle_Information_Application.MYSECRET,carId)
                    .enqueue(new BikeVariantCallback(this));
        }




    }

    /**
     * Builds and shows a full-width, title-less, non-cancelable progress dialog and stores it in
     * loadingDialog. Each call creates a new dialog and overwrites the field.
     */
    public final void showLoadingDialog() {

        loadingDialog = new Dialog( this, android.R.style.Theme_Material_Dialog);
        loadingDialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView( R.layout.loading_progress);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps every setting except the width, height and
        // gravity changed below.
        lp.copyFrom(loadingDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        // A transparent window background lets only the loading layout's own drawing show.
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setAttributes(lp);
        // Being non-cancelable, the dialog is not closed by back presses or outside taps and has
        // to be dismissed in code.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

    }

    @Override
    public void onDestroy() {
        // A loading dialog still up when the screen goes would leak its window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }







}
