/*
 * Binds the fragment_emoji_inner layout to typed fields: its root LinearLayout, exposed both
 * through getRoot and as llRoot, and its lv_emoji GridView. Both inflate overloads end in bind,
 * and a caller can also pass an already inflated view straight to bind. bind looks up lv_emoji
 * once and throws if it is absent, so every instance holds non-null views.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

@SuppressWarnings("unused")
public final class FragmentEmojiInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final GridView lvEmoji;

  private FragmentEmojiInnerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull GridView lvEmoji) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.lvEmoji = lvEmoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmojiInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmojiInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses parent only for layout params. Attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    @NonNull View root = inflater.inflate(R.layout.fragment_emoji_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmojiInnerBinding bind(@NonNull View rootView) {
    // llRoot and rootView are the same object, and a root that is not a LinearLayout throws
    // ClassCastException here.
    LinearLayout llRoot = (LinearLayout) rootView;

    @Nullable GridView lvEmoji = (GridView) rootView.findViewById(R.id.lv_emoji);
    if (lvEmoji == null) {
      String missingId = rootView.getResources().getResourceName(R.id.lv_emoji);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentEmojiInnerBinding((LinearLayout) rootView, llRoot, lvEmoji);
  }
}
