/*
 * Builds the ranking tab: a MagicIndicator title bar over a ViewPager of three HomeInnerFragment
 * pages, each given its page index and the same URL template. onCreateView only inflates and binds
 * the layout. initView creates the pages and the navigator the first time onHiddenChanged reports
 * the fragment visible. The isInit flag links the two, and onDestroyView clears it so a recreated
 * view gets built again on its next show.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.umeng.adapter.ViewPagerAdapter;
import com.quaromex.live.utils.BaseConfigUtil;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.util.ResUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 榜单标签：日榜/周榜/月榜三个网页，地址模板取基础配置中 key 为 "rank" 的值，
 * {key} 为页序号 0/1/2（HomeInnerFragment 负责替换）。标签第一次显示时才创建页面。
 */
public class NewRankFragment extends BaseFragment {

    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * unbind in onDestroyView sets the bound view fields back to null.
     */
    Unbinder unbinder;

    /**
     * The list size sets both the page count and the indicator count, and a title's position is
     * the index passed to its page.
     */
    private final List<String> mTitleDataList = Arrays.asList("日榜", "周榜", "月榜");
    /**
     * True from the start of initView until onDestroyView.
     */
    private boolean isInit = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_rank, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a change to visible builds the pages, and it does so once per view.
        if (!hidden && !isInit) {
            initView();
        }
    }

    private void initView() {
        // Set first so a repeated show cannot build a second set of pages.
        isInit = true;
        String rankUrl = BaseConfigUtil.getConfigUrl("rank");
        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitleDataList.size(); i++) {
            // Indexes 0, 1 and 2 line up with 日榜, 周榜 and 月榜, and all three pages share one
            // template.
            fragmentList.add(HomeInnerFragment.newInstance(i, rankUrl));
        }

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // Adjust mode spreads the three titles evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(mTitleDataList.get(index));
                titleView.setNormalColor(ResUtils.getColor(context, R.color.color_181818));
                titleView.setSelectedColor(ResUtils.getColor(context, R.color.color_6571c5));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is final, so each title switches to its own page.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(ResUtils.getColor(context, R.color.color_6571c5));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // A limit of 2 with three pages keeps every page alive once it is created, so switching
        // tabs never reloads a page.
        viewPager.setOffscreenPageLimit(2);
        // Uses the child fragment manager because the pages live inside this fragment.
        viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragmentList, mTitleDataList));
        // Links page scrolling and selection to the indicator so the line follows swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared so that after the view is recreated, the next show builds pages into the new
        // views.
        isInit = false;
    }
}
