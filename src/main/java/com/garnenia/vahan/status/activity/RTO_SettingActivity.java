/*
 * Builds the settings screen: it wires six setting rows to click listeners that receive this
 * activity, shows a fixed version label, and starts a background task that fetches the app's store
 * listing. When that task ends, onPostExecute runs VersionCheckRunnable on the main thread with
 * this activity and does not pass the fetched string on. Each onCreate makes one new task, so each
 * new instance of the screen issues one network request.
 */
package com.garnenia.vahan.status.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.PrivacyClickListener;
import app.listeners.RateUsClickListener;
import app.listeners.ReviewClickListener;
import app.listeners.SettingBackListener;
import app.listeners.ShareClickListener;
import app.listeners.UpdateClickListener;
import app.listeners.VersionCheckRunnable;

import com.garnenia.vahan.status.R;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class RTO_SettingActivity extends AppCompatActivity {
    /**
     * An AsyncTask can be executed only once, so any further check needs a new instance.
     */
    public VersionFetchTask versionTask;
    public SharedPreferences prefs;
    public String latestVersion;
    public ImageView updateIcon;

    @Override
    @SuppressLint("WrongConstant")
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_setting);
        getWindow().setBackgroundDrawable(null);
        this.versionTask = new VersionFetchTask();
        // Mode 0 is Context.MODE_PRIVATE, so the "rating" preferences are private to this app.
        this.prefs = getSharedPreferences("rating", 0);
        this.updateIcon = findViewById(R.id.update_show);
        // The store page is read off the main thread; onPostExecute then shows the result through
        // VersionCheckRunnable.
        this.versionTask.execute();
        findViewById(R.id.img_left_arrow).setOnClickListener(new SettingBackListener(this));
        findViewById(R.id.update_setting).setOnClickListener(new UpdateClickListener(this));
        findViewById(R.id.share_setting).setOnClickListener(new ShareClickListener(this));
        findViewById(R.id.feedback_setting).setOnClickListener(new ReviewClickListener(this));
        findViewById(R.id.rate_setting).setOnClickListener(new RateUsClickListener(this));
        findViewById(R.id.privacypolicy_setting).setOnClickListener(new PrivacyClickListener(this));
        TextView versionText = findViewById(R.id.version);
        // A literal label, not taken from the fetched store page.
        versionText.setText("2.0.2");
    }

    @SuppressLint("StaticFieldLeak")
    public class VersionFetchTask extends AsyncTask<String, String, String> {
        public String version;

        // Reads the version text from the app's Play Store page
        @Override
        public String doInBackground(String... strings) {
            try {
                Document page = Jsoup.connect("https://play.google.com/store/apps/details?id="
                        + RTO_SettingActivity.this.getPackageName() + "&hl=en")
                        .timeout(30000)
                        .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6")
                        .referrer("http://www.google.com")
                        .get();
                // Takes the text held directly by the eighth element matching both classes; only
                // IOException is caught, and on that path version stays null and null is returned.
                this.version = page.select(".hAyfc .htlgb")
                        .get(7)
                        .ownText();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return this.version;
        }

        @Override
        public void onPostExecute(String version) {
            // Runs on the main thread once the fetch ends; the runnable gets only the activity,
            // not the version argument.
            new VersionCheckRunnable(RTO_SettingActivity.this).run();
        }
    }
}
