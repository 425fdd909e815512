package app.listeners;

import android.annotation.SuppressLint;

import c.b.b.q.a_2;
import c.b.b.q.b_2;
import c.b.b.x.l_2;

import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.util.HashMap;
import java.util.Map;

/** Request that sends JSON and carries the authorization key header. */
public class AuthorizedJsonRequest extends l_2 {

    public AuthorizedJsonRequest(MainRTOActivity activity, int method, String url, b_2 listener, a_2 errorListener) {
        super(method, url, listener, errorListener);
    }

    // body content type
    @Override
    public String k() {
        return "application/json";
    }

    // request headers
    @Override
    @SuppressLint("RestrictedApi")
    public Map<String, String> m() {
        // A new map on every call; AuthorizationKey is the only header, its value read from the
        // application class each time.
        Map<String, String> params = new HashMap<>();
        params.put("AuthorizationKey", Vehicle_Information_Application.MYSECRET);
        return params;
    }
}
