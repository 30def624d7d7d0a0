/*
 * Abstract data binding for the item_recently_browse layout. It exposes a round cover image and
 * two text views, and it holds a SearchResultListItem that a subclass writes into those views.
 * Every inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with this
 * layout id. When no component is given, they pass the default binding component, and the library
 * picks the concrete class.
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
import com.quaromex.live.bean.SearchResultListItem;
import com.quaromex.live.utils.CircleImageView;

public abstract class ItemRecentlyBrowseBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView tvHidden;

  /**
   * Assigned by the subclass's setRecentlyBrowseVm and returned as is by getRecentlyBrowseVm; may
   * be null.
   */
  @Bindable
  protected SearchResultListItem mRecentlyBrowseVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks. The view
   * references arrive already cast from the subclass's bindings array.
   */
  protected ItemRecentlyBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivCover, TextView ivName, TextView tvHidden) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivName = ivName;
    this.tvHidden = tvHidden;
  }

  /**
   * Implementations decide whether storing the item also marks views dirty and requests a rebind.
   */
  public abstract void setRecentlyBrowseVm(@Nullable SearchResultListItem recentlyBrowseVm);

  @Nullable
  public SearchResultListItem getRecentlyBrowseVm() {
    return mRecentlyBrowseVm;
  }

  @NonNull
  public static ItemRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    return (ItemRecentlyBrowseBinding)ViewDataBinding.<ItemRecentlyBrowseBinding>inflateInternal(inflater, R.layout.item_recently_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentlyBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return (ItemRecentlyBrowseBinding)ViewDataBinding.<ItemRecentlyBrowseBinding>inflateInternal(inflater, R.layout.item_recently_browse, null, false, component);
  }

  public static ItemRecentlyBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentlyBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the view must come from item_recently_browse for this
    // binding type to be returned.
    return (ItemRecentlyBrowseBinding)bind(component, view, R.layout.item_recently_browse);
  }
}
