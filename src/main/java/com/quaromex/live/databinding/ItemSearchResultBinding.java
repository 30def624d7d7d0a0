/*
 * Declares the RoundedImageView and two TextViews of the item_search_result layout, together with
 * its SearchResultListItem variable. It also provides the static factories that produce a binding
 * for that layout. Inflation overloads either honour a given parent and attach flag or use none.
 * Component-less overloads substitute DataBindingUtil.getDefaultComponent(), and every path
 * reaches ViewDataBinding.inflateInternal or bind keyed by R.layout.item_search_result.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.quaromex.live.R;
import com.quaromex.live.bean.SearchResultListItem;

/**
 * Abstract holder for the views of R.layout.item_search_result and its bindable SearchResultListItem.
 */
public abstract class ItemSearchResultBinding extends ViewDataBinding {
  /**
   * Typed as RoundedImageView from the com.makeramen library, so the layout must declare that
   * class for this view. Otherwise the cast in the concrete constructor fails.
   */
  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final TextView ivName;

  @NonNull
  public final TextView tvHidden;

  @Bindable
  protected SearchResultListItem mSearchResultVm;

  protected ItemSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivCover, TextView ivName, TextView tvHidden) {
    // The base class receives the local field count it needs for observable tracking. The views
    // are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivName = ivName;
    this.tvHidden = tvHidden;
  }

  public abstract void setSearchResultVm(@Nullable SearchResultListItem searchResultVm);

  @Nullable
  public SearchResultListItem getSearchResultVm() {
    return mSearchResultVm;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component. The parent and the attach flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_search_result through inflateInternal and casts the binding that
    // comes back.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes yield no params until the row is added
    // somewhere.
    return ViewDataBinding.<ItemSearchResultBinding>inflateInternal(inflater, R.layout.item_search_result, null, false, component);
  }

  public static ItemSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from this layout. The cast narrows the base
    // ViewDataBinding.
    return (ItemSearchResultBinding)bind(component, view, R.layout.item_search_result);
  }
}
