/*
 * Binds the activity_pos_set_schedule layout to seventeen typed, non-null view references. These
 * cover nested ConstraintLayout containers, images, labels, an editable note field, a save button,
 * a progress indicator and the toolbar. Both inflate overloads feed bind, which checks the
 * seventeen IDs one after another against the inflated root and creates the binding only when all
 * of them resolve. The object stores nothing but these references, fixed in the private
 * constructor, and getRoot returns the root that bind received.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityPosSetScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageViewWaktu;

  @NonNull
  public final TextView labelTanggal;

  @NonNull
  public final TextView labelWaktu;

  /**
   * layoutTanggal and layoutWaktu are typed ConstraintLayout like the root, but bind finds each of
   * them by its own ID rather than through rootView.
   */
  @NonNull
  public final ConstraintLayout layoutTanggal;

  @NonNull
  public final ConstraintLayout layoutWaktu;

  /**
   * note is an EditText, so its content is input the user can type, not only text set by code.
   */
  @NonNull
  public final EditText note;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextView tanggal;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * view24, view26 and view28 are typed only as View, so callers get no widget-specific methods
   * from them. Even so, bind requires each of them to exist.
   */
  @NonNull
  public final View view24;

  @NonNull
  public final View view26;

  @NonNull
  public final View view28;

  @NonNull
  public final TextView waktu;

  private ActivityPosSetScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageView imageView2,
      @NonNull ImageView imageViewWaktu, @NonNull TextView labelTanggal,
      @NonNull TextView labelWaktu, @NonNull ConstraintLayout layoutTanggal,
      @NonNull ConstraintLayout layoutWaktu, @NonNull EditText note,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton saveButton,
      @NonNull TextView tanggal, @NonNull TextView textNotFound, @NonNull MaterialToolbar toolbar,
      @NonNull View view24, @NonNull View view26, @NonNull View view28, @NonNull TextView waktu) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.imageView2 = imageView2;
    this.imageViewWaktu = imageViewWaktu;
    this.labelTanggal = labelTanggal;
    this.labelWaktu = labelWaktu;
    this.layoutTanggal = layoutTanggal;
    this.layoutWaktu = layoutWaktu;
    this.note = note;
    this.progressBar = progressBar;
    this.saveButton = saveButton;
    this.tanggal = tanggal;
    this.textNotFound = textNotFound;
    this.toolbar = toolbar;
    this.view24 = view24;
    this.view26 = view26;
    this.view28 = view28;
    this.waktu = waktu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosSetScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine only while attachToParent is false; with true, addView is called on the
   * parent. The inflater never attaches the view itself, because attachToRoot is passed as false.
   */
  @NonNull
  public static ActivityPosSetScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pos_set_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosSetScheduleBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    // The seventeen lookups run in alphabetical order of the field names, and id is set before
    // each findViewById. For a layout missing both note and waktu, the block breaks at note, so
    // note is the ID reported.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      // Plain R.id and the fully qualified com.fennora.loyaltyapp.R.id name the same imported R
      // class, so the mixed spellings resolve to the same constants.
      id = R.id.imageViewWaktu;
      ImageView imageViewWaktu = rootView.findViewById(id);
      if (imageViewWaktu == null) {
        break missingId;
      }

      id = R.id.labelTanggal;
      TextView labelTanggal = rootView.findViewById(id);
      if (labelTanggal == null) {
        break missingId;
      }

      id = R.id.labelWaktu;
      TextView labelWaktu = rootView.findViewById(id);
      if (labelWaktu == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutTanggal;
      ConstraintLayout layoutTanggal = rootView.findViewById(id);
      if (layoutTanggal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.layoutWaktu;
      ConstraintLayout layoutWaktu = rootView.findViewById(id);
      if (layoutWaktu == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.note;
      EditText note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.saveButton;
      MaterialButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tanggal;
      TextView tanggal = rootView.findViewById(id);
      if (tanggal == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.view26;
      View view26 = rootView.findViewById(id);
      if (view26 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = rootView.findViewById(id);
      if (view28 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.waktu;
      TextView waktu = rootView.findViewById(id);
      if (waktu == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. If the root is of
      // another type, this throws ClassCastException.
      return new ActivityPosSetScheduleBinding((ConstraintLayout) rootView, appbar, imageView2,
          imageViewWaktu, labelTanggal, labelWaktu, layoutTanggal, layoutWaktu, note, progressBar,
          saveButton, tanggal, textNotFound, toolbar, view24, view26, view28, waktu);
    }
    // getResourceName turns the failed int ID back into its resource name for the message. The
    // exception is a NullPointerException even though nothing here was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
