/*
 * Abstract data binding for the item_room_chat_list layout. It exposes a round head image and four
 * text views, and it holds a RoomUserViewModel for a subclass to use. The inflate and bind
 * factories pass this layout id to ViewDataBinding, using the default binding component unless one
 * is given. The library then returns the concrete class.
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
import com.quaromex.live.utils.CircleImageView;
import com.quaromex.live.viewModel.RoomUserViewModel;

public abstract class ItemRoomChatListBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, as is ivTime below, so callers set text on it rather than an image.
   */
  @NonNull
  public final TextView ivChatDot;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  /**
   * Set through the subclass's setTargetVM and read back by getTargetVM; may be null.
   */
  @Bindable
  protected RoomUserViewModel mTargetVM;

  /**
   * The subclass passes views from its bindings array in this parameter order, so the order here,
   * not the slot number, decides which field gets which view.
   */
  protected ItemRoomChatListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivChatDot, CircleImageView ivHead, TextView ivTime, TextView tvMsg, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChatDot = ivChatDot;
    this.ivHead = ivHead;
    this.ivTime = ivTime;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
  }

  /**
   * Implementations decide whether storing the model also triggers a rebind.
   */
  public abstract void setTargetVM(@Nullable RoomUserViewModel TargetVM);

  @Nullable
  public RoomUserViewModel getTargetVM() {
    return mTargetVM;
  }

  @NonNull
  public static ItemRoomChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated row to root, which must then be non-null.
    return (ItemRoomChatListBinding)ViewDataBinding.<ItemRoomChatListBinding>inflateInternal(inflater, R.layout.item_room_chat_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller is responsible for adding the returned root.
    return (ItemRoomChatListBinding)ViewDataBinding.<ItemRoomChatListBinding>inflateInternal(inflater, R.layout.item_room_chat_list, null, false, component);
  }

  public static ItemRoomChatListBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomChatListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_room_chat_list for this binding type to be returned.
    return (ItemRoomChatListBinding)bind(component, view, R.layout.item_room_chat_list);
  }
}
