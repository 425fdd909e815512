/*
 * Shows the details of a single car variant. It reads the variant's name and id from the launching
 * intent and puts the name in the toolbar title. It then shows a blocking loading dialog and
 * enqueues a variant-details request whose callback receives this activity. The dialog is kept in
 * a field so onDestroy can dismiss it.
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
import androidx.appcompat.widget.Toolbar;

import app.listeners.CarVariantBackClickListener;
import app.listeners.CarVariantDetailsCallback;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RTO_CarVariantDetailsActivity extends AppCompatActivity {


    public Toolbar toolbar;
    public String variantName;
    public int variantId;
    public Dialog loadingDialog ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_rto_car_variant_details );
        getWindow().setBackgroundDrawable(null);


        toolbar=findViewById( R.id.toolbar );


        Intent intent = getIntent();
        variantName = intent.getStringExtra("variant_name");
        // This is -1 when the variant_id extra is missing, and the value is sent as-is.
        variantId = intent.getIntExtra("variant_id",-1);


        toolbar.setNavigationIcon( getDrawable( R.drawable.back_app_new ) );
        (( TextView)toolbar.findViewById( R.id.app_title)).setText( variantName);
        setSupportActionBar( toolbar );

        // setSupportActionBar installs AppCompat's own navigation click handling on the toolbar,
        // so the custom listener is attached afterwards to replace it.
        toolbar.setNavigationOnClickListener( new CarVariantBackClickListener(this));




        // The dialog is shown before enqueueing, so it covers the screen for the whole request.
        showLoadingDialog();

        ApiService apiService = new Retrofit.Builder()
                .baseUrl("https://api-one.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
        apiService.getVariantDetailsCar(Vehicle_Information_Application.MYSECRET,variantId)
                .enqueue(new CarVariantDetailsCallback(this));

    }

    /**
     * Builds the same full-width, title-less, transparent, non-cancelable progress dialog as the
     * car details screen; each call replaces the stored dialog.
     */
    private void showLoadingDialog() {

        loadingDialog = new Dialog( this, android.R.style.Theme_Material_Dialog);
        loadingDialog.requestWindowFeature( Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView( R.layout.loading_progress);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the window's attributes first means only the width, height and gravity are
        // overridden.
        lp.copyFrom(loadingDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setAttributes(lp);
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
