/*
 * Binds the fragment_live_audience layout to its root LinearLayout, a ListView, three RadioButtons
 * and a RadioGroup. Both inflate overloads inflate the layout unattached, add it to parent only on
 * request, and call bind. bind resolves the five ids in a fixed order and constructs the binding
 * only when all are found, so each public field is non-null for the life of the binding.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;

@SuppressWarnings("unused")
public final class FragmentLiveAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvUser;

  @NonNull
  public final RadioButton rbAudience;

  @NonNull
  public final RadioButton rbManager;

  @NonNull
  public final RadioButton rbStar;

  @NonNull
  public final RadioGroup rg;

  private FragmentLiveAudienceBinding(@NonNull LinearLayout rootView, @NonNull ListView lvUser,
      @NonNull RadioButton rbAudience, @NonNull RadioButton rbManager, @NonNull RadioButton rbStar,
      @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.lvUser = lvUser;
    this.rbAudience = rbAudience;
    this.rbManager = rbManager;
    this.rbStar = rbStar;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    @NonNull View root = inflater.inflate(R.layout.fragment_live_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveAudienceBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id reported below.
    int id;
    // A break leaves id set to the failed lookup. For instance, with lv_user and rb_audience found
    // but rb_manager absent, the error names rb_manager, and rb_star and rg are never searched.
    missingId: {
      id = R.id.lv_user;
      ListView lvUser = (ListView) rootView.findViewById(id);
      if (lvUser == null) {
        break missingId;
      }

      id = R.id.rb_audience;
      RadioButton rbAudience = (RadioButton) rootView.findViewById(id);
      if (rbAudience == null) {
        break missingId;
      }

      id = R.id.rb_manager;
      RadioButton rbManager = (RadioButton) rootView.findViewById(id);
      if (rbManager == null) {
        break missingId;
      }

      id = R.id.rb_star;
      RadioButton rbStar = (RadioButton) rootView.findViewById(id);
      if (rbStar == null) {
        break missingId;
      }

      id = R.id.rg;
      // The radio buttons are found through the root rather than through rg, so none of these
      // lookups depends on where the buttons sit under rg.
      RadioGroup rg = (RadioGroup) rootView.findViewById(id);
      if (rg == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces only after every child lookup has
      // succeeded.
      return new FragmentLiveAudienceBinding((LinearLayout) rootView, lvUser, rbAudience, rbManager,
          rbStar, rg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
