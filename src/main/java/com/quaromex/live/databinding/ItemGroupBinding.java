/*
 * Declares the tvName view and the bindable FriendGroupBean slot for the item_group layout, plus
 * static factories that inflate or bind that layout. The non-deprecated factories pass
 * DataBindingUtil's default component to their deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding, which creates the matching concrete binding. Callers then pass a
 * FriendGroupBean to setGroupVM, which the concrete class implements to record the change and
 * rebind.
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
import com.quaromex.live.bean.FriendGroupBean;

public abstract class ItemGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Written only by the subclass setter. It stays null until a bean is set, and getGroupVM returns
   * it unchanged.
   */
  @Bindable
  protected FriendGroupBean mGroupVM;

  protected ItemGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Abstract so that the concrete binding can mark its dirty flags and request a rebind after
   * storing the value.
   */
  public abstract void setGroupVM(@Nullable FriendGroupBean groupVM);

  @Nullable
  public FriendGroupBean getGroupVM() {
    return mGroupVM;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it supplies layout parameters for the root, and attachToRoot decides
    // whether the root is also added to it.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root to a container
    // itself.
    return ViewDataBinding.<ItemGroupBinding>inflateInternal(inflater, R.layout.item_group, null, false, component);
  }

  @NonNull
  public static ItemGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding. The cast assumes the view was inflated from
    // item_group.
    return (ItemGroupBinding)bind(component, view, R.layout.item_group);
  }
}
