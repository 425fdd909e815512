/*
 * Exit-confirmation screen with "No" and "Exit" buttons and a native ad requested in onCreate. The
 * ad's loaded and error events go to ExitNativeAdLoadedListener and ExitAdListener, both built
 * with this activity. onDestroy frees the nativeAd field if something has assigned it.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ExitAdListener;
import app.listeners.ExitAffinityClickListener;
import app.listeners.ExitFinishClickListener;
import app.listeners.ExitNativeAdLoadedListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garnenia.vahan.status.R;

public class RTO_Exit_Activity extends AppCompatActivity {

    public FrameLayout adContainer;
    public NativeAd nativeAd;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rto_exit_activity); // Set the content view to the exit layout
        getWindow().setBackgroundDrawable(null);

        adContainer = findViewById(R.id.frmlay);

        // Click listener for the "No" button
        findViewById(R.id.no).setOnClickListener(new ExitFinishClickListener(this));

        // Click listener for the "Exit" button
        findViewById(R.id.exit).setOnClickListener(new ExitAffinityClickListener(this));

        // The ad unit id comes from the native_ad string resource.
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources().getString(R.string.native_ad));

        builder.forNativeAd(new ExitNativeAdLoadedListener(RTO_Exit_Activity.this)).withAdListener(new ExitAdListener(this))
                .build().loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onDestroy() {
        // No method shown here sets nativeAd, so it stays null unless a listener assigns it. It is
        // destroyed before super.onDestroy() only when it has been set.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        super.onDestroy();
    }
}
