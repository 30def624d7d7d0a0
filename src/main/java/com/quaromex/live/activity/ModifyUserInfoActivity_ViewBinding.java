/*
 * Binds ModifyUserInfoActivity's views by id into its fields and sends clicks on seven row layouts
 * (head, nickname, signature, qq, wx, sex, phone) to the activity's onViewClicked, each through a
 * DebouncingOnClickListener. Every lookup is required, so the constructor can only succeed after
 * the activity's content holds all these ids. unbind reverses the work: it nulls the target's view
 * fields and detaches the seven listeners, and it may run only once.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;
import com.quaromex.live.utils.CircleImageView;
import com.zendeza.resources.widget.HeadView;

public class ModifyUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ModifyUserInfoActivity target;

  /**
   * These seven row views are kept only so unbind can remove their click listeners after the
   * target's fields are nulled.
   */
  private View view_ll_head;
  private View view_ll_nickname;
  private View view_ll_signature;
  private View view_ll_qq;
  private View view_ll_wx;
  private View view_ll_sex;
  private View view_ll_phone;

  public ModifyUserInfoActivity_ViewBinding(ModifyUserInfoActivity target) {
    // Searches the window's decor view, so ids anywhere in the activity window are found.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyUserInfoActivity_ViewBinding(final ModifyUserInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.headView = Utils.findRequiredViewAsType(source, R.id.head_view, "field 'headView'", HeadView.class);
    // One lookup serves both the llHead field and the click source, so the field and the listener
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onViewClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view_ll_head = view;
    // The debouncing listener ignores further taps until the main thread re-enables clicks, so a
    // fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven rows share this one handler, so onViewClicked must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tvAuditing = Utils.findRequiredViewAsType(source, R.id.tv_auditing, "field 'tvAuditing'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nickname, "field 'llNickname' and method 'onViewClicked'");
    target.llNickname = Utils.castView(view, R.id.ll_nickname, "field 'llNickname'", LinearLayout.class);
    view_ll_nickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_signature, "field 'llSignature' and method 'onViewClicked'");
    target.llSignature = Utils.castView(view, R.id.ll_signature, "field 'llSignature'", LinearLayout.class);
    view_ll_signature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'llQq' and method 'onViewClicked'");
    target.llQq = Utils.castView(view, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    view_ll_qq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_wx, "field 'llWx' and method 'onViewClicked'");
    target.llWx = Utils.castView(view, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    view_ll_wx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sex, "field 'llSex' and method 'onViewClicked'");
    target.llSex = Utils.castView(view, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    view_ll_sex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_phone, "field 'llPhone' and method 'onViewClicked'");
    target.llPhone = Utils.castView(view, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    view_ll_phone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // llRoot is bound as a field only, with no click handling.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyUserInfoActivity target = this.target;
    // A second call throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as spent even if a later step throws.
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbind; any later access to
    // them in the activity gets null.
    target.headView = null;
    target.llHead = null;
    target.ivHead = null;
    target.tvAuditing = null;
    target.tvAccount = null;
    target.llNickname = null;
    target.tvNickname = null;
    target.llSignature = null;
    target.tvSignature = null;
    target.llQq = null;
    target.tvQq = null;
    target.llWx = null;
    target.tvWx = null;
    target.llSex = null;
    target.tvSex = null;
    target.llPhone = null;
    target.tvPhone = null;
    target.llRoot = null;

    // Runs after the target's fields are nulled, using the references kept here; removing the
    // listeners drops their captured target.
    view_ll_head.setOnClickListener(null);
    view_ll_head = null;
    view_ll_nickname.setOnClickListener(null);
    view_ll_nickname = null;
    view_ll_signature.setOnClickListener(null);
    view_ll_signature = null;
    view_ll_qq.setOnClickListener(null);
    view_ll_qq = null;
    view_ll_wx.setOnClickListener(null);
    view_ll_wx = null;
    view_ll_sex.setOnClickListener(null);
    view_ll_sex = null;
    view_ll_phone.setOnClickListener(null);
    view_ll_phone = null;
  }
}
