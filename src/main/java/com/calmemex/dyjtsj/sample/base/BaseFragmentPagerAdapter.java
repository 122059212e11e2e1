/*
 * Serves a fixed list of fragments to a pager, one per page, with each page's tab title taken from
 * the same index in the title array.
 */
package com.calmemex.dyjtsj.sample.base;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private Context mContext;
    /**
     * Held by reference, so later changes to the caller's list change what getCount and getItem
     * return.
     */
    private List<T> fragments;
    private String[] tabTitleList;

    public BaseFragmentPagerAdapter(FragmentManager fm, Context context, List<T> fragments, String[] tabTitleList) {
        super(fm);
        mContext=context;
        this.fragments=fragments;
        this.tabTitleList=tabTitleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title array needs at least as many entries as the fragment list, or this index
        // throws.
        return tabTitleList[position];
    }
}
