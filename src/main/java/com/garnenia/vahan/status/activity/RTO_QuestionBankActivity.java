/*
 * Shows a two-page question bank and traffic-sign screen in the language named by the "lang"
 * intent extra. onCreate stores that language's JSON text and name in static fields and picks the
 * tab and header strings for it. The two tabs and the two-page pager follow each other: choosing a
 * tab moves the pager, and swiping the pager selects the matching tab.
 */
package com.garnenia.vahan.status.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.listeners.QuestionBankBackListener;
import app.upcoming.TrafficSignFragment;
import app.upcoming.QuestionBankFragment;

import com.google.android.material.tabs.TabLayout;
import com.garnenia.vahan.status.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class RTO_QuestionBankActivity extends AppCompatActivity implements TabLayout.OnTabSelectedListener {

    /**
     * jsonData and currentLang are static, so they can be read without an instance, and each new
     * launch overwrites them.
     */
    public static String jsonData;
    public TextView headerText;
    public static String currentLang;
    public ViewPager viewPager;
    public String[] tabNames;
    public String[] pageTitles;
    public TabLayout tabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rto_question_bank);
        getWindow().setBackgroundDrawable(null);
        headerText = (TextView) findViewById(R.id.id_header);
        findViewById(R.id.img_left_arrow).setOnClickListener(new QuestionBankBackListener(this));

        // Matching ignores case, and any value other than english, gujarati or hindi falls through
        // to Marathi; the "lang" extra must be present.
        if (getIntent().getStringExtra("lang").equalsIgnoreCase("english")) {
            jsonData=readAssetFile("english");
            currentLang="english";
            tabNames = getResources().getStringArray(R.array.tab_english);
            pageTitles = getResources().getStringArray(R.array.qustion_page_english);
        } else if (getIntent().getStringExtra("lang").equalsIgnoreCase("gujarati")) {
            currentLang="gujarati";
            jsonData = readAssetFile("gujarati");
            tabNames = getResources().getStringArray(R.array.tab_gujarati);
            pageTitles =getResources().getStringArray(R.array.qustion_page_gujarati);
        }else if (getIntent().getStringExtra("lang").equalsIgnoreCase("hindi")) {
            currentLang="hindi";
            jsonData=readAssetFile("hindi");
            tabNames = getResources().getStringArray(R.array.tab_hindi);
            pageTitles = getResources().getStringArray(R.array.qustion_page_hindi);
        }else {
            currentLang="marathi";
            jsonData=readAssetFile("marathi");
            tabNames = getResources().getStringArray(R.array.tab_marathi);
            pageTitles = getResources().getStringArray(R.array.qustion_page_marathi);
        }

        // The header always shows the first entry of the language's page-title array.
        headerText.setText(pageTitles[0]);

        tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        TabLayout.Tab firstTab = tabLayout.newTab();
        firstTab.setText(tabNames[0]);
        tabLayout.addTab(firstTab);
        TabLayout.Tab secondTab = tabLayout.newTab();
        secondTab.setText(tabNames[1]);
        tabLayout.addTab(secondTab);
        // Each tab string array needs at least two entries, because indexes 0 and 1 are read.
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        viewPager = (ViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(new QuestionPagerAdapter(getSupportFragmentManager()));
        // The two listeners do not loop. A swipe selects a tab, that calls onTabSelected, and
        // setCurrentItem on the page already showing does not change the page.
        tabLayout.setOnTabSelectedListener(this);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                TabLayout.Tab tab = tabLayout.getTabAt(position);
                // Throws if the pager reports a position that has no tab; the pager's two pages
                // match the two tabs added above.
                Objects.requireNonNull(tab);
                tab.select();
            }
        });
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        viewPager.setCurrentItem(tab.getPosition());

    }

    /**
     * Position 0 is the question bank and position 1 is traffic signs. Because getCount returns 2,
     * the null branch is not reached through the pager.
     */
    public static class QuestionPagerAdapter extends FragmentPagerAdapter {

        public QuestionPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                return new QuestionBankFragment();
            }
            if (i != 1) {
                return null;
            }
            return new TrafficSignFragment();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Reads fileName plus ".json" from assets into a buffer sized by available(), with a single
     * read call, and decodes it as UTF-8. It returns null on an IOException.
     */
    public String readAssetFile(String fileName){
        String jsonData="";
        try {
            InputStream inputStream = getAssets().open(fileName+".json");
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            jsonData = new String(buffer, StandardCharsets.UTF_8);
        }catch (IOException ex){
            ex.printStackTrace();
            return null;
        }
        return jsonData;
    }
}
