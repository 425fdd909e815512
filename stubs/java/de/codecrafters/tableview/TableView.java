/*
 * Stand-in for TableView (de.codecrafters.tableview), which is not served here: only the members
 * the app calls. It lays the data adapter's cells out as one horizontal row per item, each cell
 * taking its column's share of the width from the column model. There is no header row.
 */
package de.codecrafters.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import de.codecrafters.tableview.model.TableColumnWeightModel;

public class TableView extends LinearLayout {
    private TableDataAdapter<?> dataAdapter;
    private TableColumnWeightModel columnModel;

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setDataAdapter(TableDataAdapter<?> dataAdapter) {
        this.dataAdapter = dataAdapter;
        layoutRows();
    }

    public void setColumnModel(TableColumnWeightModel columnModel) {
        this.columnModel = columnModel;
        layoutRows();
    }

    /** The stand-in has no header adapter, so there is never a header row to show. */
    public void setHeaderVisible(boolean visible) {
    }

    private void layoutRows() {
        removeAllViews();
        if (dataAdapter == null || columnModel == null) return;
        for (int row = 0; row < dataAdapter.getCount(); row++) {
            LinearLayout rowView = new LinearLayout(getContext());
            rowView.setOrientation(HORIZONTAL);
            for (int column = 0; column < columnModel.getColumnCount(); column++) {
                View cell = dataAdapter.getCellView(row, column, rowView);
                rowView.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, columnModel.getColumnWeight(column)));
            }
            addView(rowView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
