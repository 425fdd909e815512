/*
 * Highlights the tab label that matches the selected pager page, setting the selected label black
 * and the other one gray.
 */
package app.listeners;

import android.graphics.Color;

import androidx.viewpager.widget.ViewPager;

import com.garnenia.vahan.status.activity.RTO_OtherInformation;

/** Keeps the two tab text colors synchronized with the pager position. */
public class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final RTO_OtherInformation information;

    public TabPageChangeListener(RTO_OtherInformation information) {
        this.information = information;
    }

    /**
     * Scroll progress does not change the labels; only the final selection does.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public void onPageScrollStateChanged(int state) {}

    @Override
    public void onPageSelected(int position) {
        // Page 0 belongs to superCodeText and page 1 to upcomingText; any other position leaves
        // both colors as they were.
        if (position == 0) {
            information.superCodeText.setTextColor(Color.parseColor("#000000"));
            information.upcomingText.setTextColor(Color.parseColor("#A1A1A1"));
        }
        if (position == 1) {
            information.upcomingText.setTextColor(Color.parseColor("#000000"));
            information.superCodeText.setTextColor(Color.parseColor("#A1A1A1"));
        }
    }
}
