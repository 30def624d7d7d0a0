/*
 * Abstract binding for the room-user item. It holds seven views in public final fields: the head
 * image, three level icons, and the name, send and watch texts. The bindable RoomUserViewModel is
 * set through an abstract setter that the subclass implements. Static inflate overloads build the
 * concrete binding from R.layout.item_room_user, bind overloads wrap an already inflated view, and
 * overloads without a component use DataBindingUtil's default component.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.utils.CircleImageView;
import com.quaromex.live.viewModel.RoomUserViewModel;

/**
 * Abstract holder for the seven views of R.layout.item_room_user and its bindable RoomUserViewModel.
 */
public abstract class ItemRoomUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvWatch;

  @Bindable
  protected RoomUserViewModel mRoomUserVm;

  /**
   * Receives the views already looked up by the subclass, in this parameter order. Swapping two
   * arguments of the same type would store the wrong view with no error.
   */
  protected ItemRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, ImageView ivLevel, ImageView ivLevel2, ImageView ivLevel3,
      TextView tvName, TextView tvSend, TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.tvName = tvName;
    this.tvSend = tvSend;
    this.tvWatch = tvWatch;
  }

  public abstract void setRoomUserVm(@Nullable RoomUserViewModel roomUserVm);

  @Nullable
  public RoomUserViewModel getRoomUserVm() {
    // Returns the model last stored by the subclass, or null before any setter call.
    return mRoomUserVm;
  }

  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the view is added to root; with
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomUserBinding>inflateInternal(inflater, R.layout.item_room_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root must be added to a container by the caller.
    return ViewDataBinding.<ItemRoomUserBinding>inflateInternal(inflater, R.layout.item_room_user, null, false, component);
  }

  public static ItemRoomUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_room_user rather than creating one.
    return (ItemRoomUserBinding)bind(component, view, R.layout.item_room_user);
  }
}
