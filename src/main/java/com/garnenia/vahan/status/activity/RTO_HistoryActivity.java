/*
 * Lists previously looked-up vehicle records stored in a database. onCreate reads every row
 * returned by DataHelper.getvehicle into RTO_HistoryVehicle objects, reverses the list, and shows
 * it through VehicleHistoryAdapter in a vertical RecyclerView. onResume shows the empty-state text
 * when that list has no rows.
 */
package com.garnenia.vahan.status.activity;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.HistoryBackClickListener;
import app.trending.VehicleHistoryAdapter;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_HistoryVehicle;
import com.garnenia.vahan.status.util.DataHelper;

import java.util.ArrayList;
import java.util.Collections;

public class RTO_HistoryActivity extends AppCompatActivity {

    public DataHelper myDb;
    public ArrayList<RTO_HistoryVehicle> vehicles = new ArrayList<>();
    public RecyclerView history_rc;
    public TextView no_fav_Txt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_history);
        getWindow().setBackgroundDrawable(null);
        vehicles = new ArrayList<>();
        findViewById(R.id.img_left_arrow).setOnClickListener(new HistoryBackClickListener(this));

        history_rc = findViewById(R.id.history_rc);
        no_fav_Txt = findViewById(R.id.no_fav);
        vehicles.clear();
        myDb = new DataHelper(this);
        // try-with-resources closes the cursor even when reading a row throws.
        try (Cursor cursor = myDb.getvehicle()) {
            // A null or empty cursor adds no rows and leaves the list empty.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    RTO_HistoryVehicle vehicle = new RTO_HistoryVehicle();
                    // Columns are read by index 0 to 14, so this order must match the column order
                    // of the query behind getvehicle.
                    vehicle.setId(cursor.getInt(0));
                    vehicle.setDatafrom(cursor.getString(1));
                    vehicle.setRc_owner_name(cursor.getString(2));
                    vehicle.setRc_regn_no(cursor.getString(3));
                    vehicle.setRc_maker_desc(cursor.getString(4));
                    vehicle.setRc_maker_model(cursor.getString(5));
                    vehicle.setRc_regn_dt(cursor.getString(6));
                    vehicle.setRc_fuel_desc(cursor.getString(7));
                    vehicle.setRc_vh_class_desc(cursor.getString(8));
                    vehicle.setRc_registered_at(cursor.getString(9));
                    vehicle.setRc_eng_no(cursor.getString(10));
                    vehicle.setRc_chasi_no(cursor.getString(11));
                    vehicle.setRc_insurance_upto(cursor.getString(12));
                    vehicle.setRc_fit_upto(cursor.getString(13));
                    vehicle.setRc_norms_desc(cursor.getString(14));
                    vehicles.add(vehicle);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // On failure the rows read before the error stay in the list and are still shown.
            e.printStackTrace();
        }
        // Reversed so the last row returned by the cursor is listed first.
        Collections.reverse(vehicles);
        history_rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        VehicleHistoryAdapter adapter = new VehicleHistoryAdapter(this, vehicles);
        history_rc.setAdapter(adapter);


    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checks the list loaded once in onCreate; it is not reloaded on resume, so changes made
        // elsewhere show up only when the screen is created again.
        if (vehicles.size() > 0) {
            no_fav_Txt.setVisibility(View.GONE);
        } else {
            no_fav_Txt.setVisibility(View.VISIBLE);
        }
    }
}
