/*
 * ButterKnife binding for GetHongBaoInfoFragment. It assigns the nick, content and list views to
 * the fragment's fields and routes clicks on the close view to onViewClicked through a debouncing
 * listener. unbind clears the fields and detaches that listener, and a second unbind throws.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class GetHongBaoInfoFragment_ViewBinding implements Unbinder {
  private GetHongBaoInfoFragment target;

  private View closeHongbaoInfoView;

  @UiThread
  public GetHongBaoInfoFragment_ViewBinding(final GetHongBaoInfoFragment target, View source) {
    this.target = target;

    target.tvHongBaoUserNick = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_usernick, "field 'tvHongBaoUserNick'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.lvGetUserList = Utils.findRequiredViewAsType(source, R.id.lv_getuser_list, "field 'lvGetUserList'", GridView.class);
    // The close view has no field in the fragment, so it is kept here, where unbind can reach it
    // to remove its click listener.
    closeHongbaoInfoView = Utils.findRequiredView(source, R.id.tv_close_hongbao_info, "method 'onViewClicked'");
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow the accepted one too
    // quickly, so a fast double tap reaches onViewClicked once.
    closeHongbaoInfoView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GetHongBaoInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHongBaoUserNick = null;
    target.tvContent = null;
    target.lvGetUserList = null;

    // Detaching the listener stops a late click from calling into a fragment whose view fields are
    // already null.
    closeHongbaoInfoView.setOnClickListener(null);
    closeHongbaoInfoView = null;
  }
}
