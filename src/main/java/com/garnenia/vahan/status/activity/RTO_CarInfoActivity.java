/*
 * Shows car manufacturers in a three-column grid. Shimmer placeholders appear at once, and a
 * company-list request is enqueued with a callback that receives this activity. The public
 * companies list, adapter and search view are the state shared with that callback and with the
 * back and search listeners.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import app.decor.SpacingItemDecoration;
import app.listeners.CarInfoBackListener;
import app.listeners.CarInfoSearchClickListener;
import app.listeners.CarCompanyCallback;
import app.trending.CompanyAdapter;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.model.RTO_Company;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RTO_CarInfoActivity extends AppCompatActivity {
    public ShimmerRecyclerViewX companyList;
    public CompanyAdapter companyAdapter;
    /**
     * Starts empty in onCreate; nothing in this class fills it.
     */
    public ArrayList<RTO_Company.Company_Data> companies;
    public SimpleSearchView searchView;





    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_rto_car_info );
        getWindow().setBackgroundDrawable(null);


        companies = new ArrayList<>(  );

        searchView=findViewById( R.id.searchview );




        companyList = findViewById( R.id.rv_company_list );
        companyList.setHasFixedSize( true);
        GridLayoutManager gridLayoutManager=new GridLayoutManager( this,3 );
        companyList.setLayoutManager( gridLayoutManager );

        // getDimension returns pixels as a float, which is truncated to int for the spacing
        // decoration.
        float imagePadding = getResources().getDimension( R.dimen.timeline_decorator_spacing);
        companyList.addItemDecoration( new SpacingItemDecoration( (int) imagePadding));

        // The placeholder grid uses the same three columns as the GridLayoutManager above.
        companyList.setGridChildCount( 3);
        companyList.setDemoChildCount( 25);



        findViewById( R.id.img_left_arrow ).setOnClickListener( new CarInfoBackListener(this) );
        findViewById( R.id.searchbtn ).setOnClickListener( new CarInfoSearchClickListener(this));
        // Placeholders go up before the request, so the grid is not blank while waiting.
        companyList.showShimmerAdapter();

        ApiService apiService = new Retrofit.Builder()
                .baseUrl("https://api-one.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
        apiService.getCompanyistCar(Vehicle_Information_Application.MYSECRET)
                .enqueue(new CarCompanyCallback(this));

    }
}
