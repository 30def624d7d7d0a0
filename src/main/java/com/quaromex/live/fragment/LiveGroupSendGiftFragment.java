/*
 * Bottom-anchored dialog for sending one gift to many room members at once. The user picks
 * recipients from a grid or from six group selectors, picks a gift on one of five tabbed
 * GrouSendGiftInnerFragment pages, and picks a count; sendGift then hands the result to an
 * OnGiftSendListener. Gift data arrives through the CommonService callback, which either rebuilds
 * giftListCopy from the cached gift table with room statuses laid over it, or pushes the server
 * list straight to the five pages. The pages report choices back through updateCurGift and
 * updateEgtNum. Recipients are held in two parallel lists plus each RoomUserViewModel's choose
 * flag, and the selectors, the grid click and refreshUserList update all three together and
 * recompute the cost shown as price × recipients × count.
 */
package com.quaromex.live.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.H5Activity;
import com.quaromex.live.bean.GiftBean;
import com.quaromex.live.bean.GiftInfoListBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.GiftListWithVersionBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.databinding.ItemGroupSendGiftBinding;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.quaromex.live.views.SelectNoChangePagerTitleView;
import com.zendeza.resources.databinding.BaseDbListViewAdapter;
import com.zendeza.resources.util.JsonUtils;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.SoftKeyBoardListener;
import com.zendeza.resources.util.SoftKeyboardUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Built directly with a Context and the room bean rather than through arguments, so the instance
 * holds both for its whole life. The Context is later cast to Activity for the keyboard listener,
 * so it must be an Activity.
 */
public class LiveGroupSendGiftFragment extends DialogFragment {
    private Context context;
    private RoomBaseBean roomBaseBean;
    private int roomId;
    /**
     * Recipient view models, kept in step with chooseUseIDList. send() uses this list's size for
     * the empty check and for the 80-recipient threshold.
     */
    private List<RoomUserViewModel> chooseUserList = new ArrayList<>();
    /**
     * The same recipients as decimal user-id strings. Removal is by String.equals, and send()
     * joins these with commas to build the target list.
     */
    private List<String> chooseUseIDList = new ArrayList<>();
    @BindView(R.id.tv_room)
    LinearLayout tvRoom;
    @BindView(R.id.im_room)
    ImageView imRoom;
    @BindView(R.id.tv_singer)
    LinearLayout tvSinger;
    @BindView(R.id.im_singer)
    ImageView imSinger;
    @BindView(R.id.tv_pubmic)
    LinearLayout tvPubmic;
    @BindView(R.id.im_pubmic)
    ImageView imPubmic;
    @BindView(R.id.tv_primic)
    LinearLayout tvPrimic;
    @BindView(R.id.im_primic)
    ImageView imPrimic;
    @BindView(R.id.tv_micseq)
    LinearLayout tvMicseq;
    @BindView(R.id.im_micseq)
    ImageView imMicseq;
    @BindView(R.id.tv_manager)
    LinearLayout tvManager;
    @BindView(R.id.im_manager)
    ImageView imManager;
    @BindView(R.id.tv_gift_name)
    TextView tvGiftName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_spend_money)
    TextView ivSpendMoney;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.lv_user_list)
    GridView lvUserList;
    @BindView(R.id.magic_indicator_gift)
    MagicIndicator magicIndicatorGift;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.edt_num)
    EditText edtNum;
    Unbinder unbinder;

    private GroupSendGiftAdapter mGroupSendGiftAdapter;

    private GrouSendGiftInnerFragment mGrouSendGiftInnerFragment;
    private GrouSendGiftInnerFragment mGrouSendGiftInnerFragment2;
    private GrouSendGiftInnerFragment mGrouSendGiftInnerFragment3;
    private GrouSendGiftInnerFragment mGrouSendGiftInnerFragment4;
    private GrouSendGiftInnerFragment mGrouSendGiftInnerFragment5;


    private List<Fragment> fragmentList;
    private List<String> mTitleDataList;

    /**
     * Working gift table: the cached gift list with statuses overlaid from the server reply.
     * addGiftList removes hidden entries from this list in place, so filtering is permanent until
     * the next rebuild.
     */
    private List<GiftListBean> giftListCopy = new ArrayList<>();
    /**
     * Gift currently selected on any tab, or null. Every count and cost update requires it, and
     * sendGift refuses to send while it is null.
     */
    private GiftListBean curItem;
    /**
     * Index of the preset count in giftNum. Custom counts reset it to 0.
     */
    private int lianNumPos = 0;
    @BindView(R.id.lian_1)
    TextView lianNum_1;
    @BindView(R.id.lian_18)
    TextView lianNum_18;
    @BindView(R.id.lian_99)
    TextView lianNum_99;
    @BindView(R.id.lian_199)
    TextView lianNum_199;
    @BindView(R.id.lian_520)
    TextView lianNum_520;
    @BindView(R.id.lian_920)
    TextView lianNum_920;
    @BindView(R.id.lian_1314)
    TextView lianNum_1314;
    @BindView(R.id.lian_9999)
    TextView lianNum_9999;
    /**
     * Eight preset counts. updateEgtNum indexes this array modulo its length, and the setLianNum
     * calls in onViewClicked pass matching positions 0 to 7.
     */
    private String[] giftNum = {"1", "18", "99", "199", "520", "920", "1314", "9999"};
    private UserInfoBean userInfoBean;
    private String[] num = {"自定义", "1", "18", "99", "199", "520", "920", "1314", "9999"};
    private OnGiftSendListener onGiftSendListener;
    protected boolean isVisible;
    /**
     * Tab index (0 to 4) the current gift was picked from. It chooses which other pages
     * reSetCurGift clears.
     */
    private int curTab=0;
    @BindView(R.id.edt_num_other)
    TextView mEdtNumOther;

    @BindView(R.id.set_other_num)
    LinearLayout mSetOtherNum;
    @BindView(R.id.lian_other)
    TextView lianNum_other;

    @BindView(R.id.gv_num_new)
    LinearLayout gvNumNew;

    @BindView(R.id.tv_choose_num)
    TextView tvChooseNum;

    private GiftInfoListBean giftInfoListBean;
    /**
     * Last gift list returned by the server. refreshGift and refreshGiftInRoom forward it to each
     * inner page.
     */
    private List<GiftListBean> roomChangedGiftList;

    /**
     * Callback for the gift-list request. A null reply or a negative code is ignored entirely,
     * leaving earlier data untouched.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetGiftListSuccess(GiftListWithVersionBean resultBean,boolean needRefresh) {
            if (null==resultBean||resultBean.getCode()<0){
                return;
            }
            // Without a refresh flag, the local table is rebuilt from the on-disk cache, and the
            // server list only supplies per-gift status. A missing or unparsable cache leaves
            // giftListCopy as it was.
            if (!needRefresh){
                String giftJson = CacheUtil.<String>readCache(context, "giftInfoCache.log");
                if (TextUtils.isEmpty(giftJson))
                    return;
                giftInfoListBean=JsonUtils.<GiftInfoListBean>parseT(giftJson,GiftInfoListBean.class);
                if (null==giftInfoListBean)
                    return;
                // The list is cleared before it is refilled, so repeated replies replace rather
                // than append.
                giftListCopy.clear();
                giftListCopy.addAll(giftInfoListBean.getGiftList());
                roomChangedGiftList=resultBean.getGiftList();

                // Nested scan, O(server × cache). For each server entry, the first cached gift
                // with the same id takes its status; ids that are absent from the cache are
                // skipped.
                if (roomChangedGiftList!=null&&roomChangedGiftList.size()>0){
                    for (int i=0;i<roomChangedGiftList.size();i++){
                        for (int j=0;j<giftListCopy.size();j++){
                            if (roomChangedGiftList.get(i).getId()==giftListCopy.get(j).getId()){
                                giftListCopy.get(j).setStatus(roomChangedGiftList.get(i).getStatus());
                                break;
                            }
                        }
                    }
                }
            }else {
                // With the refresh flag set, the server list is sent straight to the pages.
                // refreshGift null-checks each page, so a reply that arrives before initView does
                // nothing there.
                roomChangedGiftList=resultBean.getGiftList();
                refreshGift();
            }
        }
    };

    public RoomBaseBean getRoomBaseBean() {
        return roomBaseBean;
    }

    public void setOnGiftSendListener(OnGiftSendListener onGiftSendListener) {
        this.onGiftSendListener = onGiftSendListener;
    }

    /**
     * Starts the gift-list fetch immediately, so the reply can arrive before any view or inner
     * page exists. The non-refresh branch of the callback only touches data for that reason.
     */
    public LiveGroupSendGiftFragment(Context context, RoomBaseBean roomBaseBean) {
        this.context = context;
        this.roomBaseBean = roomBaseBean;
        roomId = roomBaseBean.getRoomId();
        userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        commonService.getGiftList(context, 20002,roomId);
    }

    /**
     * Takes only the room id from the argument. It drops the current selection and then fetches
     * the gift list again for the new id.
     */
    public void refreshData(RoomBaseBean roomBaseBean) {
        this.roomId = roomBaseBean.getRoomId();
        clearData();
        commonService.getGiftList(context, 20002,roomId);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The animation style is set on the dialog window before binding. This requires
        // getDialog() to be non-null, which holds when the fragment is shown as a dialog.
        View view = inflater.inflate(R.layout.fragment_live_group_send_gift, container, false);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.dialogNoDimFalse;
        // ButterKnife binds every @BindView field and the @OnClick handler. Those fields are null
        // before this call and invalid after unbinder.unbind() in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart because the dialog window exists and has been
        // attached by then.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A fully transparent background combined with dimAmount 0 lets the room stay fully
        // visible behind the sheet.
        window.setBackgroundDrawable(new ColorDrawable(0));
        DisplayMetrics dm = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Pins the sheet to the bottom edge, full width, with height sized to its content.
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Builds the recipient grid, the five gift pages, the tab strip and the count controls. It
     * runs from onViewCreated, after ButterKnife has bound the views.
     */
    private void initView(Context context) {
        // The adapter is given layout item_group_send_gift and the constant 11 as its third
        // argument.
        mGroupSendGiftAdapter = new GroupSendGiftAdapter(context, R.layout.item_group_send_gift, 11);
        lvUserList.setAdapter(mGroupSendGiftAdapter);
        mGroupSendGiftAdapter.getDataList().clear();
        // The grid shows every room user except the current one. These are the same objects the
        // selector buttons mark, so choose flags are shared with roomBaseBean.
        mGroupSendGiftAdapter.setDataList(roomBaseBean.getUserListWithoutMyself());

        // One page per tab. Each receives its tab index 0 to 4 and the room id, and that index
        // comes back as the tab argument of onGiftChoice.
        mGrouSendGiftInnerFragment = GrouSendGiftInnerFragment.newInstance(0,roomId);
        mGrouSendGiftInnerFragment2 = GrouSendGiftInnerFragment.newInstance(1,roomId);
        mGrouSendGiftInnerFragment3 = GrouSendGiftInnerFragment.newInstance(2,roomId);
        mGrouSendGiftInnerFragment4 = GrouSendGiftInnerFragment.newInstance(3,roomId);
        mGrouSendGiftInnerFragment5 = GrouSendGiftInnerFragment.newInstance(4,roomId);

        fragmentList = new ArrayList<>();
        fragmentList.add(mGrouSendGiftInnerFragment);
        fragmentList.add(mGrouSendGiftInnerFragment2);
        fragmentList.add(mGrouSendGiftInnerFragment3);
        fragmentList.add(mGrouSendGiftInnerFragment4);
        fragmentList.add(mGrouSendGiftInnerFragment5);


        // All five pages forward to the same two methods. A gift pick goes to updateCurGift and a
        // preset-count change goes to updateEgtNum.
        mGrouSendGiftInnerFragment.setOnGiftChoiceListener(new GrouSendGiftInnerFragment.OnGiftChoiceListener() {
            @Override
            public void onGiftChoice(GiftListBean item,int tab, int lianNumPos) {
                updateCurGift(item,tab, lianNumPos);
            }

            @Override
            public void onGiftNumChange(int position) {
                updateEgtNum(position);
            }
        });
        mGrouSendGiftInnerFragment2.setOnGiftChoiceListener(new GrouSendGiftInnerFragment.OnGiftChoiceListener() {
            @Override
            public void onGiftChoice(GiftListBean item,int tab, int lianNumPos) {
                updateCurGift(item,tab, lianNumPos);
            }

            @Override
            public void onGiftNumChange(int position) {
                updateEgtNum(position);
            }
        });
        mGrouSendGiftInnerFragment3.setOnGiftChoiceListener(new GrouSendGiftInnerFragment.OnGiftChoiceListener() {
            @Override
            public void onGiftChoice(GiftListBean item,int tab, int lianNumPos) {
                updateCurGift(item,tab, lianNumPos);
            }

            @Override
            public void onGiftNumChange(int position) {
                updateEgtNum(position);
            }
        });
        mGrouSendGiftInnerFragment4.setOnGiftChoiceListener(new GrouSendGiftInnerFragment.OnGiftChoiceListener() {
            @Override
            public void onGiftChoice(GiftListBean item,int tab, int lianNumPos) {
                updateCurGift(item,tab, lianNumPos);

            }

            @Override
            public void onGiftNumChange(int position) {
                updateEgtNum(position);
            }
        });
        mGrouSendGiftInnerFragment5.setOnGiftChoiceListener(new GrouSendGiftInnerFragment.OnGiftChoiceListener() {
            @Override
            public void onGiftChoice(GiftListBean item,int tab, int lianNumPos) {
                updateCurGift(item,tab, lianNumPos);
            }

            @Override
            public void onGiftNumChange(int position) {
                updateEgtNum(position);
            }
        });

        // Five tab titles. Their count also drives HomeTabPagerAdapter.getCount, so it must match
        // the five entries in fragmentList.
        mTitleDataList = new ArrayList<>();

        mTitleDataList.add("热门");
        mTitleDataList.add("爱情");
        mTitleDataList.add("豪华");
        mTitleDataList.add("奢侈");
        mTitleDataList.add("友谊");

        CommonNavigator commonNavigator = new CommonNavigator(context);


        // Adjust mode spreads the five titles evenly across the strip instead of letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                // Tapping a title only moves the ViewPager. The indicator follows through the
                // ViewPagerHelper binding.
                SimplePagerTitleView simplePagerTitleView = new SelectNoChangePagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(context, R.color.colorBlackTxt));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(context, R.color.color_8e5cf5));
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
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(context, R.color.color_f5f6ff));
                return indicator;
            }
        });

        magicIndicatorGift.setNavigator(commonNavigator);

        // Keeps two pages on each side of the current one alive.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new HomeTabPagerAdapter(getChildFragmentManager()));

        // Links the indicator to page scrolls so the line and the selected title track swipes.
        ViewPagerHelper.bind(magicIndicatorGift, viewPager);

        softKeyboardListnenr();

        setLianNumView();
        // Any touch on the root hides the preset-count panel. Returning false lets the touch
        // continue to the view underneath.
        rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                gvNumNew.setVisibility(View.GONE);
                return false;
            }
        });
    }


    /**
     * Serves the five inner pages by position from fragmentList. The page count comes from the
     * title list, so both lists must hold the same number of entries.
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

    /**
     * Single click handler for the six recipient selectors, send, the count label, the eight
     * preset counts, the custom-count button and the confirm button.
     */
    @OnClick({R.id.tv_room, R.id.tv_singer, R.id.tv_pubmic, R.id.tv_primic, R.id.tv_micseq, R.id.tv_manager, R.id.tv_send, R.id.tv_num, R.id.lian_1, R.id.lian_18, R.id.lian_99, R.id.lian_199, R.id.lian_520, R.id.lian_920, R.id.lian_1314, R.id.lian_9999, R.id.lian_other,R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Applies the typed custom count first and then closes the keyboard. If validation
            // fails, the typed value is left in place.
            case R.id.tv_determine:
                setOtherLianNum();
                SoftKeyboardUtil.hideKeyboard(context,mEdtNumOther);
                break;
            case R.id.tv_send:
                gvNumNew.setVisibility(View.GONE);
                sendGift();
                break;
            // Select everyone: both recipient lists are rebuilt from scratch and every grid user
            // is marked chosen.
            case R.id.tv_room:
                onClickButtonChange(1);
                chooseUserList.clear();
                chooseUseIDList.clear();
                // Cost example: a price of 10 with 3 users and a count of 99 shows 10 × 3 × 99 =
                // 2970. The multiplication is done in long, which keeps large products from
                // wrapping at int range.
                for (RoomUserViewModel roomUserViewModel : roomBaseBean.getUserListWithoutMyself()) {
                    roomUserViewModel.setIsChoose(true);
                    chooseUserList.add(roomUserViewModel);
                    chooseUseIDList.add(String.valueOf(roomUserViewModel.getUserid()));
                }
                mGroupSendGiftAdapter.notifyDataSetChanged();
                tvChooseNum.setText(""+roomBaseBean.getUserListWithoutMyself().size());
                if (curItem!=null)
                    ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));
                break;
            // Each group selector follows the same pattern: clear both lists, walk the full grid
            // list, and mark chosen only the users the room bean's sublist contains (matched by
            // equals). All others are unmarked so earlier picks do not linger.
            case R.id.tv_singer://麦上歌手:
                onClickButtonChange(2);
                chooseUserList.clear();
                chooseUseIDList.clear();
                for (RoomUserViewModel roomUserViewModel : roomBaseBean.getUserListWithoutMyself()) {
                    if (roomBaseBean.getSingerListWithoutMine().contains(roomUserViewModel)) {
                        roomUserViewModel.setIsChoose(true);
                        chooseUserList.add(roomUserViewModel);
                        chooseUseIDList.add(String.valueOf(roomUserViewModel.getUserid()));
                    } else {
                        roomUserViewModel.setIsChoose(false);
                    }
                }
                mGroupSendGiftAdapter.notifyDataSetChanged();
                tvChooseNum.setText(""+roomBaseBean.getSingerListWithoutMine().size());
                if (curItem!=null)
                    ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));
                break;
            // Same pattern, using the group-send public-mic list from the room bean.
            case R.id.tv_pubmic:
                onClickButtonChange(3);
                chooseUserList.clear();
                chooseUseIDList.clear();
                for (RoomUserViewModel roomUserViewModel : roomBaseBean.getUserListWithoutMyself()) {
                    if (roomBaseBean.getGroupSendPubMicList().contains(roomUserViewModel)) {
                        roomUserViewModel.setIsChoose(true);
                        chooseUserList.add(roomUserViewModel);
                        chooseUseIDList.add(String.valueOf(roomUserViewModel.getUserid()));
                    } else {
                        roomUserViewModel.setIsChoose(false);
                    }
                }
                mGroupSendGiftAdapter.notifyDataSetChanged();
                tvChooseNum.setText(""+roomBaseBean.getGroupSendPubMicList().size());

                if (curItem!=null)
                    ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));
                break;
            // Same pattern, using the private-mic list.
            case R.id.tv_primic:
                onClickButtonChange(4);
                chooseUserList.clear();
                chooseUseIDList.clear();
                for (RoomUserViewModel roomUserViewModel : roomBaseBean.getUserListWithoutMyself()) {
                    if (roomBaseBean.getPriMicList().contains(roomUserViewModel)) {
                        roomUserViewModel.setIsChoose(true);
                        chooseUserList.add(roomUserViewModel);
                        chooseUseIDList.add(String.valueOf(roomUserViewModel.getUserid()));
                    } else {
                        roomUserViewModel.setIsChoose(false);
                    }
                }
                mGroupSendGiftAdapter.notifyDataSetChanged();
                tvChooseNum.setText(""+roomBaseBean.getPriMicList().size());
                if (curItem!=null)
                    ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));
                break;
            // Same pattern, using the mic-sequence list. Here the counter shows the number of
            // users actually chosen.
            case R.id.tv_micseq:
                onClickButtonChange(5);
                chooseUserList.clear();
                chooseUseIDList.clear();
                for (RoomUserViewModel roomUserViewModel : roomBaseBean.getUserListWithoutMyself()) {
                    if (roomBaseBean.getMicSeqList().contains(roomUserViewModel)) {
                        roomUserViewModel.setIsChoose(true);
                        chooseUserList.add(roomUserViewModel);
                        chooseUseIDList.add(String.valueOf(roomUserViewModel.getUserid()));
                    } else {
                        roomUserViewModel.setIsChoose(false);
                    }
                }
                mGroupSendGiftAdapter.notifyDataSetChanged();
                tvChooseNum.setText(""+chooseUseIDList.size());
                if (curItem!=null)
                    ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));


                break;
            // Same pattern, using the manager list without the current user.
            case R.id.tv_manager:  //管理员
                onClickButtonChange(6);
                chooseUserList.clear();
                chooseUseIDList.clear();
                for (RoomUserViewModel roomUserViewModel : roomBaseBean.getUserListWithoutMyself()) {
                    if (roomBaseBean.getManagerListWithoutMyself().contains(roomUserViewModel)) {
                        roomUserViewModel.setIsChoose(true);
                        chooseUserList.add(roomUserViewModel);
                        chooseUseIDList.add(String.valueOf(roomUserViewModel.getUserid()));
                    } else {
                        roomUserViewModel.setIsChoose(false);
                    }
                }
                mGroupSendGiftAdapter.notifyDataSetChanged();
                tvChooseNum.setText(""+roomBaseBean.getManagerListWithoutMyself().size());
                if (curItem!=null)
                    ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));

                break;
            case R.id.tv_coin:  //我的钱包
                Bundle bundle = new Bundle();
                bundle.putString("title", "我的钱包");
                RedirectUtils.startActivity(getContext(), H5Activity.class, bundle);
                break;
            // Opens the preset-count panel. sending, picking a preset, confirming a custom count
            // or touching the root closes it again.
            case R.id.tv_num:  //点击数量
                gvNumNew.setVisibility(View.VISIBLE);
                break;
            // Each preset passes its count and its index in giftNum. For example, lian_520 passes
            // 520 and position 4.
            case R.id.lian_1:
                setLianNum(1, 0);
                break;
            case R.id.lian_18:
                setLianNum(18, 1);
                break;
            case R.id.lian_99:
                setLianNum(99, 2);
                break;
            case R.id.lian_199:
                setLianNum(199, 3);
                break;
            case R.id.lian_520:
                setLianNum(520, 4);
                break;
            case R.id.lian_920:
                setLianNum(920, 5);
                break;
            case R.id.lian_1314:
                setLianNum(1314, 6);
                break;
            case R.id.lian_9999:
                setLianNum(9999, 7);
                break;
            // Shows the custom-count input. The value is applied only when tv_determine is
            // pressed.
            case R.id.lian_other:
                showSetLianNumText();
                break;
        }
    }

    /**
     * Shows the checked icon on at most one of the six selectors. 0 clears them all, 1 to 6 select
     * room, singer, public mic, private mic, mic sequence and manager in that order, and any other
     * value changes nothing.
     */
    public void onClickButtonChange(int id) {
        switch (id) {
            case 0:
                imRoom.setImageResource(R.mipmap.rem_user);
                imSinger.setImageResource(R.mipmap.rem_user);
                imPubmic.setImageResource(R.mipmap.rem_user);
                imPrimic.setImageResource(R.mipmap.rem_user);
                imMicseq.setImageResource(R.mipmap.rem_user);
                imManager.setImageResource(R.mipmap.rem_user);
                break;
            case 1:
                imRoom.setImageResource(R.mipmap.rem_user_checked);
                imSinger.setImageResource(R.mipmap.rem_user);
                imPubmic.setImageResource(R.mipmap.rem_user);
                imPrimic.setImageResource(R.mipmap.rem_user);
                imMicseq.setImageResource(R.mipmap.rem_user);
                imManager.setImageResource(R.mipmap.rem_user);
                break;
            case 2:
                imRoom.setImageResource(R.mipmap.rem_user);
                imSinger.setImageResource(R.mipmap.rem_user_checked);
                imPubmic.setImageResource(R.mipmap.rem_user);
                imPrimic.setImageResource(R.mipmap.rem_user);
                imMicseq.setImageResource(R.mipmap.rem_user);
                imManager.setImageResource(R.mipmap.rem_user);
                break;
            case 3:
                imRoom.setImageResource(R.mipmap.rem_user);
                imSinger.setImageResource(R.mipmap.rem_user);
                imPubmic.setImageResource(R.mipmap.rem_user_checked);
                imPrimic.setImageResource(R.mipmap.rem_user);
                imMicseq.setImageResource(R.mipmap.rem_user);
                imManager.setImageResource(R.mipmap.rem_user);
                break;
            case 4:
                imRoom.setImageResource(R.mipmap.rem_user);
                imSinger.setImageResource(R.mipmap.rem_user);
                imPubmic.setImageResource(R.mipmap.rem_user);
                imPrimic.setImageResource(R.mipmap.rem_user_checked);
                imMicseq.setImageResource(R.mipmap.rem_user);
                imManager.setImageResource(R.mipmap.rem_user);
                break;
            case 5:
                imRoom.setImageResource(R.mipmap.rem_user);
                imSinger.setImageResource(R.mipmap.rem_user);
                imPubmic.setImageResource(R.mipmap.rem_user);
                imPrimic.setImageResource(R.mipmap.rem_user);
                imMicseq.setImageResource(R.mipmap.rem_user_checked);
                imManager.setImageResource(R.mipmap.rem_user);
                break;
            case 6:
                imRoom.setImageResource(R.mipmap.rem_user);
                imSinger.setImageResource(R.mipmap.rem_user);
                imPubmic.setImageResource(R.mipmap.rem_user);
                imPrimic.setImageResource(R.mipmap.rem_user);
                imMicseq.setImageResource(R.mipmap.rem_user);
                imManager.setImageResource(R.mipmap.rem_user_checked);
                break;
        }
    }

    /**
     * 刷新礼物 (更新礼物状态)
     */
    public void refreshGift() {
        // Each page is null-checked because the server reply can arrive before initView has
        // created them.
        if (null != mGrouSendGiftInnerFragment) {
            mGrouSendGiftInnerFragment.refreshGift(roomChangedGiftList);
        }
        if (null != mGrouSendGiftInnerFragment2) {
            mGrouSendGiftInnerFragment2.refreshGift(roomChangedGiftList);
        }
        if (null != mGrouSendGiftInnerFragment3) {
            mGrouSendGiftInnerFragment3.refreshGift(roomChangedGiftList);
        }
        if (null != mGrouSendGiftInnerFragment4) {
            mGrouSendGiftInnerFragment4.refreshGift(roomChangedGiftList);
        }
        if (null != mGrouSendGiftInnerFragment5) {
            mGrouSendGiftInnerFragment5.refreshGift(roomChangedGiftList);
        }
    }

    /**
     * Passes a gift type and id to every existing page, together with the last server list.
     */
    public void refreshGiftInRoom(int giftType, int giftId) {
        if (null != mGrouSendGiftInnerFragment) {
            mGrouSendGiftInnerFragment.refreshGiftInRoom(giftType, giftId,roomChangedGiftList);
        }
        if (null != mGrouSendGiftInnerFragment2) {
            mGrouSendGiftInnerFragment2.refreshGiftInRoom(giftType, giftId,roomChangedGiftList);
        }
        if (null != mGrouSendGiftInnerFragment3) {
            mGrouSendGiftInnerFragment3.refreshGiftInRoom(giftType, giftId,roomChangedGiftList);
        }
        if (null != mGrouSendGiftInnerFragment4) {
            mGrouSendGiftInnerFragment4.refreshGiftInRoom(giftType, giftId,roomChangedGiftList);
        }
        if (null != mGrouSendGiftInnerFragment5) {
            mGrouSendGiftInnerFragment5.refreshGiftInRoom(giftType, giftId,roomChangedGiftList);
        }
    }

    /**
     * The five accessors map tab positions 0 to 4 to ssort values 1 to 5 in the shared
     * giftListCopy.
     */
    public List<GiftListBean> getGiftList0() {
        return addGiftList(0);
    }

    public List<GiftListBean> getGiftList1() {
        return addGiftList(1);
    }

    public List<GiftListBean> getGiftList2() {
        return addGiftList(2);
    }

    public List<GiftListBean> getGiftList3() {
        return addGiftList(3);
    }

    public List<GiftListBean> getGiftList4() {
        return addGiftList(4);
    }

    /**
     * Uses the shared table, so every call also strips hidden entries from giftListCopy itself.
     */
    public List<GiftListBean> addGiftList(int position) {
        return addGiftList(giftListCopy, position);
    }

    /**
     * Builds one tab from the given table, removing its hidden entries from it.
     */
    public List<GiftListBean> addGiftList(List<GiftListBean> giftListCopy, int position) {
        // Fresh result list, so callers never share it with giftListCopy.
        List<GiftListBean> giftList = new ArrayList<>();
        giftList.clear();
         Iterator<GiftListBean> iterator = giftListCopy.iterator();

        // Entries are removed in place through the iterator, which avoids a
        // ConcurrentModificationException during the removal. The excluded cases are status -2, -1
        // or 0, ctype 7 or 11, and id 10000.
        while (iterator.hasNext()) {
            GiftListBean value = iterator.next();
            if (value.getStatus() == -2 ||
                    value.getStatus() == -1 ||
                    value.getStatus() == 0 ||
                    value.getCtype()==7||
                    value.getCtype()==11
                    ||value.getId()==10000) {
                iterator.remove();
            }
        }
        if (null != giftListCopy) {
            for (int i = 0; i < giftListCopy.size(); i++) {
                GiftListBean item = giftListCopy.get(i);
                // Tabs are numbered from 1 in the data. For example, position 2 collects gifts
                // whose ssort is 3.
                if (item.getSsort() == position + 1) {
                    giftList.add(item);
                }
            }
            // Sorts the page's gifts by ascending sort value. Equal values keep their list order
            // because Collections.sort is stable.
            Collections.sort(giftList, new Comparator<GiftListBean>() {
                @Override
                public int compare(GiftListBean o1, GiftListBean o2) {
                    return o1.getSort() - o2.getSort();
                }
            });
        }
        return giftList;
    }

    /**
     * Checks run in order and stop at the first failure: no gift, empty count, count above the
     * gift's sendMax, count longer than five characters, client-only gift type 4, and finally
     * insufficient balance.
     */
    private void sendGift() {
        if (null == curItem) {
            Toast.makeText(context, "你还没有选择礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(edtNum.getText().toString())) {
            Toast.makeText(context, "请输入礼物数量", Toast.LENGTH_SHORT).show();
            return;
        }

        // The typed count is parsed here. It must parse as an int for the later checks to run.
        if (Integer.parseInt(edtNum.getText().toString()) > curItem.getSendMax()) {
            Toast.makeText(context, curItem.getName() + "限定赠送数量最多不能超过" + curItem.getSendMax() + "个", Toast.LENGTH_SHORT).show();
            return;
        }

        if (edtNum.getText().toString().length() > 5) {
            Toast.makeText(context, "礼物数量不能超过五位数", Toast.LENGTH_SHORT).show();
            return;
        }

        // The count is written into the gift before the type and balance checks so that send() and
        // the cost use it.
        curItem.setLianNum(Integer.parseInt(edtNum.getText().toString()));
        if (curItem.getCtype() == 4) {
            Toast.makeText(context, "请下载客户端使用", Toast.LENGTH_SHORT).show();
            return;
        }
        // Gifts with ntype 1 skip the balance check. Every other gift needs a balance of at least
        // price × count × recipients; for example 10 × 99 × 3 requires 2970.
        if (curItem.getNtype() != 1) {
            if (userInfoBean.getMoney() < (long) curItem.getPrice() * (long) curItem.getLianNum() * (long) chooseUseIDList.size()) {
                Toast.makeText(context, "余额不足", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        send();
    }

    /**
     * Further rules before sending: ctype 7 and ids 5305 and 5306 are refused, id 7755 is refused,
     * and at least one recipient is required.
     */
    private void send() {
        if (curItem.getCtype() == 7) {
            Toast.makeText(context, "该礼物无法群刷", Toast.LENGTH_SHORT).show();
            return;
        }
        if (chooseUserList.size() <= 0) {
            Toast.makeText(context, "你还没有选择赠送目标", Toast.LENGTH_SHORT).show();
            return;
        }

        if (curItem.getId() == 7755) {
            Toast.makeText(context, "请下载客户端使用", Toast.LENGTH_SHORT).show();
            return;
        }

        if (curItem.getId() == 5305 || curItem.getId() == 5306) {
            Toast.makeText(context, "该礼物无法群刷", Toast.LENGTH_SHORT).show();
            return;
        }
        // For these four ids, every chosen user needs a singer level above 0. A single user at 0
        // or below blocks the entire send, not just that user.
        if (curItem.getId() == 9999 || curItem.getId() == 9995 || curItem.getId() == 9996 || curItem.getId() == 9998) {
            boolean isSend = false;

            for (RoomUserViewModel user : chooseUserList) {
                if (user.getSingerlevel() <= 0) {
                    isSend = true;
                    break;
                }
            }
            if (isSend) {
                Toast.makeText(context, "此道具只能送给艺人", Toast.LENGTH_SHORT).show();

                return;
            }

        }


        // More than 80 recipients are split into batches of at most 80 ids. The listener is called
        // once per batch, each call with its own count and id string.
        if (chooseUserList.size() > 80) {
            if(userInfoBean==null){
                return;
            }
            // For example, 170 ids become batches of 80, 80 and 10, giving three listener calls.
            List<List<String>> gifts = averageAssign(chooseUseIDList, 80);

            // A new GiftBean is built for each batch so listeners never receive a shared object.
            // All batches carry the same gift id, count and price.
            for (int i = 0; i < gifts.size(); i++) {
                GiftBean gift = new GiftBean();
                gift.setUserId(userInfoBean.getUserid());
                gift.setGiftId(curItem.getId());
                gift.setGiftNum(curItem.getLianNum());
                gift.setGiftPrice(curItem.getPrice());
                gift.setMessage("");
                // Targets are sent as comma-separated user ids, such as "12,34,56".
                String targets = String.join(",", gifts.get(i));
                if (null != onGiftSendListener)
                    onGiftSendListener.onGroupGiftSend(gift, curItem.getCtype(), gifts.get(i).size(), targets);
            }

        } else {
            if(userInfoBean==null){
                return;
            }
            GiftBean gift = new GiftBean();
            gift.setUserId(userInfoBean.getUserid());
            gift.setGiftId(curItem.getId());
            gift.setGiftNum(curItem.getLianNum());
            gift.setGiftPrice(curItem.getPrice());
            gift.setMessage("");
            // With 80 or fewer recipients, everything goes out in one listener call.
            String targets = String.join(",", chooseUseIDList);
            if (null != onGiftSendListener)
                onGiftSendListener.onGroupGiftSend(gift, curItem.getCtype(), chooseUserList.size(), targets);
        }


    }

    /**
     * Splits source into consecutive chunks of at most n elements. A null or empty source, or n ≤
     * 0, gives an empty result.
     */
    public static <T> List<List<T>> averageAssign(List<T> source, int n) {
        List<List<T>> result = new ArrayList<List<T>>();
        if (source != null && source.size() > 0 && n > 0) {
            // When everything fits in one chunk, the source list itself is the single element, not
            // a copy.
            if (source.size() <= n) { //源List容量小于要分配的数量,直接将源List做为元素添加到目的List中
                result.add(source);
            } else {
                //(取得商)
                int number = 0;
                // The chunk count is the ceiling of size / n. For example, 160 / 80 gives 2, while
                // 161 / 80 gives 2 + 1 = 3.
                if (source.size() % n == 0) {
                    number = source.size() / n;
                } else {
                    number = source.size() / n + 1;
                }

                // Every chunk but the last holds exactly n elements, and the last takes the
                // remainder. Chunks are subList views backed by source, so changing source
                // afterwards affects them.
                for (int i = 0; i < number; i++) {
                    List<T> value = null;
                    if (i < number - 1) {
                        value = source.subList(i * n, (i + 1) * n);
                    } else {
                        value = source.subList(i * n, source.size());
                    }
                    // (将本次循环的数据添加到结果集中)
                    result.add(value);
                }
            }
        }
        return result;
    }

    /**
     * Drops the gift, tab, preset index and recipient lists, then asks each existing page to clear
     * its own state. Choose flags on the user models are not touched here; onDismiss resets those.
     */
    public void clearData() {
        lianNumPos = 0;
        curItem = null;
        curTab=0;
        chooseUseIDList.clear();
        chooseUserList.clear();

        if (null != mGrouSendGiftInnerFragment) {
            mGrouSendGiftInnerFragment.clearData();
        }
        if (null != mGrouSendGiftInnerFragment2) {
            mGrouSendGiftInnerFragment2.clearData();
        }
        if (null != mGrouSendGiftInnerFragment3) {
            mGrouSendGiftInnerFragment3.clearData();
        }
        if (null != mGrouSendGiftInnerFragment4) {
            mGrouSendGiftInnerFragment4.clearData();
        }
        if (null != mGrouSendGiftInnerFragment5) {
            mGrouSendGiftInnerFragment5.clearData();
        }
    }


    /**
     * Applies a preset count and requires a selected gift. The count is mirrored into both the
     * label and the hidden edit field, because sendGift reads it from the edit field.
     */
    private void setLianNum(int num, int pos) {
        if (null == curItem) {
            Toast.makeText(context, "你还没有选择礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        tvNum.setText(num + "");
        edtNum.setText(num + "");
        lianNumPos = pos;
        // Parses the value just written, so curItem's count matches the text exactly.
        curItem.setLianNum(Integer.parseInt(edtNum.getText().toString()));
        gvNumNew.setVisibility(View.GONE);
        // Cost refresh uses the new count. With no recipients it shows 0.
        ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));
    }

    /**
     * Opens the custom-count row and forces focus and the keyboard onto its input.
     */
    private void showSetLianNumText() {
        if (mSetOtherNum.getVisibility() == View.GONE) {
            mSetOtherNum.setVisibility(View.VISIBLE);
        }
        mEdtNumOther.setFocusable(true);
        mEdtNumOther.setFocusableInTouchMode(true);
        mEdtNumOther.requestFocus();
        SoftKeyboardUtil.showKeyboard(context, mEdtNumOther);
    }

    /**
     * Validates the custom count in order: empty, not an int, ≤ 0, > 99999, and then a gift must
     * be selected. The accepted range is 1 to 99999.
     */
    private void setOtherLianNum() {
        String temp = mEdtNumOther.getText().toString().trim();
        if (TextUtils.isEmpty(temp)) {
            Toast.makeText(context, "输入数字不能为空", Toast.LENGTH_LONG).show();
            return;
        }
        int regNum;
        // Input that overflows int fails to parse and is reported with the same message as a count
        // above the limit.
        try {
            regNum = Integer.parseInt(temp);
        } catch (NumberFormatException e) {
            Toast.makeText(context, "超过最大赠送数量", Toast.LENGTH_LONG).show();
            return;
        }
        if (regNum <= 0) {
            Toast.makeText(context, "小于最小赠送数量", Toast.LENGTH_LONG).show();
            return;
        }
        if (regNum > 99999) {
            Toast.makeText(context, "超过最大赠送数量", Toast.LENGTH_LONG).show();
            return;
        }
        if (null == curItem) {
            Toast.makeText(context, "你还没有选择礼物", Toast.LENGTH_SHORT).show();
            return;
        }

        tvNum.setText(temp);
        edtNum.setText(temp);
        // A custom count is not one of the presets, so the preset index goes back to 0.
        lianNumPos = 0;
        curItem.setLianNum(regNum);
        gvNumNew.setVisibility(View.GONE);
        mSetOtherNum.setVisibility(View.GONE);

        // Clears the input so the next opening starts empty.
        mEdtNumOther.setText("");
        ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));
    }

    /**
     * Changes only the stored id. Unlike refreshData, it neither clears state nor fetches again.
     */
    public void changeRoomId(int roomId) {
        this.roomId = roomId;
    }



    /**
     * Called when any page reports a gift pick. It stores the gift, its tab and its preset index,
     * shows the count label in place of the edit field, and updates the name and cost.
     */
    public void updateCurGift(GiftListBean curItem,int tabIndex, int lianNumPos) {
        this.curItem = curItem;
        this.curTab=tabIndex;
        this.lianNumPos = lianNumPos;

        gvNumNew.setVisibility(View.GONE);
        edtNum.setVisibility(View.GONE);
        tvNum.setVisibility(View.VISIBLE);
        tvGiftName.setText(this.curItem.getName());
        // Cost uses the count already stored on the chosen gift, multiplied by the current number
        // of recipients.
        ivSpendMoney.setText("" + Long.valueOf(this.curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(this.curItem.getLianNum()));
        // Clears the highlight on the other four pages so only one gift appears selected across
        // all tabs.
        reSetCurGift(tabIndex);
    }

    /**
     * Applies a preset from a page. The position wraps around the eight presets, so position 9
     * maps to index 1, which is "18".
     */
    public void updateEgtNum(int position) {
        tvNum.setText(giftNum[position % giftNum.length]);
        edtNum.setText(giftNum[position % giftNum.length]);

        this.curItem.setLianNum(Integer.parseInt(giftNum[position % giftNum.length]));
        // The cost label is refreshed only when at least one recipient is chosen.
        if (chooseUseIDList.size() > 0)
            ivSpendMoney.setText("" + Long.valueOf(this.curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(this.curItem.getLianNum()));
    }

    /**
     * For tab t, resets every page except t. Values outside 0 to 4 reset nothing.
     */
    public void reSetCurGift(int curTab) {

        switch (curTab) {
            case 0: //热门
                mGrouSendGiftInnerFragment2.reSetCurGift();
                mGrouSendGiftInnerFragment3.reSetCurGift();
                mGrouSendGiftInnerFragment4.reSetCurGift();
                mGrouSendGiftInnerFragment5.reSetCurGift();
                break;
            case 1://爱情
                mGrouSendGiftInnerFragment.reSetCurGift();
                mGrouSendGiftInnerFragment3.reSetCurGift();
                mGrouSendGiftInnerFragment4.reSetCurGift();
                mGrouSendGiftInnerFragment5.reSetCurGift();
                break;

            case 2://豪华
                mGrouSendGiftInnerFragment.reSetCurGift();
                mGrouSendGiftInnerFragment2.reSetCurGift();
                mGrouSendGiftInnerFragment4.reSetCurGift();
                mGrouSendGiftInnerFragment5.reSetCurGift();
                break;
            case 3://奢侈
                mGrouSendGiftInnerFragment.reSetCurGift();
                mGrouSendGiftInnerFragment2.reSetCurGift();
                mGrouSendGiftInnerFragment3.reSetCurGift();
                mGrouSendGiftInnerFragment5.reSetCurGift();
                break;
            case 4://友谊
                mGrouSendGiftInnerFragment.reSetCurGift();
                mGrouSendGiftInnerFragment2.reSetCurGift();
                mGrouSendGiftInnerFragment3.reSetCurGift();
                mGrouSendGiftInnerFragment4.reSetCurGift();
                break;
            default:
                break;

        }
    }


    /**
     * Grid adapter for recipients. Each cell shows the nickname and a checked or unchecked icon
     * taken from the model's choose flag.
     */
    class GroupSendGiftAdapter extends BaseDbListViewAdapter<RoomUserViewModel, ItemGroupSendGiftBinding> {
        public GroupSendGiftAdapter(Context context, @LayoutRes int layoutID, final int spanCount) {
            super(context, layoutID, spanCount);
        }

        @Override
        protected void getItemView(final ItemGroupSendGiftBinding t, final RoomUserViewModel item, int position) {
            super.getItemView(t, item, position);
            t.ivUserName.setText(item.getUnickname());
            t.ivChoose.setImageResource(item.isChoose() ? R.mipmap.rem_user_checked : R.mipmap.rem_user);

            t.llUser.setOnClickListener(new View.OnClickListener() {//群发列表
                @Override
                public void onClick(View v) {
                    // Tapping toggles the user. Both lists, the model flag, the counter and the
                    // icon change together, and the cost is recomputed when a gift is selected.
                    if (item.isChoose()) {
                        chooseUserList.remove(item);
                        chooseUseIDList.remove(String.valueOf(item.getUserid()));
                        item.setIsChoose(false);
                        // The counter is updated by parsing its own text, so it must always hold a
                        // plain integer. The selector cases and refreshUserList rewrite it with a
                        // number.
                        tvChooseNum.setText(""+(Integer.parseInt(tvChooseNum.getText().toString())-1));
                        if (curItem!=null)
                            ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));
                    } else {
                        chooseUserList.add(item);
                        chooseUseIDList.add(String.valueOf(item.getUserid()));
                        item.setIsChoose(true);
                        tvChooseNum.setText(""+(Integer.parseInt(tvChooseNum.getText().toString())+1));
                        if (curItem!=null)
                            ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));
                    }
                    // The icon is redrawn directly so the cell updates without notifying the whole
                    // adapter.
                    t.ivChoose.setImageResource(item.isChoose() ? R.mipmap.rem_user_checked : R.mipmap.rem_user);

                }
            });
        }
    }

    /**
     * Receives each send: the gift bean, the gift's ctype, how many recipients are in this call,
     * and their comma-joined ids.
     */
    public interface OnGiftSendListener {
        void onGroupGiftSend(GiftBean gift, int giftType, int sendCount, String targets);
    }

    /**
     * Reacts to the keyboard closing. Showing the keyboard does nothing.
     */
    private void softKeyboardListnenr() {
        // The context from the constructor is cast to Activity here, which throws if it is any
        // other kind of Context.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                // When isVisible is set, the typed count is copied back into the label and the
                // edit field is hidden.
                if (isVisible) {
                    edtNum.setVisibility(View.GONE);
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText(edtNum.getText().toString());
                }
                // Closing the keyboard also closes the custom-count row without applying the
                // value.
                if (mSetOtherNum != null && mSetOtherNum.getVisibility() == View.VISIBLE) {
                    mSetOtherNum.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Builds the eight preset labels. Each one colours only its leading number; the span end
     * equals the number's digit count, for example 0 to 4 for 1314.
     */
    private void setLianNumView() {
        SpannableString lianNumString_1 = new SpannableString("1    连送");
        lianNumString_1.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_1.setText(lianNumString_1);

        SpannableString lianNumString_18 = new SpannableString("18   连送");
        lianNumString_18.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_18.setText(lianNumString_18);

        SpannableString lianNumString_99 = new SpannableString("99   久久");
        lianNumString_99.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_99.setText(lianNumString_99);

        SpannableString lianNumString_199 = new SpannableString("199 要久久");
        lianNumString_199.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_199.setText(lianNumString_199);

        SpannableString lianNumString_520 = new SpannableString("520 我爱你");
        lianNumString_520.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_520.setText(lianNumString_520);

        SpannableString lianNumString_920 = new SpannableString("920 就爱你");
        lianNumString_920.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_920.setText(lianNumString_920);

        SpannableString lianNumString_1314 = new SpannableString("1314一生一世");
        lianNumString_1314.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_1314.setText(lianNumString_1314);

        SpannableString lianNumString_9999 = new SpannableString("9999长长久久");
        lianNumString_9999.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_9999.setText(lianNumString_9999);
    }

    /**
     * Fetches the gift list again with the refresh flag set, so the reply goes through the
     * server-list branch and reaches the pages.
     */
    public void refreshGiftWhenReconn() {
        commonService.getGiftList(context,20002,roomId, true);
    }

    /**
     * Resets everything the dialog changed before it closes. The user models are shared with
     * roomBaseBean, so their flags must be cleared here or the next opening would show stale
     * checks.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        onClickButtonChange(0);
        for (RoomUserViewModel roomUserViewModel : roomBaseBean.getUserListWithoutMyself()) {
            roomUserViewModel.setIsChoose(false);
        }
        mGroupSendGiftAdapter.notifyDataSetChanged();
        gvNumNew.setVisibility(View.GONE);
        // clearData runs after the flags are reset. It empties the lists and page state, and the
        // labels are then set back to their defaults.
        clearData();
        tvGiftName.setText("未选择礼物");
        tvNum.setText("0");
        super.onDismiss(dialog);
    }


    /**
     * Keeps the grid in sync with a room user change. The current user is ignored, realPosition 0
     * or 3 removes the user, 1 or 2 replaces them with an unchosen copy, and any other value only
     * refreshes the grid.
     */
    public void refreshUserList(RoomUserViewModel roomUserViewModel, int realPosition) {
        if (roomUserViewModel.getUserid() == JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid()) {
            return;
        }
        // Only the first grid entry with a matching id is removed. If it was chosen, it also
        // leaves both lists, and the counter and cost are recomputed from the remaining ids.
        if (realPosition == 0 || realPosition == 3) {
            for (int i = 0; i < mGroupSendGiftAdapter.getDataList().size(); i++) {
                if (roomUserViewModel.getUserid() == mGroupSendGiftAdapter.getDataList().get(i).getUserid()) {
                    if (mGroupSendGiftAdapter.getDataList().get(i).isChoose()) {
                        chooseUserList.remove(roomUserViewModel);
                        chooseUseIDList.remove(roomUserViewModel.getUserid()+"");
                        tvChooseNum.setText(""+chooseUseIDList.size());
                        if (curItem!=null)
                            ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));
                    }
                    mGroupSendGiftAdapter.getDataList().remove(i);
                    break;
                }
            }
        } else if (realPosition == 1 || realPosition == 2) {
            // The old entry is matched by id and removed together with its selection. The new
            // model is then appended at the end unchosen, and it is appended even when no old
            // entry was found.
            for (int i = 0; i < mGroupSendGiftAdapter.getDataList().size(); i++) {
                RoomUserViewModel oldUser = mGroupSendGiftAdapter.getDataList().get(i);
                if (roomUserViewModel.getUserid() == oldUser.getUserid()) {
                    if (oldUser.isChoose()) {
                        chooseUserList.remove(oldUser);
                        chooseUseIDList.remove(oldUser.getUserid()+"");
                        tvChooseNum.setText(""+chooseUseIDList.size());
                        if (curItem!=null)
                            ivSpendMoney.setText("" + Long.valueOf(curItem.getPrice()) * Long.valueOf(chooseUseIDList.size()) * Long.valueOf(curItem.getLianNum()));
                    }
                    mGroupSendGiftAdapter.getDataList().remove(i);
                    break;
                }
            }
            // Makes sure the incoming model starts unchosen, since it may carry a flag from
            // elsewhere.
            roomUserViewModel.setIsChoose(false);
            mGroupSendGiftAdapter.getDataList().add(roomUserViewModel);

        }
        // Runs in every branch, so any change to the data list is shown.
        mGroupSendGiftAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the page list and then releases the ButterKnife bindings. After this, the bound view
     * fields must not be used.
     */
    @Override
    public void onDestroyView() {
        fragmentList.clear();
        super.onDestroyView();
        unbinder.unbind();
    }
}
