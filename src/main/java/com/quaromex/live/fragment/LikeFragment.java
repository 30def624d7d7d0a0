/*
 * Shows three tabs of followed lists in a ViewPager under a MagicIndicator title bar, each tab
 * being a LikeInnerFragment with position 0, 1 or 2. initView builds the fragments and titles in
 * matching order. The navigator adapter and the pager adapter both read those lists, and
 * ViewPagerHelper keeps the indicator and the pager in step. Tapping a title selects the page at
 * the same index.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.views.ScaleTransitionPagerTitleView;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class LikeFragment extends BaseFragment {

  @BindView(R.id.magic_indicator)
  MagicIndicator magicIndicator;
  @BindView(R.id.view_pager)
  ViewPager viewPager;
  Unbinder unbinder;

  /**
   * fragmentList and mTitleDataList must stay the same length and order. The pager takes its count
   * from the titles but its pages from this list, so an extra title would make getItem index past
   * the end.
   */
  private List<Fragment> fragmentList;
  private List<String> mTitleDataList;
  private LikeInnerFragment likeInnerFragment;
  private LikeInnerFragment likeInnerFragment2;
  private LikeInnerFragment likeInnerFragment3;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View def = inflater.inflate(R.layout.fragment_like, container, false);
    unbinder = ButterKnife.bind(this, def);
    return def;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
  }

  /**
   * Runs from onViewCreated after binding, because it uses magicIndicator and viewPager.
   */
  private void initView() {
    likeInnerFragment = LikeInnerFragment.newInstance(0);
    likeInnerFragment2 = LikeInnerFragment.newInstance(1);
    likeInnerFragment3 = LikeInnerFragment.newInstance(2);
    fragmentList = new ArrayList<>();
    fragmentList.add(likeInnerFragment);
    fragmentList.add(likeInnerFragment2);
    fragmentList.add(likeInnerFragment3);

    // The titles follow the same order as fragmentList: followed hosts, followed rooms and room
    // management.
    mTitleDataList = new ArrayList<String>();
    mTitleDataList.add("关注主播");
    mTitleDataList.add("关注房间");
    mTitleDataList.add("房间管理");

    CommonNavigator commonNavigator = new CommonNavigator(getActivity());
    // With adjust mode off, the titles are not stretched to share the bar's width.
    commonNavigator.setAdjustMode(false);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // This null-safe count makes the navigator report zero tabs if the titles were never set.
        return mTitleDataList == null ? 0 : mTitleDataList.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(mTitleDataList.get(index));
        simplePagerTitleView.setTextSize(16);
        simplePagerTitleView.setNormalColor(ResUtils.getColor(context, R.color.color_181818));
        simplePagerTitleView.setSelectedColor(ResUtils.getColor(context, R.color.color_6571c5));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            viewPager.setCurrentItem(index);
          }
        });
        return simplePagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        // MODE_EXACTLY draws the line at the fixed 30 dp width set below rather than at the
        // title's width. The line is 3 dp high, with a 4 dp corner radius, in white.
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
        linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 4));
        // During a swipe, the line's start edge accelerates and its end edge decelerates, so the
        // line stretches and then catches up.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(ResUtils.getColor(getActivity(), R.color.white));
        return linePagerIndicator;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    // A limit of 2 keeps all three pages alive from any tab, so switching tabs does not recreate
    // the inner lists or repeat their requests.
    viewPager.setOffscreenPageLimit(2);
    viewPager.setAdapter(new HomeTabPagerAdapter(getChildFragmentManager()));
    ViewPagerHelper.bind(magicIndicator, viewPager);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  /**
   * Serves pages from fragmentList by position and takes its count from the titles, so both lists
   * must match.
   */
  class HomeTabPagerAdapter extends FragmentPagerAdapter {

    public HomeTabPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public Fragment getItem(int position) {
      return fragmentList.get(position);
    }

    @Override
    public int getCount() {
      return mTitleDataList == null ? 0 : mTitleDataList.size();
    }
  }
}
