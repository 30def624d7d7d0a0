/*
 * Typed view holder for the item_pri_chat_left layout, exposing four non-null view references and
 * one PriChatListItemBean variable. The static inflate and bind methods resolve that layout
 * through ViewDataBinding and return a concrete subclass. That subclass implements setPriChatVm.
 * getPriChatVm reads the protected field the subclass writes.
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
import com.quaromex.live.bean.PriChatListItemBean;
import com.quaromex.live.utils.BubbleLayout;
import com.quaromex.live.utils.CircleImageView;

public abstract class ItemPriChatLeftBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from views the subclass has
   * already located in the inflated hierarchy.
   */
  @NonNull
  public final BubbleLayout textLayout;

  @NonNull
  public final CircleImageView tvHead;

  @NonNull
  public final ImageView tvPriTag;

  @NonNull
  public final TextView tvText;

  /**
   * Protected so the subclass setter can store into it; it stays null until setPriChatVm is first
   * called.
   */
  @Bindable
  protected PriChatListItemBean mPriChatVm;

  /**
   * _localFieldCount is handed straight to the base class, which sizes its observable-field
   * tracking from it.
   */
  protected ItemPriChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BubbleLayout textLayout, CircleImageView tvHead, ImageView tvPriTag, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textLayout = textLayout;
    this.tvHead = tvHead;
    this.tvPriTag = tvPriTag;
    this.tvText = tvText;
  }

  public abstract void setPriChatVm(@Nullable PriChatListItemBean priChatVm);

  @Nullable
  public PriChatListItemBean getPriChatVm() {
    return mPriChatVm;
  }

  @NonNull
  public static ItemPriChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ItemPriChatLeftBinding>inflateInternal(inflater, R.layout.item_pri_chat_left, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPriChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not resolved against a container and
    // the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPriChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPriChatLeftBinding>inflateInternal(inflater, R.layout.item_pri_chat_left, null, false, component);
  }

  public static ItemPriChatLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPriChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view by giving the base class this layout's id and casting the
    // result.
    return (ItemPriChatLeftBinding)bind(component, view, R.layout.item_pri_chat_left);
  }
}
