/*
 * Lists the vehicles held in the static MostTrendingAdapter.allVehicleDetails list, under a title
 * taken from the "txt_name" intent extra. Pressing back empties that shared list before finishing.
 */
package com.garnenia.vahan.status.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.BackPressClickListener;
import app.trending.FamousVehicleAdapter;
import app.trending.MostTrendingAdapter;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_MostTrending;

import java.util.ArrayList;

public class RTO_MostTrendingPersonActivity extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ArrayList<RTO_MostTrending.DATA_ALL_Most.vehicle_details_most> trendingPersons = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_most_trending);
        getWindow().setBackgroundDrawable(null);

        findViewById(R.id.img_left_arrow).setOnClickListener(new BackPressClickListener(this));
        TextView first = findViewById(R.id.first);
        Intent intent = getIntent();
        first.setText(intent.getStringExtra("txt_name"));

        recyclerView = findViewById(R.id.most_trending);
        // Takes the static list itself, not a copy, so the adapter and MostTrendingAdapter share
        // one list object.
        trendingPersons = MostTrendingAdapter.allVehicleDetails;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new FamousVehicleAdapter(this, trendingPersons));
    }

    @Override
    public void onBackPressed() {
        // Both calls clear the same list object, so the shared static data is empty after leaving
        // this screen with the back button.
        trendingPersons.clear();
        MostTrendingAdapter.allVehicleDetails.clear();
        finish();
    }
}
