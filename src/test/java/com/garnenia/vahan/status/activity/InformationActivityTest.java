/*
 * Tests the RC and DL information topics. Each list shows one entry per name in the matching Utils
 * array, and tapping the entry at position p sends p + 1 as "number". The opened page loads the
 * asset named with that number and shows the topic's title. readAsset opens the same asset,
 * confirming that the asset numbering and the name arrays line up.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class InformationActivityTest {
    @Test
    public void rcTopicOpensItsPageAndBackFinishes() throws Exception {
        RTO_InformationRCActivity menu = Robolectric.buildActivity(RTO_InformationRCActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = menu.findViewById(R.id.rcinformation);
        // The RC menu is a three-column grid with one cell per rcinfoname entry.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(Utils.rcinfoname.length, grid.getAdapter().getItemCount());
        // Position 2 is the third topic. findViewHolderForAdapterPosition returns null for cells
        // not yet laid out, which the earlier idle and the three-column grid avoid.
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(2);
        assertEquals(Utils.rcinfoname[2], ((TextView) row.itemView.findViewById(R.id.rcName)).getText().toString());

        row.itemView.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(RTO_RCinformationActivity.class.getName(), intent.getComponent().getClassName());
        // The number is one-based: position 2 sends 3, which the page turns into rc3.html.
        assertEquals(3, intent.getIntExtra("number", 0));

        RTO_RCinformationActivity page = Robolectric.buildActivity(RTO_RCinformationActivity.class, intent).setup().get();
        assertEquals(Utils.rcinfoname[2], ((TextView) page.findViewById(R.id.texts)).getText().toString());
        WebView webView = page.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/rc3.html", shadowOf(webView).getLastLoadedUrl());
        // The asset text must contain the topic's name, proving the page for number 3 matches name
        // index 2.
        assertTrue(readAsset(page, "rc3.html").contains(Utils.rcinfoname[2]));

        menu.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void dlTopicOpensItsPageWithAnEmptyAdSlot() throws Exception {
        RTO_InformationDlActivity menu = Robolectric.buildActivity(RTO_InformationDlActivity.class).setup().get();
        RecyclerView list = menu.findViewById(R.id.dlinformation);
        assertEquals(Utils.dlinfoname.length, list.getAdapter().getItemCount());
        // Position 6 sends number 7, so the page loads dl7.html and its text names dlinfoname[6].
        list.findViewHolderForAdapterPosition(6).itemView.performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(7, intent.getIntExtra("number", 0));

        RTO_DLinformationActivity page = Robolectric.buildActivity(RTO_DLinformationActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("file:///android_asset/dl7.html", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertTrue(readAsset(page, "dl7.html").contains(Utils.dlinfoname[6]));
        // After idling, the page's ad frame is still empty.
        assertEquals(0, page.adsFrame.getChildCount());

        page.findViewById(R.id.back).performClick();
        assertTrue(page.isFinishing());
    }

    private static String readAsset(android.content.Context context, String name) throws Exception {
        // Reads the whole asset as UTF-8; try-with-resources closes the stream even if reading
        // fails.
        try (InputStream in = context.getAssets().open(name)) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }
}
