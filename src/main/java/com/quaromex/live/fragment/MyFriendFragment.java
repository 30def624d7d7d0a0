/*
 * Builds a two-page pager of messages and friends with a MagicIndicator title bar, plus a button
 * that opens friend search. Title i belongs to fragmentList entry i. A title tap moves the pager,
 * and ViewPagerHelper moves the indicator as the pager scrolls, so the two stay in step both ways.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quaromex.live.R;
import com.quaromex.live.activity.SearchFriendActivity;
import com.quaromex.live.databinding.FragmentMyFriendBinding;
import com.quaromex.live.umeng.adapter.ViewPagerAdapter;
import com.zendeza.resources.base.BaseFragment;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.ResUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 好友/消息页面：消息列表（MessageInnerFragment）和分组好友列表（MyFriendInnerFragment）两页，
 * 右上角搜索好友。
 */
public class MyFriendFragment extends BaseFragment {

    private FragmentMyFriendBinding binding;
    /**
     * The navigator's page count and the pager adapter's titles both come from this list. Its
     * length and order must match fragmentList.
     */
    private final List<String> mTitleDataList = Arrays.asList("消息", "好友");

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyFriendBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pages are created again each time the view is created. Their order follows
        // mTitleDataList.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MessageInnerFragment());
        fragmentList.add(new MyFriendInnerFragment());

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Each title switches between the normal and selected color as its page is left or
                // shown.
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(mTitleDataList.get(index));
                titleView.setNormalColor(ResUtils.getColor(context, R.color.color_181818));
                titleView.setSelectedColor(ResUtils.getColor(context, R.color.color_6571c5));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The final index captured here is the page this title stands for.
                        binding.viewPager.setCurrentItem(index);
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
        binding.magicIndicator.setNavigator(commonNavigator);
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        binding.viewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), fragmentList, mTitleDataList));
        // Binding after both the navigator and the adapter are set lets pager scrolls and page
        // changes drive the indicator.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);

        binding.searchFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RedirectUtils.startActivity(getContext(), SearchFriendActivity.class);
            }
        });
    }
}
