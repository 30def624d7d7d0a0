/*
 * Abstract binding for the search-result item. It holds four views (an add control, avatar image,
 * name text and uid text) and a bindable SearchUserBean whose abstract setter a subclass
 * implements. Static inflate overloads create the binding from R.layout.item_search, and bind
 * overloads wrap an existing view. Overloads without a component pass DataBindingUtil's default
 * one.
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
import com.quaromex.live.bean.SearchUserBean;

/**
 * Abstract holder for the views of R.layout.item_search and its bindable SearchUserBean.
 */
public abstract class ItemSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView sAvatar;

  @NonNull
  public final TextView sName;

  @NonNull
  public final TextView sUid;

  @Bindable
  protected SearchUserBean mSearchUserVM;

  /**
   * Takes the views from the subclass in this order. btnAdd is typed as TextView, so Button-only
   * methods are not reachable through this field.
   */
  protected ItemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAdd, ImageView sAvatar, TextView sName, TextView sUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.sAvatar = sAvatar;
    this.sName = sName;
    this.sUid = sUid;
  }

  public abstract void setSearchUserVM(@Nullable SearchUserBean searchUserVM);

  @Nullable
  public SearchUserBean getSearchUserVM() {
    // Returns the last SearchUserBean stored by the subclass, or null before one is set.
    return mSearchUserVM;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent at all, so the view is not attached anywhere until the caller adds
    // it.
    return ViewDataBinding.<ItemSearchBinding>inflateInternal(inflater, R.layout.item_search, null, false, component);
  }

  public static ItemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_search instead of inflating a new one.
    return (ItemSearchBinding)bind(component, view, R.layout.item_search);
  }
}
