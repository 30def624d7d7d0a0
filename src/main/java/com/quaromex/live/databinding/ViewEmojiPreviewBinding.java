package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

/**
 * A view binding for the view_emoji_preview layout file, providing an easy way
 * to reference views in the corresponding view.
 */
@SuppressWarnings("all")
public final class ViewEmojiPreviewBinding implements ViewBinding {

  /**
   * The root is a PopupLayout and the preview image sits inside it.
   */
  private final com.quaromex.live.utils.PopupLayout rootView;

  /**
   * Never null after bind: bind throws rather than store a missing view.
   */
  public final ImageView emojiPreview;

  private ViewEmojiPreviewBinding(final com.quaromex.live.utils.PopupLayout rootView,
      @NonNull final ImageView emojiPreview) {
    this.rootView = rootView;
    this.emojiPreview = emojiPreview;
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
  public static ViewEmojiPreviewBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ViewEmojiPreviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The inflater is told not to attach so that root is the inflated PopupLayout itself. Were it
    // told to attach, the parent would come back and the cast in bind would fail.
    final View root = inflater.inflate(R.layout.view_emoji_preview, parent, false);
    if (attachToRoot) {
      // Attaching manually needs a non-null parent; a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to an instance of this class.
   *
   * @param rootView The root view of the inflated hierarchy. This view will
   *     be returned in {@link ViewEmojiPreviewBinding#getRoot()}.
   * @throws NullPointerException if {@code rootView} is null.
   * @return A new instance of {@link ViewEmojiPreviewBinding} or throws
   *     {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ViewEmojiPreviewBinding bind(@NonNull final View rootView) {
    final ImageView emojiPreview;
    // The assignment narrows to ImageView, so a view with this id but another type throws
    // ClassCastException rather than reaching the missing-view message.
    emojiPreview = rootView.findViewById(R.id.emoji_preview);
    if (emojiPreview == null) {
      // Only reached when emoji_preview is absent. The message names the resource so the faulty
      // layout can be found.
      final String missingId = rootView.getResources().getResourceName(R.id.emoji_preview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast is last, so ClassCastException for a wrong root type comes only after the
    // child was found.
    return new ViewEmojiPreviewBinding((com.quaromex.live.utils.PopupLayout) rootView,
        emojiPreview);
  }
}
