/*
 * A Volley error listener that discards every error. It keeps no state, so the one shared INSTANCE
 * can serve any number of requests.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class MainRtoEventListener implements Response.ErrorListener {
    public static final MainRtoEventListener INSTANCE = new MainRtoEventListener();

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        // The error is ignored.
    }
}
