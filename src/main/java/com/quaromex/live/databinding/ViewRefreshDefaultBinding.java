package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.quaromex.live.R;

/**
 * A view binding for the view_refresh_default layout file, providing an easy way
 * to reference views in the corresponding view.
 */
@SuppressWarnings("all")
public final class ViewRefreshDefaultBinding implements ViewBinding {

  private final SmartRefreshLayout rootView;

  public final TextView btnReload;

  /**
   * ClassicsHeader and ClassicsFooter come from the SmartRefreshLayout library, so the layout must
   * declare those exact classes under these ids.
   */
  public final ClassicsFooter footer;

  public final ClassicsHeader header;

  public final LinearLayout loadFailure;

  public final FrameLayout noDataContainer;

  public final RecyclerView recyclerView;

  /**
   * refreshLayout is the root view itself, so it is always the same object that getRoot returns.
   */
  public final SmartRefreshLayout refreshLayout;

  private ViewRefreshDefaultBinding(final SmartRefreshLayout rootView,
      @NonNull final TextView btnReload, @NonNull final ClassicsFooter footer,
      @NonNull final ClassicsHeader header, @NonNull final LinearLayout loadFailure,
      @NonNull final FrameLayout noDataContainer, @NonNull final RecyclerView recyclerView,
      @NonNull final SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.footer = footer;
    this.header = header;
    this.loadFailure = loadFailure;
    this.noDataContainer = noDataContainer;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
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
  public static ViewRefreshDefaultBinding inflate(@NonNull final LayoutInflater inflater) {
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
  public static ViewRefreshDefaultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToRoot) {
    // Passing false keeps root as the inflated SmartRefreshLayout instead of the parent, which the
    // casts in bind depend on.
    final View root = inflater.inflate(R.layout.view_refresh_default, parent, false);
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
   *     be returned in {@link ViewRefreshDefaultBinding#getRoot()}.
   * @throws NullPointerException if {@code rootView} is null.
   * @return A new instance of {@link ViewRefreshDefaultBinding} or throws
   *     {@link NullPointerException} if {@code rootView} is {@code null}.
   */
  @NonNull
  public static ViewRefreshDefaultBinding bind(@NonNull final View rootView) {
    int id;
    // Six lookups run in field order, each storing its id first. The exception therefore names the
    // first absent view, and the lookups after it are skipped. Example: if header is missing, the
    // message names header, and load_failure, no_data_container and recyclerView are not searched.
    missingId: {
      id = R.id.btn_reload;
      final TextView btnReload;
      // Results are narrowed to the local's type. A view with the right id but the wrong class
      // throws ClassCastException, not the missing-view error.
      btnReload = rootView.findViewById(R.id.btn_reload);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.footer;
      final ClassicsFooter footer;
      footer = rootView.findViewById(R.id.footer);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      final ClassicsHeader header;
      header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      id = R.id.load_failure;
      final LinearLayout loadFailure;
      loadFailure = rootView.findViewById(R.id.load_failure);
      if (loadFailure == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      final FrameLayout noDataContainer;
      noDataContainer = rootView.findViewById(R.id.no_data_container);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      final RecyclerView recyclerView;
      recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so id is left untouched. The cast runs only
      // after all six lookups succeed, so a wrong root type is reported only after the children
      // are found.
      final SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      // The root appears twice, as rootView and as refreshLayout. Both are the same object.
      return new ViewRefreshDefaultBinding((SmartRefreshLayout) rootView, btnReload, footer, header,
          loadFailure, noDataContainer, recyclerView, refreshLayout);
    }
    // Only reached through a break, so id names the lookup that returned null.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
