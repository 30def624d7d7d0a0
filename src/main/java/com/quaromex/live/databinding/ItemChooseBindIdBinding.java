/*
 * Declares the data-binding base for the item_choose_bind_id layout: six public view references, a
 * bindable ChooseBindIDViewModel slot and static factories. The inflate overloads all reach
 * ViewDataBinding.inflateInternal with R.layout.item_choose_bind_id, and bind reaches
 * ViewDataBinding.bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass fills the view fields from its constructor
 * and puts the model's nickname into tvName when it rebinds.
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
import com.quaromex.live.viewModel.ChooseBindIDViewModel;

public abstract class ItemChooseBindIdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGreenCheck;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHonorlevel;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Set through the subclass's setChooseBindIDVm, which also marks it dirty so that
   * executeBindings reads the nickname again. It is null until a model is set.
   */
  @Bindable
  protected ChooseBindIDViewModel mChooseBindIDVm;

  protected ItemChooseBindIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGreenCheck, CircleImageView ivHead, ImageView ivHonorlevel, ImageView ivLevel,
      TextView tvName, TextView tvNumber) {
    // The subclass passes 0 here, so no observable fields are watched and updates arrive only
    // through the setter.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGreenCheck = ivGreenCheck;
    this.ivHead = ivHead;
    this.ivHonorlevel = ivHonorlevel;
    this.ivLevel = ivLevel;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Implementations store the model in mChooseBindIDVm, because executeBindings reads that field
   * rather than a parameter.
   */
  public abstract void setChooseBindIDVm(@Nullable ChooseBindIDViewModel chooseBindIDVm);

  @Nullable
  public ChooseBindIDViewModel getChooseBindIDVm() {
    return mChooseBindIDVm;
  }

  @NonNull
  public static ItemChooseBindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseBindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates and binds, so the views of the returned object are already
    // mapped.
    return ViewDataBinding.<ItemChooseBindIdBinding>inflateInternal(inflater, R.layout.item_choose_bind_id, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseBindIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseBindIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseBindIdBinding>inflateInternal(inflater, R.layout.item_choose_bind_id, null, false, component);
  }

  @NonNull
  public static ItemChooseBindIdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseBindIdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked at compile time. It holds when view is the root of an
    // item_choose_bind_id layout.
    return (ItemChooseBindIdBinding)bind(component, view, R.layout.item_choose_bind_id);
  }
}
