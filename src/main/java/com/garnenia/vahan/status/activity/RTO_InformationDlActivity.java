/*
 * Shows the driving-licence information menu as a one-column list built from the Utils.dlinfoname
 * and Utils.dlimage arrays. Clicks on a row go to DlActivityCallback, built with this activity.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.DlActivityCallback;
import app.listeners.DlBackClickListener;
import app.trending.DrawerMenuAdapter;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.util.Utils;

public class RTO_InformationDlActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public DrawerMenuAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_information_dl);
        getWindow().setBackgroundDrawable (null);
        recyclerView = findViewById(R.id.dlinformation);

        findViewById(R.id.img_left_arrow).setOnClickListener(new DlBackClickListener(this));

        // A span count of 1 makes the grid lay out as a plain single-column list.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        // Names and images are paired by index, so both arrays are expected to be the same length.
        adapter = new DrawerMenuAdapter(this, Utils.dlinfoname, Utils.dlimage,new DlActivityCallback(this));
        recyclerView.setAdapter(adapter);
    }

}
