/*
 * Holds typed references to the thirty views of a layout whose root is a RelativeLayout, among
 * them a ViewPager and a MagicIndicator from the magicindicator library next to text fields, lists
 * and containers. inflate builds the layout from its resource and passes the root to bind. bind
 * resolves twenty-nine ids beneath the root in declaration order and aliases the root itself as
 * rlRoot. Lookup stops at the first id not found and throws a NullPointerException naming it, so
 * any binding returned has every field set.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLiveGiftBinding implements ViewBinding {
    /**
     * Returned by getRoot; the same object as rlRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtNum;

    @NonNull
    public final EditText edtNumOther;

    /**
     * Typed as ListView whatever its id suggests, so callers get ListView methods; if the layout
     * declared another class under gv_num, the assignment in bind would throw ClassCastException
     * rather than the missing-view error.
     */
    @NonNull
    public final ListView gvNum;

    /**
     * A LinearLayout container, not a list view, despite sharing the gv_num prefix.
     */
    @NonNull
    public final LinearLayout gvNumNew;

    @NonNull
    public final TextView ivBookingSinger;

    /**
     * The nine lian fields are plain TextViews whose ids differ only by suffix; bind checks each
     * one separately.
     */
    @NonNull
    public final TextView lian1;

    @NonNull
    public final TextView lian1314;

    @NonNull
    public final TextView lian18;

    @NonNull
    public final TextView lian199;

    @NonNull
    public final TextView lian520;

    @NonNull
    public final TextView lian920;

    @NonNull
    public final TextView lian99;

    @NonNull
    public final TextView lian9999;

    @NonNull
    public final TextView lianOther;

    @NonNull
    public final LinearLayout llAnim;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final ListView lvTarget;

    /**
     * Looked up like any platform widget, so the layout must declare this library class or a
     * subclass under magic_indicator_gift.
     */
    @NonNull
    public final MagicIndicator magicIndicatorGift;

    /**
     * Not found by id: bind sets it to the root view, so it is never missing and always equals
     * getRoot().
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final LinearLayout setOtherNum;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvDetermine;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRecharge;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvTarget;

    /**
     * Declared last and looked up last, so the error names view_pager only when all earlier ids
     * are present.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, with thirty-one parameters in field order; bind is the only caller, so the argument
     * order there must change in step whenever views are added or removed.
     */
    private FragmentLiveGiftBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtNum,
            @NonNull EditText edtNumOther, @NonNull ListView gvNum, @NonNull LinearLayout gvNumNew,
            @NonNull TextView ivBookingSinger, @NonNull TextView lian1, @NonNull TextView lian1314,
            @NonNull TextView lian18, @NonNull TextView lian199, @NonNull TextView lian520, @NonNull TextView lian920,
            @NonNull TextView lian99, @NonNull TextView lian9999, @NonNull TextView lianOther,
            @NonNull LinearLayout llAnim, @NonNull LinearLayout llBottom, @NonNull LinearLayout llNum,
            @NonNull LinearLayout llTop, @NonNull ListView lvTarget, @NonNull MagicIndicator magicIndicatorGift,
            @NonNull RelativeLayout rlRoot, @NonNull LinearLayout setOtherNum, @NonNull TextView tv1,
            @NonNull TextView tvCoin, @NonNull TextView tvDetermine, @NonNull TextView tvNum,
            @NonNull TextView tvRecharge, @NonNull TextView tvSend, @NonNull TextView tvTarget,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.edtNum = edtNum;
        this.edtNumOther = edtNumOther;
        this.gvNum = gvNum;
        this.gvNumNew = gvNumNew;
        this.ivBookingSinger = ivBookingSinger;
        this.lian1 = lian1;
        this.lian1314 = lian1314;
        this.lian18 = lian18;
        this.lian199 = lian199;
        this.lian520 = lian520;
        this.lian920 = lian920;
        this.lian99 = lian99;
        this.lian9999 = lian9999;
        this.lianOther = lianOther;
        this.llAnim = llAnim;
        this.llBottom = llBottom;
        this.llNum = llNum;
        this.llTop = llTop;
        this.lvTarget = lvTarget;
        this.magicIndicatorGift = magicIndicatorGift;
        this.rlRoot = rlRoot;
        this.setOtherNum = setOtherNum;
        this.tv1 = tv1;
        this.tvCoin = tvCoin;
        this.tvDetermine = tvDetermine;
        this.tvNum = tvNum;
        this.tvRecharge = tvRecharge;
        this.tvSend = tvSend;
        this.tvTarget = tvTarget;
        this.viewPager = viewPager;
    }

    /**
     * The covariant return narrows ViewBinding's View to RelativeLayout, so callers can use
     * RelativeLayout methods without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; parent only supplies LayoutParams so the root's
        // layout_ attributes take effect.
        View root = inflater.inflate(R.layout.fragment_live_gift, parent, false);
        // addView is called on parent, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works the same on a detached or just-attached root, since findViewById searches
        // only the root's own subtree.
        return bind(root);
    }

    @NonNull
    public static FragmentLiveGiftBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Twenty-nine lookups run in field order; if both lian_18 and tv_send are absent, the
        // block exits at lian_18 and the message names only that id.
        missingId: {
            id = R.id.edt_num;
            // findViewById checks the root itself and then its descendants, returning the first
            // match, so a duplicated id yields whichever view the tree walk reaches first.
            EditText edtNum = rootView.findViewById(id);
            if (edtNum == null) {
                break missingId;
            }

            id = R.id.edt_num_other;
            EditText edtNumOther = rootView.findViewById(id);
            if (edtNumOther == null) {
                break missingId;
            }

            id = R.id.gv_num;
            ListView gvNum = rootView.findViewById(id);
            if (gvNum == null) {
                break missingId;
            }

            id = R.id.gv_num_new;
            LinearLayout gvNumNew = rootView.findViewById(id);
            if (gvNumNew == null) {
                break missingId;
            }

            id = R.id.iv_booking_singer;
            TextView ivBookingSinger = rootView.findViewById(id);
            if (ivBookingSinger == null) {
                break missingId;
            }

            id = R.id.lian_1;
            TextView lian1 = rootView.findViewById(id);
            if (lian1 == null) {
                break missingId;
            }

            id = R.id.lian_1314;
            TextView lian1314 = rootView.findViewById(id);
            if (lian1314 == null) {
                break missingId;
            }

            id = R.id.lian_18;
            TextView lian18 = rootView.findViewById(id);
            if (lian18 == null) {
                break missingId;
            }

            id = R.id.lian_199;
            TextView lian199 = rootView.findViewById(id);
            if (lian199 == null) {
                break missingId;
            }

            id = R.id.lian_520;
            TextView lian520 = rootView.findViewById(id);
            if (lian520 == null) {
                break missingId;
            }

            id = R.id.lian_920;
            TextView lian920 = rootView.findViewById(id);
            if (lian920 == null) {
                break missingId;
            }

            id = R.id.lian_99;
            TextView lian99 = rootView.findViewById(id);
            if (lian99 == null) {
                break missingId;
            }

            id = R.id.lian_9999;
            TextView lian9999 = rootView.findViewById(id);
            if (lian9999 == null) {
                break missingId;
            }

            id = R.id.lian_other;
            TextView lianOther = rootView.findViewById(id);
            if (lianOther == null) {
                break missingId;
            }

            id = R.id.ll_anim;
            LinearLayout llAnim = rootView.findViewById(id);
            if (llAnim == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_num;
            LinearLayout llNum = rootView.findViewById(id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.lv_target;
            ListView lvTarget = rootView.findViewById(id);
            if (lvTarget == null) {
                break missingId;
            }

            id = R.id.magic_indicator_gift;
            MagicIndicator magicIndicatorGift = rootView.findViewById(id);
            if (magicIndicatorGift == null) {
                break missingId;
            }

            // The root cast comes after magic_indicator_gift and before set_other_num; a root that
            // is not a RelativeLayout throws ClassCastException here, so in that case a missing id
            // later in the order is never reported.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.set_other_num;
            LinearLayout setOtherNum = rootView.findViewById(id);
            if (setOtherNum == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = rootView.findViewById(id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_determine;
            TextView tvDetermine = rootView.findViewById(id);
            if (tvDetermine == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_recharge;
            TextView tvRecharge = rootView.findViewById(id);
            if (tvRecharge == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = rootView.findViewById(id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tv_target;
            TextView tvTarget = rootView.findViewById(id);
            if (tvTarget == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view; rootView is cast again to match the
            // constructor's RelativeLayout parameter.
            return new FragmentLiveGiftBinding((RelativeLayout) rootView, edtNum, edtNumOther, gvNum, gvNumNew,
                    ivBookingSinger, lian1, lian1314, lian18, lian199, lian520, lian920, lian99, lian9999, lianOther,
                    llAnim, llBottom, llNum, llTop, lvTarget, magicIndicatorGift, rlRoot, setOtherNum, tv1, tvCoin,
                    tvDetermine, tvNum, tvRecharge, tvSend, tvTarget, viewPager);
        }
        // id still holds the failed lookup, which getResourceName renders as package:type/entry
        // text, such as com.quaromex.live:id/tv_send when tv_send was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate need no throws clause or catch
        // block.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
