/*
 * Declares the typed binding for the gift picker cell. It holds two ImageViews, a LinearLayout and
 * two TextViews, plus a nullable GiftListBean variable that the subclass stores and observes. The
 * inflate and bind factories all end in ViewDataBinding calls that receive the item_gift_choose
 * layout id, and the library returns the matching implementation. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.bean.GiftListBean;

public abstract class ItemGiftChooseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvLianNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * The bound gift bean is read by getLiveGiftVM and is null until the subclass setter runs.
   */
  @Bindable
  protected GiftListBean mLiveGiftVM;

  /**
   * The handles arrive in the fixed order ivGift, ivSelected, llRoot, tvLianNum, tvPrice, and the
   * subclass constructor must pass its array slots in that same order.
   */
  protected ItemGiftChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, ImageView ivSelected, LinearLayout llRoot, TextView tvLianNum,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivSelected = ivSelected;
    this.llRoot = llRoot;
    this.tvLianNum = tvLianNum;
    this.tvPrice = tvPrice;
  }

  /**
   * The subclass implementation registers the bean for change events and schedules a rebind, so
   * this is the call that pushes a gift's values into the cell.
   */
  public abstract void setLiveGiftVM(@Nullable GiftListBean liveGiftVM);

  @Nullable
  public GiftListBean getLiveGiftVM() {
    return mLiveGiftVM;
  }

  @NonNull
  public static ItemGiftChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so the layout id is named in one place below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the cell is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemGiftChooseBinding>inflateInternal(inflater, R.layout.item_gift_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGiftChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGiftChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cell is built with no parent and is not attached.
    return ViewDataBinding.<ItemGiftChooseBinding>inflateInternal(inflater, R.layout.item_gift_choose, null, false, component);
  }

  public static ItemGiftChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGiftChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id, and the result is cast to this type.
    return (ItemGiftChooseBinding)bind(component, view, R.layout.item_gift_choose);
  }
}
