/*
 * Declares the four typed views and the FriendPriChatListItemBean variable for the
 * item_search_msg_list layout. It also provides the static entry points that inflate that layout
 * or bind an existing view from it. The inflate overloads either take a parent and an attach
 * choice or use a null parent with no attach. The variants without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_search_msg_list.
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
import com.quaromex.live.bean.FriendPriChatListItemBean;

/**
 * Abstract holder for the views of R.layout.item_search_msg_list and its bindable FriendPriChatListItemBean.
 */
public abstract class ItemSearchMsgListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected FriendPriChatListItemBean mSearchMsgListVM;

  protected ItemSearchMsgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvMsg, TextView tvName, TextView tvTime) {
    // The local field count sets how many observable fields the base class tracks. The four views
    // are stored exactly as the caller resolved them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setSearchMsgListVM(@Nullable FriendPriChatListItemBean searchMsgListVM);

  @Nullable
  public FriendPriChatListItemBean getSearchMsgListVM() {
    return mSearchMsgListVM;
  }

  @NonNull
  public static ItemSearchMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_search_msg_list and returns the binding that the
    // layout's mapper creates, cast to this type.
    return ViewDataBinding.<ItemSearchMsgListBinding>inflateInternal(inflater, R.layout.item_search_msg_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the deprecated overload with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null, the root gets no layout params until the row is added to a
    // parent.
    return ViewDataBinding.<ItemSearchMsgListBinding>inflateInternal(inflater, R.layout.item_search_msg_list, null, false, component);
  }

  public static ItemSearchMsgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMsgListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view using this layout's id. The cast narrows
    // the base result.
    return (ItemSearchMsgListBinding)bind(component, view, R.layout.item_search_msg_list);
  }
}
