/*
 * Wraps the activity_petunjuk_4 layout, whose root is a ScrollView, and holds direct references to
 * its image, button, three constraint layouts and six text views, so callers need no further
 * lookups. Callers get an instance from inflate, which inflates the layout and then passes the
 * root to bind, or from bind alone on a view that is already inflated. bind finds each required
 * view by id in a fixed order. It throws a NullPointerException naming the first id it cannot
 * find. Every reference is final and set once in the private constructor, so an instance never
 * changes after binding.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

/**
 * The type Activity petunjuk 4 binding.
 */
public final class ActivityPetunjuk4Binding implements ViewBinding {
  /**
   * Root returned by getRoot; typed as ScrollView because bind casts the inflated root to that
   * class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final Button btnKeluar;

  @NonNull
  public final ConstraintLayout linearLayout3;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final ConstraintLayout linearLayoutInformasiKeamanan;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView tvInformasiKeamanan;

  /**
   * Private, so each instance comes from bind, which has already checked that every argument was
   * found in the layout.
   */
  private ActivityPetunjuk4Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull Button btnKeluar,
      @NonNull ConstraintLayout linearLayout3, @NonNull ConstraintLayout linearLayout4,
      @NonNull ConstraintLayout linearLayoutInformasiKeamanan, @NonNull TextView textView57,
      @NonNull TextView textView58, @NonNull TextView textView59, @NonNull TextView textView60,
      @NonNull TextView textView61, @NonNull TextView tvInformasiKeamanan) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnKeluar = btnKeluar;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutInformasiKeamanan = linearLayoutInformasiKeamanan;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.tvInformasiKeamanan = tvInformasiKeamanan;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetunjuk4Binding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetunjuk4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent, while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.activity_petunjuk_4, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetunjuk4Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, so control reaches the
    // throw below only when a view is missing.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = rootView.findViewById(id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      // Example: if the button is absent, id still holds R.id.btnKeluar when the break runs. The
      // message names that id, and the lookups after it are skipped.
      id = com.fennora.loyaltyapp.R.id.btnKeluar;
      Button btnKeluar = rootView.findViewById(id);
      if (btnKeluar == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      ConstraintLayout linearLayout3 = rootView.findViewById(id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = rootView.findViewById(id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutInformasiKeamanan;
      ConstraintLayout linearLayoutInformasiKeamanan = rootView.findViewById(id);
      if (linearLayoutInformasiKeamanan == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = rootView.findViewById(id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = rootView.findViewById(id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = rootView.findViewById(id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.tvInformasiKeamanan;
      TextView tvInformasiKeamanan = rootView.findViewById(id);
      if (tvInformasiKeamanan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ScrollView; any other root type fails here with a
      // ClassCastException.
      return new ActivityPetunjuk4Binding((ScrollView) rootView, appCompatImageView2, btnKeluar,
          linearLayout3, linearLayout4, linearLayoutInformasiKeamanan, textView57, textView58,
          textView59, textView60, textView61, tvInformasiKeamanan);
    }
    // Turns the last id tried, which is the missing one, into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
