/*
 * Binds the inner web layout, a LinearLayout root with a container and a title label. inflate
 * creates the layout and optionally attaches it, then bind resolves both children by id. A missing
 * one causes a NullPointerException with its resource name.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

public final class FragmentWebInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other bindings here, this is found by the id ll_root rather than taken from the
   * root. findViewById also tests the root itself, so it is the root only if the root carries that
   * id.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView webTitle;

  private FragmentWebInnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView webTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.webTitle = webTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is inflated without attaching so bind gets the layout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_web_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebInnerBinding bind(@NonNull View rootView) {
    int id;
    // The container is looked up before the title, so when both are absent the error names
    // ll_root.
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.web_title;
      TextView webTitle = rootView.findViewById(id);
      if (webTitle == null) {
        break missingId;
      }

      // The cast applies only to rootView. llRoot was already typed by its lookup.
      return new FragmentWebInnerBinding((LinearLayout) rootView, llRoot, webTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
