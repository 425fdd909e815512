/*
 * Lists one ModelCity per state, showing its rtoCode, and gives each row a StateClickListener
 * carrying that code and the row position. Like CityAdapter, it displays the list it was given and
 * keeps a copy in allStates, so StateTextWatcher can refill the displayed list after filtering.
 * StateFragment sets itself as the listener so that StateClickListener can reach its activity.
 */
package app.location;

import android.annotation.SuppressLint;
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

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.StateViewHolder> {

    public interface StateAdapterListener {
    }

    public final Context context;
    /**
     * This is the same object as the list passed in, and StateTextWatcher filters it in place.
     */
    public final List<ModelCity> states;
    public final List<ModelCity> allStates = new ArrayList<>();
    public StateAdapterListener listener;

    public StateAdapter(Context context, List<ModelCity> cities) {
        this.context = context;
        this.states = cities;
        this.allStates.addAll(cities);
    }

    @Override
    public StateViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new StateViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_layout_state, viewGroup, false));
    }

    /**
     * The lint warning about capturing a bind position is suppressed; after filtering,
     * notifyDataSetChanged rebinds every row, so each listener gets the current position again.
     */
    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(StateViewHolder viewHolder, int i) {
        String state_code = states.get(i).rtoCode;
        viewHolder.nameText.setText(this.states.get(i).rtoCode);
        viewHolder.container.setOnClickListener(new StateClickListener(this, state_code, i));
    }

    @Override
    public int getItemCount() {
        return this.states.size();
    }

    public static class StateViewHolder extends RecyclerView.ViewHolder {

        public final TextView nameText;
        public final RelativeLayout container;

        public StateViewHolder(View root) {
            super(root);
            this.nameText = root.findViewById(R.id.tv_state);
            this.container = root.findViewById(R.id.rl_state);
        }
    }
}
