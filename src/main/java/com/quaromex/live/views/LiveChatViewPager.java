/*
 * Collects fragments and attaches them to a ViewPagerFixed with a circle-dot indicator, which
 * ViewPagerHelper keeps in sync with the pager. addFragment must be called before paging, since
 * the adapter reads fragmentList when each page is requested. The page count and the dot count are
 * both fixed at 3.
 */
package com.quaromex.live.views;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaromex.live.R;
import com.zendeza.resources.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.circlenavigator.CircleNavigator;

public class LiveChatViewPager {

    private List<Fragment> fragmentList;
    private Context context;

    public LiveChatViewPager(Context context) {
        this.context = context;
        fragmentList = new ArrayList<>();
    }

    public void addFragment(Fragment fragment) {
        fragmentList.add(fragment);
    }

    public void bindViewPager(MagicIndicator magicIndicator, ViewPagerFixed viewPager) {
        CircleNavigator circleNavigator = new CircleNavigator(context);
        // Three dots, matching getCount; tapping a dot moves the pager to that index.
        circleNavigator.setCircleCount(3);
        circleNavigator.setCircleColor(ResUtils.getColor(context,R.color.color_white));
        circleNavigator.setStrokeWidth(0);
        circleNavigator.setCircleClickListener(new CircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                viewPager.setCurrentItem(index);
            }
        });
        magicIndicator.setNavigator(circleNavigator);

        // A limit of 3 keeps all three pages alive once they are created.
        viewPager.setOffscreenPageLimit(3);
        // context must be a FragmentActivity for this cast to succeed.
        viewPager.setAdapter(new HomeTabPagerAdapter(((FragmentActivity)context).getSupportFragmentManager()));
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    class HomeTabPagerAdapter extends FragmentPagerAdapter {

        public HomeTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            return fragmentList.get(i);
        }

        @Override
        public int getCount() {
            // Fixed at 3, so fragmentList needs at least three entries, or getItem throws for the
            // missing index.
            return 3;
        }
    }

}
