/*
 * Runs when the remote config fetch finishes and copies the "search_lin" flag into the shared
 * Utils.search_lin field, logging the value. The flag is read whether or not the fetch succeeded.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.garnenia.vahan.status.activity.GetStart_Activity;
import com.garnenia.vahan.status.util.Utils;

import java.util.Objects;

public final class WelcomeFetchListener implements OnCompleteListener<Boolean> {
    public final GetStart_Activity activity;
    public WelcomeFetchListener(GetStart_Activity activity) {
        this.activity = activity;
    }
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<Boolean> task) {
        Objects.requireNonNull(activity);
        // The task result is unboxed but never used.
        if (task.isSuccessful()) {
            ((Boolean) task.getResult()).booleanValue();
        }
        // On a failed fetch this still reads the config's current value, so Utils.search_lin is
        // set on every completion.
        Utils.search_lin = activity.remoteConfig.getBoolean("search_lin");
        Log.e("opopopop", new StringBuilder("fetchWelcome: ").append(activity.remoteConfig.getBoolean("search_lin")).toString());
    }
}
