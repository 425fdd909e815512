/*
 * Checks the exit screen: after the main looper idles, its ad container holds no child, and both
 * the no and exit buttons finish the activity.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.garnenia.vahan.status.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    @Test
    public void failedNativeAdLeavesTheSlotEmptyAndBothButtonsCloseTheScreen() {
        RTO_Exit_Activity activity = Robolectric.buildActivity(RTO_Exit_Activity.class).setup().get();
        // Delivers the ad-load outcome posted to the main looper before the container is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.adContainer.getChildCount());

        activity.findViewById(R.id.no).performClick();
        assertTrue(activity.isFinishing());

        // A second instance is built because the first is already finishing after the no click.
        RTO_Exit_Activity second = Robolectric.buildActivity(RTO_Exit_Activity.class).setup().get();
        second.findViewById(R.id.exit).performClick();
        assertTrue(second.isFinishing());
    }
}
