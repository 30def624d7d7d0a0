/*
 * Binds the layout item_user_target to a RoomUserViewModel: the subclass holds the model and
 * pushes its name into tvName. This class exposes the view field, the model getter and the static
 * entry points. Each inflate overload ends in ViewDataBinding.inflateInternal with the same layout
 * id, and each bind overload ends in the base bind, so every path yields the concrete binding for
 * that layout. The shorter overloads only add the default binding component.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.viewModel.RoomUserViewModel;

/**
 * Abstract holder for the name view of R.layout.item_user_target and its bindable RoomUserViewModel.
 */
public abstract class ItemUserTargetBinding extends ViewDataBinding {
  /**
   * Set once from the view array the subclass maps out of the layout; it is the only view here
   * that shows model data.
   */
  @NonNull
  public final TextView tvName;

  /**
   * Written only by the subclass setter, which also registers the model for change callbacks; the
   * getter returns it as is, null until set.
   */
  @Bindable
  protected RoomUserViewModel mUserTargetVM;

  protected ItemUserTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setUserTargetVM(@Nullable RoomUserViewModel userTargetVM);

  @Nullable
  public RoomUserViewModel getUserTargetVM() {
    return mUserTargetVM;
  }

  @NonNull
  public static ItemUserTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater, so with attachToRoot false the row gets layout
    // params from root without being added to it.
    return ViewDataBinding.<ItemUserTargetBinding>inflateInternal(inflater, R.layout.item_user_target, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is built without layout params from a container.
    return ViewDataBinding.<ItemUserTargetBinding>inflateInternal(inflater, R.layout.item_user_target, null, false, component);
  }

  public static ItemUserTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds as long as view was inflated from item_user_target, because the base bind
    // picks the binding class by that layout id.
    return (ItemUserTargetBinding)bind(component, view, R.layout.item_user_target);
  }
}
