package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

/**
 * A view binding for the view_game_float_window layout file, providing an easy way
 * to reference views in the corresponding view.
 */
@SuppressWarnings("all")
public final class ViewGameFloatWindowBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Like the other two fields, this is guaranteed non-null by bind, which throws on any missing
   * id.
   */
  public final ImageView ivClose;

  public final ImageView ivOpen;

  /**
   * ll_root is found by id. Because the search includes the root view, this may be the same object
   * as rootView if the root carries that id.
   */
  public final LinearLayout llRoot;

  private ViewGameFloatWindowBinding(final LinearLayout rootView,
      @NonNull final ImageView ivClose, @NonNull final ImageView ivOpen,
      @NonNull final LinearLayout llRoot) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivOpen = ivOpen;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static ViewGameFloatWindowBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ViewGameFloatWindowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // Inflating with attach false makes the return value the inflated LinearLayout, which bind
    // then casts. Attaching is done below.
    final View root = inflater.inflate(R.layout.view_game_float_window, parent, false);
    if (attachToRoot) {
      // A null parent together with attachToRoot true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to an instance of this class.
   *
   * @param rootView The root view of the inflated hierarchy. This view will
   *     be returned in {@link ViewGameFloatWindowBinding#getRoot()}.
   * @throws NullPointerException if {@code rootView} is null.
   * @return A new instance of {@link ViewGameFloatWindowBinding} or throws
   *     {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ViewGameFloatWindowBinding bind(@NonNull final View rootView) {
    int id;
    // The id variable is updated before every lookup, so the exception after the block names
    // exactly the first view not found. Lookups stop at that point.
    missingId: {
      id = R.id.iv_close;
      final ImageView ivClose;
      // The returned view is narrowed to ImageView. A wrong type under this id throws
      // ClassCastException instead of a missing-id error.
      ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_open;
      final ImageView ivOpen;
      ivOpen = rootView.findViewById(R.id.iv_open);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_root;
      final LinearLayout llRoot;
      llRoot = rootView.findViewById(R.id.ll_root);
      if (llRoot == null) {
        break missingId;
      }

      // Only reached when iv_close, iv_open and ll_root are all present. The root cast to
      // LinearLayout is the last check.
      return new ViewGameFloatWindowBinding((LinearLayout) rootView, ivClose, ivOpen, llRoot);
    }
    // Reachable only through a break, so id always holds a lookup that returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
