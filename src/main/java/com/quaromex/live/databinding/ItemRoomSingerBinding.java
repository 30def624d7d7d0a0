/*
 * Abstract data binding for the item_room_singer layout. It exposes a round head image, three
 * level images and three text views, and it holds a RoomUserViewModel that a subclass writes into
 * them. The inflate overloads call ViewDataBinding's inflateInternal with this layout id, and the
 * bind overloads call bind. Each falls back to the default binding component when none is passed,
 * and the library returns the concrete class.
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

public abstract class ItemRoomSingerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final TextView tvMicStatus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWatch;

  /**
   * Written by the subclass's setRoomUserVm, which also registers it for change callbacks; read
   * back by getRoomUserVm.
   */
  @Bindable
  protected RoomUserViewModel mRoomUserVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The seven views must
   * arrive in this parameter order, whatever slots they come from.
   */
  protected ItemRoomSingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, ImageView ivLevel, ImageView ivLevel2, ImageView ivLevel3,
      TextView tvMicStatus, TextView tvName, TextView tvWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.tvMicStatus = tvMicStatus;
    this.tvName = tvName;
    this.tvWatch = tvWatch;
  }

  /**
   * Implementations decide how storing the model updates the views.
   */
  public abstract void setRoomUserVm(@Nullable RoomUserViewModel RoomUserVm);

  @Nullable
  public RoomUserViewModel getRoomUserVm() {
    return mRoomUserVm;
  }

  @NonNull
  public static ItemRoomSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root, which must then be non-null.
    return (ItemRoomSingerBinding)ViewDataBinding.<ItemRoomSingerBinding>inflateInternal(inflater, R.layout.item_room_singer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomSingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the detached overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller adds the root.
    return (ItemRoomSingerBinding)ViewDataBinding.<ItemRoomSingerBinding>inflateInternal(inflater, R.layout.item_room_singer, null, false, component);
  }

  public static ItemRoomSingerBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomSingerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_room_singer for this binding type to be returned.
    return (ItemRoomSingerBinding)bind(component, view, R.layout.item_room_singer);
  }
}
