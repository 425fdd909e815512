package com.garnenia.vahan.status.basewidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that hides itself whenever its adapter reports zero items.
 */
public class RTO_BaseRecyclerView extends RecyclerView {

    public RTO_BaseRecyclerView(Context context) {
        super(context);
    }

    public RTO_BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTO_BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Top padding is left unchanged. For example, addPadding(8) on 4/4/4/4 padding
     * (start/top/end/bottom) gives 12/4/12/12.
     */
    public void addPadding(int padding) {
        setPadding(getPaddingStart() + padding, getPaddingTop(), getPaddingEnd() + padding, getPaddingBottom() + padding);
    }

    // Hides this list while its adapter has no items.
    public final  RecyclerView.AdapterDataObserver dataObserver = new  RecyclerView.AdapterDataObserver() {
        // Only onChanged is overridden, so only notifyDataSetChanged() updates visibility.
        // Item-range notifications such as notifyItemInserted do not.
        @Override
        public void onChanged() {
            RecyclerView.Adapter adapter = getAdapter();
            if (adapter != null) {
                int emptyViewVisibility =  adapter.getItemCount() == 0
                        ?  View.GONE
                        :  View.VISIBLE;
                setVisibility(emptyViewVisibility);
            }
        }
    };


    @Override
    public void setAdapter( RecyclerView.Adapter adapter) {
        // The adapter being replaced lets go of the observer, so each adapter holds it once.
        if (getAdapter() != null) {
            getAdapter().unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);

        // With a null adapter, onChanged does nothing, so the view keeps its current visibility.
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }

        // apply the visibility for the current adapter right away
        dataObserver.onChanged();
    }
}
