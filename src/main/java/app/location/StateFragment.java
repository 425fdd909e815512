/*
 * Builds the state list from cities saved in the default SharedPreferences under "State". Each
 * JSON entry is parsed with Gson into a ModelCity, and the full result is kept in the static
 * states list for StateClickListener. A reduced list, with one entry per run of equal rtoCode
 * values, feeds a StateAdapter. onCreateView must run first, because it sets activity, which
 * onViewCreated uses to open the preferences and the listeners use to finish the activity or
 * replace the fragment.
 */
package app.location;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.fuel.ActivityBase;
import com.garnenia.vahan.status.fuel.ModelCity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StateFragment extends Fragment implements StateAdapter.StateAdapterListener {

    public EditText searchBox;
    public StateAdapter adapter;
    public ProgressDialog progressDialog;
    public ActivityBase activity;

    /**
     * Static, so it outlives this fragment instance; it is replaced on every onViewCreated and
     * read directly by StateClickListener.
     */
    public static List<ModelCity> states;
    public RecyclerView stateList;

    public StateFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // Keeps the soft keyboard hidden when this screen opens, even though it has a search box.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        this.stateList = view.findViewById(R.id.list_view_state);
        this.searchBox = view.findViewById(R.id.edit_search);
        ImageView backButton = view.findViewById(R.id.img_view_back);
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.setTitle("Please wait");
        this.progressDialog.setCancelable(false);

        Gson gson = new Gson();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);

        // the saved cities are JSON entries joined by this separator
        String[] data_model = TextUtils.split(prefs.getString("State", ""), "‚‗‚");
        // TextUtils.split returns an empty array for an empty or missing preference, so in that
        // case no rows are shown.
        ArrayList<String> stringList = new ArrayList<>(Arrays.asList(data_model));
        ArrayList<Object> model_city = new ArrayList<>();

        for (String v : stringList) {
            model_city.add(gson.fromJson(v, ModelCity.class));
        }
        ArrayList<ModelCity> modelCityList = new ArrayList<>();
        for (Object city : model_city) {
            modelCityList.add((ModelCity) city);
        }
        states = new ArrayList<>();
        states.addAll(modelCityList);

        // keep an entry only when its state differs from the previous one
        ArrayList<ModelCity> filteredList = new ArrayList<>();
        // Only adjacent duplicates are dropped, so the stored order matters: codes A, A, B, A give
        // the rows A, B, A.
        String prevShort = "";
        for (int i = 0; i < modelCityList.size(); i++) {
            ModelCity city = modelCityList.get(i);
            if (!prevShort.equals(city.rtoCode)) {
                prevShort = city.rtoCode;
                filteredList.add(city);
            }
        }
        // StateTextWatcher later clears and refills this exact list.
        this.adapter = new StateAdapter(getActivity(), filteredList);
        this.stateList.setAdapter(this.adapter);
        this.stateList.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.adapter.listener = this;
        this.searchBox.addTextChangedListener(new StateTextWatcher(this));

        backButton.setOnClickListener(new StateBackListener(this));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle extras) {
        this.activity = (ActivityBase) getActivity();
        return inflater.inflate(R.layout.fragment_state, container, false);
    }
}
