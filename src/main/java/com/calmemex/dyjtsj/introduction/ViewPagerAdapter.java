/*
 * Serves a fixed list of prebuilt views to a ViewPager. Each page's key object is the view itself,
 * so isViewFromObject is an identity check. Pages are added to and removed from the container by
 * position, and nothing is inflated.
 */
package com.calmemex.dyjtsj.introduction;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The guide's pages, one view each.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> mViewList;

    public ViewPagerAdapter(List<View> viewList) {
        mViewList = viewList;
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }
}
