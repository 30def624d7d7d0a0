/*
 * Typed handle for the item_chat_msg_left layout. It exposes six child views as final fields: the
 * circular head image, the level image, the name row, the message text, the name text and the
 * rec-name text. It also holds one ChatMsgBean variable. Every inflate and bind overload resolves
 * to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_chat_msg_left, and
 * adds DataBindingUtil's default component when the caller omits one. The concrete subclass
 * supplies the six view references through the protected constructor and implements setChatMsgVm.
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

public abstract class ItemChatMsgLeftBinding extends ViewDataBinding {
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
   * Last ChatMsgBean handed to the subclass setter, its only writer. getChatMsgVm returns it, null
   * before any set.
   */
  @Bindable
  protected ChatMsgBean mChatMsgVm;

  protected ItemChatMsgLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHeadLeft, ImageView ivLevelLeft, LinearLayout llNameLeft,
      TextView tvMsgLeft, TextView tvNameLeft, TextView tvRecName) {
    // The count is passed up so the base class can size its observed-object table; the concrete
    // subclass passes 0.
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
  public static ItemChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component. When attachToRoot is true, root must be non-null because the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatMsgLeftBinding>inflateInternal(inflater, R.layout.item_chat_msg_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatMsgLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached and has
    // no LayoutParams yet.
    return ViewDataBinding.<ItemChatMsgLeftBinding>inflateInternal(inflater, R.layout.item_chat_msg_left, null, false, component);
  }

  public static ItemChatMsgLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatMsgLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from item_chat_msg_left, because the base lookup uses that layout
    // id before this cast.
    return (ItemChatMsgLeftBinding)bind(component, view, R.layout.item_chat_msg_left);
  }
}
