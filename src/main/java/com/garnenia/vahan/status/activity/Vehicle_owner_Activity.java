/*
 * Collects a vehicle registration number and shows an adaptive banner ad under the form. onCreate
 * limits the input to 11 upper-case characters and attaches listeners to the field, back arrow,
 * search button and info icon. It then sizes the banner to the screen width in dp before loading
 * it. When keyboardShown is true, a back press clears the flag and hides the keyboard instead of
 * finishing. showInvalidNumberDialog reports a rejected number together with the accepted formats.
 */
package com.garnenia.vahan.status.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.OwnerAdListener;
import app.listeners.OwnerBackListener;
import app.listeners.OwnerInvalidNumberDismissListener;
import app.listeners.OwnerTouchListener;
import app.listeners.SearchingDialogClickListener;
import app.listeners.VehicleNumberSubmitListener;
import app.listeners.VehicleOwnerDialogKeyListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.garnenia.vahan.status.R;

public class Vehicle_owner_Activity extends AppCompatActivity {

    public EditText searchInput;

    public AdView bannerAdView;
    public TextView bottomSpaceView;

    public FrameLayout adContainer;

    /**
     * This flag is only cleared in this class, in onCreate, onResume and onBackPressed. While it
     * is true, a back press hides the keyboard rather than closing the screen.
     */
    public boolean keyboardShown;
    public String numberPrefix, numberSuffix;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_owner);

        keyboardShown = false;

        bottomSpaceView = findViewById(R.id.bottom_space);

        adContainer = findViewById(R.id.ad_view_container);

        RelativeLayout rootView = findViewById(R.id.rootview);

        searchInput = findViewById(R.id.edtSearchVehical);
        // LengthFilter truncates typed or pasted input to 11 characters, and AllCaps upper-cases
        // it, so dl1aaa1 becomes DL1AAA1. The longest format in the dialog, GJ05AA0001, is 10
        // characters.
        searchInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new InputFilter.AllCaps()});
        searchInput.setOnTouchListener(new OwnerTouchListener(Vehicle_owner_Activity.this));
        findViewById(R.id.img_left_arrow).setOnClickListener(new OwnerBackListener(Vehicle_owner_Activity.this));

        findViewById(R.id.btnsearch).setOnClickListener(new VehicleNumberSubmitListener(Vehicle_owner_Activity.this));
        findViewById(R.id.searchinfo).setOnClickListener(new SearchingDialogClickListener(Vehicle_owner_Activity.this));

        // The banner is built in code so its size can be computed from the display before the
        // first load.
        bannerAdView = new AdView(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_id));
        adContainer.addView(bannerAdView);

        AdRequest adRequest = new AdRequest.Builder().build();

        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // This converts the screen width from pixels to dp, truncating the result. For example,
        // 1080 px at density 2.625 gives 411.43, which becomes 411.
        int adWidth = (int) (widthPixels / density);

        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // The size must be set before loadAd is called below, which is why loading comes last.
        bannerAdView.setAdSize(adSize);
        bannerAdView.setAdListener(new OwnerAdListener(Vehicle_owner_Activity.this));

        bannerAdView.loadAd(adRequest);


    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // When nothing has focus, a fresh unattached View stands in, so the call still has a
            // view to take a window token from.
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @SuppressLint("SetTextI18n")
    public void showInvalidNumberDialog()
    {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background lets only the dialog layout's own drawing show around
        // its content.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_invalid);

        Button dialogButton = dialog.findViewById(R.id.ok);
        TextView response = dialog.findViewById(R.id.getno);
        // The current input is placed before the fixed text; for example, AB12 gives "AB12 is
        // invalid registration number. Registration number format e.g. ...".
        response.setText(new StringBuilder("").append(searchInput.getText().toString()).
                append(" is invalid registration number. Registration number format e.g. GJ05AA0001, GJ5AA0001, ABC0001, DL1AAA1, DL1AAA0001.").toString());
        dialogButton.setOnClickListener(new OwnerInvalidNumberDismissListener(dialog));
        dialog.show();
        // The key listener is attached after show(), and it receives the dialog so it can act on
        // it.
        dialog.setOnKeyListener(new VehicleOwnerDialogKeyListener(dialog));


    }
    @Override
    public void onBackPressed() {
        // The first back press with the keyboard up only clears the flag and hides the keyboard.
        // The next back press finishes the activity.
        if (keyboardShown) {
            keyboardShown = false;
            hideKeyboard(Vehicle_owner_Activity.this);
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset on every resume, so returning from another screen never leaves a back
        // press waiting to hide the keyboard.
        keyboardShown = false;
    }

}
