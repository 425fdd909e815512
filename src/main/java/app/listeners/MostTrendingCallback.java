/*
 * Retrofit callback that fills the main screen's horizontal most-trending list. On a successful
 * response it appends the items to the activity's mostModels list, shows the section and attaches
 * a new horizontal adapter. On a transport failure it hides the section.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.trending.MostTrendingAdapter;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.MainRTOActivity;
import com.garnenia.vahan.status.model.RTO_MostTrending;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Fills the horizontal most-trending list of the main screen, or hides it on failure. */
public class MostTrendingCallback implements Callback<RTO_MostTrending> {
    public final MainRTOActivity activity;

    public MostTrendingCallback(MainRTOActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onResponse(Call<RTO_MostTrending> call, Response<RTO_MostTrending> response) {
        // All three must hold: HTTP 200, a non-null body and a true status. A non-200 code, a null
        // body or a false status does nothing, so the section keeps whatever visibility it had.
        if (response.code() == 200 && response.body() != null && response.body().isStatus()) {
            // Items are appended without clearing the list first, so each successful response adds
            // its entries after any already there.
            for (int i = 0; i < response.body().getRto_All_most().size(); i++) {
                activity.mostModels.add(response.body().getRto_All_most().get(i));
            }

            activity.findViewById(R.id.most_lin).setVisibility(View.VISIBLE);
            // Every successful response creates a new layout manager and adapter, both backed by
            // the same shared mostModels list.
            LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            activity.most_trending.setLayoutManager(layoutManager);
            MostTrendingAdapter adapter = new MostTrendingAdapter(activity, activity.mostModels);
            activity.most_trending.setAdapter(adapter);
        }
    }

    @Override
    public void onFailure(Call<RTO_MostTrending> call, Throwable t) {
        // Only transport failures reach this method; HTTP error codes arrive in onResponse
        // instead.
        activity.findViewById(R.id.most_lin).setVisibility(View.GONE);
    }
}
