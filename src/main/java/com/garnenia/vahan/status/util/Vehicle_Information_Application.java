/*
 * Application entry point. It installs multidex, initializes GlobalContext, creates the single
 * AppOpenManager, and derives MYSECRET from the app's signing certificates.
 */
package com.garnenia.vahan.status.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Vehicle_Information_Application extends MultiDexApplication {
    public static String MYSECRET = "";
    @SuppressLint("StaticFieldLeak")
    public static AppOpenManager appOpenManager;


    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalContext.initialize(this);
        // Created here so that it sees every activity from the first one onward.
        appOpenManager = new AppOpenManager(this);

        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Each signature is hashed with SHA-1, Base64-encoded, and stripped of
            // non-alphanumeric characters. With several signatures, only the last one's value is
            // kept.
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                MYSECRET = Base64.encodeToString(md.digest(), Base64.NO_WRAP);
                MYSECRET = MYSECRET.replaceAll("[^a-zA-Z0-9]", "");
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
    }


}
