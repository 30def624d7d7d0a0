/*
 * Declares the typed binding for the item_gift_send_num row. It holds no view handles, only a
 * nullable GiftSendNumViewModel variable that the concrete subclass stores through the abstract
 * setter. Each inflate and bind factory ends in a ViewDataBinding call that receives this layout
 * id, and the library returns the matching implementation. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.viewModel.GiftSendNumViewModel;

public abstract class ItemGiftSendNumBinding extends ViewDataBinding {
  /**
   * Backing field for the view model, returned by getGiftSendNumVm and null until the subclass
   * setter stores one.
   */
  @Bindable
  protected GiftSendNumViewModel mGiftSendNumVm;

  /**
   * Takes no view parameters, so any views in the row are reached only through the root or the
   * subclass.
   */
  protected ItemGiftSendNumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGiftSendNumVm(@Nullable GiftSendNumViewModel giftSendNumVm);

  @Nullable
  public GiftSendNumViewModel getGiftSendNumVm() {
    return mGiftSendNumVm;
  }

  @NonNull
  public static ItemGiftSendNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the parent and attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftSendNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the row is added to root, which must then be non-null.
    return ViewDataBinding.<ItemGiftSendNumBinding>inflateInternal(inflater, R.layout.item_gift_send_num, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftSendNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftSendNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached row without parent-derived layout params.
    return ViewDataBinding.<ItemGiftSendNumBinding>inflateInternal(inflater, R.layout.item_gift_send_num, null, false, component);
  }

  public static ItemGiftSendNumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftSendNumBinding bind(@NonNull View view, @Nullable Object component) {
    // The library uses the layout id to build the matching binding for the view, and the cast
    // returns it as this type.
    return (ItemGiftSendNumBinding)bind(component, view, R.layout.item_gift_send_num);
  }
}
