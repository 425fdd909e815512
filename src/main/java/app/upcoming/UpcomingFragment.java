/*
 * Shows a list of upcoming vehicles. onCreateView inflates the screen and shows a shimmer
 * placeholder in the ShimmerRecyclerViewX. It then builds a Retrofit ApiService with a Gson
 * converter and enqueues the upcoming-vehicle request, passing this fragment to
 * UpcomingVehicleCallback. The inner UpcomingAdapter binds each Upcoming_Data item to a row with
 * its name and a Glide-loaded image. It attaches an UpcomingVehicleClickListener that receives the
 * adapter and the row position.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import com.mikelau.views.shimmer.ShimmerRecyclerViewX;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.interfaces.ApiService;
import com.garnenia.vahan.status.model.RTO_UpcomingModel;
import com.garnenia.vahan.status.model.RTO_UpcomingModel.Upcoming_Data;
import com.garnenia.vahan.status.util.Vehicle_Information_Application;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class UpcomingFragment extends Fragment {
    @Override

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        View root = layoutInflater.inflate(R.layout.activity_rto_upcoming_vehical, viewGroup, false);
        this.upcomingList = root.findViewById(R.id.upcoming_recyclervidhew);
        // The shimmer rows appear right away; enqueue runs the request off the main thread, so the
        // view is returned before any data exists.
        this.upcomingList.showShimmerAdapter();

        Retrofit.Builder builder = new Retrofit.Builder().baseUrl("https://backend.example/");
        ApiService apiService = builder.addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        Call<RTO_UpcomingModel> call = apiService.RTO_Upcoming_vehicle(Vehicle_Information_Application.MYSECRET);
        // On Android, Retrofit delivers enqueue results on the main thread, so the callback is
        // free to update views.
        call.enqueue(new UpcomingVehicleCallback(this));

        return root;
    }

    public ShimmerRecyclerViewX upcomingList;
    public UpcomingAdapter adapter;
    /**
     * The field is final, so this list can be refilled but never replaced.
     */
    public final ArrayList<Upcoming_Data> upcomingItems = new ArrayList<>();



    public class UpcomingAdapter extends RecyclerView.Adapter {

        /**
         * The adapter holds this list by reference, so it shows whatever the caller's list
         * contains when it binds.
         */
        public final ArrayList<Upcoming_Data> items;
        public final Context context;
        // Enclosing fragment, used by the click listener to start the detail screen.
        public final UpcomingFragment fragment = UpcomingFragment.this;

        public UpcomingAdapter(Context context, ArrayList<Upcoming_Data> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            return new UpcomingViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rto_whats_new_item, viewGroup, false));
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            UpcomingViewHolder holder = (UpcomingViewHolder) viewHolder;

            // A holder that is never reused cannot show an image or listener left over from
            // another position; the cost is that views are inflated more often.
            holder.setIsRecyclable(false);

            Upcoming_Data model = items.get(position);

            // The placeholder drawable is shown until the image from model.getImage() finishes
            // loading.
            Glide.with(this.context).load(model.getImage()).placeholder(R.drawable.placeholder).into(holder.thumbImage);

            holder.nameText.setText(model.getName());
            // Selecting the TextView lets a marquee ellipsize scroll, if the layout sets one.
            holder.nameText.setSelected(true);

            // The listener receives this adapter and the bound position.
            holder.clickLayout.setOnClickListener(new UpcomingVehicleClickListener(this, position));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Because this is an inner class, each holder keeps a reference to its adapter and,
         * through that, to the fragment.
         */
        public class UpcomingViewHolder extends RecyclerView.ViewHolder {

            public final ImageView thumbImage;
            public final TextView nameText;
            public final LinearLayout clickLayout;

            public UpcomingViewHolder(View root) {
                super(root);
                this.thumbImage = root.findViewById(R.id.thumb_image);
                this.nameText = root.findViewById(R.id.text_name);
                this.clickLayout = root.findViewById(R.id.click_lin);
            }
        }
    }

}
