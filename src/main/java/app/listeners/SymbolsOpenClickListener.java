/*
 * Opens RTO_SymbolActivity from the main activity without a transition; unlike the fuel and
 * other-information buttons, it does not check for a network first.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.activity.RTO_SymbolActivity;

import java.util.Objects;

public final class SymbolsOpenClickListener implements View.OnClickListener {

    public final MainRTOActivity activity;

    public void onClick(View view) {
        MainRTOActivity mainRTOActivity = this.activity;
        // Throws NullPointerException here if the listener was given a null activity.
        Objects.requireNonNull(mainRTOActivity);
        Intent intent = new Intent(mainRTOActivity, RTO_SymbolActivity.class);
        // setFlags replaces all flags.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        mainRTOActivity.startActivity(intent);
    }

    public SymbolsOpenClickListener(MainRTOActivity mainRTOActivity) {
        this.activity = mainRTOActivity;
    }
}
