/*
 * Stand-in for the Google Mobile Ads SDK (not the real SDK, which is not served here): only the
 * members the app calls. Every ad load reports a failure ("no fill") on the main thread, and ad
 * views show nothing, so the app's own fallback paths run.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

    public AdSize(int width, int height) {
    }

    /** An anchored banner as wide as asked, with the standard banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
