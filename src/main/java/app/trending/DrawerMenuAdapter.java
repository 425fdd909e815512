/*
 * Fills a menu list from two parallel arrays, one of labels and one of drawable ids. The row count
 * comes from the labels array. Each bind sets the label and loads the icon from resources. Each
 * holder gets its click listener once, when it is created, and the listener receives the holder.
 * The holder, as an inner class, exposes the enclosing adapter to that listener.
 */
package app.trending;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;

public class DrawerMenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * names[k] and icons[k] belong to the same row k. icons must have at least names.length
     * entries, or the bind for a later row throws ArrayIndexOutOfBoundsException.
     */
    public final String[] names;
    public final int[] icons;
    /**
     * Created once in the constructor from the given context and reused for every row.
     */
    public final LayoutInflater inflater;
    public final ItemClickListener listener;

    public DrawerMenuAdapter(Context context, String[] names, int[] icons, ItemClickListener listener) {
        this.context = context;
        this.names = names;
        this.icons = icons;
        this.listener = listener;
        this.inflater = LayoutInflater.from (context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new DrawerMenuViewHolder (inflater.inflate (R.layout.rto_dl_item, parent, false));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DrawerMenuViewHolder holder = (DrawerMenuViewHolder) viewHolder;
        try {
            // The label is set before the drawable lookup, so a failed lookup still leaves the
            // right text on the row.
            holder.name.setText (names[i]);
            Resources res = context.getResources ();
            // getDrawable throws Resources.NotFoundException for an id with no resource; that is
            // the only exception caught here, and it is logged. The lint suppression covers this
            // non-compat, theme-less call.
            holder.icon.setImageDrawable (res.getDrawable (icons[i]));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace ();
        }

    }

    /**
     * Non-static, so it can hold DrawerMenuAdapter.this and hand it to the click listener.
     */
    public class DrawerMenuViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {
        public final ImageView icon;
        public final TextView name;
        // Enclosing adapter, read by the click listener
        public final DrawerMenuAdapter adapter = DrawerMenuAdapter.this;

        public DrawerMenuViewHolder(View view) {
            super (view);
            icon = view.findViewById (R.id.celeb_icon);
            name = view.findViewById (R.id.celebName);
            // Set once per holder rather than per bind. The listener gets the holder itself, not a
            // position or a label.
            view.setOnClickListener (new DlInfoClickListener (this));
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        }
    }

    @Override
    public int getItemCount() {
        // The number of labels decides the row count, not the number of icons.
        return names.length;
    }

    public interface ItemClickListener {

    }
}
