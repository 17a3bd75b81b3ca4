/*
 * Binds the views of the activity_talangan_add_new layout to typed, non-null fields so callers can
 * use them without looking them up again. A caller either inflates the layout through one of the
 * two inflate methods or passes an already inflated root to bind, and both paths end in bind. bind
 * looks up twenty-two child views by id in a fixed order and builds the instance only when every
 * one is found. The first id with no view stops the lookups and throws a NullPointerException that
 * names that id, so a returned binding has every field set.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

/**
 * Holds only final view references. A binding therefore reflects the one view tree it was bound
 * to, and a fresh inflate produces a separate binding.
 */
public final class ActivityTalanganAddNewBinding implements ViewBinding {
  /**
   * The top view of the bound tree, cast to ConstraintLayout in bind. Every other field was found
   * by searching from this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton editBtn;

  /**
   * Declared as a TextView despite its name. The assignment in bind casts to that type, so a view
   * of an unrelated type under this id throws ClassCastException instead of reaching the
   * missing-view message.
   */
  @NonNull
  public final TextView imageView2;

  @NonNull
  public final ImageView imageView21;

  /**
   * Also a TextView, like imageViewNPWP1, imageViewSelfie and imageViewttd1. The similarly named
   * imageView9, imageViewSelfie1 and imageViewttd2 are ImageViews, so each field's type must match
   * the view that the layout puts under that id.
   */
  @NonNull
  public final TextView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView imageViewNPWP1;

  @NonNull
  public final TextView imageViewSelfie;

  @NonNull
  public final ImageView imageViewSelfie1;

  @NonNull
  public final TextView imageViewttd1;

  @NonNull
  public final ImageView imageViewttd2;

  @NonNull
  public final ImageView imageViewttdNPWP2;

  /**
   * One of five ConstraintLayout containers: itemEditDetail, itemEditKtp, itemEditNPWP,
   * itemEditSelfie and itemEditttd. bind requires each of them, like every other field here.
   */
  @NonNull
  public final ConstraintLayout itemEditDetail;

  @NonNull
  public final ConstraintLayout itemEditKtp;

  @NonNull
  public final ConstraintLayout itemEditNPWP;

  @NonNull
  public final ConstraintLayout itemEditSelfie;

  @NonNull
  public final ConstraintLayout itemEditttd;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textViewNPWP;

  @NonNull
  public final TextView textViewSelfie;

  @NonNull
  public final TextView textViewttd;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. The constructor itself only stores the arguments.
   */
  private ActivityTalanganAddNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton editBtn, @NonNull TextView imageView2, @NonNull ImageView imageView21,
      @NonNull TextView imageView8, @NonNull ImageView imageView9, @NonNull TextView imageViewNPWP1,
      @NonNull TextView imageViewSelfie, @NonNull ImageView imageViewSelfie1,
      @NonNull TextView imageViewttd1, @NonNull ImageView imageViewttd2,
      @NonNull ImageView imageViewttdNPWP2, @NonNull ConstraintLayout itemEditDetail,
      @NonNull ConstraintLayout itemEditKtp, @NonNull ConstraintLayout itemEditNPWP,
      @NonNull ConstraintLayout itemEditSelfie, @NonNull ConstraintLayout itemEditttd,
      @NonNull TextView textView2, @NonNull TextView textView27, @NonNull TextView textView65,
      @NonNull TextView textViewNPWP, @NonNull TextView textViewSelfie,
      @NonNull TextView textViewttd) {
    this.rootView = rootView;
    this.editBtn = editBtn;
    this.imageView2 = imageView2;
    this.imageView21 = imageView21;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageViewNPWP1 = imageViewNPWP1;
    this.imageViewSelfie = imageViewSelfie;
    this.imageViewSelfie1 = imageViewSelfie1;
    this.imageViewttd1 = imageViewttd1;
    this.imageViewttd2 = imageViewttd2;
    this.imageViewttdNPWP2 = imageViewttdNPWP2;
    this.itemEditDetail = itemEditDetail;
    this.itemEditKtp = itemEditKtp;
    this.itemEditNPWP = itemEditNPWP;
    this.itemEditSelfie = itemEditSelfie;
    this.itemEditttd = itemEditttd;
    this.textView2 = textView2;
    this.textView27 = textView27;
    this.textView65 = textView65;
    this.textViewNPWP = textViewNPWP;
    this.textViewSelfie = textViewSelfie;
    this.textViewttd = textViewttd;
  }

  /**
   * Returns the stored root, the same object on each call. This is the view to show or attach to a
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout parameters are not built from any container
   * and the root is left unattached.
   */
  @NonNull
  public static ActivityTalanganAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but with attach set to false, so parent only supplies layout
   * parameters for the root. Attaching happens afterwards through addView, and only when
   * attachToParent is true. A true attachToParent therefore needs a non-null parent, because
   * addView is called on parent directly.
   */
  @NonNull
  public static ActivityTalanganAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_talangan_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate methods go through bind, so the missing-view check runs the same way whichever
    // entry point is used.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, because the constructor call casts it. Any other root
   * type throws ClassCastException, and it does so only after all twenty-two lookups have
   * succeeded.
   */
  @NonNull
  public static ActivityTalanganAddNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out of it and skips the return. Control then falls to
    // the exception code, with id still holding the id that failed.
    missingId: {
      // The fully qualified com.fennora.loyaltyapp.R used here and the bare R used on other lines
      // are the same imported class, so both spellings resolve to the same ids.
      id = com.fennora.loyaltyapp.R.id.editBtn;
      MaterialButton editBtn = rootView.findViewById(id);
      if (editBtn == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView2;
      // Example: if editBtn is found but no view has this id, id now equals R.id.imageView2 and
      // the break leaves the block. The exception then names imageView2, and the twenty later ids
      // are never checked.
      TextView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(id);
      if (imageView21 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView8;
      TextView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(id);
      if (imageView9 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageViewNPWP1;
      TextView imageViewNPWP1 = rootView.findViewById(id);
      if (imageViewNPWP1 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageViewSelfie;
      TextView imageViewSelfie = rootView.findViewById(id);
      if (imageViewSelfie == null) {
        break missingId;
      }

      id = R.id.imageViewSelfie1;
      ImageView imageViewSelfie1 = rootView.findViewById(id);
      if (imageViewSelfie1 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageViewttd1;
      TextView imageViewttd1 = rootView.findViewById(id);
      if (imageViewttd1 == null) {
        break missingId;
      }

      id = R.id.imageViewttd2;
      ImageView imageViewttd2 = rootView.findViewById(id);
      if (imageViewttd2 == null) {
        break missingId;
      }

      id = R.id.imageViewttdNPWP2;
      ImageView imageViewttdNPWP2 = rootView.findViewById(id);
      if (imageViewttdNPWP2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemEditDetail;
      ConstraintLayout itemEditDetail = rootView.findViewById(id);
      if (itemEditDetail == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemEditKtp;
      ConstraintLayout itemEditKtp = rootView.findViewById(id);
      if (itemEditKtp == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemEditNPWP;
      ConstraintLayout itemEditNPWP = rootView.findViewById(id);
      if (itemEditNPWP == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemEditSelfie;
      ConstraintLayout itemEditSelfie = rootView.findViewById(id);
      if (itemEditSelfie == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.itemEditttd;
      ConstraintLayout itemEditttd = rootView.findViewById(id);
      if (itemEditttd == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textViewNPWP;
      TextView textViewNPWP = rootView.findViewById(id);
      if (textViewNPWP == null) {
        break missingId;
      }

      id = R.id.textViewSelfie;
      TextView textViewSelfie = rootView.findViewById(id);
      if (textViewSelfie == null) {
        break missingId;
      }

      id = R.id.textViewttd;
      TextView textViewttd = rootView.findViewById(id);
      if (textViewttd == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views, which is why the constructor can
      // take every argument as non-null.
      return new ActivityTalanganAddNewBinding((ConstraintLayout) rootView, editBtn, imageView2,
          imageView21, imageView8, imageView9, imageViewNPWP1, imageViewSelfie, imageViewSelfie1,
          imageViewttd1, imageViewttd2, imageViewttdNPWP2, itemEditDetail, itemEditKtp,
          itemEditNPWP, itemEditSelfie, itemEditttd, textView2, textView27, textView65, textViewNPWP,
          textViewSelfie, textViewttd);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout's id name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported. If several ids are absent, the others show up only
    // on later runs, after the first one has been fixed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
