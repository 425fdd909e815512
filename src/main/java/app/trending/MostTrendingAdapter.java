/*
 * Binds a list of trending categories to RecyclerView rows, each showing a thumbnail loaded by
 * Glide, the category name and a click handler. onCreateViewHolder inflates the row layout into a
 * MostTrendingViewHolder, which looks up its three views once; onBindViewHolder casts the holder
 * back and fills it from the list entry at that position. The constructor keeps the caller's list
 * reference rather than a copy, so the row count follows that list, and later edits show only once
 * the adapter is notified.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.model.RTO_MostTrending;

import java.util.ArrayList;

public class MostTrendingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<RTO_MostTrending.DATA_ALL_Most> trendingList;
    public final Context context;
    /**
     * Static, so this one list is shared by every instance of the adapter.
     */
    public static final ArrayList<RTO_MostTrending.DATA_ALL_Most.vehicle_details_most> allVehicleDetails = new ArrayList<>();

    public MostTrendingAdapter(Context context, ArrayList<RTO_MostTrending.DATA_ALL_Most> list) {
        this.context = context;
        this.trendingList = list;
    }

    @Override
    public int getItemCount() {
        return trendingList.size();
    }

    public static class MostTrendingViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbImage;
        public final TextView textName;
        public final LinearLayout clickLayout;

        public MostTrendingViewHolder(View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(R.id.thumb_image);
            textName = itemView.findViewById(R.id.text_name);
            clickLayout = itemView.findViewById(R.id.click_lin);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder only ever creates MostTrendingViewHolder.
        MostTrendingViewHolder viewHolder = (MostTrendingViewHolder) holder;

        // The placeholder drawable fills the thumbnail while Glide loads the image for this
        // position.
        Glide.with(this.context)
                .load(this.trendingList.get(position).getImage())
                .placeholder(R.drawable.placeholder)
                .into(viewHolder.thumbImage);
        viewHolder.textName.setText(this.trendingList.get(position).getCategory_name());
        // A new listener per bind captures this adapter and the bound position as a plain int, so
        // it refers to whatever item sat at that index when the row was bound.
        viewHolder.clickLayout.setOnClickListener(new TrendingClickListener(this, position));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets the parent's layout params, but not attached;
        // RecyclerView attaches the view itself.
        return new MostTrendingViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rto_most_trending_item, parent, false)
        );
    }
}
