/*
 * Shows a full-width chat input dialog at the bottom of a live room where the user types a
 * message, inserts emoji images and switches between a room notice and ordinary chat, then hands
 * the text to an OnTextSendListener. The dialog must be opened through showNow, which binds the
 * views and then runs initView to load icons, build the emoji pager and raise the keyboard. The
 * flags mShowKeyBoard and mShowFace track whether the soft keyboard or the emoji panel is visible.
 * clickFace switches between the two, and onKeyBoardHeightChanged, given a keyboard height by its
 * caller, hides the panel when the keyboard appears. Emoji pages call back into onEmojiClick,
 * which inserts an image span at the cursor.
 */
package com.quaromex.live.fragment;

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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.EmojiListBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.listener.OnEmojiClickListener;
import com.quaromex.live.utils.DpUtil;
import com.quaromex.live.utils.GifEmoticonHelper;
import com.quaromex.live.utils.ImageUtils;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.quaromex.live.views.EmojiListTitleView;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.ResUtils;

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

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements OnEmojiClickListener so that each EmojiInnerFragment page, created with this fragment
 * as its listener, reports taps back here.
 */
public class LivePublicChatTextFragment extends DialogFragment implements OnEmojiClickListener {

    Unbinder unbinder;
    @BindView(R.id.magic_indicator_emoji)
    MagicIndicator magicIndicatorEmoji;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.group_face)
    ViewGroup mGroupFace;
    @BindView(R.id.btn_face)
    ImageView mBtnFace;
    @BindView(R.id.edt_chat)
    EditText edtChat;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;

    private FragmentManager manager;

    private Drawable mKeyBoardDrawable; // 键盘图片
    private Drawable mFaceDrawable; // 表情图片
    private boolean mNeedShowFace = false; // 当键盘隐藏的时候是否需要显示表情
    private boolean mShowKeyBoard = false; // 是否正在显示键盘
    private boolean mShowFace = false; // 是否正在显示表情
    private boolean mUseFace = false; // 是否使用表情

    /**
     * Tab titles, one for each emoji group, up to the six pages. Its size also sets the pager
     * count and the navigator count.
     */
    private List<String> mTitleDataList;

    private EmojiInnerFragment mEmojiInnerFragment;

    /**
     * Handles the three bound click targets. Send trims the text and rejects a blank result with a
     * toast, so input of only spaces never reaches the listener. The field is cleared only when a
     * listener took the text; otherwise the draft stays. The switch button flips noticeType
     * between its two values and updates the label and hint to match.
     */
    @OnClick({R.id.btn_face, R.id.tv_switch_chat,R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_face:
                clickFace();
                break;
            case R.id.tv_send:
                String content = edtChat.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    Toast.makeText(context, "发送内容不能为空", Toast.LENGTH_LONG).show();
                    return;
                }
                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onNoticeSend(noticeType, content);
                    edtChat.setText("");
                }
                break;
            case R.id.tv_switch_chat:
                noticeType = (noticeType == 0 ? 3 : 0);
                tvSwitchChat.setText(noticeType == 0 ? "公告" : "大家");
                edtChat.setHint(noticeType == 0 ? "房间管理员才可以发公告" : "跟大家一起聊聊天吧~");
                break;
        }
    }


    /**
     * Receives the trimmed message together with the current noticeType.
     */
    public interface OnTextSendListener {
        void onNoticeSend(int type,String notice);
    }
    private OnTextSendListener mOnTextSendListener;

    public void setOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }
    @BindView(R.id.tv_switch_chat)
    TextView tvSwitchChat;
    private Context context;
    /**
     * Starts at 3, so a new dialog opens in ordinary chat mode.
     */
    private int noticeType = 3;//0为公告，3为大家

    public LivePublicChatTextFragment() {
    }

    /**
     * Lets the caller supply a Context before attach. onAttach fills context only when it is still
     * null, so a Context passed here is kept.
     */
    public LivePublicChatTextFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
        }
    }

    /**
     * setStyle has to run before the dialog is built, which is why it is called in onCreate and
     * not later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置dialogFragment主题样式
        setStyle(STYLE_NO_FRAME, R.style.dialogNoDimFalse2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_public_chat, container, false);
        // Binding here fills every @BindView field; initView, the click handler and onEmojiClick
        // all depend on those fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    /**
     * Window attributes are set in onStart because the dialog and its window exist by then.
     * ADJUST_RESIZE shrinks the window above the keyboard instead of letting the keyboard cover
     * it. BOTTOM gravity with the screen width makes a full-width strip at the bottom, and a
     * dimAmount of 0 leaves the room behind undimmed.
     */
    @Override
    public void onStart() {
        super.onStart();
        Window window = Objects.requireNonNull(getDialog()).getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置dialog宽度为屏幕宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.dimAmount = 0;
        lp.width = PixelUtils.getScreenWidth(context);

        window.setAttributes(lp);
    }

    /**
     * mUseFace follows whether the face button is bound and gates showFace and hideFace. The
     * button first gets the emoji icon; the keyboard icon is loaded for showFace to swap in. imm
     * has to be fetched before showKeyBoard is called, because showKeyBoard does nothing while imm
     * is null.
     */
    private void initView() {
        setCancelable(true);
        mUseFace = mBtnFace != null;//是否使用表情
        if (mUseFace) {
            mFaceDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_input_face);
            mBtnFace.setImageDrawable(mFaceDrawable);
            //初始化表情布局
            initEmojiView();
            mKeyBoardDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_input_keyboard);
        }

        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);//显示或隐藏输入法
        edtChat.requestFocus();
        showKeyBoard();//显示输入法键盘
    }

    private InputMethodManager imm;

    /**
     * super.showNow commits the dialog transaction at once, so the views are bound by the time
     * initView runs. initView is called only from here, which makes this the entry point that sets
     * up the emoji pager and the keyboard.
     */
    @Override
    public void showNow(FragmentManager manager, String tag) {
        super.showNow(manager, tag);
        this.manager = manager;
        initView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Closes the soft keyboard as the dialog goes away, using the imm fetched in initView.
        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        super.onDismiss(dialog);
    }




    private RoomUserViewModel curTarget;

    /**
     * 通知用户列表
     *
     * @param newly
     */
    public void notifyUserTargetList(RoomUserViewModel newly) {
        // With no current target the call does nothing; otherwise curTarget is dropped when the
        // incoming user has the same id.
        if (curTarget == null) {
            return;
        }
        if (curTarget.getUserid() == newly.getUserid()) {
            curTarget = null;
        }
    }

    /**
     * 点击表情或者切换到键盘
     */
    private void clickFace() {
        // There are three cases. With the keyboard up, a tap swaps to the panel; with the panel
        // up, it swaps back to the keyboard; with neither, it opens the panel. mShowKeyBoard
        // changes only through onKeyBoardHeightChanged, so the first branch depends on keyboard
        // heights being reported.
        if (mShowKeyBoard) {
            hideKeyBoard();
            showFace();
        } else if (mShowFace) {
            hideFace();
            showKeyBoard();
        } else {
            showFace();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hideKeyBoard() {
        // The null check covers calls made before initView has fetched imm.
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        }
    }

    /**
     * 显示键盘
     */
    public void showKeyBoard() {
        // Focus is requested first so the keyboard opens for edtChat. The two null checks make the
        // call do nothing before initView or after unbind.
        if (imm != null && edtChat != null) {
            edtChat.requestFocus();
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        }
    }

    /**
     * 隐藏显示的表情布局
     */
    private void hideFace() {
        if (!mUseFace) {
            return;
        }
        // Puts the emoji icon back on the button, so the next tap offers to open the panel again.
        if (mGroupFace != null && mGroupFace.getVisibility() != View.GONE) {
            mGroupFace.setVisibility(View.GONE);
        }
        if (mBtnFace != null) {
            mBtnFace.setImageDrawable(mFaceDrawable);
        }
        mShowFace = false;
    }

    /**
     * 显示表情布局
     */
    public void showFace() {
        if (!mUseFace) {
            return;
        }
        if (mGroupFace != null && mGroupFace.getVisibility() != View.VISIBLE) {
            mGroupFace.setVisibility(View.VISIBLE);
        }
        if (mBtnFace != null) {
            // The keyboard icon tells the user that a tap on the button now goes back to typing
            // through clickFace.
            mBtnFace.setImageDrawable(mKeyBoardDrawable);
        }
        mShowFace = true;
    }

    //*************初始化表情布局开始**************//
    private List<Fragment> fragmentList;
    private EmojiInnerFragment mEmojiInnerFragment2;
    private EmojiInnerFragment mEmojiInnerFragment3;
    private EmojiInnerFragment mEmojiInnerFragment4;
    private EmojiInnerFragment mEmojiInnerFragment5;
    private EmojiInnerFragment mEmojiInnerFragment6;

    /**
     * Builds the emoji pager and its tab strip from the configured emoji groups. Each page is an
     * EmojiInnerFragment given its group index and this fragment as its click listener.
     */
    public void initEmojiView() {
        // The pager count follows the config's emoji groups, but getItem reads from this fixed
        // list of six pages (indexes 0 to 5), so groups after the sixth get no tab.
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
        // The loop stops at the smaller of the group count and the page count. With 3 groups it
        // adds 3 titles; with 8 it adds 6.
        for (int i = 0; i < JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().size() && i < fragmentList.size(); i++) {
            mTitleDataList.add(JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().get(i).getSname());
        }
        // The offscreen limit is the group count minus one, so with 3 groups pages 0 to 2 all stay
        // alive. With a single group the default limit is kept.
        if (JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().size() > 1) {
            mViewPager.setOffscreenPageLimit(JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().size() - 1);
        }
        // Uses the child fragment manager so the pages follow this dialog's lifecycle.
        mViewPager.setAdapter(new HomeTabPagerAdapter(getChildFragmentManager()));

        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode spreads the titles evenly across the width instead of scrolling them.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new EmojiListTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setTextSize(16);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(context, R.color.color_black));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(context, R.color.color_8e5cf5));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed 25dp line under the selected title instead of
                // matching the title's width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 25));
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 4));
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                //设置指示器颜色
                linePagerIndicator.setColors(ResUtils.getColor(context, R.color.white));
                return linePagerIndicator;
            }
        });
        magicIndicatorEmoji.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicatorEmoji, mViewPager);
    }

    @Override
    public void onEmojiClick(EmojiListBean emojiListBean) {
        if (edtChat != null) {
            CharSequence charSequence;
            if (emojiListBean.getPicOriginal().endsWith(".gif")) {
                GifDrawable gifDrawable = GifEmoticonHelper.getInstance().getGifDrawable2(context, 20, emojiListBean.getPicOriginal().replace("/", "_"));
                if (gifDrawable == null) {
                    return;
                }
                int size = DpUtil.dp2px(20);
                gifDrawable.setBounds(0, 0, size, size);
                ImageSpan imageSpan = new ImageSpan(gifDrawable);
                String emoticonName = "[" + emojiListBean.getPicOriginal() + "]";
                charSequence = new SpannableStringBuilder(emoticonName);
                ((SpannableStringBuilder) charSequence).setSpan(imageSpan, 0, emoticonName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                Drawable drawable = ImageUtils.path2Drawable(context, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, emojiListBean.getPicOriginal().replace("/", "_"));
                if (drawable == null) {
                    return;
                }
                int size = DpUtil.dp2px(20);
                drawable.setBounds(0, 0, size, size);
                ImageSpan imageSpan = new ImageSpan(drawable);
                String emoticonName = "[" + emojiListBean.getPicOriginal() + "]";
                charSequence = new SpannableStringBuilder(emoticonName);
                ((SpannableStringBuilder) charSequence).setSpan(imageSpan, 0, emoticonName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            edtChat.getText().insert(edtChat.getSelectionStart(), charSequence);
            // Starts playback of the GIF spans now in edtChat; onDestroyView stops it.
            GifEmoticonHelper.getInstance().playGifEmoticon(edtChat);
        }
    }

    /**
     * Serves pages from fragmentList. The count comes from mTitleDataList, which is capped at the
     * list's size, so getItem is asked only for indexes that exist.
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
     * 键盘高度变化时
     *
     * @param keyBoardHeight
     */
    public void onKeyBoardHeightChanged(int keyBoardHeight) {
        // A height over 100 counts as the keyboard being shown. For example, 300 hides an open
        // emoji panel, while 0 marks the keyboard hidden and shows the panel only if mNeedShowFace
        // is set, clearing that flag so this happens once.
        final boolean needHideFace = keyBoardHeight > 100 ? true : false;
        mShowKeyBoard = needHideFace;
        if (mShowKeyBoard) {
            if (mShowFace) {
                hideFace();
            }
        } else {
            if (mNeedShowFace) {
                mNeedShowFace = false;
                showFace();
            }
        }
    }

    /**
     * GIF playback on edtChat is stopped before unbind, because unbind sets edtChat to null.
     * Clearing fragmentList drops the references to the page fragments.
     */
    @Override
    public void onDestroyView() {
        fragmentList.clear();
        GifEmoticonHelper.getInstance().stopGifEmoticon(edtChat);
        super.onDestroyView();
        unbinder.unbind();
    }
}
