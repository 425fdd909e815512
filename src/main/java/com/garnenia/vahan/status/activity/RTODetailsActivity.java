/*
 * Shows the details of one office, all taken from Intent extras, behind a connectivity check.
 * onCreate finds the six text views and tests for an active, connected network. Offline it shows a
 * toast and leaves every field unfilled, even though none of the data needs the network.
 */
package com.garnenia.vahan.status.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.BackPressListener;

import com.garnenia.vahan.status.R;

public class RTODetailsActivity extends AppCompatActivity {

    public TextView cityText;
    public TextView codeText;
    public TextView addressText;
    public TextView phoneText;
    public TextView urlText;

    public TextView headerText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_details);

        findViewById(R.id.img_left_arrow).setOnClickListener(new BackPressListener(this));

        cityText = findViewById(R.id.rtoCityValue);
        codeText = findViewById(R.id.rtoCodeValue);
        addressText = findViewById(R.id.rtoAddressValue);
        phoneText = findViewById(R.id.rtoPhoneValue);
        urlText = findViewById(R.id.rtoURLValue);

        headerText = findViewById(R.id.id_header);

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Starts false so that a missing ConnectivityManager counts as offline.
        boolean connected = false;
        try {
            if (connectivityManager != null) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                // Requires a fully connected network; a network that is still connecting counts as
                // offline here.
                connected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
            }
        } catch (Exception e) {
            // Any failure while querying connectivity is treated as being offline.
            connected = false;
        }

        if (!connected) {
            Toast.makeText(this, getResources().getString(R.string.you_are_not_connected_to_the_internet), Toast.LENGTH_SHORT).show();
        } else {
            // A missing extra gives null, which a TextView shows as empty text.
            headerText.setText(getIntent().getStringExtra("tv_title"));
            cityText.setText(getIntent().getStringExtra("tv_district"));
            codeText.setText(getIntent().getStringExtra("tv_code"));
            addressText.setText(getIntent().getStringExtra("tv_address"));
            phoneText.setText(getIntent().getStringExtra("tv_phone"));
            urlText.setText(getIntent().getStringExtra("tv_link"));
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }
}
