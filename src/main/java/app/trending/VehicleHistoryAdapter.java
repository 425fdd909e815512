/*
 * Shows a saved vehicle search history, one row each with the owner name and the registration
 * number. onCreateViewHolder inflates the row and caches its views. Each bind fills the two texts
 * and attaches two listeners, one for the row and one for the delete icon, each carrying this
 * adapter and the bound position. The bind also puts a new DataHelper into the public dataHelper
 * field.
 */
package app.trending;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_HistoryVehicle;
import com.garnenia.vahan.status.util.DataHelper;

import java.util.ArrayList;

public class VehicleHistoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList<RTO_HistoryVehicle> items;
    /**
     * Reassigned with a new DataHelper for the adapter's context on every bind, so it is null
     * until the first row is bound and afterwards holds the most recently created one.
     */
    public DataHelper dataHelper;

    public VehicleHistoryAdapter(Context context, ArrayList<RTO_HistoryVehicle> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size ();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new VehicleHistoryViewHolder (LayoutInflater.from (context).inflate (R.layout.search_vehicle_history_item, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        VehicleHistoryViewHolder holder = (VehicleHistoryViewHolder) viewHolder;
        dataHelper = new DataHelper (context);
        holder.ownerName.setText (items.get (i).getRc_owner_name ());
        holder.registrationNo.setText (items.get (i).getRc_regn_no ());
        // Both listeners capture the bind-time position i, which indexes items correctly only
        // while every change to items is followed by a notify call that rebinds the rows.
        holder.layout.setOnClickListener (new VehicleDetailsClickListener (this, i));
        holder.deleteIcon.setOnClickListener (new DeleteClickListener(this, i));
    }

    public static class VehicleHistoryViewHolder extends RecyclerView.ViewHolder {
        public final TextView ownerName, registrationNo;
        public final ImageView deleteIcon;
        public final LinearLayout layout;

        public VehicleHistoryViewHolder(View view) {
            super (view);
            ownerName = view.findViewById (R.id.txvName);
            registrationNo = view.findViewById (R.id.txvRegNo);
            // The delete_item icon has its own listener, separate from the next_lin row layout's.
            deleteIcon = view.findViewById (R.id.delete_item);
            layout = view.findViewById (R.id.next_lin);
        }
    }
}
