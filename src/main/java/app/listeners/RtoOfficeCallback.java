/*
 * Retrofit callback that appends the fetched RTO offices to RTO_Details_new.offices, then puts a
 * vertical list adapter over that list and makes allRtoList visible. A failure is ignored. A
 * response that is not an HTTP 200 with a true status flag changes nothing.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnenia.vahan.status.activity.RTO_Details_new;
import com.garnenia.vahan.status.model.RtoALLOffice;

import java.util.ArrayList;

import app.trending.RtoOfficeAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Receives the RTO office list from the network and populates the RecyclerView
public class RtoOfficeCallback implements Callback<RtoALLOffice> {
    public final RTO_Details_new details;

    public RtoOfficeCallback(RTO_Details_new details) {
        this.details = details;
    }

    @Override
    public void onFailure(Call<RtoALLOffice> call, Throwable t) {}

    @SuppressLint("SetTextI18n")
    @Override
    public void onResponse(Call<RtoALLOffice> call, Response<RtoALLOffice> response) {
        if (response.code() == 200 && response.body() != null && response.body().isStatus()) {
            // Offices are appended rather than replaced, so a second successful response adds its
            // entries after the ones already held.
            for (int i = 0; i < response.body().getRto_All().size(); i++) {
                this.details.offices.add(response.body().getRto_All().get(i));
            }
            ArrayList<RtoALLOffice.DATA_ALL> offices = this.details.offices;
            if (offices != null) {
                RTO_Details_new act = this.details;
                // The adapter wraps this same offices list. OfficeSearchWatcher later swaps
                // adapter.offices for filtered lists built from it, and act.offices stays
                // complete.
                act.rtoAdapter = new RtoOfficeAdapter(act, offices);
                act.rtoList.setLayoutManager(new LinearLayoutManager(act, LinearLayoutManager.VERTICAL, false));
                act.rtoList.setAdapter(act.rtoAdapter);
                // RtoOfficesFadeOutRunnable runs 200 ms later, after the list and adapter are in place.
                new Handler().postDelayed(new RtoOfficesFadeOutRunnable(act), 200L);
                act.allRtoList.setVisibility(View.VISIBLE);
            }
        }
    }
}
