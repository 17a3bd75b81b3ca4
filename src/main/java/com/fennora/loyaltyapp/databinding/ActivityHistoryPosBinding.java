/*
 * Binds the eleven views of the activity_history_pos layout to typed final fields: two
 * clickable-looking containers, a guideline, images, texts, a progress bar and a list. inflate
 * inflates the layout without attaching it to parent, adds it to parent only when asked, and then
 * hands the root to bind. bind looks the views up in a fixed order and stops at the first one that
 * is missing. It reports that ID by its resource name in a NullPointerException, so no half-filled
 * binding is ever returned.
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

public final class ActivityHistoryPosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout filter;

  /**
   * Held as a Guideline, so a view found under this ID that is of another type fails with
   * ClassCastException rather than a missing-view error.
   */
  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPosHistory;

  @NonNull
  public final LinearLayout sort;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  /**
   * Typed as plain View, so any widget carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View view21;

  /**
   * Private; the only caller is bind, after all eleven views were found.
   */
  private ActivityHistoryPosBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout filter, @NonNull Guideline guideline6, @NonNull ImageView imageView21,
      @NonNull ImageView imageView22, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvPosHistory, @NonNull LinearLayout sort,
      @NonNull TextView textNotFound, @NonNull TextView textView36, @NonNull TextView textView37,
      @NonNull View view21) {
    this.rootView = rootView;
    this.filter = filter;
    this.guideline6 = guideline6;
    this.imageView21 = imageView21;
    this.imageView22 = imageView22;
    this.progressBar = progressBar;
    this.rvPosHistory = rvPosHistory;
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
  public static ActivityHistoryPosBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attaching is done separately below, so the binding's root is
    // the layout's root even when a parent is given.
    View root = inflater.inflate(R.layout.activity_history_pos, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryPosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id holding exactly the ID that
    // came back null; later views are then not looked up at all.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.filter;
      // The generic findViewById result is cast on assignment, so a type mismatch throws here
      // rather than breaking out of the block.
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

      id = com.fennora.loyaltyapp.R.id.rv_pos_history;
      RecyclerView rvPosHistory = rootView.findViewById(id);
      if (rvPosHistory == null) {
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

      // Reached only when all eleven lookups returned non-null; the root must be a
      // ConstraintLayout or the cast throws.
      return new ActivityHistoryPosBinding((ConstraintLayout) rootView, filter, guideline6,
          imageView21, imageView22, progressBar, rvPosHistory, sort, textNotFound, textView36,
          textView37, view21);
    }
    // For example, if both sort and textNotFound are absent, only sort is reported, because its
    // lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
