/*
 * Shows a full-width dialog at the bottom of the screen with no dim. Its content is a three-tab
 * pager of LiveMicListInnerFragment pages under a MagicIndicator tab strip. Callers set the
 * selected public and private mic positions through the two setters before the view is created,
 * because onViewCreated calls initView, which passes those values into newInstance for all three
 * pages. onStart then sizes the window to the height left below a 4:3 area and a 44dp bar.
 * ButterKnife binds the indicator and pager in onCreateView, and onDestroyView releases that
 * binding.
 */
package com.quaromex.live.fragment;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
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
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quaromex.live.R;
import com.quaromex.live.umeng.adapter.LiveMicListAdapter;
import com.quaromex.live.views.ScaleTransitionPagerTitleView;
import com.zendeza.resources.util.PixelUtils;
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

public class LiveMicListFragment extends DialogFragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; calling unbind a
     * second time throws.
     */
    Unbinder unbinder;
    /**
     * May be set through the three-argument constructor. If it is still null, onViewCreated falls
     * back to getContext(), and onStart later uses it to measure the screen.
     */
    private Context context;
    private LiveMicListAdapter liveMicListAdapter;
    private int height;
    private boolean isUpPriMic = false;
    private LiveMicListInnerFragment liveMicListInnerFragment;
    private LiveMicListInnerFragment liveMicListInnerFragment2;
    private LiveMicListInnerFragment liveMicListInnerFragment3;
    private List<Fragment> fragmentList;
    private List<String> mTitleDataList;
    private  int type = 1;
    private int selectPubPos = -1;
    private int selectPriPos = -1;
    private String position;

    public LiveMicListFragment() {
    }

    /**
     * Only the context is stored; the two mic-type arguments are not kept.
     */
    public LiveMicListFragment(Context context, int pubMicType, int priMicType) {
        this.context = context;
    }

    /**
     * Read once in initView when the pages are built, so a value set after the view is created
     * does not reach the inner fragments.
     */
    private int curSelectPriMic;
    private int curSelectPubMicPos;

    /**
     * Must be called before onViewCreated for the value to be passed to the pages. It also logs
     * the value under a debug tag.
     */
    public void setCurSelectPriMic(int curSelectPriMic) {
        this.curSelectPriMic = curSelectPriMic;

        Log.d("LS当前私麦",curSelectPriMic+"");
    }

    public void setCurSelectPubMic(int curSelectPubMicPos) {

        this.curSelectPubMicPos = curSelectPubMicPos;
        Log.d("LS当前公麦",curSelectPubMicPos+"");
    }

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    ViewPager viewPager;


    /**
     * Inflates without attaching to container, applies the dialog window animation style, and
     * binds magicIndicator and viewPager before returning.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_new_mic_list, container, false);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogNoDimFalse;
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() != null){
            // Reads an optional "position" string from the arguments; without arguments the field
            // stays null.
            position = getArguments().getString("position");
        }
        if (context == null) {
            context = getContext();
        }
        initView(context);

    }

    @Override
    public void onStart() {
        super.onStart();
        // The background is set to a fully transparent color drawable, so only the inflated layout
        // is visible behind the content.
        Window win = getDialog().getWindow();
        win.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // A dimAmount of 0 leaves the content behind the dialog undimmed.
        lp.dimAmount = 0;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        // Screen height minus the 4:3 video area and a 44dp bar
        int height = (int) (PixelUtils.getScreenHeight(context) - PixelUtils.getScreenWidth(context) * 0.75) - PixelUtils.dip2px(context, 44);

        // Example: a 1080 x 1920 px screen at density 3 gives 1920 - 1080 * 0.75 = 1110, minus
        // 44dp = 132 px, for a window height of 978 px.
        lp.height = height;
        win.setAttributes(lp);

    }


    /**
     * Builds the three pages with first arguments 1, 2 and 3, all sharing the current mic
     * selections. The titles are added in the same order, so page i and title i must stay aligned.
     */
    private void initView(Context context) {
        liveMicListInnerFragment = LiveMicListInnerFragment.newInstance(1, curSelectPubMicPos,curSelectPriMic);
        liveMicListInnerFragment2 = LiveMicListInnerFragment.newInstance(2, curSelectPubMicPos,curSelectPriMic);
        liveMicListInnerFragment3 = LiveMicListInnerFragment.newInstance(3, curSelectPubMicPos,curSelectPriMic);

        fragmentList = new ArrayList<>();
        fragmentList.add(liveMicListInnerFragment);
        fragmentList.add(liveMicListInnerFragment2);
        fragmentList.add(liveMicListInnerFragment3);
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("公麦视频");
        mTitleDataList.add("私麦视频");
        mTitleDataList.add("排麦用户");
        final CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the three titles evenly across the indicator width instead of sizing
        // each title to its text.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Returns 0 while the title list is null, so the indicator shows no tabs until
                // initView fills it.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {

                SimplePagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
                titleView.setText(mTitleDataList.get(index));
                titleView.setTextSize(16);
                titleView.setNormalColor(ResUtils.getColor(context, R.color.color_181818));
                titleView.setSelectedColor(ResUtils.getColor(context, R.color.color_6571c5));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager. ViewPagerHelper.bind carries the
                        // pager's scroll and selection back to the indicator, so the two stay in
                        // step from either side.
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In MODE_EXACTLY the underline is a fixed 30dp wide, whatever the title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 30));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(context, R.color.color_6571c5));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // With a limit of 1, the pages next to the current one stay alive. With three pages, the
        // middle page keeps both of the others alive.
        viewPager.setOffscreenPageLimit(1);
        // Uses the child fragment manager, so the pages belong to this dialog and are removed with
        // it.
        viewPager.setAdapter(new HomeTabPagerAdapter(getChildFragmentManager()));
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    class HomeTabPagerAdapter extends FragmentPagerAdapter {

        public HomeTabPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {

            // Returns the instances made in initView. FragmentPagerAdapter asks for a position
            // only when its fragment manager holds no fragment for it yet, so the list is read
            // when a page is first attached.
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            // Count comes from the title list, not fragmentList, so both lists must have the same
            // size or getItem will index out of range.
            return mTitleDataList == null ? 0 : mTitleDataList.size();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the bound views after the view hierarchy is destroyed; the next onCreateView binds
        // again.
        unbinder.unbind();

    }
}
