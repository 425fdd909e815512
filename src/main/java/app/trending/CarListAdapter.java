/*
 * Shows a list of cars, one row each with a rounded image, the model name and the ex-showroom
 * price. onCreateViewHolder inflates the shared car row layout and caches its views.
 * onBindViewHolder fills them from the car at that position, loads the image with Glide, and
 * attaches a click listener carrying this adapter and that car. The row count and every lookup use
 * the caller's list directly.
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
import com.garnenia.vahan.status.model.RTO_Car;

import java.util.ArrayList;

import app.decor.SingleViewTypeAdapter;

public class CarListAdapter extends SingleViewTypeAdapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Backing list, indexed directly by adapter position; any change to it must be followed by a
     * notify call so the positions stay in line.
     */
    public final ArrayList<RTO_Car.Car_Data> cars;
    public final String type;

    public CarListAdapter(Context context, ArrayList<RTO_Car.Car_Data> cars, String type) {
        this.context = context;
        this.cars = cars;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return cars.size ();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new CarViewHolder (LayoutInflater.from (context).inflate (R.layout.rto_item_car_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RTO_Car.Car_Data car = cars.get (position);
        CarViewHolder holder = (CarViewHolder) viewHolder;
        // The shape is set again on each bind: all corners are rounded with an 8-pixel radius.
        ShapeAppearanceModel.Builder appearanceBuilder = new ShapeAppearanceModel.Builder ();
        appearanceBuilder.setAllCorners (CornerFamily.ROUNDED, 8.0F);
        holder.image.setShapeAppearanceModel (appearanceBuilder.build ());
        // The placeholder shows while loading, and centerCrop scales the result to fill the view.
        // A load into a recycled holder replaces that holder's earlier request.
        Glide.with (context)
                .load (car.getImage ())
                .placeholder (R.drawable.placeholder)
                .centerCrop ()
                .into (holder.image);
        holder.name.setText (car.getModel_name ());
        holder.price.setText (car.getEx_showroom_price ());
        // A fresh listener is made per bind, so a recycled row never keeps the previous car.
        holder.itemView.setOnClickListener (new CarClickListener (this, car));
    }

    /**
     * Holds the same three view ids as the bike list holder, since both inflate rto_item_car_list.
     */
    public static class CarViewHolder extends RecyclerView.ViewHolder {
        public final ShapeableImageView image;
        public final TextView name, price;

        public CarViewHolder(View itemView) {
            super (itemView);
            image = itemView.findViewById (R.id.car_image);
            name = itemView.findViewById (R.id.car_name);
            price = itemView.findViewById (R.id.car_showroom_price);
        }
    }
}
