/*
 * Declares the tvId and tvName text views of the item_target layout and its
 * TargetListItemViewModel variable. It also provides the static factories that inflate this layout
 * or bind a view already inflated from it. The inflate overloads take either a parent with an
 * attach choice or no parent at all. The variants without a component forward
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones call
 * ViewDataBinding.inflateInternal or bind keyed by R.layout.item_target.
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
import com.quaromex.live.viewModel.TargetListItemViewModel;

/**
 * Abstract holder for the views of R.layout.item_target and its bindable TargetListItemViewModel.
 */
public abstract class ItemTargetBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected TargetListItemViewModel mTargetVM;

  protected ItemTargetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvId, TextView tvName) {
    // Hands the local field count to the base class and keeps both views as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvId = tvId;
    this.tvName = tvName;
  }

  public abstract void setTargetVM(@Nullable TargetListItemViewModel targetVM);

  @Nullable
  public TargetListItemViewModel getTargetVM() {
    return mTargetVM;
  }

  @NonNull
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_target through inflateInternal and casts the binding that comes back.
    return ViewDataBinding.<ItemTargetBinding>inflateInternal(inflater, R.layout.item_target, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach, so the root gets no layout params until it is added to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTargetBinding>inflateInternal(inflater, R.layout.item_target, null, false, component);
  }

  public static ItemTargetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTargetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing item_target view. The cast narrows the base
    // ViewDataBinding.
    return (ItemTargetBinding)bind(component, view, R.layout.item_target);
  }
}
