/*
 * Typed handle for the item_booking_singer layout. It exposes the choose image and the singer-name
 * text as final fields and holds one RoomUserViewModel variable. Each inflate and bind overload
 * delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_booking_singer, and uses DataBindingUtil's default component when none is passed.
 * The concrete subclass passes the two view references up through the protected constructor and
 * implements setBookingSingerVm.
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
import com.quaromex.live.viewModel.RoomUserViewModel;

public abstract class ItemBookingSingerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final TextView ivSingerName;

  /**
   * Current view model. Only the subclass setter writes it and getBookingSingerVm returns it, so
   * it is null until set.
   */
  @Bindable
  protected RoomUserViewModel mBookingSingerVm;

  protected ItemBookingSingerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoose, TextView ivSingerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoose = ivChoose;
    this.ivSingerName = ivSingerName;
  }

  public abstract void setBookingSingerVm(@Nullable RoomUserViewModel bookingSingerVm);

  @Nullable
  public RoomUserViewModel getBookingSingerVm() {
    return mBookingSingerVm;
  }

  @NonNull
  public static ItemBookingSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookingSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // left unattached. When it is true, root must be non-null.
    return ViewDataBinding.<ItemBookingSingerBinding>inflateInternal(inflater, R.layout.item_booking_singer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingSingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBookingSingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant, so the root view carries no LayoutParams until some container adds it.
    return ViewDataBinding.<ItemBookingSingerBinding>inflateInternal(inflater, R.layout.item_booking_singer, null, false, component);
  }

  public static ItemBookingSingerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookingSingerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_booking_singer, since the base lookup uses that layout id
    // before the cast.
    return (ItemBookingSingerBinding)bind(component, view, R.layout.item_booking_singer);
  }
}
