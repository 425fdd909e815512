/*
 * Shows a list of well-known vehicles, one row each with a name and a registration number.
 * onCreateViewHolder inflates the famous_adpater layout and caches its views. onBindViewHolder
 * fills them from the list and sets a click listener on the row layout that carries this adapter
 * and the bound position. The count and the lookups read the caller's list directly.
 */
package app.trending;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_MostTrending;

import java.util.ArrayList;

public class FamousVehicleAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Backing list, indexed directly by adapter position; the positions handed to the click
     * listeners refer to it.
     */
    public final ArrayList<RTO_MostTrending.DATA_ALL_Most.vehicle_details_most> vehicles;

    public FamousVehicleAdapter(Context context, ArrayList<RTO_MostTrending.DATA_ALL_Most.vehicle_details_most> vehicles) {
        this.context = context;
        this.vehicles = vehicles;
    }

    @Override
    public int getItemCount() {
        return vehicles.size ();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new FamousVehicleViewHolder (LayoutInflater.from (context).inflate (R.layout.famous_adpater, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        FamousVehicleViewHolder holder = (FamousVehicleViewHolder) viewHolder;
        // The name and registration number are shown as returned, with no formatting.
        holder.name.setText (vehicles.get (i).getName ());
        holder.registrationNo.setText (vehicles.get (i).getVehicle_number ());
        // The position is captured at bind time, so it points to the right entry only while every
        // change to vehicles is followed by a notify call that rebinds the rows.
        holder.layout.setOnClickListener (new FamousVehicleClickListener (this, i));
    }

    public static class FamousVehicleViewHolder extends RecyclerView.ViewHolder {
        public final TextView name, registrationNo;
        /**
         * The next_lin layout is the tap target; taps elsewhere in the row are not handled.
         */
        public final LinearLayout layout;

        public FamousVehicleViewHolder(View view) {
            super (view);
            name = view.findViewById (R.id.txvName);
            registrationNo = view.findViewById (R.id.txvRegNo);
            layout = view.findViewById (R.id.next_lin);
        }
    }
}
