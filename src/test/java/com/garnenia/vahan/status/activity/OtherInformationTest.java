/*
 * Robolectric tests of the two-tab vehicle screen: its pager holds a super-vehicle page and an
 * upcoming page, each showing shimmer rows until an asynchronous answer installs the page's own
 * adapter, which Wait.until polls for. Tapping a grid cell starts a show activity with the cell's
 * position in the "abc" extra, and that activity fills its text fields and picture for that
 * position. tapCell and assertFields hold the checks both pages share, and FIELDS fixes the order
 * in which assertFields compares the expected texts.
 */
package com.garnenia.vahan.status.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnenia.vahan.status.R;
import com.garnenia.vahan.status.Wait;
import com.garnenia.vahan.status.util.Share;

import app.trending.FragmentListPagerAdapter;
import app.upcoming.SuperVehicleFragment;
import app.upcoming.UpcomingFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherInformationTest {
    /**
     * Order matters: assertFields pairs the i-th id with the i-th value, so name, maker, price,
     * mileage, capacity, top speed, power, launch date and description must be passed in this
     * sequence.
     */
    private static final int[] FIELDS = {R.id.vehicalname, R.id.vehicalmaker, R.id.vehicalprice, R.id.vehicalMileage,
            R.id.vehicalCapacity, R.id.vehicaltopspeed, R.id.vehicalPower, R.id.vehicallaunchdate, R.id.vehicaldescription};

    @Test
    public void tabsSwitchPagesAndColourTheSelectedLabel() {
        RTO_OtherInformation screen = Robolectric.buildActivity(RTO_OtherInformation.class).setup().get();
        FragmentListPagerAdapter adapter = (FragmentListPagerAdapter) screen.viewPager.getAdapter();
        assertEquals(2, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof SuperVehicleFragment);
        assertTrue(adapter.getItem(1) instanceof UpcomingFragment);

        // Tapping a tab's layout moves the pager and swaps the label colours: the selected label
        // turns black and the other gets 0xFFA1A1A1.
        screen.upcomingLinear.performClick();
        assertEquals(1, screen.viewPager.getCurrentItem());
        assertEquals(Color.BLACK, screen.upcomingText.getCurrentTextColor());
        assertEquals(0xFFA1A1A1, screen.superCodeText.getCurrentTextColor());

        // Switching back reverses both colours, so each tap sets both labels rather than only the
        // new one.
        screen.superLinear.performClick();
        assertEquals(0, screen.viewPager.getCurrentItem());
        assertEquals(Color.BLACK, screen.superCodeText.getCurrentTextColor());
        assertEquals(0xFFA1A1A1, screen.upcomingText.getCurrentTextColor());

        screen.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void superVehicleOpensItsPage() {
        RTO_OtherInformation screen = Robolectric.buildActivity(RTO_OtherInformation.class).setup().get();
        SuperVehicleFragment page = (SuperVehicleFragment) ((FragmentListPagerAdapter) screen.viewPager.getAdapter()).getItem(0);
        // Shimmer rows until the answer, which comes through the main looper
        assertNotNull(page.shimmerList.getAdapter());
        // The page's own adapter replaces the shimmer adapter only once the answer arrives, so the
        // wait is on that field rather than on the list.
        Wait.until(() -> page.adapter != null);
        // Position 1 is the second cell of the two-column grid, the right cell of the first row.
        Intent intent = tapCell(screen, page.shimmerList, page.adapter, 1, "Vayu Tempest E");
        assertEquals(RTO_SuperVehicalShowActivity.class.getName(), intent.getComponent().getClassName());
        RTO_SuperVehicalShowActivity show = Robolectric.buildActivity(RTO_SuperVehicalShowActivity.class, intent).setup().get();
        assertFields(show, "Vayu Tempest E", "Vayu Cars", "Rs 2.10 Cr", "480 km/charge", "93 kWh", "260 km/h", "750 bhp",
                "Available now", "All-electric grand tourer with three motors and 800 V fast charging.");
    }

    @Test
    public void upcomingVehicleOpensItsPage() {
        RTO_OtherInformation screen = Robolectric.buildActivity(RTO_OtherInformation.class).setup().get();
        UpcomingFragment page = (UpcomingFragment) ((FragmentListPagerAdapter) screen.viewPager.getAdapter()).getItem(1);
        // Shimmer rows until the answer, which comes through the main looper
        assertNotNull(page.upcomingList.getAdapter());
        Wait.until(() -> page.adapter != null);
        // Position 0 is the first cell, top left.
        Intent intent = tapCell(screen, page.upcomingList, page.adapter, 0, "Aurex Zing EV");
        RTO_UpcomingVehicalShowActivity show = Robolectric.buildActivity(RTO_UpcomingVehicalShowActivity.class, intent).setup().get();
        assertFields(show, "Aurex Zing EV", "Aurex Motors", "Rs 9.50 Lakh", "300 km/charge", "32 kWh", "140 km/h", "95 bhp",
                "March 2025", "Electric version of the Zing hatchback with a single front motor.");
    }

    @Test
    public void rebuiltPagesListTheirVehiclesOnce() {
        RTO_OtherInformation screen = Robolectric.buildActivity(RTO_OtherInformation.class).setup().get();
        FragmentListPagerAdapter pages = (FragmentListPagerAdapter) screen.viewPager.getAdapter();
        SuperVehicleFragment superPage = (SuperVehicleFragment) pages.getItem(0);
        UpcomingFragment upcomingPage = (UpcomingFragment) pages.getItem(1);
        Wait.until(() -> superPage.adapter != null && upcomingPage.adapter != null);
        // Each page's view is built again, as on a return from the back stack, and asks again
        FragmentManager manager = screen.getSupportFragmentManager();
        // Detaching and reattaching both pages in two committed transactions destroys and
        // recreates their views while the fragments stay in the manager.
        manager.beginTransaction().detach(superPage).detach(upcomingPage).commitNow();
        manager.beginTransaction().attach(superPage).attach(upcomingPage).commitNow();
        // The wait names the real adapter classes because the recreated lists start out with
        // shimmer adapters again.
        Wait.until(() -> superPage.shimmerList.getAdapter() instanceof SuperVehicleFragment.SuperVehicleAdapter
                && upcomingPage.upcomingList.getAdapter() instanceof UpcomingFragment.UpcomingAdapter);
        // Three rows each, not six, so the second answer replaces the earlier list instead of
        // appending to it.
        assertEquals(3, superPage.shimmerList.getAdapter().getItemCount());
        assertEquals(3, upcomingPage.upcomingList.getAdapter().getItemCount());
    }

    @Test
    public void showScreensWithoutAListHideTheAdLabelAndCloseOnBack() {
        // With both shared lists cleared and no intent, the show screens start with nothing to
        // display.
        Share.superlist = null;
        Share.upcominglist = null;
        RTO_SuperVehicalShowActivity superShow = Robolectric.buildActivity(RTO_SuperVehicalShowActivity.class).setup().get();
        RTO_UpcomingVehicalShowActivity upcomingShow = Robolectric.buildActivity(RTO_UpcomingVehicalShowActivity.class).setup().get();
        // Idling the main looper runs any work the screens posted during setup before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Without a list both screens hide the ad label, the super screen's ad container still
        // holds one child, and neither has an interstitial ad.
        assertEquals(View.GONE, superShow.adLabel.getVisibility());
        assertEquals(View.GONE, upcomingShow.adLabel.getVisibility());
        assertEquals(1, superShow.adContainer.getChildCount());
        assertNull(superShow.interstitialAd);
        assertNull(upcomingShow.interstitialAd);
        // The name field stays empty instead of the screen failing on the missing list.
        assertEquals("", ((TextView) upcomingShow.findViewById(R.id.vehicalname)).getText().toString());
        superShow.findViewById(R.id.img_left_arrow).performClick();
        upcomingShow.findViewById(R.id.img_left_arrow).performClick();
        assertTrue(superShow.isFinishing());
        assertTrue(upcomingShow.isFinishing());
    }

    /** Checks the 3-cell grid the answer put up, taps one cell and returns the intent it started. */
    private static Intent tapCell(RTO_OtherInformation screen, RecyclerView grid, RecyclerView.Adapter adapter, int position, String name) {
        // The grid must already show the page's own adapter, not the shimmer one.
        assertSame(adapter, grid.getAdapter());
        assertEquals(3, adapter.getItemCount());
        // Two spans put the three cells two in the first row and one in the second.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Measuring and laying out the grid by hand makes it bind view holders; without a layout
        // pass findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(position);
        assertEquals(name, ((TextView) cell.itemView.findViewById(R.id.text_name)).getText().toString());
        // The click goes to the cell's click_lin child, the view expected to start the show
        // screen, not to the whole item view.
        cell.itemView.findViewById(R.id.click_lin).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The -1 default makes a missing extra fail against any real position.
        assertEquals(position, intent.getIntExtra("abc", -1));
        return intent;
    }

    private static void assertFields(android.app.Activity show, String... values) {
        // Compares each id in FIELDS with the value at the same index; passing fewer values than
        // FIELDS.length throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < FIELDS.length; i++) {
            assertEquals(values[i], ((TextView) show.findViewById(FIELDS[i])).getText().toString());
        }
        ImageView picture = show.findViewById(R.id.vehicalimage);
        // The picture can arrive after setup, so the check waits until a drawable is set instead
        // of reading it at once.
        Wait.until(() -> picture.getDrawable() != null);
    }
}
