package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

/**
 * A view binding for the view_chat_face_page layout file, providing an easy way
 * to reference views in the corresponding view.
 */
@SuppressWarnings("all")
public final class ViewChatFacePageBinding implements ViewBinding {

  /**
   * The layout's root is the RecyclerView itself, so this binding has no child fields and holds
   * only this one view.
   */
  private final RecyclerView rootView;

  private ViewChatFacePageBinding(final RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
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
  public static ViewChatFacePageBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ViewChatFacePageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent, if given, still supplies the layout params.
    final View root = inflater.inflate(R.layout.view_chat_face_page, parent, false);
    if (attachToRoot) {
      // A true attachToRoot with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to an instance of this class.
   *
   * @param rootView The root view of the inflated hierarchy. This view will
   *     be returned in {@link ViewChatFacePageBinding#getRoot()}.
   * @throws NullPointerException if {@code rootView} is null.
   * @return A new instance of {@link ViewChatFacePageBinding} or throws
   *     {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ViewChatFacePageBinding bind(@NonNull final View rootView) {
    // Casting null would succeed, so without this check a binding with a null root could be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the view is not a RecyclerView.
    return new ViewChatFacePageBinding((RecyclerView) rootView);
  }
}
