/*
 * Opens the RC information screen from the main screen, with no transition animation and no
 * extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_InformationRCActivity;

/** Opens the RC information screen. */
public final class OpenRcInfoClickListener implements View.OnClickListener {
    public final MainRTOActivity activity;

    public OpenRcInfoClickListener(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    public final  void onClick(View view) {
        MainRTOActivity host = this.activity;
        Intent intent = new Intent(host, RTO_InformationRCActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        host.startActivity(intent);
    }
}
