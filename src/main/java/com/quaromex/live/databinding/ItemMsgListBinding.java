/*
 * Declares the binding type for the item_msg_list layout: a head image and name, message, red-dot
 * and time texts as public final fields, plus a bindable FriendPriChatBean. Each inflate and bind
 * overload resolves to ViewDataBinding with R.layout.item_msg_list, and the overloads without a
 * component pass DataBindingUtil's default component. The subclass implements setMsgVM.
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
import com.quaromex.live.bean.FriendPriChatBean;

public abstract class ItemMsgListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRedDot;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass setter and returned by getMsgVM; it is null until a bean is set.
   */
  @Bindable
  protected FriendPriChatBean mMsgVM;

  /**
   * The views are stored in this parameter order, so the subclass must pass each slot to the
   * matching parameter even where the slot numbers differ.
   */
  protected ItemMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvMsg, TextView tvName, TextView tvRedDot, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvRedDot = tvRedDot;
    this.tvTime = tvTime;
  }

  public abstract void setMsgVM(@Nullable FriendPriChatBean msgVM);

  @Nullable
  public FriendPriChatBean getMsgVM() {
    return mMsgVM;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_msg_list under root, attaching only when attachToRoot is true,
    // and returns the new view's binding.
    return ViewDataBinding.<ItemMsgListBinding>inflateInternal(inflater, R.layout.item_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, attaching nothing and using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root no parent layout params are applied to the layout's root element.
    return ViewDataBinding.<ItemMsgListBinding>inflateInternal(inflater, R.layout.item_msg_list, null, false, component);
  }

  public static ItemMsgListBinding bind(@NonNull View view) {
    // Binds an existing item_msg_list view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id and casts it to this type.
    return (ItemMsgListBinding)bind(component, view, R.layout.item_msg_list);
  }
}
