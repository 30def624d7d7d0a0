package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

/**
 * A view binding for the view_chat_indicator layout file, providing an easy way
 * to reference views in the corresponding view.
 */
@SuppressWarnings("all")
public final class ViewChatIndicatorBinding implements ViewBinding {

  /**
   * The layout's root is a single RadioButton, so the binding exposes no child fields.
   */
  private final RadioButton rootView;

  private ViewChatIndicatorBinding(final RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  /**
   * Inflates an instance of this view from the given {@link LayoutInflater}.
   * <p>
   * This inflates the view in detached mode and does not attach it to its parent.
   * This allows the caller to modify the root view before explicitly attaching
   * it to the logical position in the hierarchy.
   *
   * @param inflater The {@link LayoutInflater} to use.
   */
  @NonNull
  public static ViewChatIndicatorBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates an instance of this view from the given {@link LayoutInflater}.
   *
   * @param inflater The {@link LayoutInflater} to use.
   * @param parent The parent that supplies the layout parameters; may be {@code null}.
   * @param attachToRoot If {@code true}, adds the inflated view as a child of
   *     {@code parent}.
   */
  @NonNull
  public static ViewChatIndicatorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // Passing false keeps the return value as the inflated RadioButton rather than the parent. The
    // parent is used only for layout params.
    final View root = inflater.inflate(R.layout.view_chat_indicator, parent, false);
    if (attachToRoot) {
      // Attaching happens here instead; with attachToRoot true and a null parent this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to an instance of this class.
   *
   * @param rootView The root view of the inflated hierarchy. This view will
   *     be returned in {@link ViewChatIndicatorBinding#getRoot()}.
   * @throws NullPointerException if {@code rootView} is null.
   * @return A new instance of {@link ViewChatIndicatorBinding} or throws
   *     {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ViewChatIndicatorBinding bind(@NonNull final View rootView) {
    // No lookup runs before the cast, and a cast of null succeeds, so null must be rejected
    // explicitly.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a RadioButton.
    return new ViewChatIndicatorBinding((RadioButton) rootView);
  }
}
