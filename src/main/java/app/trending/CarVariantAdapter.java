/*
 * Lists the variants of one car, one row each with its name, price, transmission, fuel type and
 * engine displacement. onCreateViewHolder inflates a row and looks up its six views once.
 * onBindViewHolder copies the five values from the variant at that position and sets a click
 * listener carrying this adapter and that variant. The row count is the size of the caller's list.
 */
package app.trending;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_CarVariant;

import java.util.ArrayList;

import app.decor.SingleViewTypeAdapter;

public class CarVariantAdapter extends SingleViewTypeAdapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<RTO_CarVariant> variants;

    public CarVariantAdapter(Context context, ArrayList<RTO_CarVariant> variants) {
        this.context = context;
        this.variants = variants;
    }

    @Override
    public int getItemCount() {
        return variants.size ();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new CarVariantViewHolder (LayoutInflater.from (context).inflate (R.layout.rto_item_varients_list_car, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RTO_CarVariant variant = variants.get (position);
        CarVariantViewHolder holder = (CarVariantViewHolder) viewHolder;

        // Each of the five values is passed to setText as returned, with no formatting.
        holder.name.setText (variant.getVariant_name ());
        holder.price.setText (variant.getVariant_price ());
        holder.transmission.setText (variant.getTransmission_type ());
        holder.fuelType.setText (variant.getFuel_type ());
        holder.engineDisplacement.setText (variant.getEngine_disp ());

        // The listener is on the card_varient layout, not on itemView, so only taps inside that
        // layout trigger it; rebinding replaces it so it matches the variant now shown.
        holder.variantCard.setOnClickListener (new CarVariantClickListener (this, variant));
    }

    public static class CarVariantViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout variantCard;
        /**
         * Each one is found by id in the inflated row; engineDisplacement reads car_engine_disp.
         */
        public final TextView name, price, transmission, fuelType, engineDisplacement;
        public CarVariantViewHolder(View itemView) {
            super (itemView);
            variantCard = itemView.findViewById (R.id.card_varient);
            name = itemView.findViewById (R.id.model_name);
            price = itemView.findViewById (R.id.car_showroom_price);
            transmission = itemView.findViewById (R.id.car_transmission);
            fuelType = itemView.findViewById (R.id.car_fuel_type);
            engineDisplacement = itemView.findViewById (R.id.car_engine_disp);
        }
    }
}
