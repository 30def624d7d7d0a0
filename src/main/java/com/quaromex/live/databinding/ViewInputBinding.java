package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for the view_input layout file, providing an easy way
 * to reference views in the corresponding view.
 */
@SuppressWarnings("all")
public final class ViewInputBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * All five child fields are non-null after bind; any missing one makes bind throw instead.
   */
  public final LinearLayout groupFace;

  public final FrameLayout groupTop;

  /**
   * MagicIndicator comes from an external indicator library, so the layout must declare that exact
   * class under this id.
   */
  public final MagicIndicator magicIndicatorEmoji;

  public final FrameLayout space;

  /**
   * The viewPager id is also looked up by other bindings. Lookups are scoped to this root, so the
   * shared name does not clash.
   */
  public final ViewPager viewPager;

  private ViewInputBinding(final LinearLayout rootView, @NonNull final LinearLayout groupFace,
      @NonNull final FrameLayout groupTop, @NonNull final MagicIndicator magicIndicatorEmoji,
      @NonNull final FrameLayout space, @NonNull final ViewPager viewPager) {
    this.rootView = rootView;
    this.groupFace = groupFace;
    this.groupTop = groupTop;
    this.magicIndicatorEmoji = magicIndicatorEmoji;
    this.space = space;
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
  public static ViewInputBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ViewInputBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The inflater is told not to attach, so the returned view is the layout root that bind casts
    // to LinearLayout rather than the parent.
    final View root = inflater.inflate(R.layout.view_input, parent, false);
    if (attachToRoot) {
      // Throws NullPointerException when attachToRoot is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to an instance of this class.
   *
   * @param rootView The root view of the inflated hierarchy. This view will
   *     be returned in {@link ViewInputBinding#getRoot()}.
   * @throws NullPointerException if {@code rootView} is null.
   * @return A new instance of {@link ViewInputBinding} or throws
   *     {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ViewInputBinding bind(@NonNull final View rootView) {
    int id;
    // The checks run in field order, and id is set before each lookup. A break therefore reports
    // the first absent view, and the remaining ones go unchecked. For example, if group_top is
    // missing, the message names group_top and magic_indicator_emoji is never searched.
    missingId: {
      id = R.id.group_face;
      final LinearLayout groupFace;
      // The lookup result is narrowed to the local's type, so a view of the wrong class under this
      // id throws ClassCastException, not the missing-view error.
      groupFace = rootView.findViewById(R.id.group_face);
      if (groupFace == null) {
        break missingId;
      }

      id = R.id.group_top;
      final FrameLayout groupTop;
      groupTop = rootView.findViewById(R.id.group_top);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator_emoji;
      final MagicIndicator magicIndicatorEmoji;
      magicIndicatorEmoji = rootView.findViewById(R.id.magic_indicator_emoji);
      if (magicIndicatorEmoji == null) {
        break missingId;
      }

      id = R.id.space;
      final FrameLayout space;
      space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      id = R.id.viewPager;
      final ViewPager viewPager;
      viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast of the root is the final check.
      return new ViewInputBinding((LinearLayout) rootView, groupFace, groupTop,
          magicIndicatorEmoji, space, viewPager);
    }
    // Only reachable through a break, so id names a lookup that returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
