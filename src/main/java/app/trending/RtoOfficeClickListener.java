package app.trending;

import android.content.Intent;
import android.view.View;

import com.garnenia.vahan.status.activity.RTODetailsActivity;
import com.garnenia.vahan.status.model.RtoALLOffice;

/**
 * Group and child indexes are fixed when the listener is made. The offices data must still hold
 * them at click time.
 */
public final class RtoOfficeClickListener implements View.OnClickListener {
    public final RtoOfficeAdapter.CityAdapter outer;
    public final int groupIndex;
    public final int childIndex;

    @Override
    public final void onClick(View view) {
        RtoOfficeAdapter.CityAdapter outer = this.outer;
        int groupIndex = this.groupIndex;
        int childIndex = this.childIndex;
        Intent intent = new Intent(outer.parent.context, RTODetailsActivity.class);
        intent.putExtra("tv_title", outer.parent.offices.get(groupIndex).getName());
        intent.putExtra("tv_district",
                ((RtoALLOffice.DATA_ALL.Rto_details) outer.parent.offices.get(groupIndex).getRto_all_city().get(childIndex)).getCity_name());
        intent.putExtra("tv_code",
                ((RtoALLOffice.DATA_ALL.Rto_details) outer.parent.offices.get(groupIndex).getRto_all_city().get(childIndex)).getRto_code());
        intent.putExtra("tv_address",
                ((RtoALLOffice.DATA_ALL.Rto_details) outer.parent.offices.get(groupIndex).getRto_all_city().get(childIndex)).getRto_address());
        intent.putExtra("tv_phone",
                ((RtoALLOffice.DATA_ALL.Rto_details) outer.parent.offices.get(groupIndex).getRto_all_city().get(childIndex)).getRto_phone());
        intent.putExtra("tv_link",
                ((RtoALLOffice.DATA_ALL.Rto_details) outer.parent.offices.get(groupIndex).getRto_all_city().get(childIndex)).getRto_url());
        // Starts from the adapter's context, not from the clicked view's.
        outer.parent.context.startActivity(intent);
    }

    public RtoOfficeClickListener(RtoOfficeAdapter.CityAdapter outer, int groupIndex, int childIndex) {
        this.outer = outer;
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
    }
}
