/*
 * View-holder type for the item_pri_mic layout: a round avatar, a mic image, a name text and a
 * plain selection view, plus one RoomUserViewModel variable. The inflate and bind factories
 * resolve this layout and return a subclass instance. That subclass provides setPriMicVm and
 * writes the protected mPriMicVm that getPriMicVm returns.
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

public abstract class ItemPriMicBinding extends ViewDataBinding {
  /**
   * These four references are final and non-null, assigned once from views the subclass located by
   * id.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivOpenMic;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View vSelect;

  /**
   * Null until the subclass setter is first called.
   */
  @Bindable
  protected RoomUserViewModel mPriMicVm;

  /**
   * The subclass passes a local field count of 1 here, reserving one observed-object slot in the
   * base class.
   */
  protected ItemPriMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, ImageView ivOpenMic, TextView tvName, View vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivOpenMic = ivOpenMic;
    this.tvName = tvName;
    this.vSelect = vSelect;
  }

  public abstract void setPriMicVm(@Nullable RoomUserViewModel priMicVm);

  @Nullable
  public RoomUserViewModel getPriMicVm() {
    return mPriMicVm;
  }

  @NonNull
  public static ItemPriMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and uses the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_pri_mic fixes which layout is inflated, whatever root is given.
    return ViewDataBinding.<ItemPriMicBinding>inflateInternal(inflater, R.layout.item_pri_mic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root view later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriMicBinding>inflateInternal(inflater, R.layout.item_pri_mic, null, false, component);
  }

  public static ItemPriMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriMicBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_pri_mic, because the layout id passed here is that one.
    return (ItemPriMicBinding)bind(component, view, R.layout.item_pri_mic);
  }
}
