package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

/**
 * A view binding for the view_enter_room layout file, providing an easy way
 * to reference views in the corresponding view.
 */
@SuppressWarnings("all")
public final class ViewEnterRoomBinding implements ViewBinding {

  /**
   * All three child fields are non-null once construction succeeds; bind is the only path to the
   * private constructor.
   */
  private final LinearLayout rootView;

  public final ImageView ivLevel;

  public final LinearLayout ll;

  public final TextView tvName;

  private ViewEnterRoomBinding(final LinearLayout rootView, @NonNull final ImageView ivLevel,
      @NonNull final LinearLayout ll, @NonNull final TextView tvName) {
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.ll = ll;
    this.tvName = tvName;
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
  public static ViewEnterRoomBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ViewEnterRoomBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The inflater never attaches, so root is the layout's LinearLayout; parent only shapes its
    // layout params.
    final View root = inflater.inflate(R.layout.view_enter_room, parent, false);
    if (attachToRoot) {
      // Throws NullPointerException when attachToRoot is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to an instance of this class.
   *
   * @param rootView The root view of the inflated hierarchy. This view will
   *     be returned in {@link ViewEnterRoomBinding#getRoot()}.
   * @throws NullPointerException if {@code rootView} is null.
   * @return A new instance of {@link ViewEnterRoomBinding} or throws
   *     {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ViewEnterRoomBinding bind(@NonNull final View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first missing
    // view, and later views are not looked up. Example: iv_level found but ll missing gives a
    // message naming ll, and tv_name is never searched.
    missingId: {
      id = R.id.iv_level;
      final ImageView ivLevel;
      // A view with this id but a type other than ImageView throws ClassCastException here, not
      // the missing-view exception.
      ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ll;
      final LinearLayout ll;
      ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_name;
      final TextView tvName;
      tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root cast comes last.
      return new ViewEnterRoomBinding((LinearLayout) rootView, ivLevel, ll, tvName);
    }
    // Reached only by a break, with id set to the failed lookup.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
