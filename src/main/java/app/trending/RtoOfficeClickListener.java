/*
 * Opens the RTO details screen for one city row nested under an office group. groupIndex selects
 * the office in the parent adapter's offices list, and childIndex selects a city within it. The
 * city's name, code, address, phone and URL go into tv_* extras, alongside the office name as
 * tv_title.
 */
package app.trending;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTODetailsActivity;

public final class RtoOfficeClickListener implements View.OnClickListener {
    public final RtoOfficeAdapter.CityAdapter outer;
    public final int groupIndex;
    public final int childIndex;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(outer.parent.context, RTODetailsActivity.class);
        intent.putExtra("tv_title", outer.parent.offices.get(groupIndex).getName());
        // Example: groupIndex 2 and childIndex 0 send the first city of the third office. Every
        // extra repeats both lookups, so both indices must still be valid when the row is tapped.
        intent.putExtra("tv_district",
                outer.parent.offices.get(groupIndex).getRto_all_city().get(childIndex).getCity_name());
        intent.putExtra("tv_code",
                outer.parent.offices.get(groupIndex).getRto_all_city().get(childIndex).getRto_code());
        intent.putExtra("tv_address",
                outer.parent.offices.get(groupIndex).getRto_all_city().get(childIndex).getRto_address());
        intent.putExtra("tv_phone",
                outer.parent.offices.get(groupIndex).getRto_all_city().get(childIndex).getRto_phone());
        intent.putExtra("tv_link",
                outer.parent.offices.get(groupIndex).getRto_all_city().get(childIndex).getRto_url());
        // The parent adapter's context starts the activity without any flags, so it has to be an
        // Activity.
        outer.parent.context.startActivity(intent);
    }

    public RtoOfficeClickListener(RtoOfficeAdapter.CityAdapter outer, int groupIndex, int childIndex) {
        this.outer = outer;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }
}
