/*
 * Builds the splash screen's loading UI in code and sets it as the activity's whole content. A
 * large progress bar gets a black three-dot bouncing drawable and is placed near the bottom centre
 * of a new relative layout.
 */
package app.listeners;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.github.ybq.android.spinkit.sprite.SpriteContainer;
import com.github.ybq.android.spinkit.style.ThreeBounce;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_SpleshScreenActivity;

import java.util.Objects;

public final class SplashProgressRunnable implements Runnable {
    public final RTO_SpleshScreenActivity activity;
    public SplashProgressRunnable(RTO_SpleshScreenActivity activity) {
        this.activity = activity;
    }
    @Override // java.lang.Runnable
    public final void run() {
        Objects.requireNonNull(activity);
        RelativeLayout relativeLayout = new RelativeLayout(activity);
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleLarge);
        SpriteContainer spinner = new ThreeBounce();
        spinner.setColor(activity.getResources().getColor(R.color.black));
        progressBar.setIndeterminateDrawable(spinner);
        // Sizes and margin here are raw pixels, so the spinner's on-screen size varies with screen
        // density.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 110);
        // Rule 14 is RelativeLayout.CENTER_HORIZONTAL and rule 12 is ALIGN_PARENT_BOTTOM, centring
        // the spinner along the bottom edge.
        layoutParams.addRule(14);
        layoutParams.addRule(12);
        layoutParams.setMargins(0, 0, 0, 50);
        relativeLayout.addView(progressBar, layoutParams);
        // This replaces any layout set earlier on the activity.
        activity.setContentView(relativeLayout);
    }
}
