package com.garnenia.vahan.status;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import com.bumptech.glide.Glide;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

/**
 * The app under Robolectric, with the host's part done first: Android gives an installed app its
 * signing certificate, Robolectric's package manager gives none.
 */
public class SignedApplication extends Vehicle_Information_Application {
    /** A stand-in signing certificate's bytes. */
    public static final byte[] CERTIFICATE = "test signing certificate".getBytes();

    static {
        // Retrofit calls back on the main thread when the VM is Android's, which it tells by the VM's
        // name; under Robolectric the VM is HotSpot. Its platform is fixed once as on a device, and
        // the name is put back so nothing else (OkHttp's TLS) takes this JVM for Android.
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Override
    public void onCreate() {
        // Signs the record Robolectric read from the manifest, keeping its activities and filters.
        shadowOf(getPackageManager()).getInternalMutablePackageInfo(getPackageName()).signatures =
                new Signature[] {new Signature(CERTIFICATE)};
        // A new process starts with no Glide; Robolectric keeps statics from test to test.
        Glide.tearDown();
        super.onCreate();
    }
}
