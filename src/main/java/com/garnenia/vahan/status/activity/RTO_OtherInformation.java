/*
 * Builds a two-page swipeable screen whose pager holds a SuperVehicleFragment page and an
 * UpcomingFragment page. Two tab rows and the pager's page-change listener are each given this
 * activity, so they act on the views kept in its public fields. The back arrow and the system back
 * key both end the screen.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.listeners.OtherInfoBackListener;
import app.listeners.OtherInfoSuperTabClickListener;
import app.listeners.TabPageChangeListener;
import app.listeners.OtherInfoUpcomingTabClickListener;
import app.trending.FragmentListPagerAdapter;
import app.upcoming.SuperVehicleFragment;
import app.upcoming.UpcomingFragment;

import com.garnenia.vahan.status.R;

public class RTO_OtherInformation extends AppCompatActivity {

    /**
     * The views are public fields and are assigned in onCreate, so they stay null until onCreate
     * has run.
     */
    public LinearLayout upcomingLinear;
    public LinearLayout superLinear;
    public TextView upcomingText, superCodeText;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        getWindow().setBackgroundDrawable(null);
        findViewById(R.id.img_left_arrow).setOnClickListener(new OtherInfoBackListener(this));

        upcomingLinear = findViewById(R.id.upcoming_linear);
        superLinear = findViewById(R.id.super_linear);
        upcomingText = findViewById(R.id.upcoming_text);
        superCodeText = findViewById(R.id.super_code_text);
        viewPager = findViewById(R.id.vpPager);

        // The super fragment is added before the upcoming fragment, so it comes first in the
        // adapter's list.
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getSupportFragmentManager());
        SuperVehicleFragment superFragment = new SuperVehicleFragment();
        adapter.fragments.add(superFragment);
        UpcomingFragment upcomingFragment = new UpcomingFragment();
        adapter.fragments.add(upcomingFragment);
        viewPager.setAdapter(adapter);
        // The page-change listener and both tab click listeners are attached after setAdapter,
        // once the pager already has its two pages.
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        superLinear.setOnClickListener(new OtherInfoSuperTabClickListener(this));
        upcomingLinear.setOnClickListener(new OtherInfoUpcomingTabClickListener(this));
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of calling the default back handling.
        finish();
    }
}
