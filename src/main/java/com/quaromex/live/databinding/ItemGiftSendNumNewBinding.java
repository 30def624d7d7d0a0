/*
 * Looks up the thirteen TextViews of the item_gift_send_num_new layout, whose root is a
 * LinearLayout, and holds them as final fields for direct access. Callers either inflate the
 * layout through an inflate method, which then calls bind, or pass an already inflated view to
 * bind. bind resolves every view by id. If an id is not found, it throws a NullPointerException
 * that names the first missing id. A layout edit that drops or renames one of these ids therefore
 * fails when bind runs, not later when the view is used.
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

/**
 * View binding for {@code R.layout.item_gift_send_num_new}, whose root is a {@link LinearLayout}.
 */
public final class ItemGiftSendNumNewBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * View for identifier {@code R.id.lian_1}.
   */
  @NonNull
  public final TextView lian1;

  /**
   * View for identifier {@code R.id.lian_1314}.
   */
  @NonNull
  public final TextView lian1314;

  /**
   * View for identifier {@code R.id.lian_18}.
   */
  @NonNull
  public final TextView lian18;

  /**
   * View for identifier {@code R.id.lian_199}.
   */
  @NonNull
  public final TextView lian199;

  /**
   * View for identifier {@code R.id.lian_3344}.
   */
  @NonNull
  public final TextView lian3344;

  /**
   * View for identifier {@code R.id.lian_38}.
   */
  @NonNull
  public final TextView lian38;

  /**
   * View for identifier {@code R.id.lian_520}.
   */
  @NonNull
  public final TextView lian520;

  /**
   * View for identifier {@code R.id.lian_666}.
   */
  @NonNull
  public final TextView lian666;

  /**
   * View for identifier {@code R.id.lian_8888}.
   */
  @NonNull
  public final TextView lian8888;

  /**
   * View for identifier {@code R.id.lian_920}.
   */
  @NonNull
  public final TextView lian920;

  /**
   * View for identifier {@code R.id.lian_99}.
   */
  @NonNull
  public final TextView lian99;

  /**
   * View for identifier {@code R.id.lian_9999}.
   */
  @NonNull
  public final TextView lian9999;

  /**
   * View for identifier {@code R.id.lian_other}.
   */
  @NonNull
  public final TextView lianOther;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field here
   * is ever null.
   */
  private ItemGiftSendNumNewBinding(@NonNull LinearLayout rootView, @NonNull TextView lian1,
      @NonNull TextView lian1314, @NonNull TextView lian18, @NonNull TextView lian199,
      @NonNull TextView lian3344, @NonNull TextView lian38, @NonNull TextView lian520,
      @NonNull TextView lian666, @NonNull TextView lian8888, @NonNull TextView lian920,
      @NonNull TextView lian99, @NonNull TextView lian9999, @NonNull TextView lianOther) {
    this.rootView = rootView;
    this.lian1 = lian1;
    this.lian1314 = lian1314;
    this.lian18 = lian18;
    this.lian199 = lian199;
    this.lian3344 = lian3344;
    this.lian38 = lian38;
    this.lian520 = lian520;
    this.lian666 = lian666;
    this.lian8888 = lian8888;
    this.lian920 = lian920;
    this.lian99 = lian99;
    this.lian9999 = lian9999;
    this.lianOther = lianOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftSendNumNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftSendNumNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand. A non-null
    // parent still supplies layout parameters, and bind always receives the layout's own root.
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_gift_send_num_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftSendNumNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block stands in for deeply nested ifs. A failed lookup breaks out with id still
    // holding the id just tried. The statements after the block run only through such a break,
    // because a full set of views returns from inside the block.
    missingId: {
      id = R.id.lian_1;
      // findViewById searches the root and all its descendants, so the depth of a view in the
      // layout does not matter. A view with the right id but a type other than TextView fails the
      // assignment with ClassCastException.
      TextView lian1 = rootView.findViewById(id);
      if (lian1 == null) {
        break missingId;
      }

      id = R.id.lian_1314;
      TextView lian1314 = rootView.findViewById(id);
      if (lian1314 == null) {
        break missingId;
      }

      id = R.id.lian_18;
      TextView lian18 = rootView.findViewById(id);
      if (lian18 == null) {
        break missingId;
      }

      id = R.id.lian_199;
      TextView lian199 = rootView.findViewById(id);
      if (lian199 == null) {
        break missingId;
      }

      id = R.id.lian_3344;
      TextView lian3344 = rootView.findViewById(id);
      if (lian3344 == null) {
        break missingId;
      }

      id = R.id.lian_38;
      TextView lian38 = rootView.findViewById(id);
      if (lian38 == null) {
        break missingId;
      }

      id = R.id.lian_520;
      TextView lian520 = rootView.findViewById(id);
      if (lian520 == null) {
        break missingId;
      }

      id = R.id.lian_666;
      TextView lian666 = rootView.findViewById(id);
      if (lian666 == null) {
        break missingId;
      }

      id = R.id.lian_8888;
      TextView lian8888 = rootView.findViewById(id);
      if (lian8888 == null) {
        break missingId;
      }

      id = R.id.lian_920;
      TextView lian920 = rootView.findViewById(id);
      if (lian920 == null) {
        break missingId;
      }

      id = R.id.lian_99;
      TextView lian99 = rootView.findViewById(id);
      if (lian99 == null) {
        break missingId;
      }

      id = R.id.lian_9999;
      TextView lian9999 = rootView.findViewById(id);
      if (lian9999 == null) {
        break missingId;
      }

      id = R.id.lian_other;
      TextView lianOther = rootView.findViewById(id);
      if (lianOther == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout. Any other root type throws
      // ClassCastException here, even when all thirteen ids are present.
      return new ItemGiftSendNumNewBinding((LinearLayout) rootView, lian1, lian1314, lian18, lian199,
          lian3344, lian38, lian520, lian666, lian8888, lian920, lian99, lian9999, lianOther);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // lian_99 is reported by its qualified name, not by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
