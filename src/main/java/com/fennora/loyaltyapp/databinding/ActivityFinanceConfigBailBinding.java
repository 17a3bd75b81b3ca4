/*
 * Holds typed references to the views of the activity_finance_config_bail layout, so callers need
 * no findViewById of their own. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each of the twenty-one child ids in field order and passes the results to
 * the private constructor. bind can also be called on a tree inflated elsewhere. An instance
 * exists only after every lookup has succeeded, so each public field is non-null for the object's
 * whole lifetime.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ActivityFinanceConfigBailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final CardView cardpoint;

  @NonNull
  public final EditText editLimit;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView installment;

  @NonNull
  public final MaterialCardView materialCardView2;

  @NonNull
  public final TextView maxLimit;

  @NonNull
  public final TextView maxTenor;

  @NonNull
  public final TextView minLimit;

  @NonNull
  public final TextView minTenor;

  @NonNull
  public final TextView rate;

  @NonNull
  public final SeekBar sbLimit;

  @NonNull
  public final SeekBar sbTenor;

  @NonNull
  public final TextView tenor;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView txtTagihanBerjalan;

  @NonNull
  public final View view2;

  @NonNull
  public final View view33;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every
   * argument was found. The constructor itself only stores the references and checks nothing.
   */
  private ActivityFinanceConfigBailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button2, @NonNull Button button3, @NonNull CardView cardpoint,
      @NonNull EditText editLimit, @NonNull ImageView imageView3, @NonNull ImageView img,
      @NonNull TextView installment, @NonNull MaterialCardView materialCardView2,
      @NonNull TextView maxLimit, @NonNull TextView maxTenor, @NonNull TextView minLimit,
      @NonNull TextView minTenor, @NonNull TextView rate, @NonNull SeekBar sbLimit,
      @NonNull SeekBar sbTenor, @NonNull TextView tenor, @NonNull TextView textView51,
      @NonNull TextView textView54, @NonNull TextView txtTagihanBerjalan, @NonNull View view2,
      @NonNull View view33) {
    this.rootView = rootView;
    this.button2 = button2;
    this.button3 = button3;
    this.cardpoint = cardpoint;
    this.editLimit = editLimit;
    this.imageView3 = imageView3;
    this.img = img;
    this.installment = installment;
    this.materialCardView2 = materialCardView2;
    this.maxLimit = maxLimit;
    this.maxTenor = maxTenor;
    this.minLimit = minLimit;
    this.minTenor = minTenor;
    this.rate = rate;
    this.sbLimit = sbLimit;
    this.sbTenor = sbTenor;
    this.tenor = tenor;
    this.textView51 = textView51;
    this.textView54 = textView54;
    this.txtTagihanBerjalan = txtTagihanBerjalan;
    this.view2 = view2;
    this.view33 = view33;
  }

  /**
   * Returns the outermost view of the layout, the same object that was passed to bind, for the
   * caller to attach or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes on the root are not
   * resolved against any container; the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityFinanceConfigBailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent with false to the inflater resolves the root's layout attributes against parent
   * without attaching it. Attachment is done afterwards with addView because inflating with
   * attachToRoot true would return parent, and bind would then receive the wrong root. A true
   * attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityFinanceConfigBailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_finance_config_bail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child id throws only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Checks each child in the same order as the fields and stops at the first null. Every failed
   * check breaks out of the labelled block to the error path below, so reaching the return means
   * all lookups succeeded. Only the first missing view is reported, even when several are absent.
   */
  @NonNull
  public static ActivityFinanceConfigBailBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // R here is the imported com.fennora.loyaltyapp.R, so the fully qualified ids and the short
      // R.id forms further down name the same resources.
      id = com.fennora.loyaltyapp.R.id.button2;
      Button button2 = rootView.findViewById(com.fennora.loyaltyapp.R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.button3;
      Button button3 = rootView.findViewById(com.fennora.loyaltyapp.R.id.button3);
      if (button3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.cardpoint;
      CardView cardpoint = rootView.findViewById(com.fennora.loyaltyapp.R.id.cardpoint);
      if (cardpoint == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.editLimit;
      EditText editLimit = rootView.findViewById(com.fennora.loyaltyapp.R.id.editLimit);
      if (editLimit == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(R.id.imageView3);
      if (imageView3 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img;
      ImageView img = rootView.findViewById(com.fennora.loyaltyapp.R.id.img);
      if (img == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.installment;
      TextView installment = rootView.findViewById(com.fennora.loyaltyapp.R.id.installment);
      if (installment == null) {
        break missingId;
      }

      id = R.id.materialCardView2;
      MaterialCardView materialCardView2 = rootView.findViewById(R.id.materialCardView2);
      if (materialCardView2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.maxLimit;
      TextView maxLimit = rootView.findViewById(com.fennora.loyaltyapp.R.id.maxLimit);
      if (maxLimit == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.maxTenor;
      TextView maxTenor = rootView.findViewById(com.fennora.loyaltyapp.R.id.maxTenor);
      if (maxTenor == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.minLimit;
      TextView minLimit = rootView.findViewById(com.fennora.loyaltyapp.R.id.minLimit);
      if (minLimit == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.minTenor;
      TextView minTenor = rootView.findViewById(com.fennora.loyaltyapp.R.id.minTenor);
      if (minTenor == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rate;
      TextView rate = rootView.findViewById(com.fennora.loyaltyapp.R.id.rate);
      if (rate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.sbLimit;
      SeekBar sbLimit = rootView.findViewById(com.fennora.loyaltyapp.R.id.sbLimit);
      if (sbLimit == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.sbTenor;
      SeekBar sbTenor = rootView.findViewById(com.fennora.loyaltyapp.R.id.sbTenor);
      if (sbTenor == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tenor;
      TextView tenor = rootView.findViewById(com.fennora.loyaltyapp.R.id.tenor);
      if (tenor == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = rootView.findViewById(R.id.textView51);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(R.id.textView54);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.txtTagihanBerjalan;
      TextView txtTagihanBerjalan = rootView.findViewById(R.id.txtTagihanBerjalan);
      if (txtTagihanBerjalan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view2;
      View view2 = rootView.findViewById(com.fennora.loyaltyapp.R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view33;
      View view33 = rootView.findViewById(com.fennora.loyaltyapp.R.id.view33);
      if (view33 == null) {
        break missingId;
      }

      // The cast means a tree whose root is not a ConstraintLayout fails here with a
      // ClassCastException, even when every child was found.
      return new ActivityFinanceConfigBailBinding((ConstraintLayout) rootView, button2, button3,
          cardpoint, editLimit, imageView3, img, installment, materialCardView2, maxLimit,
          maxTenor, minLimit, minTenor, rate, sbLimit, sbTenor, tenor, textView51, textView54,
          txtTagihanBerjalan, view2, view33);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // gives the package:type/entry form, so a missing sbLimit, for example, yields a message
    // ending in "id/sbLimit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
