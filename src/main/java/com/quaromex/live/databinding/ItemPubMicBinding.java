/*
 * View-holder type for the item_pub_mic layout: a round avatar, a mic image, a name text and a
 * plain View, plus one RoomUserViewModel variable. The inflate and bind factories hand the layout
 * id to ViewDataBinding and return a concrete subclass. That subclass supplies setPubMicVm and
 * fills the protected mPubMicVm that getPubMicVm returns.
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
import com.quaromex.live.utils.CircleImageView;
import com.quaromex.live.viewModel.RoomUserViewModel;

public abstract class ItemPubMicBinding extends ViewDataBinding {
  /**
   * Each reference is final and non-null, assigned once from a view the subclass passes in.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivOpenMic;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a base View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vSelect;

  /**
   * Remains null until the subclass setter stores a value.
   */
  @Bindable
  protected RoomUserViewModel mPubMicVm;

  /**
   * Parameter order fixes which located view lands in which field; the subclass must follow it.
   */
  protected ItemPubMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, ImageView ivOpenMic, TextView tvName, View vSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivOpenMic = ivOpenMic;
    this.tvName = tvName;
    this.vSelect = vSelect;
  }

  public abstract void setPubMicVm(@Nullable RoomUserViewModel pubMicVm);

  @Nullable
  public RoomUserViewModel getPubMicVm() {
    return mPubMicVm;
  }

  @NonNull
  public static ItemPubMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPubMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is always R.layout.item_pub_mic; attachToRoot decides whether the new root joins
    // root.
    return ViewDataBinding.<ItemPubMicBinding>inflateInternal(inflater, R.layout.item_pub_mic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPubMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller adds the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPubMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPubMicBinding>inflateInternal(inflater, R.layout.item_pub_mic, null, false, component);
  }

  public static ItemPubMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPubMicBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the existing view of this layout and casts the binding the base class returns.
    return (ItemPubMicBinding)bind(component, view, R.layout.item_pub_mic);
  }
}
