/*
 * Declares the seven views of the item_switch_account layout and its SwitchAccountViewModel
 * variable. The views are two action icons, a round avatar, two level icons, a name and a number.
 * It also provides the static factories that inflate this layout or bind an existing view from it.
 * The overloads pass either a caller's parent and attach flag, or a null parent with attach off.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(), and the deprecated ones
 * call ViewDataBinding.inflateInternal or bind with R.layout.item_switch_account.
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
import com.quaromex.live.viewModel.SwitchAccountViewModel;

/**
 * Abstract holder for the views of R.layout.item_switch_account and its bindable SwitchAccountViewModel.
 */
public abstract class ItemSwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivGreenCheck;

  /**
   * Typed as the app's CircleImageView, so the view declared in the layout must be that class for
   * the concrete constructor's cast to succeed.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHonorlevel;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @Bindable
  protected SwitchAccountViewModel mSwitchAccountVm;

  protected ItemSwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, ImageView ivGreenCheck, CircleImageView ivHead, ImageView ivHonorlevel,
      ImageView ivLevel, TextView tvName, TextView tvNumber) {
    // Passes the local field count on to the base class. The seven views arrive already cast and
    // in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivGreenCheck = ivGreenCheck;
    this.ivHead = ivHead;
    this.ivHonorlevel = ivHonorlevel;
    this.ivLevel = ivLevel;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  public abstract void setSwitchAccountVm(@Nullable SwitchAccountViewModel switchAccountVm);

  @Nullable
  public SwitchAccountViewModel getSwitchAccountVm() {
    return mSwitchAccountVm;
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_switch_account with inflateInternal. The binding that comes back is
    // cast to this type.
    return ViewDataBinding.<ItemSwitchAccountBinding>inflateInternal(inflater, R.layout.item_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes produce no params until the row is
    // attached somewhere.
    return ViewDataBinding.<ItemSwitchAccountBinding>inflateInternal(inflater, R.layout.item_switch_account, null, false, component);
  }

  public static ItemSwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from this layout and narrows the base result by
    // casting.
    return (ItemSwitchAccountBinding)bind(component, view, R.layout.item_switch_account);
  }
}
