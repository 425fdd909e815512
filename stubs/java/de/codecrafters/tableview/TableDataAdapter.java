/*
 * Stand-in for TableView's TableDataAdapter (de.codecrafters.tableview), which is not served here:
 * the items of a table and the cell views the subclass makes for them.
 */
package de.codecrafters.tableview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class TableDataAdapter<T> {
    private final Context context;
    private final List<T> data;

    public TableDataAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
    }

    /** The view for one cell: the given row's item, the given column. */
    public abstract View getCellView(int rowIndex, int columnIndex, ViewGroup parentView);

    public int getCount() {
        return data.size();
    }

    public T getItem(int rowIndex) {
        return data.get(rowIndex);
    }

    public Context getContext() {
        return context;
    }

    public Resources getResources() {
        return context.getResources();
    }
}
