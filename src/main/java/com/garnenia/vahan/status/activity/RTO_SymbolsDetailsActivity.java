/*
 * Lists the road signs of one category, chosen by the "symbols" string extra, with each row
 * pairing a sign name with its drawable. onCreate first starts a native ad request. It then fills
 * a HashMap from sign name to drawable for the matching category and copies the map's keys and
 * values into two parallel lists. Finally it installs a SymbolsAdapter that reads those lists by
 * position. Because the lists follow the HashMap's iteration order, rows appear in hash order
 * rather than in the order the put calls are written. Nothing in this class assigns nativeAd;
 * onDestroy destroys it only when it is non-null.
 */
package com.garnenia.vahan.status.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.SymbolDetailsAdListener;
import app.listeners.SymbolsDetailsBackListener;
import app.listeners.SymbolDetailsNativeAdLoadedListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.garnenia.vahan.status.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RTO_SymbolsDetailsActivity extends AppCompatActivity {
    /**
     * Maps sign name to drawable resource ID for the chosen category. Keys are unique, so a later
     * put with an existing name replaces that entry's image instead of adding a row.
     */
    public HashMap<String, Integer> symbolImages;
    /**
     * Parallel to symbolImageIds: index i of both lists comes from the same map entry. This holds
     * because a HashMap's keySet and values walk the same table in the same order while the map is
     * unchanged.
     */
    public List<String> symbolNames;
    public List<Integer> symbolImageIds;
    public RecyclerView recyclerView;
    public SymbolsAdapter adapter;
    /**
     * Raw value of the "symbols" extra. It must match one of the category strings below exactly,
     * including case and spacing.
     */
    public String symbolsType;
    public NativeAd nativeAd;
    public FrameLayout adsFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_symbols_details);
        getWindow().setBackgroundDrawable(null);
        adsFrame = findViewById(R.id.adsframe);
        // The same native ad unit string resource is used here as on the symbol menu screen.
        // Loaded-ad and failure events go to the two listeners, which receive this activity.
        AdLoader adLoader = new AdLoader.Builder(RTO_SymbolsDetailsActivity.this, getResources().getString(R.string.native_ad))
                .forNativeAd(new SymbolDetailsNativeAdLoadedListener(this))
                .withAdListener(new SymbolDetailsAdListener(this)).build();
        adLoader.loadAd(new AdRequest.Builder().build());
        recyclerView = findViewById(R.id.recyclerViewRTOSymbolInformation);
        symbolsType = getIntent().getStringExtra("symbols");
        symbolImages = new HashMap<>();
        findViewById(R.id.img_left_arrow).setOnClickListener(new SymbolsDetailsBackListener(this));
        // Mandatory is tested first with equals, and every other value goes through the switch. A
        // value matching no case leaves the map empty and sets no adapter, so the list shows
        // nothing.
        if (symbolsType.equals("Mandatory")) {
            symbolImages.put("Speed Limit", R.drawable.mandatorypic1);
            symbolImages.put("No Entry", R.drawable.mandatorypic2);
            symbolImages.put("One Way Sign, Entry Allowed", R.drawable.mandatorypic3);
            symbolImages.put("Right Turn Prohibited", R.drawable.mandatorypic4);
            symbolImages.put("Left Turn Prohibited", R.drawable.mandatorypic5);
            symbolImages.put("One Way, Entry Prohibited", R.drawable.mandatorypic6);
            symbolImages.put("Load Limit", R.drawable.mandatorypic7);
            symbolImages.put("Vehicle Prohibited in Both Directions", R.drawable.mandatorypic8);
            symbolImages.put("Horn Prohibited", R.drawable.mandatorypic9);
            symbolImages.put("U-Turn Prohibited", R.drawable.mandatorypic10);
            symbolImages.put("Overtaking Prohibited", R.drawable.mandatorypic11);
            symbolImages.put("No Parking", R.drawable.mandatorypic12);
            symbolImages.put("Width Limit", R.drawable.mandatorypic13);
            symbolImages.put("Height Limit", R.drawable.mandatorypic14);
            symbolImages.put("No Stopping or Standing", R.drawable.mandatorypic15);
            symbolImages.put("Restriction Ends", R.drawable.mandatorypic16);
            symbolImages.put("Stop", R.drawable.mandatorypic17);
            symbolImages.put("Compulsory Turn Right", R.drawable.mandatorypic18);
            symbolImages.put("Compulsory Turn Left", R.drawable.mandatorypic19);
            symbolImages.put("Compulsory Ahead Only", R.drawable.mandatorypic20);
            symbolImages.put("Compulsory Keep Left", R.drawable.mandatorypic21);
            symbolImages.put("Compulsory Ahead or Turn Left", R.drawable.mandatorypic22);
            symbolImages.put("Compulsory Ahead or Turn Right ", R.drawable.mandatorypic23);
            symbolImages.put("Compulsory Sound Horn", R.drawable.mandatorypic24);
            symbolImages.put("Give Way", R.drawable.mandatorypic25);
            // The lists are copied only after the last put, so they snapshot the finished map.
            // With 25 distinct names, each list holds 25 entries, and symbolNames.get(3) and
            // symbolImageIds.get(3) come from the same entry, wherever that entry sits.
            symbolNames = new ArrayList<>(symbolImages.keySet());
            symbolImageIds = new ArrayList<>(symbolImages.values());
            // setHasFixedSize tells RecyclerView that adapter content changes do not alter its own
            // size, so it can skip relayout. The item set is not changed after this point.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            // SymbolsAdapter is an inner class and reads symbolNames and symbolImageIds from this
            // activity. Both must therefore be assigned before setAdapter lets binding start.
            adapter = new SymbolsAdapter();
            recyclerView.setAdapter(adapter);
        } else {
            // A switch on a String compares with equals, so matching is case-sensitive and exact.
            switch (symbolsType) {
                case "Cautionary":
                    symbolImages.put("Right Hair Pin Bend", R.drawable.cautionarypic1);
                    symbolImages.put("Left Hair Pin Bend", R.drawable.cautionarypic2);
                    symbolImages.put("Right Hand Curve", R.drawable.cautionarypic3);
                    symbolImages.put("Left Hand Curve", R.drawable.cautionarypic4);
                    symbolImages.put("Left Reverse Bend", R.drawable.cautionarypic5);
                    symbolImages.put("Right Reverse Bend", R.drawable.cautionarypic6);
                    symbolImages.put("Side Road Left", R.drawable.cautionarypic7);
                    symbolImages.put("Side Road Right", R.drawable.cautionarypic8);
                    symbolImages.put("T-intersection", R.drawable.cautionarypic9);
                    symbolImages.put("Major Road Ahead", R.drawable.cautionarypic10);
                    symbolImages.put("Staggered Intersection", R.drawable.cautionarypic11);
                    symbolImages.put("Staggered Intersection", R.drawable.cautionarypic12);
                    symbolImages.put("Cross Road Ahead", R.drawable.cautionarypic13);
                    symbolImages.put("Right Y-Intersection", R.drawable.cautionarypic14);
                    symbolImages.put("Left Y-Intersection", R.drawable.cautionarypic15);
                    symbolImages.put("Two Way Traffic", R.drawable.cautionarypic16);
                    symbolImages.put("Y-Intersection", R.drawable.cautionarypic17);
                    symbolImages.put("Roundabout Ahead", R.drawable.cautionarypic18);
                    symbolImages.put("Gap In Median", R.drawable.cautionarypic19);
                    symbolImages.put("Pedestrian Crossing", R.drawable.cautionarypic20);
                    symbolImages.put("Narrow Bridge Ahead", R.drawable.cautionarypic21);
                    // Repeats the Mandatory branch's list building and RecyclerView setup, so each
                    // branch's lists hold only that category's entries.
                    symbolNames = new ArrayList<>(symbolImages.keySet());
                    symbolImageIds = new ArrayList<>(symbolImages.values());
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    adapter = new SymbolsAdapter();
                    recyclerView.setAdapter(adapter);
                    break;
                case "Informatory":
                    symbolImages.put("Public telephone", R.drawable.info1);
                    symbolImages.put("Petrol pump", R.drawable.info2);
                    symbolImages.put("Hospital", R.drawable.info3);
                    symbolImages.put("Eating Place", R.drawable.info4);
                    symbolImages.put("Light Refreshment", R.drawable.info5);
                    symbolImages.put("No Through Road", R.drawable.info6);
                    symbolImages.put("No Through Side Road", R.drawable.info7);
                    symbolImages.put("First Aid Post", R.drawable.info8);
                    symbolImages.put("Park This Side", R.drawable.info9);
                    symbolImages.put("Parking Both Sides", R.drawable.info10);
                    symbolImages.put("Parking Lot Bikes", R.drawable.info11);
                    symbolImages.put("Parking Lot Cycles", R.drawable.info12);
                    symbolImages.put("Parking Lot Taxis", R.drawable.info13);
                    symbolImages.put("Parking Lot Auto", R.drawable.info14);
                    symbolNames = new ArrayList<>(symbolImages.keySet());
                    symbolImageIds = new ArrayList<>(symbolImages.values());
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    adapter = new SymbolsAdapter();
                    recyclerView.setAdapter(adapter);
                    break;
                // This branch runs only when the extra is exactly "Road AND Signals", with
                // uppercase AND.
                case "Road AND Signals":
                    symbolImages.put("Centre Line Marking For A Two Lane Road", R.drawable.roadtype1);
                    symbolImages.put("Lane Line And Broken Centre Line", R.drawable.roadtype2);
                    symbolImages.put("Centre Barrier Line Marking For A Four Lane Road", R.drawable.roadtype3);
                    symbolImages.put("Centre Barrier Line Marking For A Six Lane Road", R.drawable.roadtype4);
                    // These keys carry whole explanatory sentences. Since the key is what
                    // onBindViewHolder shows as the name, each row displays the full text.
                    symbolImages.put("Double White/Yellow Lines: Used where visibility is restricted in both directions.", R.drawable.roadtype5);
                    symbolImages.put("Combination Of Solid And Broken Lines:If the line on your side is broken,you may cross or straddle it.OverTake - but only if it is safe to do so. If the line on your side is continious you must not cross or straddle it.", R.drawable.roadtype6);
                    symbolImages.put("Stop Line: A stop line is as single solid transverse line painted before the intersecting edge of the road junction/intersection.", R.drawable.roadtype7);
                    symbolImages.put("Give Way Line: The give way line is usually a double dotted line marked transversely at junctions.", R.drawable.roadtype8);
                    symbolImages.put("Border or Edge Lines: These are continuous lines at the edge of the carriageway and mark the limits of the main carriageway upto which a driver can safely venture.", R.drawable.roadtype9);
                    symbolImages.put("Parking prohibited Lines:A Solid continuous yellow line painted on the kerb or edge of the carriageway along with a No-parking sign indicates the extent of no-parking area.", R.drawable.roadtype10);
                    symbolImages.put("Yellow Box Junctions or Keep Clear:These are yellow crossed diagonal lines within the box.The vehicles should cross it only if they have a clear space available ahead of the yellow box. In this marked area vehicles must not stop even briefly.", R.drawable.roadtype11);
                    symbolImages.put("Pedestrian Crossings These are alternate black and white stripes painted parallel to the road generally known as zebra crossing.Pedestrians must cross only at the point where these lines are provided and when the signal is in thier favour at controlled crossing.You must stop and give way to pedestrians at these crossing.Pedestrians crossing are marked to facilitate of way to pedestrians.", R.drawable.roadtype12);
                    symbolNames = new ArrayList<>(symbolImages.keySet());
                    symbolImageIds = new ArrayList<>(symbolImages.values());
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    adapter = new SymbolsAdapter();
                    recyclerView.setAdapter(adapter);
                    break;
                case "Driving Rules":
                    // Five hand-signal descriptions give five rows, again in hash order rather
                    // than in the order listed.
                    symbolImages.put("I intend to move in to the left or turn left.", R.drawable.rules1);
                    symbolImages.put("I intend to move out of the right or changing the lane or turn right.", R.drawable.rules2);
                    symbolImages.put("I intend to stop.", R.drawable.rules3);
                    symbolImages.put("I intend to slow down.", R.drawable.rules4);
                    symbolImages.put("Indicating the car following you to over take.", R.drawable.rules5);
                    symbolNames = new ArrayList<>(symbolImages.keySet());
                    symbolImageIds = new ArrayList<>(symbolImages.values());
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    adapter = new SymbolsAdapter();
                    recyclerView.setAdapter(adapter);
                    break;
                case "Traffic Police Signals":
                    // Nine distinct entries, so getItemCount returns 9 for this category.
                    symbolImages.put("To stop vehicles approaching simultaneously from front and behind", R.drawable.police1);
                    symbolImages.put("To allow vehicles coming from right and turing right by stopping traffic approaching from the left", R.drawable.police2);
                    symbolImages.put("To beckon the vehicles approaching from right", R.drawable.police3);
                    symbolImages.put("To beckon the vehicles approaching from left", R.drawable.police4);
                    symbolImages.put("To stop vehicles aproaching from left and waiting to turn right", R.drawable.police5);
                    symbolImages.put("To stop vehicles coming from front", R.drawable.police6);
                    symbolImages.put("To stop vehicles approaching from behind", R.drawable.police7);
                    symbolImages.put("To stop vehicles approaching from right to allow vehicles from the left to turn right", R.drawable.police8);
                    symbolImages.put("Warning signal closing all vehicles", R.drawable.police9);
                    symbolNames = new ArrayList<>(symbolImages.keySet());
                    symbolImageIds = new ArrayList<>(symbolImages.values());
                    recyclerView.setHasFixedSize(true);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    adapter = new SymbolsAdapter();
                    recyclerView.setAdapter(adapter);
                    break;
            }
        }
    }

    /**
     * Back closes the screen directly with finish() instead of calling super.onBackPressed().
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Binds rows from the enclosing activity's parallel lists. It keeps no data of its own, so it
     * depends on the activity having filled those lists before it is attached.
     */
    public class SymbolsAdapter extends RecyclerView.Adapter<SymbolsAdapter.SymbolViewHolder> {

        @Override
        public int getItemCount() {
            // The count comes from the map. It equals both list sizes because the lists were
            // copied from this same map after its last put.
            return symbolImages.size();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onBindViewHolder(SymbolViewHolder holder, int position) {
            // position runs from 0 to getItemCount() - 1, so both get calls stay in range.
            holder.nameView.setText(symbolNames.get(position));
            // The Integer drawable ID is auto-unboxed to the int that setImageResource takes.
            holder.signView.setImageResource(symbolImageIds.get(position));
        }

        @Override
        public SymbolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // Inflates with attachToRoot false: RecyclerView attaches the row itself, while the
            // parent still supplies the layout params.
            View view = inflater.inflate(R.layout.symbol_item, parent, false);
            return new SymbolViewHolder(view);
        }

        /**
         * Caches the name and sign views once per row view, so binding does not search the row on
         * every reuse.
         */
        public class SymbolViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameView;
            public final ImageView signView;

            public SymbolViewHolder(View view) {
                super(view);
                nameView = view.findViewById(R.id.name);
                signView = view.findViewById(R.id.sign);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases a stored native ad, if any, when the screen is destroyed.
        if (nativeAd != null) {
            nativeAd.destroy();
        }
    }
}
