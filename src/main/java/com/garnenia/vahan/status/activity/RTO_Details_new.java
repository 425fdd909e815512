/*
 * Lists every RTO office fetched in one request from the second service. The callback, given this
 * activity, receives the result, and a text watcher, also given this activity, reacts to each edit
 * of the search text. The public list, adapter, progress layout and list layout are the state
 * those two share.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DetailsBackClickListener;
import app.listeners.OfficeSearchWatcher;
import app.listeners.RtoOfficeCallback;
import app.trending.RtoOfficeAdapter;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.model.RtoALLOffice;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RTO_Details_new extends AppCompatActivity {

    public RecyclerView rtoList;
    public ArrayList<RtoALLOffice.DATA_ALL> offices;
    public RtoOfficeAdapter rtoAdapter;
    public EditText searchEdit;
    public LinearLayout progressLayout,allRtoList;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_rto_details_new );

        // Starts empty; nothing in this class fills it.
        offices = new ArrayList<>(  );





        findViewById( R.id.img_left_arrow ).setOnClickListener( new DetailsBackClickListener(this));
        rtoList = findViewById( R.id.rr_rtoails );
        progressLayout = findViewById( R.id.lyt_progress );
        allRtoList = findViewById( R.id.all_rto_list );


        searchEdit=findViewById( R.id.edit_search);
        // The watcher is attached before the request, so typing can happen while offices are still
        // loading.
        searchEdit.addTextChangedListener( new OfficeSearchWatcher(this) );


        ApiService apiService = new Retrofit.Builder()
                .baseUrl("https://api-two.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
        apiService.RTOALL(Vehicle_Information_Application.MYSECRET)
                .enqueue(new RtoOfficeCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Back simply finishes the activity.
        finish();
    }
}
