/*
 * Opens the privacy policy screen from settings when the device reports an active network.
 * Otherwise it shows a not-connected toast.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.garnenia.vahan.status.activity.RTO_PrivacyPolicyActivity;
import com.garnenia.vahan.status.activity.RTO_SettingActivity;

public final class PrivacyClickListener implements View.OnClickListener {
    public final RTO_SettingActivity activity;

    public PrivacyClickListener(RTO_SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        boolean isConnected = false;
        // getActiveNetworkInfo() returns null when no network is active, and that case counts as
        // offline. A network that is still connecting counts as connected.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            isConnected = true;
        }
        if (isConnected) {
            Intent intent = new Intent(activity, RTO_PrivacyPolicyActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            activity.startActivity(intent);
            return;
        }
        Toast.makeText(activity, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
    }
}
