/*
 * Binds the views of LiveGroupSendGiftFragment's layout to its fields and sends clicks on eighteen
 * of them to its one onViewClicked(View) handler. The constructor looks up every view in the given
 * root and casts it to the type of the matching fragment field. It keeps each clickable view in a
 * field of its own and gives it a debouncing listener that forwards to target.onViewClicked(v), so
 * the fragment must tell clicks apart by the View it receives. unbind() may run only once: it
 * clears the fragment's view fields and removes every listener, and a second call throws.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveGroupSendGiftFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind(); a null value is how unbind()
   * detects that bindings were already released.
   */
  private LiveGroupSendGiftFragment target;

  /**
   * This and the other View fields hold only views that received a click listener, so unbind() can
   * detach those listeners later. Views bound without a listener are not kept here.
   */
  private View roomView;

  private View singerView;

  private View pubmicView;

  private View primicView;

  private View micseqView;

  private View managerView;

  private View numView;

  private View lian1View;

  private View lian18View;

  private View lian99View;

  private View lian199View;

  private View lian520View;

  private View lian920View;

  private View lian1314View;

  private View lian9999View;

  private View lianOtherView;

  private View sendView;

  private View determineView;

  /**
   * Every lookup is required: if an id is missing from source, or a view has a different class
   * than its field, ButterKnife throws an exception whose message includes the description string
   * passed with that lookup. Binding therefore stops at the first bad view.
   */
  public LiveGroupSendGiftFragment_ViewBinding(final LiveGroupSendGiftFragment target,
      View source) {
    this.target = target;

    // Bound without a click listener; only the views below that are stored in a *View field get
    // click handling.
    target.lvUserList = Utils.findRequiredViewAsType(source, R.id.lv_user_list, "field 'lvUserList'", GridView.class);
    // One local reused for every view that needs both a field and a listener, or a listener only.
    View view;
    // The description names both the field and the method, because this view is assigned to tvRoom
    // and also wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout before the assignment, so changing the
    // layout tag without changing the field type fails here at bind time.
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", LinearLayout.class);
    // Kept so unbind() can remove the listener; without it the listener, which captures target,
    // would keep the fragment reachable from the view.
    roomView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, then calls doClick. Every clickable view here shares the same forwarding body.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_singer, "field 'tvSinger' and method 'onViewClicked'");
    target.tvSinger = Utils.castView(view, R.id.tv_singer, "field 'tvSinger'", LinearLayout.class);
    singerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pubmic, "field 'tvPubmic' and method 'onViewClicked'");
    target.tvPubmic = Utils.castView(view, R.id.tv_pubmic, "field 'tvPubmic'", LinearLayout.class);
    pubmicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_primic, "field 'tvPrimic' and method 'onViewClicked'");
    target.tvPrimic = Utils.castView(view, R.id.tv_primic, "field 'tvPrimic'", LinearLayout.class);
    primicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_micseq, "field 'tvMicseq' and method 'onViewClicked'");
    target.tvMicseq = Utils.castView(view, R.id.tv_micseq, "field 'tvMicseq'", LinearLayout.class);
    micseqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manager, "field 'tvManager' and method 'onViewClicked'");
    target.tvManager = Utils.castView(view, R.id.tv_manager, "field 'tvManager'", LinearLayout.class);
    managerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six image views and the views up to edtNum are bound only as fields; they receive no
    // listener from this class.
    target.imRoom = Utils.findRequiredViewAsType(source, R.id.im_room, "field 'imRoom'", ImageView.class);
    target.imSinger = Utils.findRequiredViewAsType(source, R.id.im_singer, "field 'imSinger'", ImageView.class);
    target.imPubmic = Utils.findRequiredViewAsType(source, R.id.im_pubmic, "field 'imPubmic'", ImageView.class);
    target.imPrimic = Utils.findRequiredViewAsType(source, R.id.im_primic, "field 'imPrimic'", ImageView.class);
    target.imMicseq = Utils.findRequiredViewAsType(source, R.id.im_micseq, "field 'imMicseq'", ImageView.class);
    target.imManager = Utils.findRequiredViewAsType(source, R.id.im_manager, "field 'imManager'", ImageView.class);
    target.tvChooseNum = Utils.findRequiredViewAsType(source, R.id.tv_choose_num, "field 'tvChooseNum'", TextView.class);
    target.magicIndicatorGift = Utils.findRequiredViewAsType(source, R.id.magic_indicator_gift, "field 'magicIndicatorGift'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Bound as a LinearLayout, whatever its id prefix suggests, so the layout must declare that
    // type or castView throws.
    target.gvNumNew = Utils.findRequiredViewAsType(source, R.id.gv_num_new, "field 'gvNumNew'", LinearLayout.class);
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    // tvNum is the one TextView in this group that also gets a click listener.
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    numView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a TextView even though the field name starts with Edt; the layout element must
    // match TextView.
    target.mEdtNumOther = Utils.findRequiredViewAsType(source, R.id.edt_num_other, "field 'mEdtNumOther'", TextView.class);
    target.mSetOtherNum = Utils.findRequiredViewAsType(source, R.id.set_other_num, "field 'mSetOtherNum'", LinearLayout.class);
    // The nine lian_* views, 1, 18, 99, 199, 520, 920, 1314, 9999 and other, each get a field and
    // a listener. All of them reach the same onViewClicked, so the handler tells them apart by id.
    view = Utils.findRequiredView(source, R.id.lian_1, "field 'lianNum_1' and method 'onViewClicked'");
    target.lianNum_1 = Utils.castView(view, R.id.lian_1, "field 'lianNum_1'", TextView.class);
    lian1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_18, "field 'lianNum_18' and method 'onViewClicked'");
    target.lianNum_18 = Utils.castView(view, R.id.lian_18, "field 'lianNum_18'", TextView.class);
    lian18View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_99, "field 'lianNum_99' and method 'onViewClicked'");
    target.lianNum_99 = Utils.castView(view, R.id.lian_99, "field 'lianNum_99'", TextView.class);
    lian99View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_199, "field 'lianNum_199' and method 'onViewClicked'");
    target.lianNum_199 = Utils.castView(view, R.id.lian_199, "field 'lianNum_199'", TextView.class);
    lian199View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_520, "field 'lianNum_520' and method 'onViewClicked'");
    target.lianNum_520 = Utils.castView(view, R.id.lian_520, "field 'lianNum_520'", TextView.class);
    lian520View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_920, "field 'lianNum_920' and method 'onViewClicked'");
    target.lianNum_920 = Utils.castView(view, R.id.lian_920, "field 'lianNum_920'", TextView.class);
    lian920View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_1314, "field 'lianNum_1314' and method 'onViewClicked'");
    target.lianNum_1314 = Utils.castView(view, R.id.lian_1314, "field 'lianNum_1314'", TextView.class);
    lian1314View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_9999, "field 'lianNum_9999' and method 'onViewClicked'");
    target.lianNum_9999 = Utils.castView(view, R.id.lian_9999, "field 'lianNum_9999'", TextView.class);
    lian9999View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_other, "field 'lianNum_other' and method 'onViewClicked'");
    target.lianNum_other = Utils.castView(view, R.id.lian_other, "field 'lianNum_other'", TextView.class);
    lianOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last three plain fields; none of them is clickable through this binding.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.tvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'tvGiftName'", TextView.class);
    target.ivSpendMoney = Utils.findRequiredViewAsType(source, R.id.iv_spend_money, "field 'ivSpendMoney'", TextView.class);
    // The description names only the method, because tv_send has no fragment field; this binding
    // holds the only reference to it, in sendView.
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onViewClicked'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like tv_send, tv_determine is kept only in determineView for listener cleanup.
    view = Utils.findRequiredView(source, R.id.tv_determine, "method 'onViewClicked'");
    determineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must run once, while the views still exist; ButterKnife's Unbinder is meant to be called when
   * the fragment's view is destroyed.
   */
  @Override
  public void unbind() {
    LiveGroupSendGiftFragment target = this.target;
    // A second call finds target already null and throws rather than touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so even if a later line throws, the binding no longer
    // points at the fragment.
    this.target = null;

    // Nulls every field the constructor assigned, including the clickable ones, so the fragment
    // does not hold the old view tree.
    target.lvUserList = null;
    target.tvRoom = null;
    target.tvSinger = null;
    target.tvPubmic = null;
    target.tvPrimic = null;
    target.tvMicseq = null;
    target.tvManager = null;
    target.imRoom = null;
    target.imSinger = null;
    target.imPubmic = null;
    target.imPrimic = null;
    target.imMicseq = null;
    target.imManager = null;
    target.tvChooseNum = null;
    target.magicIndicatorGift = null;
    target.viewPager = null;
    target.gvNumNew = null;
    target.edtNum = null;
    target.tvNum = null;
    target.mEdtNumOther = null;
    target.mSetOtherNum = null;
    target.lianNum_1 = null;
    target.lianNum_18 = null;
    target.lianNum_99 = null;
    target.lianNum_199 = null;
    target.lianNum_520 = null;
    target.lianNum_920 = null;
    target.lianNum_1314 = null;
    target.lianNum_9999 = null;
    target.lianNum_other = null;
    target.rlRoot = null;
    target.tvGiftName = null;
    target.ivSpendMoney = null;

    // Each listener is removed before its reference is dropped; the anonymous listeners capture
    // the constructor's final target, so a view that outlives this binding would otherwise still
    // call into the fragment.
    roomView.setOnClickListener(null);
    roomView = null;
    singerView.setOnClickListener(null);
    singerView = null;
    pubmicView.setOnClickListener(null);
    pubmicView = null;
    primicView.setOnClickListener(null);
    primicView = null;
    micseqView.setOnClickListener(null);
    micseqView = null;
    managerView.setOnClickListener(null);
    managerView = null;
    numView.setOnClickListener(null);
    numView = null;
    lian1View.setOnClickListener(null);
    lian1View = null;
    lian18View.setOnClickListener(null);
    lian18View = null;
    lian99View.setOnClickListener(null);
    lian99View = null;
    lian199View.setOnClickListener(null);
    lian199View = null;
    lian520View.setOnClickListener(null);
    lian520View = null;
    lian920View.setOnClickListener(null);
    lian920View = null;
    lian1314View.setOnClickListener(null);
    lian1314View = null;
    lian9999View.setOnClickListener(null);
    lian9999View = null;
    lianOtherView.setOnClickListener(null);
    lianOtherView = null;
    // send and determine have no fragment fields, so these two lines are the only cleanup for
    // them.
    sendView.setOnClickListener(null);
    sendView = null;
    determineView.setOnClickListener(null);
    determineView = null;
  }
}
