/*
 * Lists the models of one manufacturer, either cars or bikes. The title and company id come from
 * intent extras, and shimmer placeholders fill a vertical list. The vehicle_type extra picks which
 * list request to enqueue and which callback, given this activity, receives the result. The car
 * and bike lists, the adapters and the no-data animation are public so those callbacks and the
 * back and search listeners can reach them.
 */
package com.garnenia.vahan.status.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decor.SpacingItemDecoration;
import app.listeners.CarlistBackClickListener;
import app.listeners.CarlistSearchClickListener;
import app.listeners.CarListCallback;
import app.listeners.BikeListCallback;
import app.trending.BikeListAdapter;
import app.trending.CarListAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.ferfalk.simplesearchview.SimpleSearchView;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.model.RTO_Bike;
import com.garnenia.vahan.status.model.RTO_Car;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RTO_CarlistActivity extends AppCompatActivity {
    public String companyName;
    public ShimmerRecyclerViewX listView;
    public LottieAnimationView noDataView;
    public CarListAdapter carAdapter;
    public BikeListAdapter bikeAdapter;
    public ArrayList<RTO_Car.Car_Data> cars;
    public ArrayList<RTO_Bike.Bike_Data> bikes;
    /**
     * Exactly "car" selects the car request; any other value, null included, selects bikes.
     */
    public String vehicleType;
    public SimpleSearchView searchView;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_rto_carlist );
        getWindow().setBackgroundDrawable(null);

        cars = new ArrayList<>(  );
        bikes = new ArrayList<>(  );

        listView = findViewById( R.id.rv_car_list );
        searchView=findViewById( R.id.searchview );
        noDataView=findViewById(R.id.nodata_vehicle);
        listView.setLayoutManager( new LinearLayoutManager(this, RecyclerView.VERTICAL, false) );
        listView.setHasFixedSize( true);
        // getDimension returns pixels as a float, which is truncated to int for the item spacing.
        float imagePadding = getResources().getDimension( R.dimen.timeline_decorator_spacing);
        listView.addItemDecoration( new SpacingItemDecoration( (int) imagePadding));

        Intent intent = getIntent();
        String title = intent.getStringExtra("company_name");
        (( TextView)findViewById( R.id.app_title)).setText( title);

        // Sets the number of shimmer placeholder rows shown while the request runs.
        listView.setDemoChildCount( 25);


        findViewById( R.id.img_left_arrow ).setOnClickListener( new CarlistBackClickListener(this));
        findViewById( R.id.searchbtn ).setOnClickListener( new CarlistSearchClickListener(this));

        // This is -1 when company_id is missing, and it is sent unchanged in either request.
        int companyId = intent.getIntExtra("company_id",-1);
        vehicleType = intent.getStringExtra("vehicle_type");

        // Objects.equals avoids a null check, so a missing vehicle_type fails the match and falls
        // to the bike branch.
        if (Objects.equals(vehicleType, "car")){
            // Placeholders are shown before enqueueing in both branches, so the list is not empty
            // while loading.
            listView.showShimmerAdapter();
            // A one-off Retrofit client with Gson parsing is built here; enqueue is asynchronous,
            // so onCreate returns before any data arrives.
            ApiService apiService = new Retrofit.Builder()
                    .baseUrl("https://api-one.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiService.class);
            apiService.getCarList(Vehicle_Information_Application.MYSECRET,companyId)
                    .enqueue(new CarListCallback(this));
        }else {
            listView.showShimmerAdapter();
            ApiService apiService = new Retrofit.Builder()
                    .baseUrl("https://api-one.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build().create(ApiService.class);
            apiService.getBikeList(Vehicle_Information_Application.MYSECRET,companyId)
                    .enqueue(new BikeListCallback(this));
        }







    }
}
