/*
 * Shows a fixed list of RC information entries; each row gets its label and icon from the same
 * index of names and icons. The row count follows names, so icons must be at least as long. Each
 * view holder attaches its own RcClickListener when it is created, and that listener reaches the
 * activity through this adapter's listener field.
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

public class RtoListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final int[] icons;
    public final RtoItemListener listener;
    public final String[] names;
    public final LayoutInflater inflater;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RtoViewHolder instances.
        RtoViewHolder holders = (RtoViewHolder) holder;
        try {
            holders.name.setText(names[position]);
            Resources res = context.getResources();
            // If the icon id is missing, the catch logs it; the label is already set, and a
            // recycled row keeps whatever icon it showed before.
            holders.icon.setImageDrawable(res.getDrawable(icons[position]));
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.rto_list_rc_item, parent, false);
        return new RtoViewHolder(view);
    }

    public RtoListAdapter(Context context, String[] names, int[] icons, RtoItemListener listener) {
        this.context = context;
        this.names = names;
        this.icons = icons;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // names sets the count, so a shorter icons array would fail in onBindViewHolder at the
        // first missing index.
        return names.length;
    }

    public class RtoViewHolder extends RecyclerView.ViewHolder implements AdapterView.OnItemClickListener {
        public final ImageView icon;
        public final TextView name;
        // Enclosing adapter, read by the click listener
        public final RtoListAdapter adapter = RtoListAdapter.this;

        public RtoViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.rc_icon);
            name = view.findViewById(R.id.rcName);
            // Attached once per holder rather than on every bind; the listener looks up the
            // position only when tapped.
            view.setOnClickListener(new RcClickListener(this));
        }

        @Override
        public void onItemClick(AdapterView<?> av, View v, int pos, long arg) {
        }
    }

    /**
     * Empty marker type: the adapter only stores and hands out the object, and RcClickListener
     * casts it to RcInformationHolder.
     */
    public interface RtoItemListener {
    }
}
