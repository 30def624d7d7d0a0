/*
 * Abstract binding for the room-sort item. It exposes the tvTitle view and holds a bindable
 * GroupBean, and the static inflate and bind overloads build the concrete binding from
 * R.layout.item_room_sort. The setter is abstract, so the subclass decides what a new GroupBean
 * does to the views. Overloads without a component pass the default DataBindingComponent to the
 * ones that take one.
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
import com.quaromex.live.bean.H5UrlBean;

/**
 * Abstract holder for the title view of R.layout.item_room_sort and its bindable H5UrlBean.GroupBean.
 */
public abstract class ItemRoomSortBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setter; getRoomSortVm reads it back and returns null until a
   * value has been set.
   */
  @Bindable
  protected H5UrlBean.GroupBean mRoomSortVm;

  protected ItemRoomSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setRoomSortVm(@Nullable H5UrlBean.GroupBean roomSortVm);

  @Nullable
  public H5UrlBean.GroupBean getRoomSortVm() {
    return mRoomSortVm;
  }

  @NonNull
  public static ItemRoomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one. With attachToRoot false, root
    // only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRoomSortBinding>inflateInternal(inflater, R.layout.item_room_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemRoomSortBinding>inflateInternal(inflater, R.layout.item_room_sort, null, false, component);
  }

  public static ItemRoomSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomSortBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_room_sort instead of inflating a new one.
    return (ItemRoomSortBinding)bind(component, view, R.layout.item_room_sort);
  }
}
