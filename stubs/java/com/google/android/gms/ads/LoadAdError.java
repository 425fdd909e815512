/*
 * Stand-in for the Google Mobile Ads SDK (not the real SDK, which is not served here): only the
 * members the app calls. Every ad load reports a failure ("no fill") on the main thread, and ad
 * views show nothing, so the app's own fallback paths run.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Runs the failure report of a load on the main thread, as the real SDK reports it. */
    public static void reportNoFill(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailed(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.")));
    }

    /** Receiver of {@link #reportNoFill}. */
    public interface Callback {
        void onFailed(LoadAdError error);
    }
}
