/*
 * Binds the view_add_account_footer layout, holding its LinearLayout root and the TextView under
 * tv_add_account. inflate creates the tree and passes it to bind, which requires that one id and
 * throws a NullPointerException naming it when it is absent.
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

public final class ViewAddAccountFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null for the life of the binding, because bind constructs the binding only after finding
   * this view.
   */
  @NonNull
  public final TextView tvAddAccount;

  private ViewAddAccountFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddAccount) {
    this.rootView = rootView;
    this.tvAddAccount = tvAddAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddAccountFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddAccountFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_account_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddAccountFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    missingId: {
      // id is assigned before the lookup so that the error path below can turn it into a resource
      // name.
      id = R.id.tv_add_account;
      TextView tvAddAccount = rootView.findViewById(id);
      if (tvAddAccount == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when the TextView
      // was found.
      return new ViewAddAccountFooterBinding((LinearLayout) rootView, tvAddAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
