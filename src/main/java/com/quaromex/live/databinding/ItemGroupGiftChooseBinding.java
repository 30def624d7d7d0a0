/*
 * Declares the five views and the bindable GiftListBean slot for the item_group_gift_choose
 * layout, with static factories to inflate or bind it. The non-deprecated factories pass
 * DataBindingUtil's default component to the deprecated overloads. Those overloads hand the layout
 * id to ViewDataBinding so it can create the matching concrete binding. The concrete class
 * implements setGroupLiveGiftVM and decides which of these views update when the bean changes.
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

public abstract class ItemGroupGiftChooseBinding extends ViewDataBinding {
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
   * Null until setGroupLiveGiftVM runs, and getGroupLiveGiftVM returns it as it stands.
   */
  @Bindable
  protected GiftListBean mGroupLiveGiftVM;

  /**
   * The views arrive already looked up, in the order ivGift, ivSelected, llRoot, tvLianNum,
   * tvPrice. _localFieldCount tells the base class how many observable objects the subclass may
   * register.
   */
  protected ItemGroupGiftChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGift, ImageView ivSelected, LinearLayout llRoot, TextView tvLianNum,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivSelected = ivSelected;
    this.llRoot = llRoot;
    this.tvLianNum = tvLianNum;
    this.tvPrice = tvPrice;
  }

  public abstract void setGroupLiveGiftVM(@Nullable GiftListBean groupLiveGiftVM);

  @Nullable
  public GiftListBean getGroupLiveGiftVM() {
    return mGroupLiveGiftVM;
  }

  @NonNull
  public static ItemGroupGiftChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupGiftChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When a parent is given, it supplies the root's layout parameters, and attachToRoot decides
    // whether the root is added to it.
    return ViewDataBinding.<ItemGroupGiftChooseBinding>inflateInternal(inflater, R.layout.item_group_gift_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupGiftChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupGiftChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupGiftChooseBinding>inflateInternal(inflater, R.layout.item_group_gift_choose, null, false, component);
  }

  @NonNull
  public static ItemGroupGiftChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static ItemGroupGiftChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the concrete binding. The cast assumes the view came from
    // item_group_gift_choose.
    return (ItemGroupGiftChooseBinding)bind(component, view, R.layout.item_group_gift_choose);
  }
}
