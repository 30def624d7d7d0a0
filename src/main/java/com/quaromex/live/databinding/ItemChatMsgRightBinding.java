/*
 * Declares the data-binding base for the item_chat_msg_right layout: two public view references, a
 * bindable ChatMsgBean slot and static factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_chat_msg_right, and bind ends in
 * ViewDataBinding.bind with the same layout id. The overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.quaromex.live.bean.ChatMsgBean;
import com.quaromex.live.utils.CircleImageView;

public abstract class ItemChatMsgRightBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadRight;

  @NonNull
  public final TextView tvMsgRight;

  /**
   * Set by the subclass's setChatMsgVm and returned by getChatMsgVm; it is null until a bean is
   * set.
   */
  @Bindable
  protected ChatMsgBean mChatMsgVm;

  protected ItemChatMsgRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadRight, TextView tvMsgRight) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ItemChatMsgRightBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadRight = ivHeadRight;
    this.tvMsgRight = tvMsgRight;
  }

  public abstract void setChatMsgVm(@Nullable ChatMsgBean chatMsgVm);

  @Nullable
  public ChatMsgBean getChatMsgVm() {
    return mChatMsgVm;
  }

  @NonNull
  public static ItemChatMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged, so attaching follows the usual
    // LayoutInflater rules for that pair.
    return ViewDataBinding.<ItemChatMsgRightBinding>inflateInternal(inflater, R.layout.item_chat_msg_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // from a parent.
    return ViewDataBinding.<ItemChatMsgRightBinding>inflateInternal(inflater, R.layout.item_chat_msg_right, null, false, component);
  }

  @NonNull
  public static ItemChatMsgRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatMsgRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time. It holds when view is the root of an
    // item_chat_msg_right layout.
    return (ItemChatMsgRightBinding)bind(component, view, R.layout.item_chat_msg_right);
  }
}
