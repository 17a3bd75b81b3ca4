/*
 * Wraps the activity_select_blitz layout: a LinearLayout root with two ConstraintLayouts,
 * layoutBlitz and layoutPriority, plus six ImageViews and two TextViews. inflate inflates the
 * layout without attaching it, optionally adds it to a parent, and hands it to bind. bind resolves
 * all ten children in a fixed order and only then calls the private constructor, so every public
 * field is non-null. If any id is not found under the root, bind throws a NullPointerException
 * naming that id, and no holder is built.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivitySelectBlitzBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. Its type is LinearLayout because bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final ImageView imageView31;

  @NonNull
  public final ImageView ivProgramBlitz;

  @NonNull
  public final ImageView ivProgramBlitz2;

  @NonNull
  public final ImageView ivProgramPriority;

  @NonNull
  public final ImageView ivProgramPriority2;

  @NonNull
  public final ConstraintLayout layoutBlitz;

  @NonNull
  public final ConstraintLayout layoutPriority;

  @NonNull
  public final TextView tvProgramBlitz;

  @NonNull
  public final TextView tvProgramPriority;

  /**
   * Private and called only from bind; it stores the views as given without further checks.
   */
  private ActivitySelectBlitzBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView30, @NonNull ImageView imageView31,
      @NonNull ImageView ivProgramBlitz, @NonNull ImageView ivProgramBlitz2,
      @NonNull ImageView ivProgramPriority, @NonNull ImageView ivProgramPriority2,
      @NonNull ConstraintLayout layoutBlitz, @NonNull ConstraintLayout layoutPriority,
      @NonNull TextView tvProgramBlitz, @NonNull TextView tvProgramPriority) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.imageView31 = imageView31;
    this.ivProgramBlitz = ivProgramBlitz;
    this.ivProgramBlitz2 = ivProgramBlitz2;
    this.ivProgramPriority = ivProgramPriority;
    this.ivProgramPriority2 = ivProgramPriority2;
    this.layoutBlitz = layoutBlitz;
    this.layoutPriority = layoutPriority;
    this.tvProgramBlitz = tvProgramBlitz;
    this.tvProgramPriority = tvProgramPriority;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectBlitzBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate with a null parent and attachToParent false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectBlitzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params during inflation even though attaching is done
    // separately. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_blitz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectBlitzBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // findViewById searches rootView and its descendants, so each id must appear somewhere in the
    // tree rooted here. A null result jumps past the return to the exception.
    missingId: {
      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(R.id.imageView30);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.imageView31;
      ImageView imageView31 = rootView.findViewById(R.id.imageView31);
      if (imageView31 == null) {
        break missingId;
      }

      // Field names drop the underscores of the ids, so iv_program_blitz becomes ivProgramBlitz.
      id = R.id.iv_program_blitz;
      ImageView ivProgramBlitz = rootView.findViewById(R.id.iv_program_blitz);
      if (ivProgramBlitz == null) {
        break missingId;
      }

      id = R.id.iv_program_blitz2;
      ImageView ivProgramBlitz2 = rootView.findViewById(R.id.iv_program_blitz2);
      if (ivProgramBlitz2 == null) {
        break missingId;
      }

      id = R.id.iv_program_priority;
      ImageView ivProgramPriority = rootView.findViewById(R.id.iv_program_priority);
      if (ivProgramPriority == null) {
        break missingId;
      }

      id = R.id.iv_program_priority2;
      ImageView ivProgramPriority2 = rootView.findViewById(R.id.iv_program_priority2);
      if (ivProgramPriority2 == null) {
        break missingId;
      }

      id = R.id.layout_blitz;
      ConstraintLayout layoutBlitz = rootView.findViewById(R.id.layout_blitz);
      if (layoutBlitz == null) {
        break missingId;
      }

      id = R.id.layout_priority;
      ConstraintLayout layoutPriority = rootView.findViewById(R.id.layout_priority);
      if (layoutPriority == null) {
        break missingId;
      }

      id = R.id.tv_program_blitz;
      TextView tvProgramBlitz = rootView.findViewById(R.id.tv_program_blitz);
      if (tvProgramBlitz == null) {
        break missingId;
      }

      id = R.id.tv_program_priority;
      TextView tvProgramPriority = rootView.findViewById(R.id.tv_program_priority);
      if (tvProgramPriority == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share the
      // type ImageView, so a swap would still compile.
      return new ActivitySelectBlitzBinding((LinearLayout) rootView, imageView30, imageView31,
          ivProgramBlitz, ivProgramBlitz2, ivProgramPriority, ivProgramPriority2, layoutBlitz,
          layoutPriority, tvProgramBlitz, tvProgramPriority);
    }
    // Example: if only tv_program_priority is missing, all nine earlier lookups succeed, id is
    // left at R.id.tv_program_priority, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
