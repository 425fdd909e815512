/*
 * Shows the privacy policy page in a WebView with JavaScript enabled. The page address comes from
 * the R.string.policy resource, and a PolicyWebViewClient given this activity handles the
 * WebView's page events. The back arrow is handled by PrivacyPolicyBackListener.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PolicyWebViewClient;
import app.listeners.PrivacyPolicyBackListener;

import com.garnenia.vahan.status.R;

public class RTO_PrivacyPolicyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_privacy_policy);
        getWindow().setBackgroundDrawable(null);
        findViewById(R.id.img_left_arrow).setOnClickListener(new PrivacyPolicyBackListener(this));

        WebView webView = findViewById(R.id.privacypolicy);
        String policyUrl = getString(R.string.policy);
        // The client is set before loadUrl so that it already handles the first page load.
        webView.setWebViewClient(new PolicyWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(policyUrl);
    }
}
