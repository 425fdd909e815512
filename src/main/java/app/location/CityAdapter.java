/*
 * Shows a list of ModelCity entries by their label in a RecyclerView and attaches a
 * SelectCityListener to each row. The list passed in is kept as the displayed list, while a copy
 * made at construction holds the full set. CityTextWatcher rebuilds the displayed list in place
 * from that copy. CityFragment sets itself as the listener, and SelectCityListener reads it back
 * as that fragment.
 */
package app.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.fuel.ModelCity;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    public final Context context;
    /**
     * This is the same list object the caller passed, not a copy, so filtering that clears and
     * refills it changes the caller's list too.
     */
    public final List<ModelCity> cities;
    /**
     * A snapshot taken once in the constructor; later changes to the source list do not reach it.
     */
    public final List<ModelCity> allCities = new ArrayList<>();
    public CityAdapterListener listener;

    public interface CityAdapterListener {
    }

    public CityAdapter(Context context, List<ModelCity> cities) {
        this.context = context;
        this.cities = cities;
        this.allCities.addAll(cities);
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CityViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_layout_state, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(CityViewHolder cityViewHolder, int position) {
        cityViewHolder.nameText.setText(this.cities.get(position).label);
        // A new listener is made on every bind and captures the ModelCity now at this position, so
        // after filtering a click reports the entry the row actually shows.
        cityViewHolder.container.setOnClickListener(new SelectCityListener(this, this.cities.get(position)));
    }

    @Override
    public int getItemCount() {
        return this.cities.size();
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final RelativeLayout container;

        public CityViewHolder(View root) {
            super(root);
            this.nameText = root.findViewById(R.id.tv_state);
            this.container = root.findViewById(R.id.rl_state);
        }
    }


}
