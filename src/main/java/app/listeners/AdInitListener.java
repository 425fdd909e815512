/*
 * Gives the ads SDK one shared listener for its initialization-complete callback; the handler is
 * empty, so the initialization status is ignored.
 */
package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitListener implements OnInitializationCompleteListener {
    /**
     * A single instance is enough because the listener keeps no state.
     */
    public static final AdInitListener instance = new AdInitListener();
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
