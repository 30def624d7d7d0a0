/*
 * Shows a full-width input dialog pinned to the bottom of the screen for a live room's public
 * chat, and passes the typed text to OnTextSendListener along with the current noticeType. The
 * constructor inflates and binds the layout. onCreate sets the window attributes and a keyboard
 * listener that closes the dialog when the keyboard hides. show() focuses the input and picks a
 * hint from noticeType. initEmojiView builds the emoji pager, whose EmojiInnerFragment pages call
 * back into onEmojiClick to insert image spans at the cursor.
 */
package com.quaromex.live.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.Gravity;
import android.view.View;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.activity.LivePlay2Activity;
import com.quaromex.live.bean.EmojiListBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.fragment.EmojiInnerFragment;
import com.quaromex.live.listener.OnEmojiClickListener;
import com.quaromex.live.utils.DpUtil;
import com.quaromex.live.utils.GifEmoticonHelper;
import com.quaromex.live.utils.ImageUtils;
import com.quaromex.live.viewModel.RoomUserViewModel;
import com.zendeza.resources.util.PixelUtils;
import com.zendeza.resources.util.ResUtils;
import com.zendeza.resources.util.SoftKeyBoardListener;
import com.zendeza.resources.util.SoftKeyboardUtil;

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

import pl.droidsonroids.gif.GifDrawable;

public class LivePublicChatTextDialog extends Dialog implements OnEmojiClickListener{
    @BindView(R.id.group_face)
    LinearLayout mGroupFace;
    @BindView(R.id.edt_chat)
    EditText edtChat;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.btn_face)
    ImageView mBtnFace;

    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.tv_switch_chat)
    TextView tvSwitchChat;
    private int noticeType = 3;//公告:0,  全站超级:1, 全站世界:2,大家:3
    private EmojiInnerFragment mEmojiInnerFragment;
    private EmojiInnerFragment mEmojiInnerFragment2;
    private EmojiInnerFragment mEmojiInnerFragment3;
    private EmojiInnerFragment mEmojiInnerFragment4;
    private EmojiInnerFragment mEmojiInnerFragment5;
    private EmojiInnerFragment mEmojiInnerFragment6;
    private List<Fragment> fragmentList;
    private List<String> mTitleDataList;

    private boolean mShowFace;
    private boolean mShowKeyBoard;
    private boolean mUseFace;

    private InputMethodManager imm;//输入键盘管理器
    private RoomUserViewModel curTarget;

    private Drawable mFaceDrawable;
    private Drawable mKeyBoardDrawable;

    private FragmentManager mFragmentManager;
    private Context context;

    /**
     * Holds the context cast once in the constructor; a context that is not a LivePlay2Activity
     * throws ClassCastException there, and show() casts it again.
     */
    private final LivePlay2Activity LivePlay2Activity;

    /**
     * Binding here rather than in onCreate means the bound views exist as soon as the dialog is
     * constructed, so initEmojiView and show can use them.
     */
    public LivePublicChatTextDialog(Context context, FragmentManager mFragmentManager) {
        super(context, R.style.InputDialog);
        this.mFragmentManager = mFragmentManager;
        this.context = context;

        LivePlay2Activity = (LivePlay2Activity)context;
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        setContentView(R.layout.dialog_public_chat);
        ButterKnife.bind(this);
    }

    /**
     * Receives each trimmed, non-empty message; while it is null, send clicks leave the typed text
     * in the input.
     */
    private OnTextSendListener mOnTextSendListener;

    public void setOnTextSendListener(OnTextSendListener l){
        mOnTextSendListener = l;
    }

    public interface OnTextSendListener{
        void onNoticeSend(int noticeType,String msg);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog calls onCreate only on first show, so the window setup and keyboard listener
        // below are applied once.
        initView();
    }

    private void initView(){
        mFaceDrawable = ContextCompat.getDrawable(context,R.mipmap.icon_input_face);
        mKeyBoardDrawable = ContextCompat.getDrawable(context,R.mipmap.icon_input_keyboard);
        mBtnFace.setImageDrawable(mFaceDrawable);

        // Full screen width with bottom gravity keeps the input bar flush with the bottom edge,
        // where the keyboard rises.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = PixelUtils.getScreenWidth(context);
        lp.gravity = Gravity.BOTTOM;

        getWindow().setAttributes(lp);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Asks for the soft keyboard to open as soon as the window gains focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Registers on the host activity; any keyboard hide closes a showing dialog, so hiding the
        // keyboard and closing the dialog act as one step.
        SoftKeyBoardListener.setListener((Activity) context, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
            }

            @Override
            public void keyBoardHide(int height) {
                if(isShowing()) dismiss();
            }
        });
    }

    /**
     * Clears curTarget only when item has the same user id; with no current target it returns at
     * once.
     */
    public void notifyUserTargetList(RoomUserViewModel item){
        if (curTarget == null) return;
        if (curTarget.getUserid()==item.getUserid()) curTarget = null;
    }

    @Override
    public void dismiss() {
        // Stops GIF emoticon playback and hides the keyboard before the window goes; this also
        // runs when the keyboard listener triggers the dismiss.
        GifEmoticonHelper.getInstance().stopGifEmoticon(edtChat);
        SoftKeyboardUtil.hideKeyboard(context,edtChat);
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();

        // Focus is requested after super.show(), once the window exists, so the keyboard attaches
        // to the input.
        edtChat.setFocusable(true);
        edtChat.setFocusableInTouchMode(true);
        edtChat.requestFocus();

        if (noticeType==0){
            edtChat.setHint("房间管理员才可以发公告");
        } else if (noticeType==1){
            // The cost is the room's base value scaled by the user's discount percent in integer
            // math, which truncates: base 999 and discount 85 give 999*85/100 = 849 coins.
            long price = ((LivePlay2Activity)context).getRoomBaseBean().getnBigCastValue()*JiuJiuLiveApplication.getInstance().getUserInfoBean().getNdiscount()/100;
            edtChat.setHint("全站超级喇叭"+price+"币/条");
        } else if (noticeType==2){
            long price = ((LivePlay2Activity)context).getRoomBaseBean().getnWorldCastValue()*JiuJiuLiveApplication.getInstance().getUserInfoBean().getNdiscount()/100;
            edtChat.setHint("全站世界喇叭"+price+"币/条");
        } else if (noticeType==3){
            edtChat.setHint("跟大家一起聊聊天吧~");
        }
    }

    /**
     * Send, type switch and face button share this handler; the binding forwards each click here
     * through a debouncing listener.
     */
    @OnClick({R.id.tv_send, R.id.tv_switch_chat,R.id.btn_face})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Trimming makes input of only spaces count as empty, so it shows the toast
                // instead of sending.
                String msg = edtChat.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) {
                    Toast.makeText(context,"发送内容不能为空",Toast.LENGTH_LONG).show();
                    return;
                }

                if (mOnTextSendListener != null) {
                    mOnTextSendListener.onNoticeSend(noticeType,msg);
                    // The input is cleared only after the message has been handed to the listener.
                    edtChat.setText("");
                }
                break;
            case R.id.tv_switch_chat:
                //切换聊天类型 0:公告 3:大家
                noticeType = noticeType==0?3:0;
                // Only types 0 and 3 are reachable from this toggle; the label and hint are
                // updated to match the new type.
                tvSwitchChat.setText(noticeType==0?"公告":"大家");
                edtChat.setHint(noticeType==0?"房间管理员才可以发公告":"跟大家一起聊聊天吧~");
                break;
            case R.id.btn_face:
                clickFace();
                break;
        }
    }

    /**点击表情按钮*/
    private void clickFace() {
        // Cycles the input mode: from the keyboard to the emoji panel, from the emoji panel back
        // to the keyboard, and from neither straight to the emoji panel.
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

    /**隐藏键盘*/
    public void hideKeyBoard() {
        // Falls back to the activity's focused view when edtChat is null; with no view at all, a
        // null token is passed.
        if (imm != null) {
            View v = edtChat;
            if (null == v) {
                if (context != null) v = ((Activity) context).getCurrentFocus();
            }
            imm.hideSoftInputFromWindow(v != null ? v.getWindowToken() : null, 0);
        }
    }

    /**显示键盘*/
    public void showKeyBoard() {
        if (imm != null && edtChat != null) {
            edtChat.requestFocus();
            // SHOW_FORCED asks for the keyboard even where the system would not open it
            // implicitly.
            imm.showSoftInput(edtChat, InputMethodManager.SHOW_FORCED);
        }
    }

    /**隐藏表情*/
    private void hideFace() {
        // hideFace and showFace do nothing unless mUseFace is set; when they run they swap the
        // button icon so it offers the other input mode.
        if (!mUseFace) {
            return;
        }
        if (mGroupFace != null && mGroupFace.getVisibility() != View.GONE) {
            mGroupFace.setVisibility(View.GONE);
        }
        if (mBtnFace != null) {
            mBtnFace.setImageDrawable(mFaceDrawable);
        }
        mShowFace = false;
    }

    /**显示表情*/
    public void showFace() {
        if (!mUseFace) {
            return;
        }
        if (mGroupFace != null && mGroupFace.getVisibility() != View.VISIBLE) {
            mGroupFace.setVisibility(View.VISIBLE);
        }
        if (mBtnFace != null) {
            mBtnFace.setImageDrawable(mKeyBoardDrawable);
        }
        mShowFace = true;
    }

    /**
     * Builds the emoji pager and its tab strip from views in the layout set in the constructor;
     * this dialog's own lifecycle never calls it, so the caller must.
     */
    public void initEmojiView() {

        // Each fragment gets its page index, 0 to 5, and this dialog as its emoji click listener.
        mEmojiInnerFragment = EmojiInnerFragment.newInstance(0,this);
        mEmojiInnerFragment2 = EmojiInnerFragment.newInstance(1,this);
        mEmojiInnerFragment3 = EmojiInnerFragment.newInstance(2,this);
        mEmojiInnerFragment4 = EmojiInnerFragment.newInstance(3,this);
        mEmojiInnerFragment5 = EmojiInnerFragment.newInstance(4,this);
        mEmojiInnerFragment6 = EmojiInnerFragment.newInstance(5,this);

        fragmentList = new ArrayList<>();
        fragmentList.add(mEmojiInnerFragment);
        fragmentList.add(mEmojiInnerFragment2);
        fragmentList.add(mEmojiInnerFragment3);
        fragmentList.add(mEmojiInnerFragment4);
        fragmentList.add(mEmojiInnerFragment5);
        fragmentList.add(mEmojiInnerFragment6);

        mTitleDataList = new ArrayList<>();
        // One tab title per configured emoji group, in list order, for at most the six pages. The
        // page count follows this list.
        for (int i = 0; i < JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().size() && i < fragmentList.size(); i++) {
            mTitleDataList.add(JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().get(i).getSname());
        }

        // Keeps every group's page alive off screen: with 4 groups the limit is 3, so swiping
        // never rebuilds a page; with one group or none the default stays.
        int groupCount = JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().size();
        ViewPager mViewPager = (ViewPager)findViewById(R.id.viewPager);
        if(groupCount > 1)
            mViewPager.setOffscreenPageLimit(groupCount-1);
        mViewPager.setAdapter(new HomeTabPagerAdapter(mFragmentManager));

        MagicIndicator mMagicIndicator = (MagicIndicator)findViewById(R.id.magic_indicator_emoji);
        CommonNavigator commonNavigator = new CommonNavigator(context);
        // Adjust mode shares the strip's width evenly among the tab titles.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {return mTitleDataList == null ? 0 : mTitleDataList.size();}

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Normal and selected colors are the same, so titles never change color; only the
                // line indicator marks the current page.
                SimplePagerTitleView simplePagerTitleView = new SelectNoChangePagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(context, R.color.colorBlackTxt));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(context, R.color.colorBlackTxt));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {mViewPager.setCurrentItem(index);}
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // A fixed 25dp by 3dp line that accelerates out of the old tab and decelerates
                // into the new one.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineWidth(UIUtil.dip2px(context, 25));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResUtils.getColor(context, R.color.colorBlackTxt));
                return indicator;
            }
        });
        mMagicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and page changes to the indicator so the line follows
        // swipes.
        ViewPagerHelper.bind(mMagicIndicator, mViewPager);
    }

    @Override
    public void onEmojiClick(EmojiListBean bean) {
        if(edtChat==null)return;

        Drawable drawable;
        ImageSpan imageSpan;
        // A name ending in .gif takes the animated path through GifEmoticonHelper; any other name
        // is loaded as a still drawable from EMOJI_ORIGINAL_PATH.
        if(bean.getPicOriginal().endsWith(".gif")){
            GifDrawable gifDrawable
                    = GifEmoticonHelper.getInstance().getGifDrawable2(context,20, bean.getPicOriginal().replace("/","_"));
            if(gifDrawable==null) return;
            int dimens = DpUtil.dp2px(20);
            gifDrawable.setBounds(0, 0, dimens, dimens);
            imageSpan = new ImageSpan(gifDrawable);
        } else {
            drawable = ImageUtils.path2Drawable(context,
                    JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, bean.getPicOriginal().replace("/","_"));

            if(drawable==null) return;
            int dimens = DpUtil.dp2px(20);
            drawable.setBounds(0, 0, dimens, dimens);

            imageSpan = new ImageSpan(drawable);

        }

        String str = "[" + bean.getPicOriginal().replace("/","_") + "]";

        SpannableStringBuilder spannableString = new SpannableStringBuilder(str);
        // The span covers the whole token, so the image is drawn in place of the bracketed text
        // while the text itself still holds the token that is sent.
        spannableString.setSpan(imageSpan, 0, str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        Editable edit = edtChat.getText();
        int start = edtChat.getSelectionStart();
        edit.insert(start, spannableString);

        // Restarts GIF playback so a newly inserted animated span animates too.
        GifEmoticonHelper.getInstance().playGifEmoticon(edtChat);
    }

    /**
     * The page count comes from the title list, which holds at most one title for each of the
     * six fragments in fragmentList.
     */
    class HomeTabPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages come from fragmentList by position; positions stay below the title count, which is
         * capped at fragmentList's size.
         */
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
