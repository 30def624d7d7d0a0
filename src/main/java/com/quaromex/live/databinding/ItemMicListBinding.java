/*
 * Declares the binding type for the item_mic_list layout: a head image, three level images, an
 * open-mic image, a mic-status text and a name text as public final fields, plus a bindable
 * RoomUserViewModel. Each inflate and bind overload resolves to ViewDataBinding with
 * R.layout.item_mic_list, and the overloads without a component pass DataBindingUtil's default
 * component. The subclass implements setMicListVm and tracks the model's changes.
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
import com.quaromex.live.viewModel.RoomUserViewModel;

public abstract class ItemMicListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final ImageView ivLevel3;

  @NonNull
  public final ImageView ivOpenMic;

  @NonNull
  public final TextView tvMicStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Set only through the subclass setter and read by getMicListVm; it is null until a model is
   * set.
   */
  @Bindable
  protected RoomUserViewModel mMicListVm;

  /**
   * The views are stored in this parameter order, which need not match the order of their slots in
   * the bindings array, so the subclass must pass each slot to the matching parameter.
   */
  protected ItemMicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ImageView ivLevel, ImageView ivLevel2, ImageView ivLevel3,
      ImageView ivOpenMic, TextView tvMicStatus, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLevel = ivLevel;
    this.ivLevel2 = ivLevel2;
    this.ivLevel3 = ivLevel3;
    this.ivOpenMic = ivOpenMic;
    this.tvMicStatus = tvMicStatus;
    this.tvName = tvName;
  }

  public abstract void setMicListVm(@Nullable RoomUserViewModel micListVm);

  @Nullable
  public RoomUserViewModel getMicListVm() {
    return mMicListVm;
  }

  @NonNull
  public static ItemMicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so most callers need only the inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_mic_list under root, attaching only when attachToRoot is true,
    // and returns the binding created for the new view.
    return ViewDataBinding.<ItemMicListBinding>inflateInternal(inflater, R.layout.item_mic_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMicListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, and the default component is supplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout params are applied and nothing is
    // attached.
    return ViewDataBinding.<ItemMicListBinding>inflateInternal(inflater, R.layout.item_mic_list, null, false, component);
  }

  public static ItemMicListBinding bind(@NonNull View view) {
    // Binds an existing item_mic_list view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMicListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id and casts the result to this type.
    return (ItemMicListBinding)bind(component, view, R.layout.item_mic_list);
  }
}
