/*
 * Supplies a ViewPager with a fixed list of fragments and matching tab titles, and remembers which
 * fragment is currently shown. The pager calls setPrimaryItem as the selected page changes, and
 * the override stores that object before delegating. getCurrentFragment therefore returns null
 * until the first such call.
 */
package com.quaromex.live.umeng.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {

    private List<String> mTabs;
    private List<Fragment> fragments;
    private Fragment mCurrentFragment;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> title) {
        super(fm);
        this.fragments = fragments;
        this.mTabs = title;
    }

    //返回每个Item的title
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by the same index as fragments, so mTabs needs at least as many
        // entries.
        return mTabs.get(position);
    }

    @Override
    public int getCount() {
        // A null fragment list reports zero pages.
        return fragments != null ? fragments.size() : 0;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Keeps the base result, which treats existing pages as unchanged when the data set is
        // notified.
        return super.getItemPosition(object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // The object passed here is the fragment returned through getItem, so the cast holds.
        mCurrentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public Fragment getCurrentFragment() {
        return mCurrentFragment;
    }
}
