/*
 * Lists the variants of one bike, one row each with its name, price and engine capacity.
 * onCreateViewHolder inflates a row and looks up its four views once. onBindViewHolder copies the
 * variant's values into them and attaches a click listener that carries this adapter and that
 * variant. The row count is the size of the caller's list, read on each call.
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
import com.garnenia.vahan.status.model.RTO_BikeVariant;

import java.util.ArrayList;

import app.decor.SingleViewTypeAdapter;

public class BikeVariantAdapter extends SingleViewTypeAdapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final ArrayList<RTO_BikeVariant> variants;

    public BikeVariantAdapter(Context context, ArrayList<RTO_BikeVariant> variants) {
        this.context = context;
        this.variants = variants;
    }

    @Override
    public int getItemCount() {
        return variants.size ();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new BikeVariantViewHolder (LayoutInflater.from (context).inflate (R.layout.rto_item_varients_list_bike, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RTO_BikeVariant variant = variants.get (position);
        BikeVariantViewHolder holder = (BikeVariantViewHolder) viewHolder;

        // All three values are shown as returned, with no formatting or fallback text.
        holder.name.setText (variant.getVariant_name ());
        holder.price.setText (variant.getVariant_price ());
        holder.cc.setText (variant.getCc ());

        // The listener is on the card_varient layout rather than on itemView, so only taps inside
        // that layout reach it; it is replaced on every bind, so it always matches the variant now
        // shown.
        holder.variantCard.setOnClickListener (new BikeVariantClickListener (this, variant));
    }

    public static class BikeVariantViewHolder extends RecyclerView.ViewHolder {
        /**
         * Tap target for the row; it is looked up by id from the inflated layout.
         */
        public final LinearLayout variantCard;
        public final TextView name, price, cc;

        public BikeVariantViewHolder(View view) {
            super (view);
            variantCard = view.findViewById (R.id.card_varient);
            name = view.findViewById (R.id.model_name);
            price = view.findViewById (R.id.bike_showroom_price);
            cc = view.findViewById (R.id.bike_cc);
        }
    }
}
