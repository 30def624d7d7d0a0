package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

/**
 * A view binding for the view_chat_popup layout file, providing an easy way
 * to reference views in the corresponding view.
 */
@SuppressWarnings("all")
public final class ViewChatPopupBinding implements ViewBinding {

  /**
   * The root is the app's own PopupLayout, and getRoot returns that type.
   */
  private final com.quaromex.live.utils.PopupLayout rootView;

  /**
   * Never null once bind has returned, because bind throws instead.
   */
  public final TextView btnCopy;

  private ViewChatPopupBinding(final com.quaromex.live.utils.PopupLayout rootView,
      @NonNull final TextView btnCopy) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
  }

  @Override
  @NonNull
  public com.quaromex.live.utils.PopupLayout getRoot() {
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
  public static ViewChatPopupBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ViewChatPopupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The inflater never attaches, so the returned view is the PopupLayout root that bind casts,
    // not the parent.
    final View root = inflater.inflate(R.layout.view_chat_popup, parent, false);
    if (attachToRoot) {
      // Throws NullPointerException if attachToRoot is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to an instance of this class.
   *
   * @param rootView The root view of the inflated hierarchy. This view will
   *     be returned in {@link ViewChatPopupBinding#getRoot()}.
   * @throws NullPointerException if {@code rootView} is null.
   * @return A new instance of {@link ViewChatPopupBinding} or throws
   *     {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ViewChatPopupBinding bind(@NonNull final View rootView) {
    final TextView btnCopy;
    // There is no separate null check. A null rootView fails on this call with a bare
    // NullPointerException, not with a "rootView" message. The search also matches the root view
    // itself.
    btnCopy = rootView.findViewById(R.id.btn_copy);
    if (btnCopy == null) {
      // The numeric id is turned into its resource name so the message names the missing view.
      final String missingId = rootView.getResources().getResourceName(R.id.btn_copy);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast runs only after the lookup, so a wrong root type surfaces as ClassCastException
    // even when btn_copy exists.
    return new ViewChatPopupBinding((com.quaromex.live.utils.PopupLayout) rootView, btnCopy);
  }
}
