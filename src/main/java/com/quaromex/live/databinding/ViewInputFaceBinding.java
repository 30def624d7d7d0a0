package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.R;

/**
 * A view binding for the view_input_face layout file, providing an easy way
 * to reference views in the corresponding view.
 */
@SuppressWarnings("all")
public final class ViewInputFaceBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * Both fields are non-null after bind returns; bind throws otherwise.
   */
  public final RadioGroup radioGroup;

  /**
   * Other bindings use the same viewPager id too. Each lookup searches only its own root, so they
   * do not interfere.
   */
  public final ViewPager viewPager;

  private ViewInputFaceBinding(final LinearLayout rootView, @NonNull final RadioGroup radioGroup,
      @NonNull final ViewPager viewPager) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.viewPager = viewPager;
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
  public static ViewInputFaceBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ViewInputFaceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The inflater never attaches, so the returned view is the layout's LinearLayout, which bind
    // casts. Attaching is done separately.
    final View root = inflater.inflate(R.layout.view_input_face, parent, false);
    if (attachToRoot) {
      // A null parent with attachToRoot true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to an instance of this class.
   *
   * @param rootView The root view of the inflated hierarchy. This view will
   *     be returned in {@link ViewInputFaceBinding#getRoot()}.
   * @throws NullPointerException if {@code rootView} is null.
   * @return A new instance of {@link ViewInputFaceBinding} or throws
   *     {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ViewInputFaceBinding bind(@NonNull final View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view. If
    // radio_group is absent, the message names it and viewPager is not looked up.
    missingId: {
      id = R.id.radio_group;
      final RadioGroup radioGroup;
      // The result is narrowed to RadioGroup; a view of another type with this id throws
      // ClassCastException here.
      radioGroup = rootView.findViewById(R.id.radio_group);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      final ViewPager viewPager;
      viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both views were found. A root that is not a LinearLayout throws
      // ClassCastException.
      return new ViewInputFaceBinding((LinearLayout) rootView, radioGroup, viewPager);
    }
    // Only reached through a break, with id naming the lookup that failed.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
