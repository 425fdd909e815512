package com.garnenia.vahan.status.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;

/** The licence lookup's helper: its two URLs, the connectivity warning, logging and the posted info. */
public class Helper {
    /** The licence site's search form action, where the lookup posts the number and date of birth. */
    public static String searchFormUrl = "https://parivahan.gov.in/rcdlstatus/vahan/rcDlHome.xhtml";
    /** Receives the fields read from a found licence. */
    public static String licenceDetailsUrl = "https://api.example/api/licence-details";

    public final Context context;
    public final Activity activity;

    public Helper(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    /** Tells the user, as the other screens do, when no network is connected or connecting. */
    public void checkConnectivity() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            Toast.makeText(activity, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }

    public void Log(String message) {
        android.util.Log.d("Helper", message);
    }

    /** A new map of parameters for licenceDetailsUrl, which the caller fills with the licence fields. */
    public HashMap<String, List<String>> getInfo() {
        return new HashMap<>();
    }
}
