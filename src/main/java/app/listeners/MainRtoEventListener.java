package app.listeners;

import com.garnenia.vahan.status.activity.MainRTOActivity;

import c.b.b.q;
import c.b.b.u;

public final class MainRtoEventListener implements q.a_2 {
    /**
     * The listener holds no state, so one shared INSTANCE serves every request.
     */
    public static final MainRtoEventListener INSTANCE = new MainRtoEventListener();

    @Override // c.b.b.q.a_2
    public final void a(u error) {
        // The error is ignored.
        boolean refreshOnResume = MainRTOActivity.refreshOnResume;
    }
}
