/*
 * Hosts the city list: it reads the cities that StateClickListener passes under the "city"
 * argument, builds a CityAdapter over them, and wires up the search box and the back button.
 * onCreateView must run before onViewCreated, because it sets activity, cities and rootView, which
 * onViewCreated and the listeners then use. The fragment registers itself as the adapter's
 * listener so that SelectCityListener can cast it back and reach the activity.
 */
package app.location;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.fuel.ActivityBase;
import com.garnenia.vahan.status.fuel.ModelCity;

import java.util.List;

public class CityFragment extends Fragment implements CityAdapter.CityAdapterListener {

    public EditText searchBox;
    public ActivityBase activity;
    public CityAdapter adapter;
    public List<ModelCity> cities;
    public ProgressDialog progressDialog;
    public View rootView;

    public CityFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle extras) {

        // The host must be an ActivityBase, because the listeners call finish and replaceFragment on
        // it.
        this.activity = (ActivityBase) getActivity();
        if (getArguments() != null) {
            // The adapter later filters this same list object in place.
            this.cities = getArguments().getParcelableArrayList("city");
        }

        this.rootView = inflater.inflate(R.layout.fragment_city, container, false);

        // hide the soft keyboard while a view still has focus
        if (requireActivity().getCurrentFocus() != null) {
            ((InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(requireActivity().getCurrentFocus().getWindowToken(), 0);
        }
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        this.progressDialog = new ProgressDialog(getActivity());
        progressDialog.setTitle("Please wait");
        progressDialog.setCancelable(false);
        RecyclerView listView = this.rootView.findViewById(R.id.list_view_city);
        this.searchBox = this.rootView.findViewById(R.id.edit_search);
        ImageView backButton = this.rootView.findViewById(R.id.img_view_back);

        backButton.setOnClickListener(new CityBackListener(this));

        this.adapter = new CityAdapter(getActivity(), this.cities);
        listView.setAdapter(this.adapter);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // SelectCityListener casts this field to CityFragment, so it must point at this fragment
        // before any row can be clicked.
        this.adapter.listener = this;
        // Each change to the search text refilters the adapter's displayed list from its full
        // copy.
        this.searchBox.addTextChangedListener(new CityTextWatcher(this));
    }
}
