/*
 * Tests two startup facts under Robolectric. First, the app's key must equal the signing
 * certificate that SignedApplication supplies, hashed with SHA-1, Base64-encoded and stripped to
 * letters and digits. Second, an activity being set up must become the app-open manager's current
 * activity, and the launcher intent must resolve to the splash screen.
 */
package com.garnenia.vahan.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.util.Base64;

import com.garnenia.vahan.status.activity.RTO_Exit_Activity;
import com.garnenia.vahan.status.activity.RTO_SpleshScreenActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.security.MessageDigest;

@RunWith(RobolectricTestRunner.class)
public class ApplicationTest {
    @Test
    public void startDerivesTheKeyFromTheSignatureAndRegistersTheAppOpenManager() throws Exception {
        // "SHA" names SHA-1 in MessageDigest, so the digest is 20 bytes long.
        byte[] sha1 = MessageDigest.getInstance("SHA").digest(SignedApplication.CERTIFICATE);
        // The 20 bytes encode to 28 Base64 characters ending in one '='. The regex removes that
        // '=' along with any '+' or '/', so at most 27 characters remain.
        String expected = Base64.encodeToString(sha1, Base64.NO_WRAP).replaceAll("[^a-zA-Z0-9]", "");
        assertEquals(expected, Vehicle_Information_Application.MYSECRET);

        RTO_Exit_Activity activity = Robolectric.buildActivity(RTO_Exit_Activity.class).setup().get();
        // setup() takes the activity through create, start and resume, so the manager must have
        // recorded it by the time setup() returns.
        assertSame(activity, Vehicle_Information_Application.appOpenManager.currentActivity);
    }

    @Test
    public void theLauncherOpensTheSplash() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        assertEquals(RTO_SpleshScreenActivity.class.getName(), launcher.activityInfo.name);
    }
}
