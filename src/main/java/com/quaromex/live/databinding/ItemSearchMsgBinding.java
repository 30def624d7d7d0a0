/*
 * Declares the typed view fields and the SearchMsgBean variable for the item_search_msg layout,
 * plus static factories that inflate that layout or bind a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or the base bind, keyed by
 * R.layout.item_search_msg. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The abstract setter is the only way the model field is
 * written from outside a subclass.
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
import com.quaromex.live.bean.SearchMsgBean;

/**
 * Abstract holder for the views of R.layout.item_search_msg and its bindable SearchMsgBean.
 */
public abstract class ItemSearchMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgNum;

  @NonNull
  public final ImageView sAvatar;

  @NonNull
  public final TextView sName;

  @Bindable
  protected SearchMsgBean mSearchMsgVM;

  protected ItemSearchMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgNum, ImageView sAvatar, TextView sName) {
    // The local field count tells the base class how many observable fields it must track. The
    // views arrive already resolved from the binding array.
    super(_bindingComponent, _root, _localFieldCount);
    this.msgNum = msgNum;
    this.sAvatar = sAvatar;
    this.sName = sName;
  }

  public abstract void setSearchMsgVM(@Nullable SearchMsgBean searchMsgVM);

  @Nullable
  public SearchMsgBean getSearchMsgVM() {
    return mSearchMsgVM;
  }

  @NonNull
  public static ItemSearchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only supplies layout params. When it is true, the
    // inflated row is also added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object so this overload can accept whatever callers pass. inflateInternal
    // casts the result to this type.
    return ViewDataBinding.<ItemSearchMsgBinding>inflateInternal(inflater, R.layout.item_search_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into params until the
    // row is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, the same as the overload above it.
    return ViewDataBinding.<ItemSearchMsgBinding>inflateInternal(inflater, R.layout.item_search_msg, null, false, component);
  }

  public static ItemSearchMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the item_search_msg layout id. The cast
    // narrows it to this type.
    return (ItemSearchMsgBinding)bind(component, view, R.layout.item_search_msg);
  }
}
