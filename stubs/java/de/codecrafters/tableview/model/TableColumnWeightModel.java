/*
 * Stand-in for TableView's TableColumnWeightModel (de.codecrafters.tableview.model), which is not
 * served here: a number of columns, each with a width weight (1 unless set).
 */
package de.codecrafters.tableview.model;

public class TableColumnWeightModel {
    private final int[] weights;

    public TableColumnWeightModel(int columnCount) {
        weights = new int[columnCount];
        java.util.Arrays.fill(weights, 1);
    }

    public void setColumnWeight(int columnIndex, int weight) {
        weights[columnIndex] = weight;
    }

    public int getColumnCount() {
        return weights.length;
    }

    public int getColumnWeight(int columnIndex) {
        return weights[columnIndex];
    }
}
