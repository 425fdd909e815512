package com.garnenia.vahan.status.util;

import android.annotation.SuppressLint;
import android.content.Context;

/** Holds the application context, set once when the application starts. */
public final class GlobalContext {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private GlobalContext() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
