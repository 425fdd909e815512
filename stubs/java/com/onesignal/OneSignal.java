/*
 * Stand-in for the OneSignal SDK (4.x), which is not served here: only the members the app calls.
 * It keeps the context and app id it is given; there is no OneSignal service to register with, so
 * no push notification arrives.
 */
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private static Context appContext;
    private static String appId;

    private OneSignal() {
    }

    public static void initWithContext(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void setAppId(String id) {
        appId = id;
    }
}
