/*
 * Shows one colour swatch per colour variant. Each bind parses the variant's hex code into a
 * colour and paints the swatch's background with it. Rows have no click listener. The count and
 * the lookups use the caller's list directly.
 */
package app.trending;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_ColorVarient;

import java.util.ArrayList;

import app.decor.SingleViewTypeAdapter;

public class ColorAdapter extends SingleViewTypeAdapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Backing list of colour variants, one swatch for each entry, in list order.
     */
    public final ArrayList<RTO_ColorVarient> colors;

    public ColorAdapter(Context context, ArrayList<RTO_ColorVarient> colors) {
        this.context = context;
        this.colors = colors;
    }

    @Override
    public int getItemCount() {
        return colors.size ();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new ColorViewHolder (LayoutInflater.from (context).inflate (R.layout.rto_item_color_list, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RTO_ColorVarient color = colors.get (position);
        ColorViewHolder holder = (ColorViewHolder) viewHolder;

        // Color.parseColor throws on a string it cannot parse. Catching it keeps the bind from
        // crashing, and the swatch goes blank, so a recycled holder shows no previous row's color.
        try {
            // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB". For example,
            // "#FF0000" paints opaque red, while "FF0000" without the leading # throws and reaches
            // the catch below.
            holder.image.setBackgroundColor (Color.parseColor (color.getHexCode ()));
        } catch (Exception ex) {
            holder.image.setBackgroundColor (Color.TRANSPARENT);
            try {
                ex.printStackTrace ();
            } catch (Exception ex1) {
                ex1.printStackTrace ();
            }
        }
    }

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        /**
         * The swatch view. Only its background colour changes between binds, so the layout's own
         * image and size stay fixed.
         */
        public final ImageView image;

        public ColorViewHolder(View itemView) {
            super (itemView);
            image = itemView.findViewById (R.id.color_image);
        }
    }
}
