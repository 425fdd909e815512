package app.listeners;

import com.garnenia.vahan.status.activity.MainRTOActivity;

import c.b.b.q;
import c.b.b.u;

/**
 * The listener holds no state, so one shared INSTANCE serves every request.
 */
public final class MainRtoLoadListener implements q.a_2 {
    public static final MainRtoLoadListener INSTANCE = new MainRtoLoadListener();

    /**
     * A failure has no effect: only a static field is read, and its value is dropped.
     */
    @Override // c.b.b.q.a_2
    public final void a(u error) {
        // The error is ignored.
        boolean refreshOnResume = MainRTOActivity.refreshOnResume;
    }
}
