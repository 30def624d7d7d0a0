/*
 * Connects LiveBookingSingerFragment's annotated view fields to views in its inflated layout and
 * routes clicks on the four mode buttons and the confirm button into onViewClicked. The
 * constructor is reached through ButterKnife.bind and looks up each id with a required lookup that
 * throws when the view is missing or of the wrong type. It keeps the five clickable views so that
 * unbind can detach their listeners. unbind nulls the fragment's view fields and this binding's
 * own references, and it may succeed only once.
 */
package com.quaromex.live.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quaromex.live.R;

public class LiveBookingSingerFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; a null target marks this binding as already cleared.
   */
  private LiveBookingSingerFragment target;

  /**
   * These clickable views are held only so unbind can remove their click listeners.
   */
  private View tvRoomView;
  private View tvPublicView;
  private View tvPrivateView;
  private View tvMicSeqView;
  private View tvConfirmView;

  public LiveBookingSingerFragment_ViewBinding(final LiveBookingSingerFragment target,
      View source) {
    this.target = target;

    View view;
    target.lvSingerList = Utils.findRequiredViewAsType(source, R.id.lv_singer_list, "field 'lvSingerList'", GridView.class);
    // The description string appears in the exception raised when the id is missing, and names
    // both the field and the click method tied to the view.
    view = Utils.findRequiredView(source, R.id.tv_room, "field 'tvRoom' and method 'onViewClicked'");
    target.tvRoom = Utils.castView(view, R.id.tv_room, "field 'tvRoom'", TextView.class);
    tvRoomView = view;
    // DebouncingOnClickListener instances share one debounce, so a second click arriving before
    // the first has been handled is dropped, and a double tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_public, "field 'tvPublic' and method 'onViewClicked'");
    target.tvPublic = Utils.castView(view, R.id.tv_public, "field 'tvPublic'", TextView.class);
    tvPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private, "field 'tvPrivate' and method 'onViewClicked'");
    target.tvPrivate = Utils.castView(view, R.id.tv_private, "field 'tvPrivate'", TextView.class);
    tvPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_micseq, "field 'tvMicSeq' and method 'onViewClicked'");
    target.tvMicSeq = Utils.castView(view, R.id.tv_micseq, "field 'tvMicSeq'", TextView.class);
    tvMicSeqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These label lookups register no listener, so unbind only has to null them.
    target.ivSingerNum = Utils.findRequiredViewAsType(source, R.id.iv_singer_num, "field 'ivSingerNum'", TextView.class);
    target.ivSingerNumChoose = Utils.findRequiredViewAsType(source, R.id.iv_singer_num_choose, "field 'ivSingerNumChoose'", TextView.class);
    target.ivGiftName = Utils.findRequiredViewAsType(source, R.id.iv_gift_name, "field 'ivGiftName'", TextView.class);
    target.tvBookingNote = Utils.findRequiredViewAsType(source, R.id.tv_booking_note, "field 'tvBookingNote'", TextView.class);
  }

  @Override
  public void unbind() {
    LiveBookingSingerFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSingerList = null;
    target.tvRoom = null;
    target.tvPublic = null;
    target.tvPrivate = null;
    target.tvMicSeq = null;
    target.tvConfirm = null;
    target.ivSingerNum = null;
    target.ivSingerNumChoose = null;
    target.ivGiftName = null;
    target.tvBookingNote = null;

    // Removing the listeners stops the views from calling back into the fragment once its bindings
    // are cleared.
    tvRoomView.setOnClickListener(null);
    tvRoomView = null;
    tvPublicView.setOnClickListener(null);
    tvPublicView = null;
    tvPrivateView.setOnClickListener(null);
    tvPrivateView = null;
    tvMicSeqView.setOnClickListener(null);
    tvMicSeqView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
