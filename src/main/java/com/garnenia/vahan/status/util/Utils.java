package com.garnenia.vahan.status.util;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.garnenia.vahan.status.R;

/** App-wide values shared between screens: flags, the loan tenure type and the information topics. */
public class Utils {
    /** Whether home shows its search block; set from the remote config. */
    public static boolean search_lin;
    /** Where VehicleDetailsActivity takes its data from: 1 history, 2 search, 3 most-trending list. */
    public static int click_db;
    /** "Years" or "Months", the loan tenure's unit; starts as the default radio's, for the rate field's done key. */
    public static String tenuretype = "Years";

    public static String[] rcinfoname = {
            "New Vehicle Registration", "Temporary Registration", "Transfer of Ownership",
            "Change of Address in RC", "Duplicate RC", "Hypothecation Addition",
            "Hypothecation Termination", "No Objection Certificate", "Renewal of Registration",
            "Fitness Certificate", "Alteration of Vehicle", "Conversion of Vehicle",
            "Registration Fees", "Cancellation of Registration"};
    public static int[] rcids = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};
    public static int[] rcimage = {
            R.drawable.rc_topic, R.drawable.rc_topic, R.drawable.rc_topic, R.drawable.rc_topic,
            R.drawable.rc_topic, R.drawable.rc_topic, R.drawable.rc_topic, R.drawable.rc_topic,
            R.drawable.rc_topic, R.drawable.rc_topic, R.drawable.rc_topic, R.drawable.rc_topic,
            R.drawable.rc_topic, R.drawable.rc_topic};

    public static String[] dlinfoname = {
            "Learner's Licence", "Permanent Driving Licence", "Renewal of Driving Licence",
            "Duplicate Driving Licence", "International Driving Permit",
            "Change of Address in Licence", "Addition of Vehicle Class"};
    public static int[] ids = {1, 2, 3, 4, 5, 6, 7};
    public static int[] dlimage = {
            R.drawable.dl_topic, R.drawable.dl_topic, R.drawable.dl_topic, R.drawable.dl_topic,
            R.drawable.dl_topic, R.drawable.dl_topic, R.drawable.dl_topic};

    /**
     * Vehicle_owner_Activity.hideKeyboard for the licence form, which cannot build on the owner
     * screen until that screen is in the build: hides the keyboard from the focused view's window.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
