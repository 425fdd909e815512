/*
 * Robolectric tests of the road-sign category menu and the sign list each row opens. The first
 * test checks the six row labels in the order of ROWS, that no ad is placed, and that back closes
 * the menu. The second clicks each row in turn and builds the list screen from the intent it
 * started. It checks the adapter's row count and, for one sign name, the text and picture of its
 * bound row.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SymbolActivityTest {
    /**
     * The order here matches the label, count, name and picture arrays index by index.
     */
    private static final int[] ROWS = {R.id.relativeMandatory, R.id.relativeCautionary, R.id.relativeInformatory,
            R.id.relativRoadSignals, R.id.relativeDrivingRules, R.id.relativeTrafficPoliceSignals};

    @Test
    public void categoryScreenHasSixCategoriesNoAdAndBackCloses() {
        RTO_SymbolActivity menu = Robolectric.buildActivity(RTO_SymbolActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, no ad view was added and nativeAd is still null.
        assertEquals(0, menu.adsFrame.getChildCount());
        assertNull(menu.nativeAd);
        String[] labels = {"Mandatory Signs", "Cautionary Signs", "Informatory Signs", "Road and Signals",
                "Driving Rules", "Traffic Police Signals"};
        for (int i = 0; i < ROWS.length; i++) {
            assertEquals(labels[i], ((TextView) menu.findViewById(ROWS[i])).getText().toString());
        }
        menu.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void eachCategoryOpensItsOwnSignList() {
        RTO_SymbolActivity menu = Robolectric.buildActivity(RTO_SymbolActivity.class).setup().get();
        // Rows per category (Cautionary: 21 signs, two share the name "Staggered Intersection"),
        // the picture drawn for one name, and the category's first picture.
        int[] counts = {25, 20, 14, 12, 5, 9};
        String[] names = {"Stop", "T-intersection", "Hospital", "Centre Barrier Line Marking For A Six Lane Road",
                "I intend to stop.", "To stop vehicles coming from front"};
        int[] pictures = {R.drawable.mandatorypic17, R.drawable.cautionarypic9, R.drawable.info3,
                R.drawable.roadtype4, R.drawable.rules3, R.drawable.police6};
        for (int i = 0; i < ROWS.length; i++) {
            menu.findViewById(ROWS[i]).performClick();
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(RTO_SymbolsDetailsActivity.class.getName(), intent.getComponent().getClassName());
            RTO_SymbolsDetailsActivity list = Robolectric.buildActivity(RTO_SymbolsDetailsActivity.class, intent).setup().get();
            RecyclerView recycler = list.findViewById(R.id.recyclerViewRTOSymbolInformation);
            assertEquals(counts[i], recycler.getAdapter().getItemCount());
            // The row is found by name in the screen's symbolNames list; with a name that appears
            // twice, indexOf gives the first.
            int position = list.symbolNames.indexOf(names[i]);
            // Robolectric does not lay out the list by itself. Scrolling to the row and then
            // measuring and laying out into 480 by 800 binds the holder for that position, and
            // without this findViewHolderForAdapterPosition would return null.
            recycler.scrollToPosition(position);
            recycler.measure(0, 0);
            recycler.layout(0, 0, 480, 800);
            RecyclerView.ViewHolder row = recycler.findViewHolderForAdapterPosition(position);
            assertEquals(names[i], ((TextView) row.itemView.findViewById(R.id.name)).getText().toString());
            ImageView sign = row.itemView.findViewById(R.id.sign);
            assertEquals(pictures[i], shadowOf(sign.getDrawable()).getCreatedFromResId());
            // The ad and back checks run on the first category's list only.
            if (i == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(0, list.adsFrame.getChildCount());
                list.findViewById(R.id.img_left_arrow).performClick();
                assertTrue(list.isFinishing());
            }
        }
    }
}
