package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.quaromex.live.utils.InterceptFrameLayout;

/**
 * A view binding for the view_input_top_msg layout file, providing an easy way
 * to reference views in the corresponding view.
 */
@SuppressWarnings("all")
public final class ViewInputTopMsgBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final ImageView btnFace;

  public final TextView btnSend;

  public final EditText edit;

  /**
   * InterceptFrameLayout is the app's own class, so the layout must declare that exact type under
   * edit_wrap.
   */
  public final InterceptFrameLayout editWrap;

  private ViewInputTopMsgBinding(final LinearLayout rootView, @NonNull final ImageView btnFace,
      @NonNull final TextView btnSend, @NonNull final EditText edit,
      @NonNull final InterceptFrameLayout editWrap) {
    // All four child fields are non-null here, because bind throws before construction if any is
    // missing.
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.btnSend = btnSend;
    this.edit = edit;
    this.editWrap = editWrap;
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
  public static ViewInputTopMsgBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ViewInputTopMsgBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // The inflater never attaches, so the returned view is the layout's LinearLayout that bind
    // casts rather than the parent.
    final View root = inflater.inflate(R.layout.view_input_top_msg, parent, false);
    if (attachToRoot) {
      // With attachToRoot true, a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to an instance of this class.
   *
   * @param rootView The root view of the inflated hierarchy. This view will
   *     be returned in {@link ViewInputTopMsgBinding#getRoot()}.
   * @throws NullPointerException if {@code rootView} is null.
   * @return A new instance of {@link ViewInputTopMsgBinding} or throws
   *     {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ViewInputTopMsgBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in the order btn_face, btn_send, edit, edit_wrap, with id updated before each. A
    // break therefore reports the first missing view and leaves the rest unchecked. Example: if
    // edit is missing, the message names edit and edit_wrap is never searched.
    missingId: {
      id = R.id.btn_face;
      final ImageView btnFace;
      btnFace = rootView.findViewById(R.id.btn_face);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_send;
      final TextView btnSend;
      // btn_send is narrowed to TextView, so any TextView subclass fits, but another view type
      // under this id throws ClassCastException.
      btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit;
      final EditText edit;
      edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        break missingId;
      }

      id = R.id.edit_wrap;
      final InterceptFrameLayout editWrap;
      editWrap = rootView.findViewById(R.id.edit_wrap);
      if (editWrap == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root cast to LinearLayout is the last check.
      return new ViewInputTopMsgBinding((LinearLayout) rootView, btnFace, btnSend, edit, editWrap);
    }
    // Only reached via a break, so id holds the lookup that returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
