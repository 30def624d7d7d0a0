package com.quaromex.live.viewModel;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.EmojiListBean;
import com.quaromex.live.constants.JiuJiuLiveConstants;
import com.quaromex.live.databinding.ViewInputBinding;
import com.quaromex.live.fragment.EmojiInnerFragment;
import com.quaromex.live.listener.OnEmojiClickListener;
import com.quaromex.live.utils.GifEmoticonHelper;
import com.quaromex.live.utils.ImageUtils;
import com.quaromex.live.views.SelectNoChangePagerTitleView;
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
 * 好友私聊页底部输入框：上面是输入行（layoutId，含 edit、btn_face、btn_send），下面是表情面板和
 * 键盘占位。键盘高度由页面通过 onKeyBoardHeightChanged 传入。
 */
public class InputViewHolderNew implements OnEmojiClickListener {

    private Context mContext;
    private ViewGroup mParentView;
    private boolean mShowKeyBoardFirst;//创建后是否直接弹出键盘
    private int mLayoutId;
    private FragmentManager mFragmentManager;

    private ViewInputBinding mBinding;
    private EditText mEdit;
    private ImageView mBtnFace;
    private Drawable mFaceDrawable, mKeyBoardDrawable;
    private InputMethodManager imm;

    private boolean mShowKeyBoard;
    private boolean mShowFace;
    private boolean mNeedShowFace;
    private boolean mEmojiInited;
    private List<String> mTitleDataList = new ArrayList<>();
    private ActionListener mActionListener;

    public interface ActionListener {
        void onSendClick(String content);
    }

    public InputViewHolderNew(Context context, ViewGroup parentView, boolean showKeyBoardFirst,
                              int layoutId, FragmentManager fragmentManager) {
        mContext = context;
        mParentView = parentView;
        mShowKeyBoardFirst = showKeyBoardFirst;
        mLayoutId = layoutId;
        mFragmentManager = fragmentManager;
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public void onCreate() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = ViewInputBinding.inflate(inflater, mParentView, false);
        View top = inflater.inflate(mLayoutId, mBinding.groupTop, true);
        mEdit = top.findViewById(R.id.edit);
        mBtnFace = top.findViewById(R.id.btn_face);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        mFaceDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_input_face);
        mKeyBoardDrawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_input_keyboard);
        mBtnFace.setImageDrawable(mFaceDrawable);
        mBtnFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickFace();
            }
        });
        top.findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActionListener != null) {
                    mActionListener.onSendClick(mEdit.getText().toString());
                }
                mEdit.setText("");
            }
        });
        mBinding.groupFace.setVisibility(View.GONE);
    }

    public void addToParent() {
        mParentView.addView(mBinding.getRoot());
        if (mShowKeyBoardFirst) {
            showKeyBoard();
        }
    }

    public void onStart() {
    }

    public void onResume() {
        GifEmoticonHelper.getInstance().playGifEmoticon(mEdit);
    }

    public void onPause() {
        GifEmoticonHelper.getInstance().stopGifEmoticon(mEdit);
    }

    public void onStop() {
        hideKeyBoardFaceMore();
    }

    public void onDestroy() {
        GifEmoticonHelper.getInstance().stopGifEmoticon(mEdit);
        mActionListener = null;
    }

    /**
     * 点击聊天列表时收起键盘和表情，有收起时返回 true
     */
    public boolean hideKeyBoardFaceMore() {
        if (mShowKeyBoard) {
            hideKeyBoard();
            return true;
        }
        if (mShowFace) {
            hideFace();
            return true;
        }
        return false;
    }

    public void onKeyBoardHeightChanged(int keyBoardHeight) {
        //小于100px认为键盘未显示
        mShowKeyBoard = keyBoardHeight > 100;
        ViewGroup.LayoutParams params = mBinding.space.getLayoutParams();
        params.height = mShowKeyBoard ? keyBoardHeight : 0;
        mBinding.space.setLayoutParams(params);
        if (mShowKeyBoard) {
            if (mShowFace) {
                hideFace();
            }
        } else if (mNeedShowFace) {
            mNeedShowFace = false;
            showFace();
        }
    }

    /**
     * 键盘 → 表情，表情 → 键盘，都没有 → 表情
     */
    private void clickFace() {
        if (mShowKeyBoard) {
            //键盘收起后再显示表情
            mNeedShowFace = true;
            hideKeyBoard();
        } else if (mShowFace) {
            hideFace();
            showKeyBoard();
        } else {
            showFace();
        }
    }

    private void showKeyBoard() {
        mEdit.requestFocus();
        imm.showSoftInput(mEdit, InputMethodManager.SHOW_FORCED);
    }

    private void hideKeyBoard() {
        imm.hideSoftInputFromWindow(mEdit.getWindowToken(), 0);
    }

    private void showFace() {
        if (!mEmojiInited) {
            initEmojiView();
        }
        mShowFace = true;
        mBinding.groupFace.setVisibility(View.VISIBLE);
        mBtnFace.setImageDrawable(mKeyBoardDrawable);
    }

    private void hideFace() {
        mShowFace = false;
        mBinding.groupFace.setVisibility(View.GONE);
        mBtnFace.setImageDrawable(mFaceDrawable);
    }

    /**
     * 每个表情分组一页。在第一次显示表情时创建，此时输入框已加入页面，ViewPager 能找到
     */
    private void initEmojiView() {
        mEmojiInited = true;
        final List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().size(); i++) {
            mTitleDataList.add(JiuJiuLiveApplication.getInstance().getConfigList().getEmojiGroupList().get(i).getSname());
            fragmentList.add(EmojiInnerFragment.newInstance(i, this));
        }
        if (fragmentList.size() > 1) {
            mBinding.viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        }
        mBinding.viewPager.setAdapter(new FragmentPagerAdapter(mFragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SelectNoChangePagerTitleView(context);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setNormalColor(ResUtils.getColor(context, R.color.color_black));
                simplePagerTitleView.setSelectedColor(ResUtils.getColor(context, R.color.color_black));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mBinding.viewPager.setCurrentItem(index);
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
                indicator.setColors(ResUtils.getColor(context, R.color.color_black));
                return indicator;
            }
        });
        mBinding.magicIndicatorEmoji.setNavigator(commonNavigator);
        ViewPagerHelper.bind(mBinding.magicIndicatorEmoji, mBinding.viewPager);
    }

    /**
     * 插入 "[表情路径]"，用 ImageSpan 显示成图片，发送时带的是路径文字
     */
    @Override
    public void onEmojiClick(EmojiListBean emojiListBean) {
        Drawable drawable;
        if (emojiListBean.getPicOriginal().endsWith(".gif")) {
            drawable = GifEmoticonHelper.getInstance().getGifDrawable2(mContext, 20, emojiListBean.getPicOriginal().replace("/", "_"));
        } else {
            drawable = ImageUtils.path2Drawable(mContext, JiuJiuLiveConstants.EMOJI_ORIGINAL_PATH, emojiListBean.getPicOriginal().replace("/", "_"));
        }
        if (drawable == null) {
            return;
        }
        int with = PixelUtils.dip2px(mContext, 20);
        drawable.setBounds(0, 0, with, with);
        String path = "[" + emojiListBean.getPicOriginal() + "]";
        SpannableStringBuilder spannableString = new SpannableStringBuilder(path);
        spannableString.setSpan(new ImageSpan(drawable), 0, path.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mEdit.getText().insert(mEdit.getSelectionStart(), spannableString);
        GifEmoticonHelper.getInstance().playGifEmoticon(mEdit);
    }
}
