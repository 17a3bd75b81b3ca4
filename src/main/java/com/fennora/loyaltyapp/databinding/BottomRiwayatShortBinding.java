/*
 * Gives direct references to the views of the bottom_riwayat_short layout: a LinearLayout root
 * with two ConstraintLayout rows, two images, three labels and a close image. inflate creates the
 * layout and calls bind, which resolves the eight IDs in a fixed order and passes them to the
 * private constructor. A missing view stops bind with an exception that names it, so an instance
 * never holds a null field.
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

public final class BottomRiwayatShortBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; the field itself stays private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView imgEn;

  @NonNull
  public final ImageView imgId;

  /**
   * Typed as ConstraintLayout, as is terlama, so the view with this ID must be a ConstraintLayout
   * or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout terbaru;

  @NonNull
  public final ConstraintLayout terlama;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView22;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private BottomRiwayatShortBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView imgEn, @NonNull ImageView imgId, @NonNull ConstraintLayout terbaru,
      @NonNull ConstraintLayout terlama, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgEn = imgEn;
    this.imgId = imgId;
    this.terbaru = terbaru;
    this.terlama = terlama;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller is responsible for adding the root to a container.
   */
  @NonNull
  public static BottomRiwayatShortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomRiwayatShortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.bottom_riwayat_short, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind an existing view tree, as long as its root is a LinearLayout and it contains all
   * eight IDs.
   */
  @NonNull
  public static BottomRiwayatShortBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id pointing at the first
    // view that was not found.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imgEn;
      ImageView imgEn = rootView.findViewById(id);
      if (imgEn == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imgId;
      ImageView imgId = rootView.findViewById(id);
      if (imgId == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.terbaru;
      ConstraintLayout terbaru = rootView.findViewById(id);
      if (terbaru == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.terlama;
      ConstraintLayout terlama = rootView.findViewById(id);
      if (terlama == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups pass, so a wrong root type surfaces here
      // and not as a missing view.
      return new BottomRiwayatShortBinding((LinearLayout) rootView, btnClose, imgEn, imgId, terbaru,
          terlama, textView19, textView20, textView22);
    }
    // With imgId and textView22 both missing, for example, only imgId is reported, because the
    // checks stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
