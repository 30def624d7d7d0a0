/*
 * Wraps the view tree of the layout_beauty_control layout with typed references to 39 child views
 * and its ConstraintLayout root, so callers reach each view through a field instead of repeated
 * lookups. Both inflate overloads build the tree and hand it to bind. bind looks up every required
 * id in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. The binding keeps no other state: its fields are set once in the private constructor and
 * never change afterwards.
 */
package com.quaromex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quaromex.live.R;
import com.quaromex.live.media.ui.CheckGroup;
import com.quaromex.live.media.ui.beautybox.BeautyBox;
import com.quaromex.live.media.ui.beautybox.BeautyBoxGroup;
import com.quaromex.live.media.ui.seekbar.DiscreteSeekBar;

/**
 * Every public field is non-null for the life of the binding, because bind calls the constructor
 * only after each lookup has succeeded. Each field refers to the view object found in the tree, so
 * anything set through it acts on that displayed view.
 */
public final class LayoutBeautyControlBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, kept private and reached only through getRoot, which is how the
   * ViewBinding interface exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The 22 BeautyBox fields run from beauty_box_blur_level to beauty_box_tooth_whiten. Like all
   * fields here, they are declared in alphabetical order of their names, which is also the order
   * bind looks them up in.
   */
  @NonNull
  public final BeautyBox beautyBoxBlurLevel;

  @NonNull
  public final BeautyBox beautyBoxCanthus;

  @NonNull
  public final BeautyBox beautyBoxCheekNarrow;

  @NonNull
  public final BeautyBox beautyBoxCheekSmall;

  @NonNull
  public final BeautyBox beautyBoxCheekThinning;

  @NonNull
  public final BeautyBox beautyBoxCheekV;

  @NonNull
  public final BeautyBox beautyBoxColorLevel;

  @NonNull
  public final BeautyBox beautyBoxEyeBright;

  @NonNull
  public final BeautyBox beautyBoxEyeEnlarge;

  @NonNull
  public final BeautyBox beautyBoxEyeRotate;

  @NonNull
  public final BeautyBox beautyBoxEyeSpace;

  @NonNull
  public final BeautyBox beautyBoxIntensityChin;

  @NonNull
  public final BeautyBox beautyBoxIntensityForehead;

  @NonNull
  public final BeautyBox beautyBoxIntensityMouth;

  @NonNull
  public final BeautyBox beautyBoxIntensityNose;

  @NonNull
  public final BeautyBox beautyBoxLongNose;

  @NonNull
  public final BeautyBox beautyBoxNasolabial;

  @NonNull
  public final BeautyBox beautyBoxPhiltrum;

  @NonNull
  public final BeautyBox beautyBoxPouch;

  @NonNull
  public final BeautyBox beautyBoxRedLevel;

  @NonNull
  public final BeautyBox beautyBoxSmile;

  @NonNull
  public final BeautyBox beautyBoxToothWhiten;

  /**
   * Declared as BeautyBoxGroup, so the view under beauty_group_face_shape must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException rather than reporting a
   * missing view.
   */
  @NonNull
  public final BeautyBoxGroup beautyGroupFaceShape;

  @NonNull
  public final BeautyBoxGroup beautyGroupSkinBeauty;

  /**
   * Declared as plain View, so any view class under beauty_line passes; only whether it exists is
   * checked.
   */
  @NonNull
  public final View beautyLine;

  /**
   * The three AppCompatCheckBox fields and the CheckGroup under beauty_radio_group are separate
   * lookups from the root, so bind does not check that the boxes sit inside that group.
   */
  @NonNull
  public final AppCompatCheckBox beautyRadioFaceShape;

  @NonNull
  public final AppCompatCheckBox beautyRadioFilter;

  @NonNull
  public final CheckGroup beautyRadioGroup;

  @NonNull
  public final AppCompatCheckBox beautyRadioSkinBeauty;

  /**
   * Like every other typed field, this requires the view under beauty_seek_bar to be a
   * DiscreteSeekBar or a subclass for bind to succeed.
   */
  @NonNull
  public final DiscreteSeekBar beautySeekBar;

  @NonNull
  public final RelativeLayout clBottomView;

  @NonNull
  public final RecyclerView filterRecycleView;

  /**
   * Both FrameLayout fields are required, and so are the four recover image and text views that
   * follow. A layout variant lacking any of them cannot be bound.
   */
  @NonNull
  public final FrameLayout flFaceShapeItems;

  @NonNull
  public final FrameLayout flFaceSkinItems;

  @NonNull
  public final ImageView ivRecoverFaceShape;

  @NonNull
  public final ImageView ivRecoverFaceSkin;

  @NonNull
  public final HorizontalScrollView skinBeautySelectBlock;

  @NonNull
  public final TextView tvRecoverFaceShape;

  @NonNull
  public final TextView tvRecoverFaceSkin;

  /**
   * Private, so a binding can come only from bind, which has already proved every argument
   * non-null; the constructor itself stores the references without checking them.
   */
  private LayoutBeautyControlBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeautyBox beautyBoxBlurLevel, @NonNull BeautyBox beautyBoxCanthus,
      @NonNull BeautyBox beautyBoxCheekNarrow, @NonNull BeautyBox beautyBoxCheekSmall,
      @NonNull BeautyBox beautyBoxCheekThinning, @NonNull BeautyBox beautyBoxCheekV,
      @NonNull BeautyBox beautyBoxColorLevel, @NonNull BeautyBox beautyBoxEyeBright,
      @NonNull BeautyBox beautyBoxEyeEnlarge, @NonNull BeautyBox beautyBoxEyeRotate,
      @NonNull BeautyBox beautyBoxEyeSpace, @NonNull BeautyBox beautyBoxIntensityChin,
      @NonNull BeautyBox beautyBoxIntensityForehead, @NonNull BeautyBox beautyBoxIntensityMouth,
      @NonNull BeautyBox beautyBoxIntensityNose, @NonNull BeautyBox beautyBoxLongNose,
      @NonNull BeautyBox beautyBoxNasolabial, @NonNull BeautyBox beautyBoxPhiltrum,
      @NonNull BeautyBox beautyBoxPouch, @NonNull BeautyBox beautyBoxRedLevel,
      @NonNull BeautyBox beautyBoxSmile, @NonNull BeautyBox beautyBoxToothWhiten,
      @NonNull BeautyBoxGroup beautyGroupFaceShape, @NonNull BeautyBoxGroup beautyGroupSkinBeauty,
      @NonNull View beautyLine, @NonNull AppCompatCheckBox beautyRadioFaceShape,
      @NonNull AppCompatCheckBox beautyRadioFilter, @NonNull CheckGroup beautyRadioGroup,
      @NonNull AppCompatCheckBox beautyRadioSkinBeauty, @NonNull DiscreteSeekBar beautySeekBar,
      @NonNull RelativeLayout clBottomView, @NonNull RecyclerView filterRecycleView,
      @NonNull FrameLayout flFaceShapeItems, @NonNull FrameLayout flFaceSkinItems,
      @NonNull ImageView ivRecoverFaceShape, @NonNull ImageView ivRecoverFaceSkin,
      @NonNull HorizontalScrollView skinBeautySelectBlock, @NonNull TextView tvRecoverFaceShape,
      @NonNull TextView tvRecoverFaceSkin) {
    this.rootView = rootView;
    this.beautyBoxBlurLevel = beautyBoxBlurLevel;
    this.beautyBoxCanthus = beautyBoxCanthus;
    this.beautyBoxCheekNarrow = beautyBoxCheekNarrow;
    this.beautyBoxCheekSmall = beautyBoxCheekSmall;
    this.beautyBoxCheekThinning = beautyBoxCheekThinning;
    this.beautyBoxCheekV = beautyBoxCheekV;
    this.beautyBoxColorLevel = beautyBoxColorLevel;
    this.beautyBoxEyeBright = beautyBoxEyeBright;
    this.beautyBoxEyeEnlarge = beautyBoxEyeEnlarge;
    this.beautyBoxEyeRotate = beautyBoxEyeRotate;
    this.beautyBoxEyeSpace = beautyBoxEyeSpace;
    this.beautyBoxIntensityChin = beautyBoxIntensityChin;
    this.beautyBoxIntensityForehead = beautyBoxIntensityForehead;
    this.beautyBoxIntensityMouth = beautyBoxIntensityMouth;
    this.beautyBoxIntensityNose = beautyBoxIntensityNose;
    this.beautyBoxLongNose = beautyBoxLongNose;
    this.beautyBoxNasolabial = beautyBoxNasolabial;
    this.beautyBoxPhiltrum = beautyBoxPhiltrum;
    this.beautyBoxPouch = beautyBoxPouch;
    this.beautyBoxRedLevel = beautyBoxRedLevel;
    this.beautyBoxSmile = beautyBoxSmile;
    this.beautyBoxToothWhiten = beautyBoxToothWhiten;
    this.beautyGroupFaceShape = beautyGroupFaceShape;
    this.beautyGroupSkinBeauty = beautyGroupSkinBeauty;
    this.beautyLine = beautyLine;
    this.beautyRadioFaceShape = beautyRadioFaceShape;
    this.beautyRadioFilter = beautyRadioFilter;
    this.beautyRadioGroup = beautyRadioGroup;
    this.beautyRadioSkinBeauty = beautyRadioSkinBeauty;
    this.beautySeekBar = beautySeekBar;
    this.clBottomView = clBottomView;
    this.filterRecycleView = filterRecycleView;
    this.flFaceShapeItems = flFaceShapeItems;
    this.flFaceSkinItems = flFaceSkinItems;
    this.ivRecoverFaceShape = ivRecoverFaceShape;
    this.ivRecoverFaceSkin = ivRecoverFaceSkin;
    this.skinBeautySelectBlock = skinBeautySelectBlock;
    this.tvRecoverFaceShape = tvRecoverFaceShape;
    this.tvRecoverFaceSkin = tvRecoverFaceSkin;
  }

  /**
   * Returns the same object that was passed to bind, typed as ConstraintLayout because the cast in
   * bind has already succeeded.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build LayoutParams from, so the returned root
   * carries none until it is added to a parent.
   */
  @NonNull
  public static LayoutBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBeautyControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams that match the
    // parent's type from the root's layout attributes, without adding the view yet.
    View root = inflater.inflate(R.layout.layout_beauty_control, parent, false);
    // Attaching here instead of through the inflater keeps the inflated root as the value handed
    // to bind; the inflater would return the parent instead if asked to attach. If attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same lookups as binding an existing view does, so a layout missing an id fails here
    // as well.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the ids, since findViewById searches rootView and all of
   * its descendants. It succeeds only if all 39 ids are found and rootView itself is a
   * ConstraintLayout.
   */
  @NonNull
  public static LayoutBeautyControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failed check one shared exit that skips the constructor call
    // and falls through to the error path below, without nesting 39 conditionals.
    missingId: {
      // id is reassigned before each lookup so that, whichever check fails, id holds exactly that
      // view's id when control leaves the block. For example, if only beauty_box_canthus is
      // absent, the first check passes, id becomes R.id.beauty_box_canthus, and the second check
      // breaks with that value.
      id = R.id.beauty_box_blur_level;
      // The generic result of findViewById is cast to BeautyBox at this assignment, so a view of
      // an unrelated class under this id throws ClassCastException instead of being treated as
      // missing.
      BeautyBox beautyBoxBlurLevel = rootView.findViewById(id);
      if (beautyBoxBlurLevel == null) {
        break missingId;
      }

      id = R.id.beauty_box_canthus;
      BeautyBox beautyBoxCanthus = rootView.findViewById(id);
      if (beautyBoxCanthus == null) {
        break missingId;
      }

      id = R.id.beauty_box_cheek_narrow;
      BeautyBox beautyBoxCheekNarrow = rootView.findViewById(id);
      if (beautyBoxCheekNarrow == null) {
        break missingId;
      }

      id = R.id.beauty_box_cheek_small;
      BeautyBox beautyBoxCheekSmall = rootView.findViewById(id);
      if (beautyBoxCheekSmall == null) {
        break missingId;
      }

      id = R.id.beauty_box_cheek_thinning;
      BeautyBox beautyBoxCheekThinning = rootView.findViewById(id);
      if (beautyBoxCheekThinning == null) {
        break missingId;
      }

      id = R.id.beauty_box_cheek_v;
      BeautyBox beautyBoxCheekV = rootView.findViewById(id);
      if (beautyBoxCheekV == null) {
        break missingId;
      }

      id = R.id.beauty_box_color_level;
      BeautyBox beautyBoxColorLevel = rootView.findViewById(id);
      if (beautyBoxColorLevel == null) {
        break missingId;
      }

      id = R.id.beauty_box_eye_bright;
      BeautyBox beautyBoxEyeBright = rootView.findViewById(id);
      if (beautyBoxEyeBright == null) {
        break missingId;
      }

      id = R.id.beauty_box_eye_enlarge;
      BeautyBox beautyBoxEyeEnlarge = rootView.findViewById(id);
      if (beautyBoxEyeEnlarge == null) {
        break missingId;
      }

      id = R.id.beauty_box_eye_rotate;
      BeautyBox beautyBoxEyeRotate = rootView.findViewById(id);
      if (beautyBoxEyeRotate == null) {
        break missingId;
      }

      id = R.id.beauty_box_eye_space;
      BeautyBox beautyBoxEyeSpace = rootView.findViewById(id);
      if (beautyBoxEyeSpace == null) {
        break missingId;
      }

      id = R.id.beauty_box_intensity_chin;
      BeautyBox beautyBoxIntensityChin = rootView.findViewById(id);
      if (beautyBoxIntensityChin == null) {
        break missingId;
      }

      id = R.id.beauty_box_intensity_forehead;
      BeautyBox beautyBoxIntensityForehead = rootView.findViewById(id);
      if (beautyBoxIntensityForehead == null) {
        break missingId;
      }

      id = R.id.beauty_box_intensity_mouth;
      BeautyBox beautyBoxIntensityMouth = rootView.findViewById(id);
      if (beautyBoxIntensityMouth == null) {
        break missingId;
      }

      id = R.id.beauty_box_intensity_nose;
      BeautyBox beautyBoxIntensityNose = rootView.findViewById(id);
      if (beautyBoxIntensityNose == null) {
        break missingId;
      }

      id = R.id.beauty_box_long_nose;
      BeautyBox beautyBoxLongNose = rootView.findViewById(id);
      if (beautyBoxLongNose == null) {
        break missingId;
      }

      id = R.id.beauty_box_nasolabial;
      BeautyBox beautyBoxNasolabial = rootView.findViewById(id);
      if (beautyBoxNasolabial == null) {
        break missingId;
      }

      id = R.id.beauty_box_philtrum;
      BeautyBox beautyBoxPhiltrum = rootView.findViewById(id);
      if (beautyBoxPhiltrum == null) {
        break missingId;
      }

      id = R.id.beauty_box_pouch;
      BeautyBox beautyBoxPouch = rootView.findViewById(id);
      if (beautyBoxPouch == null) {
        break missingId;
      }

      id = R.id.beauty_box_red_level;
      BeautyBox beautyBoxRedLevel = rootView.findViewById(id);
      if (beautyBoxRedLevel == null) {
        break missingId;
      }

      id = R.id.beauty_box_smile;
      BeautyBox beautyBoxSmile = rootView.findViewById(id);
      if (beautyBoxSmile == null) {
        break missingId;
      }

      id = R.id.beauty_box_tooth_whiten;
      BeautyBox beautyBoxToothWhiten = rootView.findViewById(id);
      if (beautyBoxToothWhiten == null) {
        break missingId;
      }

      // The lookups now move from the individual BeautyBox views to the containers and controls.
      // Because checking stops at the first null, when several ids are absent only the earliest
      // one in this sequence is reported.
      id = R.id.beauty_group_face_shape;
      BeautyBoxGroup beautyGroupFaceShape = rootView.findViewById(id);
      if (beautyGroupFaceShape == null) {
        break missingId;
      }

      id = R.id.beauty_group_skin_beauty;
      BeautyBoxGroup beautyGroupSkinBeauty = rootView.findViewById(id);
      if (beautyGroupSkinBeauty == null) {
        break missingId;
      }

      // Any View class satisfies this lookup; only a null result sends control to the error path.
      id = R.id.beauty_line;
      View beautyLine = rootView.findViewById(id);
      if (beautyLine == null) {
        break missingId;
      }

      id = R.id.beauty_radio_face_shape;
      AppCompatCheckBox beautyRadioFaceShape = rootView.findViewById(id);
      if (beautyRadioFaceShape == null) {
        break missingId;
      }

      id = R.id.beauty_radio_filter;
      AppCompatCheckBox beautyRadioFilter = rootView.findViewById(id);
      if (beautyRadioFilter == null) {
        break missingId;
      }

      id = R.id.beauty_radio_group;
      CheckGroup beautyRadioGroup = rootView.findViewById(id);
      if (beautyRadioGroup == null) {
        break missingId;
      }

      id = R.id.beauty_radio_skin_beauty;
      AppCompatCheckBox beautyRadioSkinBeauty = rootView.findViewById(id);
      if (beautyRadioSkinBeauty == null) {
        break missingId;
      }

      id = R.id.beauty_seek_bar;
      DiscreteSeekBar beautySeekBar = rootView.findViewById(id);
      if (beautySeekBar == null) {
        break missingId;
      }

      id = R.id.cl_bottom_view;
      RelativeLayout clBottomView = rootView.findViewById(id);
      if (clBottomView == null) {
        break missingId;
      }

      id = R.id.filter_recycle_view;
      RecyclerView filterRecycleView = rootView.findViewById(id);
      if (filterRecycleView == null) {
        break missingId;
      }

      id = R.id.fl_face_shape_items;
      FrameLayout flFaceShapeItems = rootView.findViewById(id);
      if (flFaceShapeItems == null) {
        break missingId;
      }

      id = R.id.fl_face_skin_items;
      FrameLayout flFaceSkinItems = rootView.findViewById(id);
      if (flFaceSkinItems == null) {
        break missingId;
      }

      id = R.id.iv_recover_face_shape;
      ImageView ivRecoverFaceShape = rootView.findViewById(id);
      if (ivRecoverFaceShape == null) {
        break missingId;
      }

      id = R.id.iv_recover_face_skin;
      ImageView ivRecoverFaceSkin = rootView.findViewById(id);
      if (ivRecoverFaceSkin == null) {
        break missingId;
      }

      id = R.id.skin_beauty_select_block;
      HorizontalScrollView skinBeautySelectBlock = rootView.findViewById(id);
      if (skinBeautySelectBlock == null) {
        break missingId;
      }

      id = R.id.tv_recover_face_shape;
      TextView tvRecoverFaceShape = rootView.findViewById(id);
      if (tvRecoverFaceShape == null) {
        break missingId;
      }

      id = R.id.tv_recover_face_skin;
      TextView tvRecoverFaceSkin = rootView.findViewById(id);
      if (tvRecoverFaceSkin == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView is the last check,
      // so a tree that holds all 39 ids but has a different root class throws ClassCastException,
      // not the missing-view error.
      return new LayoutBeautyControlBinding((ConstraintLayout) rootView, beautyBoxBlurLevel,
          beautyBoxCanthus, beautyBoxCheekNarrow, beautyBoxCheekSmall, beautyBoxCheekThinning,
          beautyBoxCheekV, beautyBoxColorLevel, beautyBoxEyeBright, beautyBoxEyeEnlarge,
          beautyBoxEyeRotate, beautyBoxEyeSpace, beautyBoxIntensityChin,
          beautyBoxIntensityForehead, beautyBoxIntensityMouth, beautyBoxIntensityNose,
          beautyBoxLongNose, beautyBoxNasolabial, beautyBoxPhiltrum, beautyBoxPouch,
          beautyBoxRedLevel, beautyBoxSmile, beautyBoxToothWhiten, beautyGroupFaceShape,
          beautyGroupSkinBeauty, beautyLine, beautyRadioFaceShape, beautyRadioFilter,
          beautyRadioGroup, beautyRadioSkinBeauty, beautySeekBar, clBottomView, filterRecycleView,
          flFaceShapeItems, flFaceSkinItems, ivRecoverFaceShape, ivRecoverFaceSkin,
          skinBeautySelectBlock, tvRecoverFaceShape, tvRecoverFaceSkin);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the layout id. getResourceName throws Resources.NotFoundException if the id
    // cannot be resolved in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resolved name; if only beauty_box_smile is absent, it ends with
    // id/beauty_box_smile after the package.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
