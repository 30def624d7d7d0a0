/*
 * Declares the data-binding type for the account list item: two views, the delete icon and the
 * username label, plus one bindable view-model variable. Every static factory passes
 * R.layout.item_account to the data binding library and casts the result to this type. The library
 * supplies the concrete subclass that implements setAccountVm and refreshes the label. Overloads
 * without a component argument fill in DataBindingUtil's default component.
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
import com.quaromex.live.viewModel.SwitchAccountViewModel;

public abstract class ItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelUsername;

  @NonNull
  public final TextView tvUsername;

  /**
   * This holds whatever was last passed to setAccountVm. It stays null until the concrete binding
   * sets it, and getAccountVm returns it unchanged.
   */
  @Bindable
  protected SwitchAccountViewModel mAccountVm;

  /**
   * _localFieldCount is how many observable fields the superclass tracks. The concrete subclass
   * passes 0.
   */
  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelUsername, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelUsername = ivDelUsername;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations store the model and schedule a rebind so the username text follows the new
   * model.
   */
  public abstract void setAccountVm(@Nullable SwitchAccountViewModel accountVm);

  @Nullable
  public SwitchAccountViewModel getAccountVm() {
    return mAccountVm;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the component overload with the default component, so both paths end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_account under root and attaches it when attachToRoot is true.
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and no attach, so layout params from a parent are not applied.
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, null, false, component);
  }

  @NonNull
  public static ItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for the given view under this layout id. The cast assumes
    // that view was inflated from item_account.
    return (ItemAccountBinding)bind(component, view, R.layout.item_account);
  }
}
