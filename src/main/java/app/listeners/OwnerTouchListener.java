/*
 * Touch listener that sets keyboardShown on Vehicle_owner_Activity for every touch event, then
 * returns false so the view still handles the touch in its normal way.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.garnenia.vahan.status.activity.Vehicle_owner_Activity;

public final class OwnerTouchListener implements View.OnTouchListener {
    public final Vehicle_owner_Activity activity;

    public OwnerTouchListener(Vehicle_owner_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        this.activity.keyboardShown = true;
        return false;
    }
}
