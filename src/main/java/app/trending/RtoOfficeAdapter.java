/*
 * Shows a two-level list. Each outer row shows an office group's name and code, and a nested
 * RecyclerView lists that group's cities with their RTO codes. On each outer bind the nested list
 * gets a fresh vertical LinearLayoutManager and a new CityAdapter tied to the outer position.
 * CityAdapter is an inner class that reads the enclosing offices list, so both levels share one
 * data source. A tap on a city row goes to a listener that carries the CityAdapter, the office
 * index and the city index.
 */
package app.trending;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RtoALLOffice;

import java.util.ArrayList;

public class RtoOfficeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Not final, so it can be replaced. The nested adapters read it through the enclosing
     * instance, so they see a replacement on their next call.
     */
    public ArrayList<RtoALLOffice.DATA_ALL> offices;

    public RtoOfficeAdapter(Context context, ArrayList<RtoALLOffice.DATA_ALL> officeArrayList) {
        this.context = context;
        this.offices = officeArrayList;
    }

    @Override
    public int getItemCount() {
        return offices.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The outer rows use RtoStateViewHolder, which holds the group's name, its code and the
        // nested list.
        return new RtoStateViewHolder (LayoutInflater.from (viewGroup.getContext ()).inflate (R.layout.raw_rto_detail_header, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        RtoStateViewHolder holder = (RtoStateViewHolder) viewHolder;
        holder.stateName.setText (offices.get (i).getName ());
        holder.stateCode.setText (offices.get (i).getCode ());
        // A LayoutManager can be attached to only one RecyclerView, so each bind builds its own;
        // setting it on a recycled row replaces the one set there before.
        holder.cityList.setLayoutManager (new LinearLayoutManager (context));
        // Replacing the adapter makes the recycled row's nested list show the cities of office i
        // instead of those of the previous office.
        holder.cityList.setAdapter (new CityAdapter (this, i));
    }

    /** The nested list of one office's cities; i is the office's position in parent.offices. */
    public class CityAdapter extends RecyclerView.Adapter {
            /**
             * The outer adapter passed in; the same instance is also reachable as
             * RtoOfficeAdapter.this.
             */
            public final RtoOfficeAdapter parent;
            /**
             * Index of this nested list's office in offices, fixed when the CityAdapter is made.
             */
            public final int i;

            public CityAdapter(RtoOfficeAdapter parent, int i) {
                this.parent = parent;
                this.i = i;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                return new RtoCityViewHolder (LayoutInflater.from (viewGroup.getContext ()).inflate (R.layout.raw_rto_detail_item, viewGroup, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int j) {
                RtoCityViewHolder holder = (RtoCityViewHolder) viewHolder;
                // Here i is the field (the office index) and j is the city index. With i = 2 and j
                // = 0, the text is offices.get(2).getRto_all_city().get(0).getCity_name().
                holder.cityName.setText (offices.get (i)
                        .getRto_all_city ()
                        .get (j)
                        .getCity_name ());
                holder.rtoCode.setText (offices.get (i)
                        .getRto_all_city ()
                        .get (j)
                        .getRto_code ());
                // The listener gets this CityAdapter plus both indices, which together pick one
                // city in offices.
                holder.cityLayout.setOnClickListener (new RtoOfficeClickListener (this, i, j));
            }
            @Override
            public int getItemCount() {
                // The nested row count is the number of cities in office i, read again on each
                // call.
                return offices.get (i).getRto_all_city ().size ();
            }
    }

    public static class RtoStateViewHolder extends RecyclerView.ViewHolder {
        public final TextView stateName;
        public final TextView stateCode;
        /**
         * The nested list of this group's cities; it gets a new layout manager and a new adapter
         * on every outer bind.
         */
        public final RecyclerView cityList;

        public RtoStateViewHolder(View view) {
            super (view);
            stateName = view.findViewById (R.id.txt_statename);
            stateCode = view.findViewById (R.id.txt_statecode);
            cityList = view.findViewById (R.id.rr_rtocityname);
        }
    }

    public static class RtoCityViewHolder extends RecyclerView.ViewHolder {
        public final TextView cityName;
        public final TextView rtoCode;
        public final ConstraintLayout cityLayout;

        public RtoCityViewHolder(View view) {
            super(view);
            cityName = view.findViewById (R.id.txt_cityname);
            rtoCode = view.findViewById (R.id.txt_rtoCode);
            cityLayout = view.findViewById (R.id.cnt_city);
        }
    }
}
