/*
 * Connects the head-change popup's views to a ChangeHeadViewHolder. The constructor looks up each
 * required view by id in the inflated source view and stores typed references in the holder's
 * fields. Clicks on the camera, album and close views all go to the holder's single onViewClicked,
 * which tells them apart by view id. The three clicked views are kept here so unbind can detach
 * their listeners, and a second unbind throws because target is already null.
 */
package com.quaromex.live.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class ModifyUserInfoActivity$ChangeHeadViewHolder_ViewBinding implements Unbinder {
  private ModifyUserInfoActivity.ChangeHeadViewHolder target;

  private View tvCameraView;

  private View tvAlbumView;

  private View tvCloseView;

  public ModifyUserInfoActivity$ChangeHeadViewHolder_ViewBinding(ModifyUserInfoActivity.ChangeHeadViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_camera, "field 'tvCamera' and method 'onViewClicked'");
    target.tvCamera = Utils.castView(view, R.id.tv_camera, "field 'tvCamera'", TextView.class);
    tvCameraView = view;
    // Each listener calls through the constructor's target parameter, not the field, so only
    // removing the listener in unbind stops calls to the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album, "field 'tvAlbum' and method 'onViewClicked'");
    target.tvAlbum = Utils.castView(view, R.id.tv_album, "field 'tvAlbum'", TextView.class);
    tvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close view has no holder field, only a click route, so it is found but never cast.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyUserInfoActivity.ChangeHeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv1 = null;
    target.tvCamera = null;
    target.tvAlbum = null;

    tvCameraView.setOnClickListener(null);
    tvCameraView = null;
    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
