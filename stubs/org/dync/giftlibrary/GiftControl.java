// Stand-in for LiveGiftLayout (org.dync.giftlibrary.GiftControl).
package org.dync.giftlibrary;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import org.dync.giftlibrary.widget.CustormAnim;
import org.dync.giftlibrary.widget.GiftModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows gifts as rows in the given layout, at most maxGiftCount at a time; the others wait in a
 * queue. A row stays SHOW_TIME ms. With combo support, a gift from the same sender with the same
 * id updates the count of its row (or of its queued entry) instead of taking a new one.
 */
public class GiftControl {
    private static final long SHOW_TIME = 3000;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<GiftModel> mQueue = new ArrayList<>();
    private final List<GiftRow> mRows = new ArrayList<>();
    private LinearLayout mGiftLayout;
    private int mMaxGiftCount;
    private boolean mHideMode;
    private int mDisplayMode;
    private CustormAnim mCustormAnim;

    public GiftControl(Context context) {
        mContext = context;
    }

    public GiftControl setGiftLayout(LinearLayout giftLayout, int maxGiftCount) {
        mGiftLayout = giftLayout;
        mMaxGiftCount = maxGiftCount;
        return this;
    }

    /**
     * true keeps an idle row's space (INVISIBLE); false frees it (GONE).
     */
    public GiftControl setHideMode(boolean hideMode) {
        mHideMode = hideMode;
        return this;
    }

    /**
     * 0 adds new rows below the shown ones, anything else above them.
     */
    public GiftControl setDisplayMode(int displayMode) {
        mDisplayMode = displayMode;
        return this;
    }

    public GiftControl setCustormAnim(CustormAnim custormAnim) {
        mCustormAnim = custormAnim;
        return this;
    }

    public void loadGift(GiftModel model, boolean supportCombo) {
        if (mGiftLayout == null) {
            return;
        }
        if (supportCombo) {
            for (GiftRow row : mRows) {
                if (row.model != null && sameGift(row.model, model)) {
                    row.combo(model);
                    return;
                }
            }
            for (int i = 0; i < mQueue.size(); i++) {
                if (sameGift(mQueue.get(i), model)) {
                    mQueue.set(i, model);
                    return;
                }
            }
        }
        GiftRow row = freeRow();
        if (row == null) {
            mQueue.add(model);
        } else {
            row.show(model);
        }
    }

    public void cleanAll() {
        mHandler.removeCallbacksAndMessages(null);
        mQueue.clear();
        mRows.clear();
        if (mGiftLayout != null) {
            mGiftLayout.removeAllViews();
        }
    }

    private static boolean sameGift(GiftModel a, GiftModel b) {
        return TextUtils.equals(a.getGiftId(), b.getGiftId()) && TextUtils.equals(a.getSendUserId(), b.getSendUserId());
    }

    private GiftRow freeRow() {
        for (GiftRow row : mRows) {
            if (row.model == null) {
                return row;
            }
        }
        if (mRows.size() >= mMaxGiftCount) {
            return null;
        }
        GiftRow row = new GiftRow();
        mRows.add(row);
        mGiftLayout.addView(row.view, mDisplayMode == 0 ? -1 : 0);
        return row;
    }

    private void showNext() {
        if (!mQueue.isEmpty()) {
            GiftRow row = freeRow();
            if (row != null) {
                row.show(mQueue.remove(0));
            }
        }
    }

    private class GiftRow {
        final LinearLayout view;
        final ImageView avatar;
        final TextView names;
        final ImageView gift;
        final TextView count;
        GiftModel model;
        final Runnable endRunnable = new Runnable() {
            @Override
            public void run() {
                end();
            }
        };

        GiftRow() {
            int size = (int) (36 * mContext.getResources().getDisplayMetrics().density);
            view = new LinearLayout(mContext);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setBackgroundColor(0x66000000);
            avatar = new ImageView(mContext);
            names = new TextView(mContext);
            names.setTextColor(0xffffffff);
            gift = new ImageView(mContext);
            count = new TextView(mContext);
            count.setTextColor(0xffffd700);
            count.setTextSize(20);
            view.addView(avatar, new LinearLayout.LayoutParams(size, size));
            view.addView(names);
            view.addView(gift, new LinearLayout.LayoutParams(size, size));
            view.addView(count);
            view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        void show(GiftModel giftModel) {
            model = giftModel;
            names.setText(giftModel.getSendUserName() + "\n" + giftModel.getGiftName());
            String pic = TextUtils.isEmpty(giftModel.getGiftPicThumb()) ? giftModel.getGiftPic() : giftModel.getGiftPicThumb();
            Glide.with(mContext.getApplicationContext()).load(giftModel.getSendUserPic()).into(avatar);
            Glide.with(mContext.getApplicationContext()).load(pic).into(gift);
            setCount(giftModel);
            view.setAlpha(1f);
            view.setTranslationY(0f);
            view.setVisibility(View.VISIBLE);
            if (mCustormAnim != null) {
                mCustormAnim.startAnim(view).start();
            }
            mHandler.postDelayed(endRunnable, SHOW_TIME);
        }

        void combo(GiftModel giftModel) {
            model = giftModel;
            setCount(giftModel);
            if (mCustormAnim != null) {
                mCustormAnim.comboAnim(count).start();
            }
            mHandler.removeCallbacks(endRunnable);
            mHandler.postDelayed(endRunnable, SHOW_TIME);
        }

        void setCount(GiftModel giftModel) {
            String text = "x" + (giftModel.getHitCombo() + giftModel.getGiftCount());
            count.setText(giftModel.getGiftNum() > 1 ? giftModel.getGiftNum() + "个 " + text : text);
        }

        void end() {
            if (mCustormAnim == null) {
                free();
                return;
            }
            Animator animator = mCustormAnim.endAnim(view);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    free();
                }
            });
            animator.start();
        }

        void free() {
            if (!mRows.contains(this)) {
                return;
            }
            model = null;
            view.setVisibility(mHideMode ? View.INVISIBLE : View.GONE);
            showNext();
        }
    }
}
