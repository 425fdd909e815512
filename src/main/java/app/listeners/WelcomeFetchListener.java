package app.listeners;

import android.util.Log;

import app.helpers.AdHelper;

import com.garnenia.vahan.status.activity.GetStart_Activity;
import com.garnenia.vahan.status.util.Utils;

import java.util.Objects;

public final class WelcomeFetchListener implements c.f.b.b.k.d_2 {
    public final GetStart_Activity activity;
    public WelcomeFetchListener(GetStart_Activity activity) {
        this.activity = activity;
    }
    @Override // c.f.b.b.k.d_2
    public final void a(c.f.b.b.k.i_2 task) {
        GetStart_Activity activity = this.activity;
        Objects.requireNonNull(activity);
        // The fetch result is read and discarded; nothing below depends on it.
        if (task.m()) {
            ((Boolean) task.i()).booleanValue();
        }
        // search_lin is taken from remoteConfig whether or not the fetch task succeeded.
        Utils.search_lin = activity.remoteConfig.c("search_lin");
        Log.e("opopopop", AdHelper.newBuilder("fetchWelcome: ").append(activity.remoteConfig.c("search_lin")).toString());
    }
}
