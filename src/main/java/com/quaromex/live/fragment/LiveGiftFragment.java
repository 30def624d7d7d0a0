/*
 * Shows a bottom-anchored dialog where the user picks a gift, a count and a target in a live room,
 * then sends the gift. Six LiveGiftInnerFragment pages report the chosen gift, its tab and its
 * count position through OnGiftChoiceListener into curItem, curTab and lianNumPos; five catalog
 * tabs come from a cached gift table grouped by ssort, and the sixth from the user's package
 * items. The constructor starts a gift-list request, and its success callback merges server status
 * into giftListCopy, which the getGiftList methods filter per tab. Send runs sendGift's checks and
 * may open the MessageGiftViewHolder popup for a message; send then builds a GiftBean and hands it
 * to OnGiftSendListener. showNow records the FragmentManager that the popup uses to reopen this
 * panel.
 */
package com.quaromex.live.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.H5Activity;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.GiftBean;
import com.quaromex.live.bean.GiftInfoListBean;
import com.quaromex.live.bean.GiftListBean;
import com.quaromex.live.bean.GiftListWithVersionBean;
import com.quaromex.live.bean.MyPackageBean;
import com.quaromex.live.bean.RoomBaseBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.presenter.FloatTextViewAnimPresenter;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.umeng.adapter.GiftSendNumAdapter;
import com.quaromex.live.umeng.adapter.TargetUserAdapter;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.CacheUtil;
import com.quaromex.live.viewModel.GiftSendNumViewModel;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.quaromex.live.views.SelectNoChangePagerTitleView;
import com.quaromex.live.views.SetLianNumTextDialog;
import com.zendeza.resources.popwin.EasyPopup;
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

public class LiveGiftFragment extends DialogFragment {

    private boolean isUpPriMic = false;

    /**
     * Must be a LivePlay2Activity: send and showMessageGiftDialog cast it to that class, and the
     * keyboard listener casts it to Activity.
     */
    private Context context;

    private int type = 1;
    private int selectPubPos = -1;
    private int selectPriPos = -1;

    private RoomBaseBean roomBaseBean;
    /**
     * Taken from roomBaseBean in the constructor and replaced by changeRoomId and refreshData. It
     * is used for gift requests, for new pages, and to keep only package items for this room.
     */
    private int roomId;

    private ViewGroup containerView;

    private int height;

    private TargetUserAdapter targetUserAdapter;

    /**
     * sendGift rejects any selected gift whose id is in this array, with the same toast as the
     * ctype 4 check, before the balance check.
     */
    private int blackPackageList[] = {1000000, 1000001, 1000002, 1000003, 1000004, 1000005, 7744, 221, 220};

    private UserInfoBean userInfoBean;

    private OnGiftSendListener onGiftSendListener;

    /**
     * Preset counts in the same order as positions 0 to 7 in onViewClicked; updateEgtNum indexes
     * it modulo its length.
     */
    private String giftNum[] = {"1", "18", "99", "199", "520", "920", "1314", "9999"};
    /**
     * Nine entries: a custom-count label followed by the same eight presets as giftNum, one per
     * slot of the nine-item GiftSendNumAdapter.
     */
    private String num[] = {"自定义", "1", "18", "99", "199", "520", "920", "1314", "9999"};

    private GiftSendNumAdapter giftSendNumAdapter;
    /**
     * Current selection. curTab is the page index from 0 to 5, where 5 is the package page, and
     * lianNumPos is the preset position passed back to pages. Set by updateCurGift and the count
     * handlers, and reset by clearData.
     */
    private RoomUserViewModel curTarget;
    private GiftListBean curItem;
    private int curTab = 0;
    private int lianNumPos = 0;

    /**
     * Created in initView, so they are null until the view exists. Methods that may run earlier
     * check them for null. reSetCurGift, refreshPackage and showNow (with a selection) use them
     * directly and need initView to have run.
     */
    private LiveGiftInnerFragment liveGiftInnerFragment;
    private LiveGiftInnerFragment liveGiftInnerFragment2;
    private LiveGiftInnerFragment liveGiftInnerFragment3;
    private LiveGiftInnerFragment liveGiftInnerFragment4;
    private LiveGiftInnerFragment liveGiftInnerFragment5;
    private LiveGiftInnerFragment liveGiftInnerFragment6;

    @BindView(R.id.iv_booking_singer)
    TextView ivBookingSinger;
    @BindView(R.id.lv_target)
    ListView lvTarget;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_recharge)
    TextView tvRecharge;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    @BindView(R.id.edt_num)
    EditText edtNum;
    @BindView(R.id.gv_num_new)
    LinearLayout gvNumNew;
    @BindView(R.id.ll_anim)
    LinearLayout llAnim;
    @BindView(R.id.magic_indicator_gift)
    MagicIndicator magicIndicatorGift;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.lian_1)
    TextView lianNum_1;//  连1
    @BindView(R.id.lian_18)
    TextView lianNum_18;//  连18
    @BindView(R.id.lian_99)
    TextView lianNum_99;//  连99
    @BindView(R.id.lian_199)
    TextView lianNum_199;// 连199
    @BindView(R.id.lian_520)
    TextView lianNum_520;// 连520
    @BindView(R.id.lian_920)
    TextView lianNum_920;//  连920
    @BindView(R.id.lian_1314)
    TextView lianNum_1314; // 连1314
    @BindView(R.id.lian_9999)
    TextView lianNum_9999;// 连9999
    @BindView(R.id.lian_other)
    TextView lianNum_other;// 其他

    /**
     * Its size sets both the indicator's title count and the pager's page count, so it must stay
     * the same length as fragmentList.
     */
    private List<String> mTitleDataList;
    private List<Fragment> fragmentList;
    /**
     * Created on first use and reused; showSetLianNumTextDialog replaces its listener each time it
     * opens.
     */
    private SetLianNumTextDialog setLianNumTextDialog;
    /**
     * Inline custom-count layout; the keyboard-hide callback hides it whenever the keyboard
     * closes.
     */
    @BindView(R.id.set_other_num)
    LinearLayout mSetOtherNum;
    @BindView(R.id.edt_num_other)
    TextView mEdtNumOther;
    @BindView(R.id.tv_determine)
    TextView mTvDetermine;
    /**
     * Created once in showMessageGiftDialog and reused for every message gift, so the same
     * holder's views show each new selection.
     */
    private EasyPopup messageGiftPop;
    private MessageGiftViewHolder messageGiftViewHolder;
    private FloatTextViewAnimPresenter mFloatTextViewAnimPresenter;

    /**
     * Field initializers, including commonService and giftListCopy, run before this body, so the
     * request below already has its callback object. roomBaseBean must not be null.
     */
    public LiveGiftFragment(Context context, RoomBaseBean roomBaseBean) {
        this.context = context;
        this.roomBaseBean = roomBaseBean;
        this.roomId = roomBaseBean.getRoomId();
        this.userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
        // A request without the refresh flag, so its success callback takes the branch that
        // rebuilds giftListCopy from the cache.
        commonService.getGiftList(context, 20002, roomId);//获取礼物列表
    }

    /**
     * Called when a room user changes. It drops the selected target if it is the same user id. It
     * returns before touching the adapter when nothing is selected; otherwise targetUserAdapter
     * must already exist.
     */
    public void notifyUserTargetList(RoomUserViewModel roomUserViewModel) {
        if (curTarget == null) return;
        if (curTarget.getUserid() == roomUserViewModel.getUserid()) {
            curTarget = null;
        }
        targetUserAdapter.notifyDataSetChanged();
    }

    public void setCurTarget(RoomUserViewModel curTarget) {
        this.curTarget = curTarget;
    }

    public void setOnGiftSendListener(OnGiftSendListener onGiftSendListener) {
        this.onGiftSendListener = onGiftSendListener;
    }

    /**
     * Tab index i selects gifts whose ssort is i + 1, so getGiftList0 returns ssort 1 and
     * getGiftList4 returns ssort 5.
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
     * The sixth page is built from package items rather than giftListCopy.
     */
    public List<GiftListBean> getGiftList5() {
        return addMyPackageList();
    }

    protected boolean isVisible;

    /**
     * isVisible mirrors the hint and is read only by the keyboard-hide callback, which restores
     * the count text only while this is true.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    private FragmentManager manager;

    /**
     * super.showNow adds the dialog synchronously, so the bound views exist by the next line. The
     * body refreshes the coin text and target name and hands the remembered gift and count
     * position back to the page at curTab, so a reopened panel keeps the earlier choice.
     */
    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        this.manager = manager;
        tvCoin.setText(userInfoBean.getMoney() + " ");
        if (curTarget != null) {
            tvTarget.setText(curTarget.getSendGiftName());
        } else {
            tvTarget.setText(" ");
        }

        if (curItem != null) {
            switch (curTab) {
                case 0:
                    liveGiftInnerFragment.setCurGift(curItem, lianNumPos);
                    break;
                case 1:
                    liveGiftInnerFragment2.setCurGift(curItem, lianNumPos);
                    break;
                case 2:
                    liveGiftInnerFragment3.setCurGift(curItem, lianNumPos);
                    break;
                case 3:
                    liveGiftInnerFragment4.setCurGift(curItem, lianNumPos);
                    break;
                case 4:
                    liveGiftInnerFragment5.setCurGift(curItem, lianNumPos);
                    break;
                case 5:
                    liveGiftInnerFragment6.setCurGift(curItem, lianNumPos);
                    break;
            }
            // getLianNum holds the last applied count, for example 520 after the 520 preset.
            tvNum.setText(curItem.getLianNum() + "");
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();

        if (lvTarget.getVisibility() == View.VISIBLE)
            lvTarget.setVisibility(View.GONE);

        gvNumNew.setVisibility(View.GONE);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    //软键盘监听
    private void softKeyboardListnenr() {
        // The listener is registered on the activity, so it fires for keyboard changes there even
        // while this dialog is hidden.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                // Swaps the editable count back to plain text, carrying over what was typed.
                if (isVisible) {
                    edtNum.setVisibility(View.GONE);
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText(edtNum.getText().toString());
                }
                //隐藏自定义的礼物数量输入布局
                if (mSetOtherNum != null && mSetOtherNum.getVisibility() == View.VISIBLE) {
                    mSetOtherNum.setVisibility(View.GONE);
                }
            }
        });
    }

    //设置连送数量的显示文字，数字部分高亮
    private void setLianNumView() {
        // Each span starts at 0 and covers exactly the digits, for example 0 to 4 for the four
        // digits of 1314, so only the number takes the accent color.
        SpannableString spannable1 = new SpannableString("1    连送");
        spannable1.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_1.setText(spannable1);
        SpannableString spannable18 = new SpannableString("18   连送");
        spannable18.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_18.setText(spannable18);
        SpannableString spannable99 = new SpannableString("99   久久");
        spannable99.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_99.setText(spannable99);
        SpannableString spannable199 = new SpannableString("199 要久久");
        spannable199.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_199.setText(spannable199);
        SpannableString spannable520 = new SpannableString("520 我爱你");
        spannable520.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_520.setText(spannable520);
        SpannableString spannable920 = new SpannableString("920 就爱你");
        spannable920.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_920.setText(spannable920);
        SpannableString spannable1314 = new SpannableString("1314一生一世");
        spannable1314.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_1314.setText(spannable1314);
        SpannableString spannable9999 = new SpannableString("9999长长久久");
        spannable9999.setSpan(new ForegroundColorSpan(ResUtils.getColor(context, R.color.color_8e5cf5)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        lianNum_9999.setText(spannable9999);
    }

    /**
     * Handles gift-list responses. The two branches are picked by the isRefresh flag given to
     * getGiftList: the constructor and refreshData omit it, and refreshGiftWhenReconn passes true.
     */
    private CommonService commonService = new CommonService() {

        @Override
        protected void onGetGiftListSuccess(GiftListWithVersionBean bean, boolean isRefresh) {
            // A null bean or a negative code ignores the response and leaves the current lists as
            // they are.
            if (bean != null && bean.getCode() >= 0) {
                if (!isRefresh) {
                    // The full gift table comes from a local cache file; the response only carries
                    // per-gift status for this room.
                    String s = CacheUtil.readCache(context, "giftInfoCache.log");
                    // An empty cache or a parse failure returns early, keeping the previous
                    // giftInfoListBean and giftListCopy.
                    if (TextUtils.isEmpty(s)) {
                        //找不到礼物信息
                        return;
                    }
                    giftInfoListBean = JsonUtils.parseT(s, GiftInfoListBean.class);
                    if (giftInfoListBean == null) {
                        return;
                    }
                    // giftListCopy is refilled from the cache on each non-refresh success. This
                    // restores entries that addGiftList removed earlier.
                    giftListCopy.clear();
                    giftListCopy.addAll(giftInfoListBean.getGiftList());

                    //service返回的礼物信息（单纯的状态信息）
                    roomChangedGiftList = bean.getGiftList();
                    if (roomChangedGiftList != null && roomChangedGiftList.size() > 0) {
                        //通过服务器返回的状态信息去更新缓存信息
                        for (int i = 0; i < roomChangedGiftList.size(); i++) {
                            for (int j = 0; j < giftListCopy.size(); j++) {
                                if (roomChangedGiftList.get(i).getId() == giftListCopy.get(j).getId()) {
                                    giftListCopy.get(j).setStatus(roomChangedGiftList.get(i).getStatus());
                                    break;
                                }
                            }

                        }
                    }
                } else {
                    // The refresh branch does not touch giftListCopy. It stores the server status
                    // list and pushes it to the five catalog pages.
                    roomChangedGiftList = bean.getGiftList();
                    refreshGift();
                }
            }
        }
    };

    private GiftInfoListBean giftInfoListBean;
    /**
     * Holds the latest server status list. refreshGift and refreshGiftInRoom pass it to the pages,
     * and it stays null until the first successful response.
     */
    private List<GiftListBean> roomChangedGiftList;
    /**
     * Working copy of the cached gift table. addGiftList removes hidden statuses from it in place,
     * and each non-refresh response rebuilds it.
     */
    private List<GiftListBean> giftListCopy = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless style with the project's no-dim theme. This must be set in onCreate, before
        // the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.dialogNoDimFalse);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_live_gift, container, false);
        // onStart runs later and switches the mode to ADJUST_RESIZE, so that is the mode while the
        // dialog is shown.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        // The unbinder is kept for onDestroyView; bound fields are valid only between here and
        // that call.
        unbinder = ButterKnife.bind(this, view);
        // Created after binding because it needs the bound llAnim container.
        mFloatTextViewAnimPresenter = new FloatTextViewAnimPresenter(context, llAnim);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView needs the views bound in onCreateView and builds the pages on every view
        // creation.
        initView(context);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window attributes are applied in onStart because the dialog window exists only by then.
        // The code pins it to the bottom, full width, wrap-content height, with a transparent
        // background and no dim.
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // The display metrics are filled but not read in the rest of this method.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Objects.requireNonNull(getActivity()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.dimAmount = 0.0f;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Clears the selection in every page except the one at curTab, so only one page shows a
     * selected gift. For example, curTab 2 resets pages 0, 1, 3, 4 and 5. Values outside 0 to 5
     * reset nothing.
     */
    public void reSetCurGift(int curTab) {
        switch (curTab) {
            case 0:
                liveGiftInnerFragment6.reSetCurGift();
                liveGiftInnerFragment2.reSetCurGift();
                liveGiftInnerFragment3.reSetCurGift();
                liveGiftInnerFragment4.reSetCurGift();
                liveGiftInnerFragment5.reSetCurGift();
                break;
            case 1:
                liveGiftInnerFragment.reSetCurGift();
                liveGiftInnerFragment3.reSetCurGift();
                liveGiftInnerFragment4.reSetCurGift();
                liveGiftInnerFragment5.reSetCurGift();
                liveGiftInnerFragment6.reSetCurGift();
                break;
            case 2:
                liveGiftInnerFragment.reSetCurGift();
                liveGiftInnerFragment2.reSetCurGift();
                liveGiftInnerFragment4.reSetCurGift();
                liveGiftInnerFragment5.reSetCurGift();
                liveGiftInnerFragment6.reSetCurGift();
                break;
            case 3:
                liveGiftInnerFragment.reSetCurGift();
                liveGiftInnerFragment2.reSetCurGift();
                liveGiftInnerFragment3.reSetCurGift();
                liveGiftInnerFragment5.reSetCurGift();
                liveGiftInnerFragment6.reSetCurGift();
                break;
            case 4:
                liveGiftInnerFragment.reSetCurGift();
                liveGiftInnerFragment2.reSetCurGift();
                liveGiftInnerFragment3.reSetCurGift();
                liveGiftInnerFragment4.reSetCurGift();
                liveGiftInnerFragment6.reSetCurGift();
                break;
            case 5:
                liveGiftInnerFragment.reSetCurGift();
                liveGiftInnerFragment2.reSetCurGift();
                liveGiftInnerFragment3.reSetCurGift();
                liveGiftInnerFragment4.reSetCurGift();
                liveGiftInnerFragment5.reSetCurGift();
                break;
        }
    }

    /**
     * Called by any page when a gift is chosen. It stores the selection, closes both dropdowns,
     * shows the count as text, and clears the other pages' selections.
     */
    public void updateCurGift(GiftListBean item, int tab, int lianNumPos) {
        this.curItem = item;
        this.curTab = tab;
        this.lianNumPos = lianNumPos;
        lvTarget.setVisibility(View.GONE);
        gvNumNew.setVisibility(View.GONE);
        edtNum.setVisibility(View.GONE);
        tvNum.setVisibility(View.VISIBLE);
        reSetCurGift(tab);
    }

    //更新TextView
    public void updateEgtNum(int position) {
        // The modulo keeps any position inside the eight presets, for example position 9 gives 9 %
        // 8 = 1, which is 18.
        tvNum.setText(giftNum[position % giftNum.length]);
        edtNum.setText(giftNum[position % giftNum.length]);
    }

    private void initView(Context context) {
        //1:热门，2：爱情，3：豪华，4：奢侈，5：友谊，6：背包
        liveGiftInnerFragment = LiveGiftInnerFragment.newInstance(0, roomId);
        liveGiftInnerFragment2 = LiveGiftInnerFragment.newInstance(1, roomId);
        liveGiftInnerFragment3 = LiveGiftInnerFragment.newInstance(2, roomId);
        liveGiftInnerFragment4 = LiveGiftInnerFragment.newInstance(3, roomId);
        liveGiftInnerFragment5 = LiveGiftInnerFragment.newInstance(4, roomId);
        liveGiftInnerFragment6 = LiveGiftInnerFragment.newInstance(5, roomId);
        fragmentList = new ArrayList<>();
        fragmentList.add(liveGiftInnerFragment);
        fragmentList.add(liveGiftInnerFragment2);
        fragmentList.add(liveGiftInnerFragment3);
        fragmentList.add(liveGiftInnerFragment4);
        fragmentList.add(liveGiftInnerFragment5);
        fragmentList.add(liveGiftInnerFragment6);
        // All six pages get the same listener, so a choice on any page goes through updateCurGift
        // with that page's tab.
        liveGiftInnerFragment.setOnGiftChoiceListener(new LiveGiftInnerFragment.OnGiftChoiceListener() {
            @Override
            public void onGiftChoice(GiftListBean item, int tab, int lianNumpos) {
                updateCurGift(item, tab, lianNumpos);
            }

            @Override
            public void onGiftNumChange(int position) {
                updateEgtNum(position);
            }

            @Override
            public void onGroupGiftSend() {
                groupGiftSend();
            }

            @Override
            public void onHongBaoSend(int hongbao) {
                hongBaoSend(hongbao);
            }
        });
        liveGiftInnerFragment2.setOnGiftChoiceListener(new LiveGiftInnerFragment.OnGiftChoiceListener() {
            @Override
            public void onGiftChoice(GiftListBean item, int tab, int lianNumpos) {
                updateCurGift(item, tab, lianNumpos);
            }

            @Override
            public void onGiftNumChange(int position) {
                updateEgtNum(position);
            }

            @Override
            public void onGroupGiftSend() {
                groupGiftSend();
            }

            @Override
            public void onHongBaoSend(int hongbao) {
                hongBaoSend(hongbao);
            }
        });
        liveGiftInnerFragment3.setOnGiftChoiceListener(new LiveGiftInnerFragment.OnGiftChoiceListener() {
            @Override
            public void onGiftChoice(GiftListBean item, int tab, int lianNumpos) {
                updateCurGift(item, tab, lianNumpos);
            }

            @Override
            public void onGiftNumChange(int position) {
                updateEgtNum(position);
            }

            @Override
            public void onGroupGiftSend() {
                groupGiftSend();
            }

            @Override
            public void onHongBaoSend(int hongbao) {
                hongBaoSend(hongbao);
            }
        });
        liveGiftInnerFragment4.setOnGiftChoiceListener(new LiveGiftInnerFragment.OnGiftChoiceListener() {
            @Override
            public void onGiftChoice(GiftListBean item, int tab, int lianNumpos) {
                updateCurGift(item, tab, lianNumpos);
            }

            @Override
            public void onGiftNumChange(int position) {
                updateEgtNum(position);
            }

            @Override
            public void onGroupGiftSend() {
                groupGiftSend();
            }

            @Override
            public void onHongBaoSend(int hongbao) {
                hongBaoSend(hongbao);
            }
        });
        liveGiftInnerFragment5.setOnGiftChoiceListener(new LiveGiftInnerFragment.OnGiftChoiceListener() {
            @Override
            public void onGiftChoice(GiftListBean item, int tab, int lianNumpos) {
                updateCurGift(item, tab, lianNumpos);
            }

            @Override
            public void onGiftNumChange(int position) {
                updateEgtNum(position);
            }

            @Override
            public void onGroupGiftSend() {
                groupGiftSend();
            }

            @Override
            public void onHongBaoSend(int hongbao) {
                hongBaoSend(hongbao);
            }
        });
        liveGiftInnerFragment6.setOnGiftChoiceListener(new LiveGiftInnerFragment.OnGiftChoiceListener() {
            @Override
            public void onGiftChoice(GiftListBean item, int tab, int lianNumpos) {
                updateCurGift(item, tab, lianNumpos);
            }

            @Override
            public void onGiftNumChange(int position) {
                updateEgtNum(position);
            }

            @Override
            public void onGroupGiftSend() {
                groupGiftSend();
            }

            @Override
            public void onHongBaoSend(int hongbao) {
                hongBaoSend(hongbao);
            }
        });
        // Titles are in the same order as fragmentList, so title index i switches to page i.
        mTitleDataList = new ArrayList<>();
        mTitleDataList.add("热门");
        mTitleDataList.add("爱情");
        mTitleDataList.add("豪华");
        mTitleDataList.add("奢侈");
        mTitleDataList.add("友谊");
        mTitleDataList.add("包裹");
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0
                        : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SelectNoChangePagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(context, R.color.color_908b90));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(context, R.color.white));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clicking a title moves the pager; ViewPagerHelper then moves the
                        // indicator.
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
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(context, R.color.color_white));
                return indicator;
            }

        });
        magicIndicatorGift.setNavigator(commonNavigator);
        // Pages more than two positions from the current one may lose their views. The fragment
        // objects stay referenced by the fields above.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(new HomeTabPagerAdapter(getChildFragmentManager()));
        ViewPagerHelper.bind(magicIndicatorGift, viewPager);

        // These steps need the bound views and run after the pager is set up; initTargetList also
        // sets the coin text.
        softKeyboardListnenr();
        initTargetList();
        setLianNumView();

        mEdtNumOther.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send, Done, or an Enter key with no action id all confirm the custom count and
                // hide the keyboard; other actions are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        && event != null
                        && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    setOtherLianNum();
                    SoftKeyboardUtil.hideKeyboard(context, mEdtNumOther);
                    return true;
                }
                return false;
            }
        });
        mEdtNumOther.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Catches a hardware Enter press, which may not arrive as an editor action, on key
                // down only, so one press applies the count once.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    setOtherLianNum();
                    SoftKeyboardUtil.hideKeyboard(context, mEdtNumOther);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Passes a new count position to the package page only.
     */
    public void refreshCurPackageLianNumPos(int lianNumPos) {
        if (liveGiftInnerFragment6 != null) {
            liveGiftInnerFragment6.refreshCurGiftLianNumPos(lianNumPos);
        }
    }

    /**
     * Pushes the status list to the five catalog pages. The package page is not refreshed here
     * because its items come from the package list.
     */
    public void refreshGift() {
        if (liveGiftInnerFragment != null) {
            liveGiftInnerFragment.refreshGift(roomChangedGiftList);
        }
        if (liveGiftInnerFragment2 != null) {
            liveGiftInnerFragment2.refreshGift(roomChangedGiftList);
        }
        if (liveGiftInnerFragment3 != null) {
            liveGiftInnerFragment3.refreshGift(roomChangedGiftList);
        }
        if (liveGiftInnerFragment4 != null) {
            liveGiftInnerFragment4.refreshGift(roomChangedGiftList);
        }
        if (liveGiftInnerFragment5 != null) {
            liveGiftInnerFragment5.refreshGift(roomChangedGiftList);
        }
    }

    /**
     * Passes true so the response takes the refresh branch, which updates the pages without
     * rereading the cache.
     */
    public void refreshGiftWhenReconn() {
        commonService.getGiftList(context, 20002, roomId, true);
    }

    /**
     * Sends one gift's new status to each catalog page, with the full status list for context.
     */
    public void refreshGiftInRoom(int giftId, int status) {
        if (liveGiftInnerFragment != null) {
            liveGiftInnerFragment.refreshGiftInRoom(giftId, status, roomChangedGiftList);
        }
        if (liveGiftInnerFragment2 != null) {
            liveGiftInnerFragment2.refreshGiftInRoom(giftId, status, roomChangedGiftList);
        }
        if (liveGiftInnerFragment3 != null) {
            liveGiftInnerFragment3.refreshGiftInRoom(giftId, status, roomChangedGiftList);
        }
        if (liveGiftInnerFragment4 != null) {
            liveGiftInnerFragment4.refreshGiftInRoom(giftId, status, roomChangedGiftList);
        }
        if (liveGiftInnerFragment5 != null) {
            liveGiftInnerFragment5.refreshGiftInRoom(giftId, status, roomChangedGiftList);
        }
    }

    //包裹礼物
    public List<GiftListBean> addMyPackageList() {
        List<GiftListBean> list = new ArrayList<>();
        list.clear();
        List<MyPackageBean> myPackageBeans = JiuJiuLiveApplication.getInstance().getUserInfoBean().getMyPackageBeanList();
        if (myPackageBeans != null
                && myPackageBeans.size() > 0) {
            for (int i = 0; i < myPackageBeans.size(); i++) {
                // A roomId of 0 keeps the item in every room.
                if (myPackageBeans.get(i).getRoomId() == 0 || myPackageBeans.get(i).getRoomId() == roomId) {
                    GiftListBean bean = new GiftListBean();
                    bean.setName(myPackageBeans.get(i).getGiftname());
                    bean.setPic_thumb(myPackageBeans.get(i).getPicurl());
                    // For package items the price field holds the owned count. sendGift relies on
                    // this for ntype 1 when it checks the requested count against it.
                    bean.setPrice(myPackageBeans.get(i).getNnum());
                    bean.setId(myPackageBeans.get(i).getNid());
                    bean.setPic_original(myPackageBeans.get(i).getPicurl());
                    // ntype 1 marks the bean as a package item, which switches sendGift to the
                    // count check and hides the price in the message popup.
                    bean.setNtype(1);
                    boolean isFind = false;
                    // ctype and flag are copied from the first gift-table entry with the same id.
                    // The null check allows this before any cache load, and the items then keep
                    // the bean's defaults.
                    for (int j = 0; giftInfoListBean != null && j < giftInfoListBean.getGiftList().size(); j++) {
                        if (myPackageBeans.get(i).getNid() == giftInfoListBean.getGiftList().get(j).getId()) {
                            //如果在礼物表里面找到了
                            isFind = true;
                            //设置ctype
                            bean.setCtype(giftInfoListBean.getGiftList().get(j).getCtype());
                            //设置flag
                            bean.setFlag(giftInfoListBean.getGiftList().get(j).getFlag());
                            break;
                        }
                    }
                    // The seal list is searched only when the gift table had no match, and again
                    // only the first match counts.
                    if (!isFind && giftInfoListBean != null) {
                        for (int k = 0; k < giftInfoListBean.getSealList().size(); k++) {
                            if (myPackageBeans.get(i).getNid() == giftInfoListBean.getSealList().get(k).getId()) {
                                //如果在印章表里面找到了
                                //设置ctype
                                bean.setCtype(giftInfoListBean.getSealList().get(k).getCtype());
                                //设置flag
                                bean.setFlag(giftInfoListBean.getSealList().get(k).getFlag());
                                break;
                            }
                        }
                    }
                    list.add(bean);
                }
            }
        }
        return list;
    }

    public List<GiftListBean> addGiftList(int tab) {
        return addGiftList(giftListCopy, tab);
    }

    /**
     * This mutates the given giftListCopy: entries with status -2, -1 or 0 are removed for good,
     * so later calls for other tabs see them gone too.
     */
    public List<GiftListBean> addGiftList(List<GiftListBean> giftListCopy, int tab) {
        List<GiftListBean> list = new ArrayList<>();
        list.clear();
        for (Iterator<GiftListBean> it = giftListCopy.iterator(); it.hasNext(); ) {
            GiftListBean giftBean = it.next();
            if (giftBean.getStatus() == -2) {
                it.remove();
            } else if (giftBean.getStatus() == -1) {
                it.remove();
            } else if (giftBean.getStatus() == 0) {
                it.remove();
            }
        }
        if (giftListCopy == null) return list;
        for (int j = 0; j < giftListCopy.size(); j++) {
            //直接根据ssort分组
            GiftListBean giftListBean = giftListCopy.get(j);
            // ssort values start at 1 and tab indexes start at 0, which is why one is added.
            if (giftListBean.getSsort() == (tab + 1)) {
                list.add(giftListBean);
            }
        }
        Collections.sort(list, new Comparator<GiftListBean>() {
            public int compare(GiftListBean arg0, GiftListBean arg1) {
                // Subtraction gives ascending order while the sort values are small enough not to
                // overflow int.
                return arg0.getSort() - arg1.getSort();
            }
        });
        return list;
    }

    /**
     * Rebuilds page 5 from the current package list, for example after package items change, and
     * keeps the current count position. liveGiftInnerFragment6 must exist.
     */
    public void refreshPackage() {
        liveGiftInnerFragment6.refreshPackage(addMyPackageList(), lianNumPos);
    }

    /**
     * Reads the userInfoBean captured in the constructor, so it shows the money value currently
     * stored on that object.
     */
    public void refreshMoney() {
        tvCoin.setText(userInfoBean.getMoney() + " ");
    }

    /**
     * The presenter exists only after onCreateView, so calls made earlier are ignored.
     */
    public void playGetRewardAnim(long goldnum) {
        if (mFloatTextViewAnimPresenter != null) {
            mFloatTextViewAnimPresenter.play(goldnum);
        }
    }


    /**
     * The preset positions 0 to 7 passed to setLianNum match giftNum's indexes, so updateEgtNum
     * and these buttons agree on what each position means.
     */
    @OnClick({R.id.iv_booking_singer, R.id.tv_recharge, R.id.tv_num, R.id.tv_send, R.id.tv_target, R.id.tv_coin, R.id.lian_1, R.id.lian_18, R.id.lian_99, R.id.lian_199, R.id.lian_520, R.id.lian_920, R.id.lian_1314, R.id.lian_9999, R.id.lian_other, R.id.tv_determine})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lian_1://  连1
                setLianNum(1, 0);
                break;
            case R.id.lian_18://  连18
                setLianNum(18, 1);
                break;
            case R.id.lian_99://  连99
                setLianNum(99, 2);
                break;
            case R.id.lian_199://  连199
                setLianNum(199, 3);
                break;
            case R.id.lian_520://  连520
                setLianNum(520, 4);
                break;
            case R.id.lian_920://  连920
                setLianNum(920, 5);
                break;
            case R.id.lian_1314://  连1314
                setLianNum(1314, 6);
                break;
            case R.id.lian_9999://  连9999
                setLianNum(9999, 7);
                break;
            // The custom count goes through SetLianNumTextDialog; the confirm button below instead
            // reads the inline custom-count field.
            case R.id.lian_other://  其他
                //弹出输入赠送数量的对话框
                showSetLianNumTextDialog();
                break;
            case R.id.tv_determine://  确定
                setOtherLianNum();
                SoftKeyboardUtil.hideKeyboard(context, mEdtNumOther);
                break;
            case R.id.iv_booking_singer:
                // The panel is dismissed before the booking screen opens; the static activity
                // reference is checked because it can be null.
                this.dismiss();
                if (LivePlay2Activity.activity != null) {
                    LivePlay2Activity.activity.showLiveBookingSingerFragment();
                }
                break;
            // Both the recharge text and the coin text open the same wallet page.
            case R.id.tv_recharge:
                //充值
                Bundle bundle = new Bundle();
                bundle.putString("title", "我的钱包");
                RedirectUtils.startActivity(getContext(), H5Activity.class, bundle);
                break;
            case R.id.tv_coin://  金币
                //充值
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "我的钱包");
                RedirectUtils.startActivity(getContext(), H5Activity.class, bundle2);
                break;
            // Opens the count grid and closes the target list; only one dropdown is visible at a
            // time.
            case R.id.tv_num:
                gvNumNew.setVisibility(View.VISIBLE);
                lvTarget.setVisibility(View.GONE);
                break;
            case R.id.tv_send:
                // Both dropdowns close before the checks in sendGift, even when a check then stops
                // the send.
                lvTarget.setVisibility(View.GONE);
                gvNumNew.setVisibility(View.GONE);
                sendGift();
                break;
            case R.id.tv_target:
                // The adapter is refreshed before the list is shown, so changes to the room's user
                // list appear.
                targetUserAdapter.notifyDataSetChanged();
                lvTarget.setVisibility(View.VISIBLE);
                gvNumNew.setVisibility(View.GONE);
                break;
        }
    }

    //自定义礼物数量
    private void setOtherLianNum() {
        String mNum = mEdtNumOther.getText().toString().trim();
        if (TextUtils.isEmpty(mNum)) {
            Toast.makeText(context, "输入数字不能为空", Toast.LENGTH_LONG).show();
            return;
        }

        int num;
        try {
            num = Integer.parseInt(mNum);
        } catch (NumberFormatException e) {
            Toast.makeText(context, "超过最大赠送数量", Toast.LENGTH_LONG).show();
            return;
        }

        if (num <= 0) {
            Toast.makeText(context, "小于最小赠送数量", Toast.LENGTH_LONG).show();
            return;
        }

        if (num > 99999) {
            Toast.makeText(context, "超过最大赠送数量", Toast.LENGTH_LONG).show();
            return;
        }

        if (curItem == null) {
            Toast.makeText(context, "你还没有选择礼物", Toast.LENGTH_SHORT).show();
            return;
        }

        tvNum.setText(mNum);
        edtNum.setText(mNum);
        // Custom counts reset the position to 0, which is also the position of the 1 preset.
        lianNumPos = 0;
        curItem.setLianNum(num);
        gvNumNew.setVisibility(View.GONE);
        mSetOtherNum.setVisibility(View.GONE);
        // The field is cleared only on success, so rejected input stays for the user to correct.
        mEdtNumOther.setText("");
    }

    //设置连击数
    private void setLianNum(int num, int pos) {
        if (curItem == null) {
            Toast.makeText(context, "你还没有选择礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        tvNum.setText(num + "");
        edtNum.setText(num + "");
        lianNumPos = pos;
        curItem.setLianNum(Integer.parseInt(edtNum.getText().toString()));
        gvNumNew.setVisibility(View.GONE);
    }

    //显示自定义数量
    private void showSetLianNumText() {
        if (mSetOtherNum.getVisibility() == View.GONE) {
            mSetOtherNum.setVisibility(View.VISIBLE);
        }
        mEdtNumOther.setFocusable(true);
        mEdtNumOther.setFocusableInTouchMode(true);
        mEdtNumOther.requestFocus();
        SoftKeyboardUtil.showKeyboard(context, mEdtNumOther);
    }

    //显示自定义数量
    private void showSetLianNumTextDialog() {
        if (setLianNumTextDialog == null)
            setLianNumTextDialog = new SetLianNumTextDialog(context);
        setLianNumTextDialog.setOnSetLianNumListener(new SetLianNumTextDialog.OnSetLianNumListener() {
            @Override
            public void onSetLianNumSend(int num) {
                if (curItem == null) {
                    Toast.makeText(context, "你还没有选择礼物", Toast.LENGTH_SHORT).show();
                    return;
                }
                tvNum.setText(num + "");
                edtNum.setText(num + "");
                lianNumPos = 0;
                curItem.setLianNum(num);
                gvNumNew.setVisibility(View.GONE);
            }
        });
        setLianNumTextDialog.show();
    }

    /**
     * Runs the checks in this order, and each failure shows a toast and stops: no gift, empty
     * count, more than five digits, over the gift's send limit, ctype 4, blocked id, then balance
     * or package stock. The five-digit limit keeps the count at most 99999, so parseInt cannot
     * overflow.
     */
    private void sendGift() {
        /**
         * 判断是否已经选择礼物
         */
        if (curItem == null) {
            Toast.makeText(context, "你还没有选择礼物", Toast.LENGTH_SHORT).show();
            return;
        }
        /**
         * 判断是否填写了礼物数量
         */
        if (TextUtils.isEmpty(edtNum.getText().toString())) {
            Toast.makeText(context, "请输入礼物数量", Toast.LENGTH_SHORT).show();
            return;
        }

        if (edtNum.getText().toString().length() > 5) {
            Toast.makeText(context, "礼物数量不能超过五位数", Toast.LENGTH_SHORT).show();
            return;
        }

        /**
         * 越界判断
         */
        if (Integer.parseInt(edtNum.getText().toString()) > curItem.getSendMax()) {
            Toast.makeText(context, curItem.getName() + "限定赠送数量最多不能超过" + curItem.getSendMax() + "个", Toast.LENGTH_SHORT).show();
            return;
        }

        // The count is stored on the gift before the remaining checks, so it is kept even when a
        // later check refuses the send.
        curItem.setLianNum(Integer.parseInt(edtNum.getText().toString()));
        /**
         * 判断是否是仅客户端可用的礼物
         */
        if (curItem.getCtype() == 4) {
            Toast.makeText(context, "请下载客户端使用", Toast.LENGTH_SHORT).show();
            return;
        }
        /**
         * 判断是否在黑名单礼物中
         */
        for (int i = 0; i < blackPackageList.length; i++) {
            if (curItem.getId() == blackPackageList[i]) {
                Toast.makeText(context, "请下载客户端使用", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        /**
         * 判断是否余额不足
         */
        if (curItem.getNtype() != 1) {
            if (userInfoBean.getMoney() < (curItem.getPrice() * curItem.getLianNum())) {
                Toast.makeText(context, "余额不足", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            if (curItem.getPrice() < curItem.getLianNum()) {
                Toast.makeText(context, "包裹礼物数量不足", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        /**
         * 判断是否需要弹赠言框
         */
        if ((curItem.getFlag() & 0x800) != 0) {
            //需要弹出输入框
            if (curTarget == null) {
                Toast.makeText(context, "你还没有选择赠送目标", Toast.LENGTH_SHORT).show();
                return;
            }
            showMessageGiftDialog();
            dismiss();
        } else {
            send("");
        }

    }

    /**
     * For ctype 7 the target is cleared, the receiver id becomes 0 and the count must be exactly
     * 1. For every other ctype a target is required, it cannot be the sender, ids 9999, 9995, 9996
     * and 9998 require a target with singerlevel above 0, and the target must still be in the
     * activity's room.
     */
    private void send(String message) {
        if (curItem.getCtype() != 7) {
            if (curTarget == null) {
                Toast.makeText(context, "你还没有选择赠送目标", Toast.LENGTH_SHORT).show();
                return;
            }
            if (curItem.getId() == 9999 || curItem.getId() == 9995 || curItem.getId() == 9996 || curItem.getId() == 9998) {
                //下面四种礼物只能送给艺人
                if (curTarget.getSingerlevel() <= 0) {
                    Toast.makeText(context, "此道具只能送给艺人", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            if (curTarget.getUserid() == userInfoBean.getUserid()) {
                Toast.makeText(context, "不能赠送礼物给自己", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            curTarget = null;
            tvTarget.setText(" ");
            if (curItem.getLianNum() != 1) {
                Toast.makeText(context, "赠送礼物数量不能大于1", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Membership is checked against the activity's current room data, not the roomBaseBean
        // field held here.
        if (curItem.getCtype() != 7 && !((LivePlay2Activity) context).getRoomBaseBean().hasThisUser(curTarget.getUserid())) {
            Toast.makeText(context, "该用户已经退出房间", Toast.LENGTH_SHORT).show();
            return;
        }
        // The bean carries both image URLs built by BaseConfigUtil, the price and the message.
        // Without a listener nothing further happens after building it.
        if (userInfoBean != null) {
            GiftBean bean = new GiftBean();
            bean.setUserId(userInfoBean.getUserid());
            if (curItem.getCtype() == 7) {
                bean.setRecieveId(0);
            } else {
                bean.setRecieveId(curTarget.getUserid());
            }
            bean.setGiftNum(curItem.getLianNum());
            bean.setGiftName(curItem.getName());
            bean.setGiftImage(BaseConfigUtil.getGiftUrl(curItem.getPic_original()));
            bean.setGiftImageThumb(BaseConfigUtil.getGiftUrl(curItem.getPic_thumb()));
            bean.setGiftId(curItem.getId());
            bean.setGiftPrice(curItem.getPrice());
            bean.setMessage(message);
            if (onGiftSendListener != null) {
                // The third argument is 4 for gift ids 5300 and 5302, 1 when sending from the
                // package page, and 0 otherwise.
                if (curItem.getId() == 5300 || curItem.getId() == 5302) {
                    onGiftSendListener.onGiftSend(bean, curItem.getCtype(), 4);
                } else {
                    onGiftSendListener.onGiftSend(bean, curItem.getCtype(), curTab == 5 ? 1 : 0);
                }

            }
        }
    }

    /**
     * Fills the target list from the room's choosable users, wires item selection, and sets up
     * dismissal of the dropdowns by touch and the editor action for the count field.
     */
    private void initTargetList() {
        //金币
        tvCoin.setText(userInfoBean.getMoney() + " ");
        //接收目标
        targetUserAdapter = new TargetUserAdapter(context, R.layout.item_user_target, 34);
        targetUserAdapter.setType(1);
        lvTarget.setAdapter(targetUserAdapter);
        targetUserAdapter.setDataList(roomBaseBean.getChooseUserList());
        targetUserAdapter.notifyDataSetChanged();
        lvTarget.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores a position beyond the adapter's list, in case the list shrank after the
                // click was dispatched.
                if (targetUserAdapter.getDataList().size() <= position) return;
                curTarget = targetUserAdapter.getDataList().get(position);
                tvTarget.setText(targetUserAdapter.getDataList().get(position).getSendGiftName());
                lvTarget.setVisibility(View.GONE);
            }
        });
        //赠送礼物数量
        giftSendNumAdapter = new GiftSendNumAdapter(context, R.layout.item_gift_send_num, 9);
        for (int i = 0; i < num.length; i++) {
            GiftSendNumViewModel giftSendNumViewModel = new GiftSendNumViewModel();
            giftSendNumViewModel.setNum(num[i]);
            giftSendNumAdapter.getDataList().add(giftSendNumViewModel);
        }
        giftSendNumAdapter.notifyDataSetChanged();
        //触摸根布局时隐藏目标列表和数量列表
        rlRoot.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                lvTarget.setVisibility(View.GONE);
                gvNumNew.setVisibility(View.GONE);
                // Returning false lets the touch reach the root's children after the dropdowns are
                // hidden.
                return false;
            }
        });
        edtNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Send, Done or an Enter key-down swaps the count back to text. It returns false
                // so the keyboard's own action still runs.
                if (actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    edtNum.setVisibility(View.GONE);
                    tvNum.setVisibility(View.VISIBLE);
                    tvNum.setText(edtNum.getText().toString());
                }
                return false;
            }
        });

    }

    /**
     * Only the id changes. No new gift list is fetched and page selections are kept; refreshData
     * does both.
     */
    public void changeRoomId(int roomId) {
        this.roomId = roomId;
    }

    /**
     * As in LiveGroupSendGiftFragment: the selection is cleared before the new room's gift list is
     * fetched.
     */
    public void refreshData(RoomBaseBean roomBaseBean) {
        // Only the room id is taken from the argument; the roomBaseBean field keeps the one passed
        // to the constructor.
        this.roomId = roomBaseBean.getRoomId();
        clearData();
        commonService.getGiftList(context, 20002, roomId);
    }

    /**
     * Resets the selected gift, tab and count position, and clears the five catalog pages. The
     * package page and curTarget are not touched.
     */
    public void clearData() {
        lianNumPos = 0;
        curItem = null;
        curTab = 0;
        //1:热门，2：爱情，3：豪华，4：奢侈，5：友谊
        if (liveGiftInnerFragment != null) {
            liveGiftInnerFragment.clearData();
        }
        if (liveGiftInnerFragment2 != null) {
            liveGiftInnerFragment2.clearData();
        }
        if (liveGiftInnerFragment3 != null) {
            liveGiftInnerFragment3.clearData();
        }
        if (liveGiftInnerFragment4 != null) {
            liveGiftInnerFragment4.clearData();
        }
        if (liveGiftInnerFragment5 != null) {
            liveGiftInnerFragment5.clearData();
        }
    }

    /**
     * The listener, when set, runs before the panel closes.
     */
    public void groupGiftSend() {
        if (onGiftSendListener != null) {
            onGiftSendListener.onGroupGiftSend();
        }
        dismiss();
    }

    public void hongBaoSend(int hongbao) {
        if (onGiftSendListener != null) {
            onGiftSendListener.onHongBaoSend(hongbao);
        }
        dismiss();
    }

    /**
     * Holder and popup are built on the first call. Each call refreshes the holder from curItem
     * and curTarget and shows the popup centered on the activity's root layout, 200 pixels above
     * the center.
     */
    private void showMessageGiftDialog() {
        if (messageGiftViewHolder == null) {
            messageGiftViewHolder = new MessageGiftViewHolder();
        }
        if (messageGiftPop == null) {
            messageGiftPop = new EasyPopup(context)
                    .setAnimationStyle(R.style.the_bottom_up_animation)
                    .setContentView(messageGiftViewHolder.getView())
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setFocusAndOutsideEnable(true)
                    .setBackgroundDimEnable(false)
                    .createPopup();
        }
        messageGiftViewHolder.setGiftInfo();
        messageGiftPop.showAtLocation(((LivePlay2Activity) context).getLlRoot(),
                Gravity.CENTER, 0, -200);
    }

    Unbinder unbinder;

    @Override
    public void onDestroyView() {
        // Clears the pager's source list and stops the reward animation before the view is torn
        // down. unbind runs last, after which every bound field is null.
        fragmentList.clear();
        if (mFloatTextViewAnimPresenter != null) {
            mFloatTextViewAnimPresenter.release();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Popup content for gifts that need a message. It reads the outer selection, calls the outer
     * send and reopens the outer panel, so it shares all of that state.
     */
    class MessageGiftViewHolder {
        @BindView(R.id.iv_gift)
        ImageView ivGift;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.tv_nickname)
        TextView tvNickname;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.edt_message)
        EditText edtMessage;
        @BindView(R.id.tv_send)
        TextView tvSend;
        @BindView(R.id.iv_close)
        ImageView ivClose;

        private final View view;

        public View getView() {
            return view;
        }

        /**
         * Requires curItem and, unless ctype is 7, curTarget. GIF originals are loaded as
         * animations except on the package page.
         */
        public void setGiftInfo() {
            if (curTab != 5 && curItem.getPic_original().endsWith(".gif")) {
                Glide.with(context)
                        .asGif()
                        .load(BaseConfigUtil.getGiftUrl(curItem.getPic_original()))
                        .into(ivGift);
            } else {
                Glide.with(context)
                        .load(BaseConfigUtil.getGiftUrl(curItem.getPic_original()))
                        .into(ivGift);
            }

            if (curItem.getCtype() == 7) {
                tvNickname.setText("赠送昵称: " );
            } else {
                tvNickname.setText("赠送昵称: " + curTarget.getUnickname() + "(" + curTarget.getUserid() + ")");
            }
            // Package items hide the price line because their price field holds the owned count,
            // not a cost.
            if (curItem.getNtype() == 1) {
                tvPrice.setVisibility(View.GONE);
            } else {
                tvPrice.setVisibility(View.VISIBLE);
                tvPrice.setText("礼物价格: " + curItem.getPrice());
            }
            tvNum.setText("赠送数量: " + curItem.getLianNum());
            edtMessage.setFocusable(true);
            edtMessage.setFocusableInTouchMode(true);
            edtMessage.requestFocus();
        }

        public MessageGiftViewHolder() {
            // Inflated without a parent because EasyPopup takes the view as its content. The
            // binding comes from the generated ViewBinding class.
            view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_message, null);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_close, R.id.tv_send})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.iv_close:
                    if (messageGiftPop != null && messageGiftPop.isShowing()) {
                        messageGiftPop.dismiss();
                    }
                    break;
                case R.id.tv_send:
                    String message = edtMessage.getText().toString();
                    // getBytes uses the platform default charset, so multi-byte characters count
                    // as several bytes toward the 64-byte limit.
                    byte[] bytes = message.getBytes();
                    if (bytes.length > 64) {
                        Toast.makeText(context, "赠言消息过长", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    send(message);//发送
                    // The message is cleared after send runs, whether or not send's own checks let
                    // it through.
                    edtMessage.setText("");
                    if (messageGiftPop != null && messageGiftPop.isShowing()) {
                        messageGiftPop.dismiss();
                    }
                    break;
            }
            showNow(manager, "");
        }
    }

    //切换礼物卡片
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

    //赠送回调
    public interface OnGiftSendListener {
        void onGiftSend(GiftBean giftBean, int ctype, int sendType);

        void onGroupGiftSend();

        void onHongBaoSend(int hongbao);
    }

}
