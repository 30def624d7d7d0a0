/*
 * Typed handle for the item_add_friend_list row layout. It exposes the five child views as final
 * fields and carries one AddFriendBean variable. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_add_friend_list, and
 * uses DataBindingUtil's default component when the caller gives none. The concrete subclass fills
 * the view fields through the protected constructor and supplies the body of setAddFriendVM, so
 * callers obtain instances only through these static factories.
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
import com.quaromex.live.bean.AddFriendBean;

public abstract class ItemAddFriendListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Holds the bean most recently passed to the subclass setter, which is the only writer.
   * getAddFriendVM returns it as is, so it is null until a bean is set.
   */
  @Bindable
  protected AddFriendBean mAddFriendVM;

  protected ItemAddFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, ImageView ivHead, TextView result, TextView tvMsg, TextView tvName) {
    // _localFieldCount sizes the base class's table of observed objects; the concrete subclass
    // passes 0 because it watches none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.ivHead = ivHead;
    this.result = result;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  public abstract void setAddFriendVM(@Nullable AddFriendBean addFriendVM);

  @Nullable
  public AddFriendBean getAddFriendVM() {
    return mAddFriendVM;
  }

  @NonNull
  public static ItemAddFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in; root may be null only
    // when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddFriendListBinding>inflateInternal(inflater, R.layout.item_add_friend_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no LayoutParams from its layout_ attributes until it
    // is added to a parent.
    return ViewDataBinding.<ItemAddFriendListBinding>inflateInternal(inflater, R.layout.item_add_friend_list, null, false, component);
  }

  public static ItemAddFriendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddFriendListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_add_friend_list, since the base
    // lookup is keyed by that layout id.
    return (ItemAddFriendListBinding)bind(component, view, R.layout.item_add_friend_list);
  }
}
