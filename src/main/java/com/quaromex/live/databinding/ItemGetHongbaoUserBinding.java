/*
 * Declares the typed binding for a row of the item_get_hongbao_user layout. It holds three
 * TextView handles and a nullable GetHongBaoUserBean variable that the concrete subclass stores
 * through the abstract setter. The inflate and bind factories all end in ViewDataBinding calls
 * that receive this layout id, and the library then picks the matching implementation. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), so both sets share one
 * path.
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
import com.quaromex.live.bean.GetHongBaoUserBean;

public abstract class ItemGetHongbaoUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivMoney;

  @NonNull
  public final TextView ivTime;

  @NonNull
  public final TextView ivUserName;

  /**
   * Holds the bound bean for getGetHongBaoUserVm; it is null until the subclass setter stores one.
   */
  @Bindable
  protected GetHongBaoUserBean mGetHongBaoUserVm;

  /**
   * The view handles arrive already found by the subclass constructor, in the order ivMoney,
   * ivTime, ivUserName.
   */
  protected ItemGetHongbaoUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivMoney, TextView ivTime, TextView ivUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoney = ivMoney;
    this.ivTime = ivTime;
    this.ivUserName = ivUserName;
  }

  public abstract void setGetHongBaoUserVm(@Nullable GetHongBaoUserBean getHongBaoUserVm);

  @Nullable
  public GetHongBaoUserBean getGetHongBaoUserVm() {
    return mGetHongBaoUserVm;
  }

  @NonNull
  public static ItemGetHongbaoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the overload that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetHongbaoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root, and root may be null only when
    // attaching is not requested.
    return ViewDataBinding.<ItemGetHongbaoUserBinding>inflateInternal(inflater, R.layout.item_get_hongbao_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGetHongbaoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGetHongbaoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the row detached from any container.
    return ViewDataBinding.<ItemGetHongbaoUserBinding>inflateInternal(inflater, R.layout.item_get_hongbao_user, null, false, component);
  }

  public static ItemGetHongbaoUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGetHongbaoUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds for the view, and the cast returns it
    // as this type.
    return (ItemGetHongbaoUserBinding)bind(component, view, R.layout.item_get_hongbao_user);
  }
}
