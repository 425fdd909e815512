/*
 * Stand-in for the OneSignal SDK (4.x), which is not served here: only the members the app calls.
 * There is no OneSignal service to register with, so the context and app id it is given go
 * nowhere and no push notification arrives.
 */
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    private OneSignal() {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String id) {
    }
}
