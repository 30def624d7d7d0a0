/*
 * Typed handle for the item_chat_msg_left_new layout, with the same six child view fields and the
 * same ChatMsgBean variable as the item_chat_msg_left handle but tied to a different layout
 * resource. Each static inflate or bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_chat_msg_left_new, using DataBindingUtil's default
 * component when none is supplied. A concrete subclass fills the view fields through the protected
 * constructor and provides setChatMsgVm.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.bean.ChatMsgBean;
import com.quaromex.live.utils.CircleImageView;

public abstract class ItemChatMsgLeftNewBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHeadLeft;

  @NonNull
  public final ImageView ivLevelLeft;

  @NonNull
  public final LinearLayout llNameLeft;

  @NonNull
  public final TextView tvMsgLeft;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvRecName;

  /**
   * Holds the ChatMsgBean set through the subclass setter, the only writer. getChatMsgVm hands it
   * back, and it stays null until then.
   */
  @Bindable
  protected ChatMsgBean mChatMsgVm;

  protected ItemChatMsgLeftNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadLeft, ImageView ivLevelLeft, LinearLayout llNameLeft,
      TextView tvMsgLeft, TextView tvNameLeft, TextView tvRecName) {
    // Forwards the number of observed-object slots so the base class can size its table before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadLeft = ivHeadLeft;
    this.ivLevelLeft = ivLevelLeft;
    this.llNameLeft = llNameLeft;
    this.tvMsgLeft = tvMsgLeft;
    this.tvNameLeft = tvNameLeft;
    this.tvRecName = tvRecName;
  }

  public abstract void setChatMsgVm(@Nullable ChatMsgBean chatMsgVm);

  @Nullable
  public ChatMsgBean getChatMsgVm() {
    return mChatMsgVm;
  }

  @NonNull
  public static ItemChatMsgLeftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form with the default component. If attachToRoot is true, root must be non-null
    // since the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMsgLeftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_chat_msg_left_new and builds its binding in one step. With attachToRoot false,
    // root only contributes LayoutParams.
    return ViewDataBinding.<ItemChatMsgLeftNewBinding>inflateInternal(inflater, R.layout.item_chat_msg_left_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgLeftNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMsgLeftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the binding with no parent, so the returned root is detached and lacks LayoutParams
    // until added to a container.
    return ViewDataBinding.<ItemChatMsgLeftNewBinding>inflateInternal(inflater, R.layout.item_chat_msg_left_new, null, false, component);
  }

  public static ItemChatMsgLeftNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgLeftNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_chat_msg_left_new; the base lookup is keyed by that layout id,
    // and the result is cast to this type.
    return (ItemChatMsgLeftNewBinding)bind(component, view, R.layout.item_chat_msg_left_new);
  }
}
