/*
 * Shows one fragment at a time in the layout's container and remembers the last one shown. The
 * back button uses that to step from CityFragment to a fresh StateFragment; from any other
 * fragment it closes the activity. onCreate sets the layout first, because it supplies the
 * container, and then shows StateFragment.
 */
package com.garnenia.vahan.status.fuel;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.location.CityFragment;
import app.location.StateFragment;

import com.garnenia.vahan.status.R;

public class ActivityBase extends AppCompatActivity {
    public Fragment currentFragment;

    public void replaceFragment(Fragment fragment, String tagFragmentName) {
        // This is set before the commit, so onBackPressed sees the new fragment even while the
        // asynchronous commit is still pending.
        currentFragment = fragment;
        FragmentManager manager= getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = manager.beginTransaction();
        mFragmentTransaction.replace(R.id.container, fragment, tagFragmentName);
        mFragmentTransaction.commit();

    }

    @Override
    public void onBackPressed() {

        if (currentFragment instanceof CityFragment) {
            replaceFragment(new StateFragment(),"State");
        } else {
            finish();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_base);
        replaceFragment(new StateFragment(),"State");

    }



}
