/*
 * Shows details for one bike variant, named and identified by the Intent extras variant_name and
 * variant_id. onCreate sets the toolbar title and back action, then shows a full-width,
 * non-cancelable loading dialog before requesting the details. BikeVariantDetailsCallback handles
 * the response, and onDestroy dismisses the dialog if it is still up.
 */
package com.garnenia.vahan.status.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.listeners.BikeVariantBackListener;
import app.listeners.BikeVariantDetailsCallback;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RTO_BikeVariantDetailsActivity extends AppCompatActivity {

    public Toolbar toolbar;
    public String variantName;
    public int variantId;

    public Dialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_bike_variant_details);
        getWindow().setBackgroundDrawable(null);

        toolbar = findViewById(R.id.toolbar);
        variantName = getIntent().getStringExtra("variant_name");
        // Defaults to -1 when the extra is absent, and the request is still sent with that value.
        variantId = getIntent().getIntExtra("variant_id", -1);
        toolbar.setNavigationIcon(getDrawable(R.drawable.back_app_new));
        ((TextView) toolbar.findViewById(R.id.app_title)).setText(variantName);
        // Goes through the AppCompat delegate so the toolbar acts as the action bar.
        getDelegate().setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new BikeVariantBackListener(RTO_BikeVariantDetailsActivity.this));

        loadingDialog = new Dialog(RTO_BikeVariantDetailsActivity.this, android.R.style.Theme_Material_Dialog);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_progress);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

        // Copies the current window attributes first, so only width, height and gravity are
        // overridden.
        layoutParams.copyFrom(loadingDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.getWindow().setAttributes(layoutParams);
        // Not cancelable, so neither back nor an outside tap closes it; only code can dismiss it.
        loadingDialog.setCancelable(false);
        loadingDialog.show();

        ApiService service = new Retrofit.Builder().baseUrl("https://vehiclecatalog.example/").addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        // The variant id from the Intent is passed as the request parameter.
        service.getVariantDetailsBike(Vehicle_Information_Application.MYSECRET, variantId)
                .enqueue(new BikeVariantDetailsCallback(RTO_BikeVariantDetailsActivity.this));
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
