/*
 * Declares the typed binding for the friend group list row, which exposes one TextView handle and
 * a nullable FriendGroupBean variable that a concrete subclass stores through the abstract setter.
 * Every inflate and bind factory ends in a ViewDataBinding call that receives the layout id
 * item_friend_group_list. The object returned is whichever implementation the data binding library
 * pairs with that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both families of factories take the same path.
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

public abstract class ItemFriendGroupListBinding extends ViewDataBinding {
  @NonNull
  public final TextView groupName;

  /**
   * Backing field for the bound variable, read by getFriendGroupListVM and written by the subclass
   * setter; it starts as null until a bean is set.
   */
  @Bindable
  protected FriendGroupBean mFriendGroupListVM;

  protected ItemFriendGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView groupName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupName = groupName;
  }

  public abstract void setFriendGroupListVM(@Nullable FriendGroupBean friendGroupListVM);

  @Nullable
  public FriendGroupBean getFriendGroupListVM() {
    return mFriendGroupListVM;
  }

  @NonNull
  public static ItemFriendGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and forwards the parent and attach choice unchanged
    // to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFriendGroupListBinding>inflateInternal(inflater, R.layout.item_friend_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFriendGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is left detached and gets no layout params
    // from any parent.
    return ViewDataBinding.<ItemFriendGroupListBinding>inflateInternal(inflater, R.layout.item_friend_group_list, null, false, component);
  }

  public static ItemFriendGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view, and the
    // result is cast back to this type.
    return (ItemFriendGroupListBinding)bind(component, view, R.layout.item_friend_group_list);
  }
}
