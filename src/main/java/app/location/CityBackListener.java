/*
 * Back-button handler for the city picker; it closes the whole host activity held by CityFragment
 * instead of returning to the state list.
 */
package app.location;

import android.view.View;

public final class CityBackListener implements View.OnClickListener {

    public final CityFragment fragment;

    public CityBackListener(CityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.activity.finish();
    }
}
