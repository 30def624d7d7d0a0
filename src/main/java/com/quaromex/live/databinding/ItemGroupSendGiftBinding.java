/*
 * Declares the three views and the bindable RoomUserViewModel slot for the item_group_send_gift
 * layout, with static factories to inflate or bind it. The non-deprecated inflate and bind methods
 * supply DataBindingUtil's default component and delegate to the deprecated overloads. Those
 * overloads pass the layout id to ViewDataBinding to get the matching concrete binding. A subclass
 * implements setGroupSendGiftVm to store the view model and update the views.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.viewModel.RoomUserViewModel;

public abstract class ItemGroupSendGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  /**
   * Declared as a TextView, so it offers text methods, not ImageView ones.
   */
  @NonNull
  public final TextView ivUserName;

  @NonNull
  public final LinearLayout llUser;

  /**
   * Stays null until the subclass's setGroupSendGiftVm runs, and getGroupSendGiftVm returns it
   * unchanged.
   */
  @Bindable
  protected RoomUserViewModel mGroupSendGiftVm;

  protected ItemGroupSendGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, TextView ivUserName, LinearLayout llUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.ivUserName = ivUserName;
    this.llUser = llUser;
  }

  public abstract void setGroupSendGiftVm(@Nullable RoomUserViewModel groupSendGiftVm);

  @Nullable
  public RoomUserViewModel getGroupSendGiftVm() {
    return mGroupSendGiftVm;
  }

  @NonNull
  public static ItemGroupSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a parent is given, it supplies layout parameters for the root, and attachToRoot decides
    // whether the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGroupSendGiftBinding>inflateInternal(inflater, R.layout.item_group_send_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ItemGroupSendGiftBinding>inflateInternal(inflater, R.layout.item_group_send_gift, null, false, component);
  }

  @NonNull
  public static ItemGroupSendGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupSendGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding class. The cast assumes the view's layout is
    // item_group_send_gift.
    return (ItemGroupSendGiftBinding)bind(component, view, R.layout.item_group_send_gift);
  }
}
