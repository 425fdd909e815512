package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The listener holds no state, so one shared INSTANCE serves every request.
 */
public final class MainRtoLoadListener implements Response.ErrorListener {
    public static final MainRtoLoadListener INSTANCE = new MainRtoLoadListener();

    /**
     * A failure has no effect.
     */
    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        // The error is ignored.
    }
}
