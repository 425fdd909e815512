/*
 * Shows the fifteen licence fields received as Intent string extras in a two-column table with no
 * header row. Each row is a String[] of label and value, and every label is also the extra key its
 * value is read from. ResultTableAdapter turns each cell into a padded black TextView.
 */
package com.garnenia.vahan.status.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DrivingLicenceResultBackListener;

import com.garnenia.vahan.status.R;

import de.codecrafters.tableview.TableDataAdapter;
import de.codecrafters.tableview.TableView;
import de.codecrafters.tableview.model.TableColumnWeightModel;

import java.util.ArrayList;
import java.util.List;

public class RTO_DrivingLicenceResultActivity extends AppCompatActivity
{
  public RTO_DrivingLicenceResultActivity() {}

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rto_licenceresult);
    getWindow().setBackgroundDrawable(null);

    findViewById(R.id.img_left_arrow).setOnClickListener(new DrivingLicenceResultBackListener(this));

    // getStringExtra returns null for an absent key; TextView shows null as empty text, so a
    // missing field gives a blank value cell.
    Intent intent = getIntent();
    ArrayList tableData = new ArrayList();
    tableData.add(new String[] { "DL Number", intent.getStringExtra("DL Number") });
    tableData.add(new String[] { "Date of Birth", intent.getStringExtra("Date of Birth") });
    tableData.add(new String[] { "Current Status", intent.getStringExtra("Current Status") });
    tableData.add(new String[] { "Name", intent.getStringExtra("Name") });
    tableData.add(new String[] { "Date Of Issue", intent.getStringExtra("Date Of Issue") });

    tableData.add(new String[] { "Last Transaction At", intent.getStringExtra("Last Transaction At") });

    tableData.add(new String[] { "Non-Transport Fr", intent.getStringExtra("Non-Transport Fr") });
    tableData.add(new String[] { "Non-Transport To", intent.getStringExtra("Non-Transport To") });
    tableData.add(new String[] { "Transport From", intent.getStringExtra("Transport From") });
    tableData.add(new String[] { "Transport To", intent.getStringExtra("Transport To") });


    tableData.add(new String[] { "Hazardous Valid Till", intent.getStringExtra("Hazardous Valid Till") });
    tableData.add(new String[] { "Hill Valid Till", intent.getStringExtra("Hill Valid Till") });

    tableData.add(new String[] { "COV Category", intent.getStringExtra("COV Category") });
    tableData.add(new String[] { "Class Of Vehicle", intent.getStringExtra("Class Of Vehicle") });
    tableData.add(new String[] { "COV Issue Date", intent.getStringExtra("COV Issue Date") });

    TableView tableView = findViewById(R.id.tableView);
    ResultTableAdapter tableAdapter = new ResultTableAdapter(this, tableData);
    // Set explicitly to 18, the same as the field's default; setTextSize reads it in scaled
    // pixels.
    tableAdapter.textSize = 18;
    tableView.setDataAdapter(tableAdapter);
    tableView.setHeaderVisible(false);
    // Weights of 1 and 2 split the width so labels take a third and values two thirds.
    TableColumnWeightModel columnModel = new TableColumnWeightModel(2);
    columnModel.setColumnWeight(0, 1);
    columnModel.setColumnWeight(1, 2);
    tableView.setColumnModel(columnModel);
  }

  @Override
  public void onBackPressed()
  {
    finish();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem paramMenuItem)
  {
    int id = paramMenuItem.getItemId();
    // The toolbar's home button goes through onBackPressed, which only finishes this screen.
    if (id == android.R.id.home)
    {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(paramMenuItem);
  }

  /**
   * Builds a new TextView for every cell request rather than reusing views.
   */
  public static final class ResultTableAdapter
      extends TableDataAdapter<String[]>
  {
    public int textSize = 18;


    public ResultTableAdapter(Context context, List<String[]> data)
    {
      super(context, data);
    }

    @Override
    public View getCellView(int rowIndex, int columnIndex, ViewGroup parentView)
    {
      TextView textView = new TextView(getContext());
      textView.setPadding(20, 15, 20, 15);
      textView.setTextSize(this.textSize);

      textView.setTextColor(getResources().getColor(R.color.black));
      try
      {
        // Index 0 of a row is the label and index 1 the value. An index past the end of the row
        // array leaves the TextView empty instead of throwing.
        textView.setText(getItem(rowIndex)[columnIndex]);
      }
      catch (IndexOutOfBoundsException e)
      {
        return textView;
      }
      return textView;
    }
  }
}
