/*
 * Bottom dialog that pages three tabbed user lists and relays room events to them. initView builds
 * fresh tab instances, a title strip kept in step with the ViewPager for both taps and swipes, and
 * an adapter that reads from fragmentList. The relay methods reach only tabs whose views exist.
 * Calls made before the view is created do nothing, because fragmentList starts empty.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaromex.live.R;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.databinding.FragmentLiveAudienceListBinding;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.ResUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * 直播间用户列表: a bottom-anchored dialog with three LiveAudienceListInnerFragment tabs, positions 1
 * (audience), 2 (managers) and 3 (singers). The tabs read their lists from getRoomBaseBean() when
 * their views are created; later joins, quits and changes are passed on to the tabs whose views
 * exist.
 */
public class LiveAudienceListFragment extends DialogFragment {

    /**
     * Kept from construction and used to size the window and build the title strip.
     */
    private Context context;
    private RoomBaseBean roomBaseBean;
    /**
     * Null until setMyRoomUserViewModel is called; this class only stores it.
     */
    private RoomUserViewModel myRoomUserViewModel;
    private FragmentLiveAudienceListBinding binding;
    /**
     * Replaced in initView, so until the view is created the relay methods loop over an empty
     * list.
     */
    private List<LiveAudienceListInnerFragment> fragmentList = new ArrayList<>();
    private List<String> mTitleDataList;

    public LiveAudienceListFragment(Context context, RoomBaseBean roomBaseBean) {
        this.context = context;
        this.roomBaseBean = roomBaseBean;
    }

    public RoomBaseBean getRoomBaseBean() {
        return roomBaseBean;
    }

    public RoomUserViewModel getMyRoomUserViewModel() {
        return myRoomUserViewModel;
    }

    public void setMyRoomUserViewModel(RoomUserViewModel myRoomUserViewModel) {
        this.myRoomUserViewModel = myRoomUserViewModel;
    }

    public void disMiss() {
        // Plain pass-through to dismiss.
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiveAudienceListBinding.inflate(inflater, container, false);
        // Sets the window animation style on the dialog created for this fragment before the view
        // is returned.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogNoDimFalse;
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same window as LiveMicListFragment: transparent, bottom, no dim, below the 4:3 video area
        // and a 44dp bar.
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Height is the screen height minus the 3:4 video block and the bar: on a 1080x2340 screen
        // where 44dp is 132px, (int)(2340 - 810.0) is 1530, and minus 132 gives 1398 px.
        lp.height = (int) (PixelUtils.getScreenHeight(context) - PixelUtils.getScreenWidth(context) * 0.75) - PixelUtils.dip2px(context, 44);
        win.setAttributes(lp);
    }

    private void initView(Context context) {
        // New instances are made each time the view is built, so tabs from an earlier view are not
        // reused.
        fragmentList = new ArrayList<>();
        fragmentList.add(LiveAudienceListInnerFragment.newInstance(1));
        fragmentList.add(LiveAudienceListInnerFragment.newInstance(2));
        fragmentList.add(LiveAudienceListInnerFragment.newInstance(3));
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("观众");
        mTitleDataList.add("管理");
        mTitleDataList.add("主播");
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Counts titles, so the strip, the pager and fragmentList must keep the same three
                // entries in the same order.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(mTitleDataList.get(index));
                titleView.setTextSize(16);
                titleView.setNormalColor(ResUtils.getColor(context, R.color.color_181818));
                titleView.setSelectedColor(ResUtils.getColor(context, R.color.color_6571c5));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is fixed per title, so each tap jumps to its own page;
                        // ViewPagerHelper then moves the indicator.
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // MODE_EXACTLY draws the line at this fixed 30dp width under each title rather
                // than matching the title width.
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(context, R.color.color_6571c5));
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // With three pages, a limit of 2 keeps every page within reach of any position, so all
        // three tabs build their views when the pager first lays out and keep them while the
        // dialog is open.
        binding.viewPager.setOffscreenPageLimit(2);
        // The child fragment manager ties the tabs' lifecycle to this dialog's.
        binding.viewPager.setAdapter(new HomeTabPagerAdapter(getChildFragmentManager()));
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    /**
     * Tabs that have built their lists. The others read the current lists from roomBaseBean when
     * their views are created.
     */
    private List<LiveAudienceListInnerFragment> getShownPages() {
        List<LiveAudienceListInnerFragment> pages = new ArrayList<>();
        for (LiveAudienceListInnerFragment page : fragmentList) {
            // Both checks are needed, since a tab can still be added while its view is gone.
            if (page.isAdded() && page.getView() != null) {
                pages.add(page);
            }
        }
        return pages;
    }

    //重连清除旧数据
    public void reConnectClearList() {
        for (LiveAudienceListInnerFragment page : getShownPages()) {
            page.reConnectClearList();
        }
    }

    //用户列表接收完毕
    public void refreshList() {
        for (LiveAudienceListInnerFragment page : getShownPages()) {
            page.refreshNumAndList();
        }
    }

    //用户进房退房
    public void refreshRoomUser(RoomUserViewModel roomUserViewModel, int type) {
        for (LiveAudienceListInnerFragment page : getShownPages()) {
            page.refreshRoomUser(roomUserViewModel, type);
        }
    }

    //用户信息改变
    public void refreshUserInfo(RoomUserViewModel roomUserViewModel) {
        for (LiveAudienceListInnerFragment page : getShownPages()) {
            page.refreshUserInfo(roomUserViewModel);
            // After the tab applies one user's change, its count and list are refreshed too, the
            // same step refreshList runs once a full list arrives.
            page.refreshNumAndList();
        }
    }

    class HomeTabPagerAdapter extends FragmentPagerAdapter {

        public HomeTabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // position maps straight onto fragmentList, so position 0 is the tab built with 1.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mTitleDataList == null ? 0 : mTitleDataList.size();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped after super so nothing keeps the old views; title taps that use binding only
        // come while the view exists.
        binding = null;
    }
}
