/*
 * Binds the views of a gift-sending layout to the fields of a LiveGiftFragment and routes their
 * clicks to the fragment. The constructor looks up each view under the given root, stores it in
 * the matching fragment field, and for clickable views attaches a listener that calls
 * target.onViewClicked with the clicked view. It also keeps each clickable view in a private field
 * of its own so that unbind can later detach those listeners. The constructor must run once before
 * the fragment uses the fields, and unbind must run at most once afterwards; a second unbind
 * throws.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class LiveGiftFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; non-null from construction until unbind, and unbind uses
   * a null value here to detect a repeated call.
   */
  private LiveGiftFragment target;

  /**
   * Each of these fields holds one view that received a click listener, so unbind can remove that
   * listener; views bound without a click handler get no such field.
   */
  private View view2131297020;

  private View view2131297675;

  private View view2131297671;

  private View view2131297757;

  private View view2131296903;

  private View view2131297062;

  private View view2131296867;

  private View view2131296871;

  private View view2131296873;

  private View view2131296874;

  private View view2131296875;

  private View view2131296876;

  private View view2131296877;

  private View view2131296754;

  private View view2131296870;

  private View view2131296773;

  private View view2131296585;

  /**
   * Every lookup is required: if the layout under source lacks any of these ids, or a view has an
   * incompatible type, construction stops with an exception and the later fields stay unset.
   */
  public LiveGiftFragment_ViewBinding(final LiveGiftFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is only used to build the error message when the view is missing or
    // has the wrong type.
    target.magicIndicatorGift = Utils.findRequiredViewAsType(source, R.id.magic_indicator_gift, "field 'magicIndicatorGift'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // Clickable views take two steps: a plain required lookup, then castView to the field type, so
    // the same View object can be both assigned to the fragment and kept here for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_coin, "field 'tvCoin' and method 'onViewClicked'");
    target.tvCoin = Utils.castView(view, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    view2131297020 = view;
    // The debouncing listener drops clicks that arrive in rapid succession, so a fast double tap
    // on the coin view produces one onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All listeners in this class call the same method, so onViewClicked must tell the views
        // apart by v, for example by its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'onViewClicked'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    view2131297675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    view2131297671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_target, "field 'tvTarget' and method 'onViewClicked'");
    target.tvTarget = Utils.castView(view, R.id.tv_target, "field 'tvTarget'", TextView.class);
    view2131297757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list view is only bound, not given a click listener here, so it has no matching view
    // field and unbind does not touch its listeners.
    target.lvTarget = Utils.findRequiredViewAsType(source, R.id.lv_target, "field 'lvTarget'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onViewClicked'");
    target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
    view2131296903 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gvNumNew = Utils.findRequiredViewAsType(source, R.id.gv_num_new, "field 'gvNumNew'", LinearLayout.class);
    // The lian_ views below are bound one after another in the same way; each goes to its own
    // TextView field but all share the one onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.lian_1, "field 'lianNum_1' and method 'onViewClicked'");
    target.lianNum_1 = Utils.castView(view, R.id.lian_1, "field 'lianNum_1'", TextView.class);
    view2131296867 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_18, "field 'lianNum_18' and method 'onViewClicked'");
    target.lianNum_18 = Utils.castView(view, R.id.lian_18, "field 'lianNum_18'", TextView.class);
    view2131296871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_99, "field 'lianNum_99' and method 'onViewClicked'");
    target.lianNum_99 = Utils.castView(view, R.id.lian_99, "field 'lianNum_99'", TextView.class);
    view2131296873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_199, "field 'lianNum_199' and method 'onViewClicked'");
    target.lianNum_199 = Utils.castView(view, R.id.lian_199, "field 'lianNum_199'", TextView.class);
    view2131296874 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_520, "field 'lianNum_520' and method 'onViewClicked'");
    target.lianNum_520 = Utils.castView(view, R.id.lian_520, "field 'lianNum_520'", TextView.class);
    view2131296875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_920, "field 'lianNum_920' and method 'onViewClicked'");
    target.lianNum_920 = Utils.castView(view, R.id.lian_920, "field 'lianNum_920'", TextView.class);
    view2131296876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_1314, "field 'lianNum_1314' and method 'onViewClicked'");
    target.lianNum_1314 = Utils.castView(view, R.id.lian_1314, "field 'lianNum_1314'", TextView.class);
    // The field that stores lian_1314 is not next in sequence after the one for lian_920; unbind
    // clears it under the same name, so the pairing holds as long as both places use the same
    // field.
    view2131296870 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lian_9999, "field 'lianNum_9999' and method 'onViewClicked'");
    target.lianNum_9999 = Utils.castView(view, R.id.lian_9999, "field 'lianNum_9999'", TextView.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // lian_other is wired like the fixed lian_ entries; what a click on it does, compared with the
    // others, is decided only inside onViewClicked.
    view = Utils.findRequiredView(source, R.id.lian_other, "field 'lianNum_other' and method 'onViewClicked'");
    target.lianNum_other = Utils.castView(view, R.id.lian_other, "field 'lianNum_other'", TextView.class);
    view2131296754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSetOtherNum = Utils.findRequiredViewAsType(source, R.id.set_other_num, "field 'mSetOtherNum'", LinearLayout.class);
    // edt_num_other is looked up as a TextView, so only TextView methods can be used through
    // mEdtNumOther even if the layout declares a subclass.
    target.mEdtNumOther = Utils.findRequiredViewAsType(source, R.id.edt_num_other, "field 'mEdtNumOther'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_determine, "field 'mTvDetermine' and method 'onViewClicked'");
    target.mTvDetermine = Utils.castView(view, R.id.tv_determine, "field 'mTvDetermine'", TextView.class);
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike mEdtNumOther, edt_num is required to be an EditText, so the layout must keep an
    // EditText or a subclass under this id.
    target.edtNum = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edtNum'", EditText.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    target.llAnim = Utils.findRequiredViewAsType(source, R.id.ll_anim, "field 'llAnim'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_booking_singer, "field 'ivBookingSinger' and method 'onViewClicked'");
    // castView checks against TextView, so the field and the layout element under
    // iv_booking_singer must both stay TextView-compatible.
    target.ivBookingSinger = Utils.castView(view, R.id.iv_booking_singer, "field 'ivBookingSinger'", TextView.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up: clears the fragment's view fields, then removes
   * each click listener, so none of these views keeps a reference back to the fragment through its
   * listener.
   */
  @Override
  public void unbind() {
    LiveGiftFragment target = this.target;
    // A second call finds target already null and fails, which surfaces a double unbind instead of
    // silently repeating it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work so the binding is marked spent even though the fields below
    // are still being reset through the local copy.
    this.target = null;

    // After this block the fragment's fields are null, so any fragment code that touches them
    // after unbind must check for null first.
    target.magicIndicatorGift = null;
    target.viewPager = null;
    target.tvCoin = null;
    target.tvRecharge = null;
    target.tvSend = null;
    target.tvTarget = null;
    target.lvTarget = null;
    target.tvNum = null;
    target.gvNumNew = null;
    target.lianNum_1 = null;
    target.lianNum_18 = null;
    target.lianNum_99 = null;
    target.lianNum_199 = null;
    target.lianNum_520 = null;
    target.lianNum_920 = null;
    target.lianNum_1314 = null;
    target.lianNum_9999 = null;
    target.lianNum_other = null;
    target.mSetOtherNum = null;
    target.mEdtNumOther = null;
    target.mTvDetermine = null;
    target.edtNum = null;
    target.rlRoot = null;
    target.llAnim = null;
    target.ivBookingSinger = null;

    // Each stored view loses its listener and is then dropped; because the anonymous listeners
    // capture target, skipping this would leave the fragment reachable from views that outlive the
    // binding.
    view2131297020.setOnClickListener(null);
    view2131297020 = null;
    view2131297675.setOnClickListener(null);
    view2131297675 = null;
    view2131297671.setOnClickListener(null);
    view2131297671 = null;
    view2131297757.setOnClickListener(null);
    view2131297757 = null;
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131296867.setOnClickListener(null);
    view2131296867 = null;
    view2131296871.setOnClickListener(null);
    view2131296871 = null;
    view2131296873.setOnClickListener(null);
    view2131296873 = null;
    view2131296874.setOnClickListener(null);
    view2131296874 = null;
    view2131296875.setOnClickListener(null);
    view2131296875 = null;
    view2131296876.setOnClickListener(null);
    view2131296876 = null;
    view2131296870.setOnClickListener(null);
    view2131296870 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296754.setOnClickListener(null);
    view2131296754 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
  }
}
