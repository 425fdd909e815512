/*
 * Lists traffic signs in a ListView, each row showing its 1-based number, the sign image and its
 * name in the current language. The fragment holds a fixed array of drawable ids in display order.
 * TrafficSignAdapter counts rows by that array and takes names from one of four Share string
 * arrays, chosen from RTO_QuestionBankActivity.currentLang when the adapter is built. Row i pairs
 * signImages[i] with labels[i], so the arrays must stay in the same order, and the chosen label
 * array needs at least as many entries as there are images.
 */
package app.upcoming;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.activity.RTO_QuestionBankActivity;
import com.garnenia.vahan.status.util.Share;

public class TrafficSignFragment extends Fragment {
    public TrafficSignAdapter adapter;
    public ListView listView;
    /**
     * Drawable ids in display order. The number shown is the index plus one, not the number in the
     * drawable's name, so index 0 shows 1 beside sign163. Row i pairs this entry with labels[i],
     * so reordering here means reordering all four label arrays the same way.
     */
    public final int[] signImages = new int[]{
            R.drawable.sign163,
            R.drawable.sign165,
            R.drawable.sign166,
            R.drawable.sign81,
            R.drawable.sign76,
            R.drawable.sign69,
            R.drawable.sign4,
            R.drawable.sign19,
            R.drawable.sign90,
            R.drawable.sign67,
            R.drawable.sign20,
            R.drawable.sign3,
            R.drawable.sign9,
            R.drawable.sign17,
            R.drawable.sign18,
            R.drawable.sign16,
            R.drawable.sign162,
            R.drawable.sign89,
            R.drawable.sign64,
            R.drawable.sign14,
            R.drawable.sign21,
            R.drawable.sign30,
            R.drawable.sign82,
            R.drawable.sign83,
            R.drawable.sign91,
            R.drawable.sign94,
            R.drawable.sign6,
            R.drawable.sign65,
            R.drawable.sign80,
            R.drawable.sign11,
            R.drawable.sign22,
            R.drawable.sign15,
            R.drawable.sign164,
            R.drawable.sign12,
            R.drawable.sign92,
            R.drawable.sign167,
            R.drawable.sign24,
            R.drawable.sign25,
            R.drawable.sign26,
            R.drawable.sign28,
            R.drawable.sign5,
            R.drawable.sign47,
            R.drawable.sign38,
            R.drawable.sign1,
            R.drawable.sign40,
            R.drawable.sign41,
            R.drawable.sign32,
            R.drawable.sign7,
            R.drawable.sign46,
            R.drawable.sign70,
            R.drawable.sign13,
            R.drawable.sign118,
            R.drawable.sign72,
            R.drawable.sign71,
            R.drawable.sign129,
            R.drawable.sign34,
            R.drawable.sign35,
            R.drawable.sign29,
            R.drawable.sign120,
            R.drawable.warning_road_narrowing_right,
            R.drawable.warning_road_narrowing_left,
            R.drawable.two_way_traffic_straight_ahead,
            R.drawable.sign10,
            R.drawable.truck_lay_bay,
            R.drawable.toll_boot_ahead,
            R.drawable.sign2,
            R.drawable.sign52,
            R.drawable.sign53,
            R.drawable.sign55,
            R.drawable.sign54,
            R.drawable.sign161,
            R.drawable.sign56,
            R.drawable.sign66,
            R.drawable.sign78,
            R.drawable.sign160,
            R.drawable.sign43,
            R.drawable.sign75,
            R.drawable.sign50,
            R.drawable.sign74,
            R.drawable.pedestrian_subway,
            R.drawable.repair_facility
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.rto_frag_traffic_sign, container, false);
        listView = view.findViewById(R.id.listview);
        // The adapter reads currentLang now, so the language shown is whichever one is set when
        // this view is created.
        adapter = new TrafficSignAdapter(requireContext());
        listView.setAdapter(adapter);
        return view;
    }

    public class TrafficSignAdapter extends BaseAdapter {
        public final Context context;
        public final String[] labels;

        public TrafficSignAdapter(Context context) {
            this.context = context;
            // Any value other than the three named, matched case-insensitively, falls to the
            // Marathi array.
            if (RTO_QuestionBankActivity.currentLang.equalsIgnoreCase("english")) {
                this.labels = Share.english_arr;
            } else if (RTO_QuestionBankActivity.currentLang.equalsIgnoreCase("gujarati")) {
                this.labels = Share.gujarati_arr;
            } else if (RTO_QuestionBankActivity.currentLang.equalsIgnoreCase("hindi")) {
                this.labels = Share.hindi_arr;
            } else {
                this.labels = Share.marathi_arr;
            }
        }

        @Override
        public int getCount() {
            // The row count comes from the 81 image ids, not from the labels; a label array
            // shorter than that makes getView throw for the rows past its end.
            return signImages.length;
        }

        @Override
        public Object getItem(int i) {
            // Returns the drawable id, boxed as an Integer.
            return signImages[i];
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as its id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A scrolled-off row is reused; only a null view is inflated.
            if (view == null) {
                view = LayoutInflater.from(this.context).inflate(R.layout.rto_traffic_sign_item, viewGroup, false);
            }
            TextView numberView = view.findViewById(R.id.count);
            ImageView imageView = view.findViewById(R.id.sign);
            TextView nameView = view.findViewById(R.id.name);
            nameView.setText(this.labels[i]);
            imageView.setImageResource(signImages[i]);
            // String.valueOf is needed, because setText with a bare int would treat it as a string
            // resource id.
            numberView.setText(String.valueOf(i + 1));
            return view;
        }
    }
}
