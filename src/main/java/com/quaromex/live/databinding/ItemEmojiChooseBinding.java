/*
 * Declares the data-binding base for the item_emoji_choose layout: the emoji image, the root
 * LinearLayout exposed as llRoot, a bindable EmojiListBean slot and static factories. Each inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.item_emoji_choose, and bind
 * reaches ViewDataBinding.bind with that id. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.bean.EmojiListBean;

public abstract class ItemEmojiChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmoji;

  /**
   * This is the layout's root view itself, not a child; the subclass fills it from slot 0 of the
   * mapped bindings.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Stored by the subclass's setEmojiVM and returned by getEmojiVM; it is null until a bean is
   * set.
   */
  @Bindable
  protected EmojiListBean mEmojiVM;

  protected ItemEmojiChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmoji, LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.llRoot = llRoot;
  }

  public abstract void setEmojiVM(@Nullable EmojiListBean emojiVM);

  @Nullable
  public EmojiListBean getEmojiVM() {
    return mEmojiVM;
  }

  @NonNull
  public static ItemEmojiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmojiChooseBinding>inflateInternal(inflater, R.layout.item_emoji_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmojiChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root comes back detached and without layout params from a
    // parent.
    return ViewDataBinding.<ItemEmojiChooseBinding>inflateInternal(inflater, R.layout.item_emoji_choose, null, false, component);
  }

  @NonNull
  public static ItemEmojiChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time. It holds when view is the root of an
    // item_emoji_choose layout.
    return (ItemEmojiChooseBinding)bind(component, view, R.layout.item_emoji_choose);
  }
}
