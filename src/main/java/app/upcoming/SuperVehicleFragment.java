/*
 * Shows super vehicles fetched from a backend in a grid on a RecyclerView that can show a shimmer
 * placeholder. onCreateView inflates the layout, starts the shimmer and enqueues the request;
 * SuperVehicleCallback later fills superVehicles, sets a two-column grid with a new
 * SuperVehicleAdapter and hides the shimmer. The adapter is an inner class, so each one carries
 * this fragment. Each bound row gets a SuperVehicleClickListener that opens the detail screen for
 * its position. superVehicles is final and outlives view rebuilds, so the callback clears it
 * before refilling.
 */
package app.upcoming;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.model.RTO_SuperModel;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.util.ArrayList;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SuperVehicleFragment extends Fragment {
    public ShimmerRecyclerViewX shimmerList;
    public final ArrayList<RTO_SuperModel.Super_Data> superVehicles = new ArrayList<>();
    /**
     * Stays null until a successful response; a failed or rejected one leaves it unset.
     */
    public SuperVehicleAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_rto_supervehical, container, false);
        shimmerList = view.findViewById(R.id.super_recyclervidhew);
        // The shimmer stands in for the list until the callback hides it, on success or on
        // failure.
        shimmerList.showShimmerAdapter();
        // A Retrofit client is built afresh on each view creation and the call runs
        // asynchronously, so the view is returned with only the shimmer showing.
        new Retrofit.Builder().baseUrl("https://backend.example/").addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class).RTO_Super_vehicle(Vehicle_Information_Application.MYSECRET).enqueue(new SuperVehicleCallback(this));
        return view;
    }

    /**
     * Declared with the raw adapter type, so onBindViewHolder receives a plain ViewHolder and has
     * to cast it.
     */
    public class SuperVehicleAdapter extends RecyclerView.Adapter {
        public final ArrayList<RTO_SuperModel.Super_Data> arrayList;
        public final Context context;
        // Enclosing fragment, used by the click listener to start the detail screen.
        public final SuperVehicleFragment fragment = SuperVehicleFragment.this;

        public SuperVehicleAdapter(Context context, ArrayList<RTO_SuperModel.Super_Data> arrayList) {
            this.context = context;
            this.arrayList = arrayList;
        }

        @Override
        public int getItemCount() {
            return this.arrayList.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
            SuperVehicleViewHolder holder = (SuperVehicleViewHolder) viewHolder;
            // A holder marked not recyclable is discarded once it scrolls away, so RecyclerView
            // inflates new rows instead of reusing these.
            holder.setIsRecyclable(false);
            ArrayList<RTO_SuperModel.Super_Data> arrayList = this.arrayList;
            Glide.with(this.context)
                    .load(arrayList.get(i).getImage())
                    .placeholder(R.drawable.placeholder)
                    .into(holder.thumbImage);
            holder.nameText.setText(arrayList.get(i).getName());
            // A TextView must be selected for a marquee ellipsis to scroll, when the row layout
            // sets one.
            holder.nameText.setSelected(true);
            // The listener captures i as a plain int at bind time.
            holder.clickLayout.setOnClickListener(new SuperVehicleClickListener(this, i));
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // The view type is ignored and every row uses the same layout, inflated without
            // attaching it to the parent.
            return new SuperVehicleViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rto_whats_new_item, viewGroup, false));
        }

        public class SuperVehicleViewHolder extends RecyclerView.ViewHolder {
            public final ImageView thumbImage;
            public final TextView nameText;
            public final LinearLayout clickLayout;

            public SuperVehicleViewHolder(View view) {
                super(view);
                this.thumbImage = view.findViewById(R.id.thumb_image);
                this.nameText = view.findViewById(R.id.text_name);
                this.clickLayout = view.findViewById(R.id.click_lin);
            }
        }
    }
}
