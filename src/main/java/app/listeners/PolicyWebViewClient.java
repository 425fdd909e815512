package app.listeners;

import android.webkit.WebViewClient;

import com.garnenia.vahan.status.activity.RTO_PrivacyPolicyActivity;

/**
 * The privacy policy WebView's client. Being set at all keeps the page and its links inside the
 * WebView instead of handing them to a browser.
 */
public final class PolicyWebViewClient extends WebViewClient {
    public final RTO_PrivacyPolicyActivity activity;

    public PolicyWebViewClient(RTO_PrivacyPolicyActivity activity) {
        this.activity = activity;
    }
}
