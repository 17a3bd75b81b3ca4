/*
 * Binds the activity_reward_history layout, exposing its list, progress bar, filter and sort
 * containers, not-found text and other views as typed fields. inflate creates the tree with an
 * optional parent and delegates to bind, which finds each of the eleven children by ID and builds
 * the instance only when none is missing, otherwise throwing with the missing ID's name. The root
 * must be a ConstraintLayout for the final cast to succeed.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * All fields are final and assigned once by the private constructor, so a caller holding an
 * instance can use every view without null checks.
 */
public final class ActivityRewardHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filter;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * bind only locates this RecyclerView; its adapter and layout manager are left for the caller to
   * set.
   */
  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final View view21;

  /**
   * Argument order must match the call in bind exactly, since several parameters share a type and
   * a swap would still compile.
   */
  private ActivityRewardHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filter, @NonNull Guideline guideline6, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rewadListView, @NonNull LinearLayout sort,
      @NonNull TextView textNotFound, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull View view21) {
    this.rootView = rootView;
    this.filter = filter;
    this.guideline6 = guideline6;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.progressBar = progressBar;
    this.rewadListView = rewadListView;
    this.sort = sort;
    this.textNotFound = textNotFound;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.view21 = view21;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params while letting the
    // next step decide attachment.
    View root = inflater.inflate(R.layout.activity_reward_history, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is named in the exception.
    int id;
    // A failed lookup breaks out of this block, so the code after it runs only when some view is
    // missing and id names that view.
    missingId: {
      // Lookups run in this fixed order, and the first absent view is the one reported even if
      // later ones are missing too.
      id = com.fennora.loyaltyapp.R.id.filter;
      LinearLayout filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = rootView.findViewById(id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rewadListView;
      RecyclerView rewadListView = rootView.findViewById(id);
      if (rewadListView == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.sort;
      LinearLayout sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = rootView.findViewById(id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      // The root cast runs only after all eleven lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ActivityRewardHistoryBinding((ConstraintLayout) rootView, filter, guideline6,
          imageView21, imageView22, progressBar, rewadListView, sort, textNotFound, textView36,
          textView37, view21);
    }
    // For a missing sort view the thrown message reads "Missing required view with ID: " plus a
    // name in the form package:id/sort.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
