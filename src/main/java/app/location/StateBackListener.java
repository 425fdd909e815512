/*
 * Back-button handler for the state list; it finishes the whole host activity held by
 * StateFragment.
 */
package app.location;

import android.view.View;

public final class StateBackListener implements View.OnClickListener {

    public final StateFragment fragment;

    public StateBackListener(StateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.activity.finish();
    }
}
