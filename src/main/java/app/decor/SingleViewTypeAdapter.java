/*
 * Base for RecyclerView adapters whose rows all share one layout: every position reports view type
 * 0.
 */
package app.decor;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SingleViewTypeAdapter<V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    @Override
    public int getItemViewType(int position) {
        return 0;
    }
}
