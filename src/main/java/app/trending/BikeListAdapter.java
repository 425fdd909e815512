/*
 * Shows a list of bikes, one row each with a rounded thumbnail, the model name and the price,
 * using the same row layout as the car list. RecyclerView asks getItemCount for the number of
 * rows. onCreateViewHolder inflates a row and caches its three views, and onBindViewHolder fills
 * them from the bike at that position and attaches a click listener built from this adapter and
 * that bike. The adapter reads the caller's list directly, so the caller owns it and must notify
 * the adapter after changing it.
 */
package app.trending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_Bike;

import java.util.ArrayList;

import app.decor.SingleViewTypeAdapter;

public class BikeListAdapter extends SingleViewTypeAdapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Backing list: its size is the row count, and each adapter position is used directly as an
     * index into it.
     */
    public final ArrayList<RTO_Bike.Bike_Data> bikes;
    public final String type;

    public BikeListAdapter(Context context, ArrayList<RTO_Bike.Bike_Data> bikes, String type) {
        this.context = context;
        this.bikes = bikes;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return bikes.size ();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new BikeViewHolder (LayoutInflater.from (context).inflate (R.layout.rto_item_car_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RTO_Bike.Bike_Data bike = bikes.get (position);
        BikeViewHolder holder = (BikeViewHolder) viewHolder;
        // The corner shape is rebuilt and set on every bind, giving all four corners an 8-pixel
        // rounded radius, so a recycled holder always ends up with the same shape.
        ShapeAppearanceModel.Builder appearanceBuilder = new ShapeAppearanceModel.Builder ();
        appearanceBuilder.setAllCorners (CornerFamily.ROUNDED, 8.0F);
        holder.image.setShapeAppearanceModel (appearanceBuilder.build ());
        // Glide shows the placeholder until the image arrives and center-crops it to fill the
        // view; a new load into a recycled view replaces the request left from its previous row.
        Glide.with (context)
                .load (bike.getModel_image ())
                .centerCrop ()
                .placeholder (R.drawable.placeholder)
                .into (holder.image);
        holder.name.setText (bike.getModel_name ());
        holder.price.setText (bike.getModel_price ());
        // A new listener is made on each bind, so it carries the bike now shown and not the one
        // this recycled row showed before.
        holder.itemView.setOnClickListener (new BikeClickListener (this, bike));
    }

    public static class BikeViewHolder extends RecyclerView.ViewHolder {
        public final ShapeableImageView image;
        public final TextView name, price;

        public BikeViewHolder(View itemView) {
            super (itemView);
            image = itemView.findViewById (R.id.car_image);
            name = itemView.findViewById (R.id.car_name);
            price = itemView.findViewById (R.id.car_showroom_price);
        }
    }
}
