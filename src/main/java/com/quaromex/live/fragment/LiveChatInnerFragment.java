/*
 * Shows a bottom-anchored dialog for chatting with one selected room user. It has a header with a
 * level icon, the user's name and an unread badge, a message list filled from the PriChatBean's
 * chat entries, and a text box with an emoji panel. Sending hands the target's id, the trimmed
 * text and the public/private flag to OnPriMsgSendListener, then re-reads the bean. Closing with
 * an empty history notifies OnNoMsgSendListener. View setup runs from showNow, and
 * refreshInnerData relies on the adapter that setup creates. KeyBoardUtil height callbacks and the
 * face button share mShowKeyBoard and mShowFace to swap between keyboard and emoji panel, resizing
 * the dialog window.
 */
package com.quaromex.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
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
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.EmojiGroupListBean;
import com.quaromex.live.bean.EmojiListBean;
import com.quaromex.live.bean.PriChatBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.listener.OnEmojiClickListener;
import com.quaromex.live.umeng.adapter.ChatInnerAdapter;
import com.quaromex.live.utils.BaseConfigUtil;
import com.quaromex.live.utils.DpUtil;
import com.quaromex.live.utils.GifEmoticonHelper;
import com.quaromex.live.utils.ImageUtils;
import com.quaromex.live.utils.KeyBoardUtil;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.quaromex.live.views.SelectNoChangePagerTitleView;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.ToastUtils;

import java.util.ArrayList;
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
 * Acts as the emoji pages' click listener, so picked emoji land in edtMsg, and as the listener for
 * the keyboard heights reported by KeyBoardUtil.
 */
public class LiveChatInnerFragment extends DialogFragment implements
        OnEmojiClickListener, KeyBoardUtil.KeyBoardHeightListener {
    @BindView(R.id.edt_msg)
    EditText edtMsg;
    @BindView(R.id.btn_face)
    ImageView mBtnFace;
    @BindView(R.id.group_face)
    ViewGroup mGroupFace;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.magic_indicator_emoji)
    MagicIndicator magicIndicatorEmoji;
    /**
     * Six emoji pages, created with indexes 0 to 5 in initEmojiView.
     */
    private EmojiInnerFragment mEmojiInnerFragment, mEmojiInnerFragment2, mEmojiInnerFragment3, mEmojiInnerFragment4, mEmojiInnerFragment5, mEmojiInnerFragment6;
    /**
     * Backs HomeTabPagerAdapter.getItem and is cleared in onDestroyView.
     */
    private List<Fragment> fragmentList;
    /**
     * Tab titles. The size of this list, not of fragmentList, sets the page count for both the
     * pager and the tab navigator.
     */
    private List<String> mTitleDataList;
    private ChatInnerAdapter mChatInnerAdapter;
    /**
     * Returned as-is by getUser and replaced with a new empty list on every initView.
     */
    private List<RoomUserViewModel> user = new ArrayList<>();

    // 聊天对方用户
    private RoomUserViewModel curSelTarget;
    // 聊天对象
    private PriChatBean mPriChatBean = new PriChatBean();
    //键盘是否来会显示着
    private boolean mShowKeyBoard;

    /**
     * Read when the keyboard hides: if true, the emoji panel is shown and the flag is reset.
     */
    private boolean mNeedShowFace;
    /**
     * True while the emoji panel is visible; only showFace and hideFace change it.
     */
    private boolean mShowFace;
    /**
     * mUseFace is true when the face button was bound, and the emoji methods return early without
     * it. mIsPubChat picks the mode label and is sent with every message.
     */
    private boolean mUseFace, mIsPubChat = false;

    /**
     * Swapped on mBtnFace: the face icon while the panel is hidden, the keyboard icon while it is
     * shown.
     */
    private Drawable mFaceDrawable, mKeyBoardDrawable;
    @BindView(R.id.iv_chat_dot)
    TextView ivChatDot;
    @BindView(R.id.iv_level)
    ImageView ivLevel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_switch_chattype)
    TextView tvSwitchChattype;
    @BindView(R.id.ll_chatbox)
    RelativeLayout llChatbox;
    @BindView(R.id.lv_msg)
    ListView lvMsg;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    Unbinder unbinder;
    private Context context;
    protected KeyBoardUtil mKeyBoardUtil;
    private InputMethodManager imm;
    /**
     * Shown in the unread badge, which caps its text at "99+".
     */
    private int mUnReadMsgNum = 0;
    /**
     * Captured in onStart; hideFace resizes through it and skips resizing while it is null.
     */
    private Window win;
    /**
     * The constructor's context cast to the activity; it supplies the root layout that
     * KeyBoardUtil watches.
     */
    private final LivePlay2Activity livePlay2Activity;

    /**
     * Only stores the initial target, chat record, mode and unread count; nothing is drawn until
     * initView. The context must be a LivePlay2Activity or the cast throws ClassCastException.
     */
    @SuppressLint("ValidFragment")
    public LiveChatInnerFragment(Context context, boolean mIsPubChat, RoomUserViewModel curSelTarget, PriChatBean mPriChatBean, int mUnReadMsgNum) {
        this.context = context;
        this.mIsPubChat = mIsPubChat;
        this.curSelTarget = curSelTarget;
        this.mPriChatBean = mPriChatBean;
        this.mUnReadMsgNum = mUnReadMsgNum;
        livePlay2Activity = (LivePlay2Activity) context;
    }

    /**
     * Called on send. The fragment does not add the message itself; it shows it only if the
     * listener puts it into the same PriChatBean.
     */
    public interface OnPriMsgSendListener {
        void onSendPriMsg(long UserID, String msgValue, boolean isPubChat);
    }

    /**
     * Called through deleteFromChatList when the dialog closes while the current chat has no
     * entries.
     */
    public interface OnNoMsgSendListener {
        void onNoPriMsg(Long UserID);
    }

    private OnPriMsgSendListener onPriMsgSendListener;
    private OnNoMsgSendListener onNoMsgSendListener;

    public void setOnPriMsgSendListener(OnPriMsgSendListener onPriMsgSendListener) {
        this.onPriMsgSendListener = onPriMsgSendListener;
    }

    public void setOnNoMsgSendListener(OnNoMsgSendListener onNoMsgSendListener) {
        this.onNoMsgSendListener = onNoMsgSendListener;
    }

    /**
     * Returns the live list, not a copy, so a list obtained before the next initView stops
     * tracking this field.
     */
    public List<RoomUserViewModel> getUser() {
        return user;
    }

    /**
     * Updates all four fields before refreshing. The views change only if the bean's userid
     * matches the new target; otherwise the bean is stored but the old conversation stays on
     * screen.
     */
    public void setCurSelTarget(RoomUserViewModel curSelTarget, PriChatBean mPriChatBean, boolean mIsPubChat, int mUnReadMsgNum) {
        this.curSelTarget = curSelTarget;
        this.mPriChatBean = mPriChatBean;
        this.mIsPubChat = mIsPubChat;
        this.mUnReadMsgNum = mUnReadMsgNum;
        refreshInnerData(mPriChatBean);
    }

    /**
     * showNow commits the transaction at once, so onCreateView has bound the views before initView
     * uses them.
     */
    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        super.showNow(manager, tag);
        initView();
    }


    /**
     * If the last height callback reported the keyboard as up, it is toggled closed before the
     * dialog goes away.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (mShowKeyBoard) {
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // Back key and outside taps close the dialog without dismiss(), so the same cleanup runs here.
        if (mPriChatBean.getChatTypeBeans().size() == 0) {
            deleteFromChatList();
        }
        edtMsg.setText("");
        super.onCancel(dialog);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A frameless style; the window's size, gravity and dim are set separately in onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialogNoDimFalse2);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_chat_inner, container, false);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        unbinder = ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Reapplies the window layout on every start: full screen width, bottom gravity, no dim. For a
     * 1080×2340 px screen at density 3, the height is 2340 − 1080×0.75 − 210 = 1320 px. This
     * leaves a band of 0.75 × width plus 70 dp uncovered above the dialog.
     */
    @Override
    public void onStart() {
        super.onStart();
        win = Objects.requireNonNull(getDialog()).getWindow();
        win.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Panning moves the window instead of resizing it when the keyboard opens.
        win.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.dimAmount = 0f;
        params.width = PixelUtils.getScreenWidth(context);
        params.height = (int) (PixelUtils.getScreenHeight(context) - PixelUtils.getScreenWidth(context) * 0.75) - PixelUtils.dip2px(context, 70);
        win.setAttributes(params);
    }

    /**
     * Builds the views for the current target. It needs curSelTarget to be non-null, because the
     * adapter reads its avatar URL.
     */
    private void initView() {
        if (mUnReadMsgNum > 0) {
            setUnReadMsg(mUnReadMsgNum);
        } else {
            ivChatDot.setVisibility(View.GONE);
        }
        if (null == mKeyBoardUtil) {
            // Created only once, so repeated showNow calls do not register more than one height
            // watcher on the activity's root layout.
            mKeyBoardUtil = new KeyBoardUtil(livePlay2Activity.getLlRoot(), this);
        }
        tvSwitchChattype.setText(mIsPubChat ? "公聊" : "私聊");

        user = new ArrayList<>();

        // The adapter gets the target's avatar URL and the list view; 22 is passed through as
        // given.
        mChatInnerAdapter = new ChatInnerAdapter(getContext(), 22, curSelTarget.getHeadpicurl(), lvMsg);
        lvMsg.setAdapter(mChatInnerAdapter);
        // Must come after the adapter is set, because refreshInnerData fills that adapter.
        refreshInnerData(mPriChatBean);
        setCancelable(true);
        // Emoji support depends only on whether the layout held a face button.
        mUseFace = mBtnFace != null;
        if (mUseFace) {
            mFaceDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_input_face);
            mBtnFace.setImageDrawable(mFaceDrawable);
            initEmojiView();
            mKeyBoardDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_input_keyboard);
        }
        // Obtained last, which is why the keyboard helpers check imm for null.
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }


    /**
     * Badge rule, as an example: 150 shows "99+", 5 shows "5", and 0 hides the badge.
     */
    private void setUserinfoText() {
        if (mUnReadMsgNum > 99) {
            ivChatDot.setVisibility(View.VISIBLE);
            ivChatDot.setText("99+");
        } else if (mUnReadMsgNum > 0) {
            ivChatDot.setVisibility(View.VISIBLE);
            ivChatDot.setText(mUnReadMsgNum + "");
        } else {
            ivChatDot.setVisibility(View.GONE);
        }
        Glide.with(context).load(getLevelIcon(curSelTarget)).into(ivLevel);
        // 低位为隐身标记
        if ((curSelTarget.getRoomstatus() & 1) == 0) {
            // Name is shown as nickname(userid). For example, roomstatus 2 gives 2&1 = 0 and no
            // prefix, while 3 gives 1 and takes the prefixed branch below.
            tvName.setText(curSelTarget.getUnickname() + "(" + curSelTarget.getUserid() + ")");
        } else {
            tvName.setText("[隐]" + curSelTarget.getUnickname() + "(" + curSelTarget.getUserid() + ")");
        }
        tvSwitchChattype.setText(mIsPubChat ? "公聊" : "私聊");
    }

    /**
     * If the activity-start string passes isFJTX, a fixed URL from getLevelUrl(127, 98) is used.
     * Otherwise style 1 for the user's level is tried, falling back to style 5 when it is empty.
     */
    private String getLevelIcon(RoomUserViewModel bean) {
        if (bean.getSzActivityStart() != null && BaseConfigUtil.isFJTX(bean.getSzActivityStart())) {
            return BaseConfigUtil.getLevelUrl(127, 98);
        } else {
            if (TextUtils.isEmpty(BaseConfigUtil.getLevelUrl(bean.getLevel(), 1))) {
                return BaseConfigUtil.getLevelUrl(bean.getLevel(), 5);
            }
            return BaseConfigUtil.getLevelUrl(bean.getLevel(), 1);
        }
    }

    @OnClick({R.id.tv_switch_chattype, R.id.tv_send, R.id.iv_close, R.id.btn_face})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_switch_chattype:
                // Flips the mode, relabels the button, and reports the new mode to the activity
                // through its static activity field.
                mIsPubChat = !mIsPubChat;
                tvSwitchChattype.setText(mIsPubChat ? "公聊" : "私聊");
                LivePlay2Activity.activity.setIsPubChat(mIsPubChat);
                break;
            case R.id.tv_send:
                // Send is refused with a toast when no target is set.
                if (this.curSelTarget == null) {
                    ToastUtils.showShort(context, "尚未选择聊天对象");
                    return;
                }
                // Trimmed first, so text made only of whitespace counts as empty.
                String strMsg = edtMsg.getText().toString().trim();
                if (TextUtils.isEmpty(strMsg)) {
                    ToastUtils.showShort(getContext(), "发送内容不能为空");
                    return;
                }
                if (onPriMsgSendListener != null) {
                    onPriMsgSendListener.onSendPriMsg(this.curSelTarget.getUserid(), strMsg, mIsPubChat);
                }
                // Re-reads the stored bean; the new message appears only if the listener has
                // already added it there. The input is cleared even when no listener is set.
                refreshInnerData(mPriChatBean);
                edtMsg.setText("");
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.btn_face:
                clickFace();
                break;
        }
    }


    /**
     * Skipped when there is no target or the bean is for another user. For example, target 1001
     * with bean userid 1002 changes nothing. On a match, the header is redrawn and the entries are
     * copied into the adapter's own list, not shared.
     */
    public void refreshInnerData(PriChatBean mPriChatBean) {
        if (this.curSelTarget != null && mPriChatBean.getUserid() == this.curSelTarget.getUserid()) {
            setUserinfoText();
            this.mPriChatBean = mPriChatBean;
            mChatInnerAdapter.getDataList().clear();
            mChatInnerAdapter.getDataList().addAll(this.mPriChatBean.getChatTypeBeans());
            mChatInnerAdapter.setCurSelTarget(this.curSelTarget.getHeadpicurl());
            mChatInnerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Expects curSelTarget to be set, because its userid is read whenever a listener is present.
     */
    public void deleteFromChatList() {
        if (onNoMsgSendListener != null) {
            onNoMsgSendListener.onNoPriMsg(this.curSelTarget.getUserid());
        }
    }

    /**
     * Runs the same cleanup as onCancel, so closing by the close button or from code also drops an
     * empty conversation and clears the input.
     */
    @Override
    public void dismiss() {
        if (mPriChatBean.getChatTypeBeans().size() == 0) {
            deleteFromChatList();
        }
        edtMsg.setText("");
        super.dismiss();
    }


    /**
     * A true flag shrinks the list by the keyboard height and adds an equal bottom margin. A false
     * flag adds the height back and zeroes the margin. For example, 1000 shrinks with 600 to 400,
     * then grows with 600 back to 1000, so calls must pair with the same height. The params must
     * be MarginLayoutParams or the cast throws.
     */
    public void updateViewHeight(boolean keyBoardHeightChanged, int mKeyboardHeight) {
        if (keyBoardHeightChanged) {
            ViewGroup.LayoutParams params = lvMsg.getLayoutParams();
            params.height = lvMsg.getHeight() - mKeyboardHeight;
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.setMargins(0, 0, 0, mKeyboardHeight);
            //更新显示
            lvMsg.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = lvMsg.getLayoutParams();
            params.height = lvMsg.getHeight() + mKeyboardHeight;
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.setMargins(0, 0, 0, 0);
            //更新显示
            lvMsg.setLayoutParams(params);
        }

    }

    /**
     * Always shows the badge, even for 0, unlike setUserinfoText. initView calls it only for
     * counts above zero.
     */
    public void setUnReadMsg(int unReadMsgNum) {
        ivChatDot.setVisibility(View.VISIBLE);
        this.mUnReadMsgNum = unReadMsgNum;
        if (unReadMsgNum > 99) {
            ivChatDot.setText("99+");
        } else {
            ivChatDot.setText("" + unReadMsgNum);
        }
    }

    /**
     * Three states: if the keyboard is up, it is swapped for the panel; if the panel is up, it is
     * swapped for the keyboard; if neither is up, the panel opens.
     */
    private void clickFace() {
        if (this.mShowKeyBoard) {
            //隐藏键盘，显示表情
            hideKeyBoard();
            showFace();
        } else if (mShowFace) {
            //隐藏表情，显示键盘
            hideFace();
            showKeyBoard();
        } else {
            showFace();
        }
    }

    /**
     * Toggles instead of hiding, so the result depends on the keyboard currently being shown;
     * clickFace calls it only when mShowKeyBoard is true.
     */
    public void hideKeyBoard() {
        if (imm != null) {
            //隐藏软键盘
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }
    }

    /**
     * Focus comes first, because showSoftInput acts on the view that holds input focus.
     */
    public void showKeyBoard() {
        if (imm != null && edtMsg != null) {
            edtMsg.requestFocus();
            imm.showSoftInput(edtMsg, InputMethodManager.SHOW_FORCED);
        }

    }

    /**
     * Hides the keyboard by the edit text's window token, using its own InputMethodManager rather
     * than the imm field.
     */
    public static void hideKeyboard(Context context, EditText editText) {
        InputMethodManager imm =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    /**
     * Restores the window height with the same formula as onStart.
     */
    private void hideFace() {
        if (!mUseFace) {
            return;
        }
        mShowFace = false;
        if (mGroupFace != null && mGroupFace.getVisibility() != View.GONE) {
            mGroupFace.setVisibility(View.GONE);
        }

        if (mBtnFace != null) {
            mBtnFace.setImageDrawable(mFaceDrawable);
        }

        if (null != win) {
            WindowManager.LayoutParams params = win.getAttributes();
            params.height = (int) (PixelUtils.getScreenHeight(context) - PixelUtils.getScreenWidth(context) * 0.75) - PixelUtils.dip2px(context, 70);
            win.setAttributes(params);
        }
    }

    /**
     * Makes the window taller so the panel fits: screen height − 0.1 × width. For 1080×2340 px
     * that is 2340 − 108 = 2232 px. It throws NullPointerException if the dialog does not exist
     * yet.
     */
    public void showFace() {
        if (!mUseFace) {
            return;
        }
        mShowFace = true;
        if (mGroupFace != null && mGroupFace.getVisibility() != View.VISIBLE) {
            mGroupFace.setVisibility(View.VISIBLE);
        }

        if (mBtnFace != null) {
            mBtnFace.setImageDrawable(mKeyBoardDrawable);
        }
        Window mWindow = Objects.requireNonNull(getDialog()).getWindow();
        WindowManager.LayoutParams params = mWindow.getAttributes();

        params.height = (int) (PixelUtils.getScreenHeight(context) - PixelUtils.getScreenWidth(context) * 0.1);
        mWindow.setAttributes(params);
    }

    public void initEmojiView() {
        mEmojiInnerFragment = EmojiInnerFragment.newInstance(0, this);
        mEmojiInnerFragment2 = EmojiInnerFragment.newInstance(1, this);
        mEmojiInnerFragment3 = EmojiInnerFragment.newInstance(2, this);
        mEmojiInnerFragment4 = EmojiInnerFragment.newInstance(3, this);
        mEmojiInnerFragment5 = EmojiInnerFragment.newInstance(4, this);
        mEmojiInnerFragment6 = EmojiInnerFragment.newInstance(5, this);
        fragmentList = new ArrayList<>();
        fragmentList.add(mEmojiInnerFragment);
        fragmentList.add(mEmojiInnerFragment2);
        fragmentList.add(mEmojiInnerFragment3);
        fragmentList.add(mEmojiInnerFragment4);
        fragmentList.add(mEmojiInnerFragment5);
        fragmentList.add(mEmojiInnerFragment6);
        mTitleDataList = new ArrayList<>();
        // Tab titles come from the configured emoji groups, in order. Pager and tab counts follow
        // this list, while fragmentList always holds six pages, so groups after the sixth get no
        // tab.
        for (int i = 0; i < JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().size() && i < fragmentList.size(); i++) {
            mTitleDataList.add(((EmojiGroupListBean) JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().get(i)).getSname());
        }
        // Counts every configured group, which can be more than six. An offscreen limit of
        // tabCount − 1 keeps all pages alive; for example, 4 groups give a limit of 3.
        final int tabCount = JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().size();
        if (tabCount > 1) {
            mViewPager.setOffscreenPageLimit(tabCount - 1);
        }
        // Uses the child fragment manager because the emoji pages are nested inside this dialog
        // fragment.
        mViewPager.setAdapter(new HomeTabPagerAdapter(getChildFragmentManager()));

        final CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the tabs evenly across the bar's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected title colors are the same, so only the line indicator marks
                // the selected tab.
                SimplePagerTitleView simplePagerTitleView = new SelectNoChangePagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(context, R.color.color_black));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(context, R.color.color_black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title moves the pager, and the binding below moves the
                        // indicator to match.
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The line has a fixed width of 25 dp and a height of 3 dp; its ends move with
                // separate accelerate and decelerate interpolators.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(context, R.color.color_black));
                return indicator;
            }
        });

        magicIndicatorEmoji.setNavigator(commonNavigator);
        // Keeps the indicator in step with pager swipes.
        ViewPagerHelper.bind(magicIndicatorEmoji, mViewPager);
    }

    /**
     * Builds an image span sized 20 dp. The file name is picOriginal with "/" replaced by "_", so
     * "a/b.png" becomes "a_b.png". GIFs load through GifEmoticonHelper and other files from
     * EMOJI_ORIGINAL_PATH. If loading fails, nothing is inserted.
     */
    @Override
    public void onEmojiClick(EmojiListBean emojiEntity) {
        if (null != edtMsg) {
            ImageSpan imageSpan = null;
            if (emojiEntity.getPicOriginal().endsWith(".gif")) {
                Drawable drawable = null;
                //GIF原图或者大图
                drawable = GifEmoticonHelper.getInstance().getGifDrawable2(context, 20, emojiEntity.getPicOriginal().replace("/", "_"));
                if (drawable == null) {
                    return;
                }
                int with = DpUtil.dp2px(20);
                drawable.setBounds(0, 0, with, with);
                //把这个Drawable设置给ImageSpan
                imageSpan = new ImageSpan(drawable);
            } else {
                Drawable drawable = null;
                drawable = ImageUtils.path2Drawable(context, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, emojiEntity.getPicOriginal().replace("/", "_"));
                if (drawable == null) {
                    return;
                }
                int with = DpUtil.dp2px(20);
                drawable.setBounds(0, 0, with, with);
                //把这个Drawable设置给ImageSpan
                imageSpan = new ImageSpan(drawable);
            }

            // The text under the span is the bracketed path, so "g/1.gif" becomes "[g/1.gif]". The
            // image is what shows in the box, but the sent string carries this text.
            String path = "[" + emojiEntity.getPicOriginal() + "]";
            SpannableStringBuilder spannableString = new SpannableStringBuilder(path);
            spannableString.setSpan(imageSpan, 0, path.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            //插入到EditText当前光标位置
            edtMsg.getText().insert(edtMsg.getSelectionStart(), spannableString);
            // Hands the edit text to GifEmoticonHelper for GIF playback; onDestroyView stops it
            // again.
            GifEmoticonHelper.getInstance().playGifEmoticon(edtMsg);
        }
    }

    @Override
    public void onKeyBoardHeightChanged(int currentKeyboardH) {
        // Heights above 100 count as keyboard shown. For example, 0 means hidden and 700 means
        // shown.
        mShowKeyBoard = currentKeyboardH > 100;
        if (mShowKeyBoard) {
            //显示键盘
            if (mShowFace) {
                //隐藏表情框
                hideFace();
            }
        } else {
            //隐藏键盘
            if (mNeedShowFace) {
                mNeedShowFace = false;
                showFace();
            }
        }
    }

    /**
     * Stops GIF playback on the edit text and clears the page list before the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        fragmentList.clear();
        GifEmoticonHelper.getInstance().stopGifEmoticon(edtMsg);
        super.onDestroyView();
    }

    /**
     * Pages come from fragmentList, but the count comes from the titles, which initEmojiView caps
     * at six, so getItem stays in range.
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
