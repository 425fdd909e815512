/*
 * Stand-in for ShimmerRecyclerViewX (com.mikelau.views.shimmer), which is not served here: only
 * the members the app calls. Between showShimmerAdapter() and hideShimmerAdapter() it shows plain
 * grey placeholder rows instead of the adapter it was given.
 */
package com.mikelau.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * While shimmering, the view shows demoChildCount still grey rows, 80dp each, in gridChildCount
 * columns when that is above zero. Any adapter or layout manager set in the meantime is held and
 * put back by hideShimmerAdapter(). The library's placeholder rows animate a shimmer; these do
 * not.
 */
public class ShimmerRecyclerViewX extends RecyclerView {
    private int demoChildCount = 10;
    private int gridChildCount;
    private boolean shimmering;
    private Adapter actualAdapter;
    private LayoutManager actualLayoutManager;

    public ShimmerRecyclerViewX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDemoChildCount(int count) {
        demoChildCount = count;
    }

    /** Placeholder rows are laid out in this many columns. */
    public void setGridChildCount(int count) {
        gridChildCount = count;
    }

    public void showShimmerAdapter() {
        if (!shimmering) {
            actualAdapter = getAdapter();
            actualLayoutManager = getLayoutManager();
        }
        shimmering = true;
        super.setLayoutManager(gridChildCount > 0 ? new GridLayoutManager(getContext(), gridChildCount) : new LinearLayoutManager(getContext()));
        super.setAdapter(new PlaceholderAdapter(demoChildCount));
    }

    public void hideShimmerAdapter() {
        if (shimmering) {
            shimmering = false;
            super.setLayoutManager(actualLayoutManager);
            super.setAdapter(actualAdapter);
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (shimmering) {
            actualAdapter = adapter;
        } else {
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (shimmering) {
            actualLayoutManager = layout;
        } else {
            super.setLayoutManager(layout);
        }
    }

    private static final class PlaceholderAdapter extends Adapter<ViewHolder> {
        private final int count;

        PlaceholderAdapter(int count) {
            this.count = count;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            int height = (int) (80 * parent.getResources().getDisplayMetrics().density);
            row.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            row.setBackgroundColor(Color.LTGRAY);
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
