package app.listeners;

import android.view.View;


/** The server-driven "open ad" button: shows the preloaded interstitial when one is ready. */
public final class GetStartImageClickListener implements View.OnClickListener {
    public final GetStartImageLoadCallback owner;

    public GetStartImageClickListener(GetStartImageLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        HomeOpenClickListener.showInterstitial(this.owner.activity);
    }
}
