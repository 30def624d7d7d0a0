package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.quaromex.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for the view_input_face_new layout file, providing an easy way
 * to reference views in the corresponding view.
 */
@SuppressWarnings("all")
public final class ViewInputFaceNewBinding implements ViewBinding {

  private final RelativeLayout rootView;

  public final LinearLayout llTop;

  public final MagicIndicator magicIndicatorEmoji;

  /**
   * rlRoot is the root view itself, so it is always the same object that getRoot returns.
   */
  public final RelativeLayout rlRoot;

  public final ViewPager viewPager;

  private ViewInputFaceNewBinding(final RelativeLayout rootView, @NonNull final LinearLayout llTop,
      @NonNull final MagicIndicator magicIndicatorEmoji, @NonNull final RelativeLayout rlRoot,
      @NonNull final ViewPager viewPager) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.magicIndicatorEmoji = magicIndicatorEmoji;
    this.rlRoot = rlRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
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
  public static ViewInputFaceNewBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ViewInputFaceNewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // Passing false keeps root as the inflated RelativeLayout instead of the parent, which the
    // casts in bind require.
    final View root = inflater.inflate(R.layout.view_input_face_new, parent, false);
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
   *     be returned in {@link ViewInputFaceNewBinding#getRoot()}.
   * @throws NullPointerException if {@code rootView} is null.
   * @return A new instance of {@link ViewInputFaceNewBinding} or throws
   *     {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ViewInputFaceNewBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup first records its id, so the exception names the first missing view and later
    // views are skipped. Example: ll_top present but magic_indicator_emoji missing gives a message
    // naming magic_indicator_emoji.
    missingId: {
      id = R.id.ll_top;
      final LinearLayout llTop;
      llTop = rootView.findViewById(R.id.ll_top);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator_emoji;
      final MagicIndicator magicIndicatorEmoji;
      magicIndicatorEmoji = rootView.findViewById(R.id.magic_indicator_emoji);
      if (magicIndicatorEmoji == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so id is left unchanged and no missing-view check is needed.
      // The cast runs before the viewPager lookup, so a wrong root type throws ClassCastException
      // even if viewPager is also missing.
      final RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.viewPager;
      final ViewPager viewPager;
      viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast a second time here. Both arguments refer to the same RelativeLayout.
      return new ViewInputFaceNewBinding((RelativeLayout) rootView, llTop, magicIndicatorEmoji,
          rlRoot, viewPager);
    }
    // Only reached by a break; id still holds the failed lookup's id because the rlRoot step never
    // changes it.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
