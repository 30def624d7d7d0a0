/*
 * Wraps the dialog_search layout: a search edit box, a back text view and a plain view, gathered
 * in one pass by bind after inflate builds the tree. A binding is returned only when all three are
 * found; otherwise bind throws NullPointerException naming the first missing ID.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final TextView tvBack;

  /**
   * Typed as plain View, so any widget with the view ID satisfies the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View view;

  private DialogSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
      @NonNull TextView tvBack, @NonNull View view) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.tvBack = tvBack;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout params during inflation. The view is attached afterwards only
   * if attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = rootView.findViewById(id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.view;
      // Checked last, so a missing edt_search or tv_back is reported before this one.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogSearchBinding((LinearLayout) rootView, edtSearch, tvBack, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
