/*
 * Stand-in for Firebase Crashlytics, which is not served here: only the members the app calls.
 * There is no Firebase project behind the app, so no crash is reported.
 */
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }
}
