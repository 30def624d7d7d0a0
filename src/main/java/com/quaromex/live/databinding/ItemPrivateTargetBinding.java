/*
 * View-holder type for the item_private_target layout, with six view references that include the
 * root RelativeLayout itself and one RoomUserViewModel variable. Static inflate and bind methods
 * resolve this layout id and return the concrete subclass. That subclass implements setPriTargetVm
 * and stores the value in the protected field that getPriTargetVm reads.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaromex.live.R;
import com.quaromex.live.utils.CircleImageView;
import com.quaromex.live.viewModel.RoomUserViewModel;

public abstract class ItemPrivateTargetBinding extends ViewDataBinding {
  /**
   * Six final view fields are filled once in the constructor, in the parameter order shown below.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RelativeLayout rlHead;

  /**
   * Unlike the other row types, the layout's root view is exposed here as a public field, so no
   * separate private root reference is needed.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvName;

  /**
   * Typed as a plain View, so only base View methods apply without a cast.
   */
  @NonNull
  public final View vRedDot;

  /**
   * Set by the subclass; null before the first call to setPriTargetVm.
   */
  @Bindable
  protected RoomUserViewModel mPriTargetVm;

  /**
   * Parameter order is alphabetical by field name, not layout order; the subclass must pass views
   * in exactly this order.
   */
  protected ItemPrivateTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, CircleImageView ivHead, RelativeLayout rlHead, RelativeLayout rlRoot,
      TextView tvName, View vRedDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.ivHead = ivHead;
    this.rlHead = rlHead;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
    this.vRedDot = vRedDot;
  }

  public abstract void setPriTargetVm(@Nullable RoomUserViewModel priTargetVm);

  @Nullable
  public RoomUserViewModel getPriTargetVm() {
    return mPriTargetVm;
  }

  @NonNull
  public static ItemPrivateTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and reuses the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivateTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path uses R.layout.item_private_target, so the result always matches this
    // type.
    return ViewDataBinding.<ItemPrivateTargetBinding>inflateInternal(inflater, R.layout.item_private_target, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrivateTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent view: the root is returned detached and the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPrivateTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrivateTargetBinding>inflateInternal(inflater, R.layout.item_private_target, null, false, component);
  }

  public static ItemPrivateTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPrivateTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout and casts the result to this binding type.
    return (ItemPrivateTargetBinding)bind(component, view, R.layout.item_private_target);
  }
}
