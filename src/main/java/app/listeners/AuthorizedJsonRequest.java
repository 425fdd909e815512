/*
 * Volley string request for the main screen that declares a JSON body type and sends one
 * authorization header whose value is read from a static field of the application class; the
 * response reaches the listener as a plain string, as with any StringRequest.
 */
package app.listeners;

import android.annotation.SuppressLint;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.util.HashMap;
import java.util.Map;

/** Request that sends JSON and carries the authorization key header. */
public class AuthorizedJsonRequest extends StringRequest {

    /**
     * The activity argument is not stored; only the method, URL and the two listeners are passed
     * to the parent request.
     */
    public AuthorizedJsonRequest(MainRTOActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    // body content type
    @Override
    public String getBodyContentType() {
        return "application/json";
    }

    // request headers
    @Override
    @SuppressLint("RestrictedApi")
    public Map<String, String> getHeaders() {
        // The map holds only the authorization entry, so this request sends no other custom
        // headers.
        Map<String, String> params = new HashMap<>();
        params.put("AuthorizationKey", Vehicle_Information_Application.MYSECRET);
        return params;
    }
}
