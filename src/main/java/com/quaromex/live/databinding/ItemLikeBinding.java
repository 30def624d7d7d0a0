/*
 * Declares the binding type for the item_like layout: a rounded head image, a name text, a delete
 * image and a hidden text as public final fields, plus a bindable SearchResultListItem. Each
 * inflate and bind overload resolves to ViewDataBinding with R.layout.item_like, and the overloads
 * without a component pass DataBindingUtil's default component. The subclass supplies
 * setLikeListVM and decides what setting the item does.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quaromex.live.R;
import com.quaromex.live.bean.SearchResultListItem;

public abstract class ItemLikeBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvHidden;

  /**
   * Written only by the subclass setter and read back by getLikeListVM; it stays null until an
   * item is set.
   */
  @Bindable
  protected SearchResultListItem mLikeListVM;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the four views are stored
   * exactly as passed, in this parameter order.
   */
  protected ItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivHead, TextView ivName, ImageView tvDelete, TextView tvHidden) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivName = ivName;
    this.tvDelete = tvDelete;
    this.tvHidden = tvHidden;
  }

  public abstract void setLikeListVM(@Nullable SearchResultListItem likeListVM);

  @Nullable
  public SearchResultListItem getLikeListVM() {
    return mLikeListVM;
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_like under root, attaching it only when attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<ItemLikeBinding>inflateInternal(inflater, R.layout.item_like, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflater has no container to build layout params for the root element
    // from, and nothing is attached.
    return ViewDataBinding.<ItemLikeBinding>inflateInternal(inflater, R.layout.item_like, null, false, component);
  }

  public static ItemLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_like view through the layout id and casts the result to this
    // type.
    return (ItemLikeBinding)bind(component, view, R.layout.item_like);
  }
}
