/*
 * Ties the fragment_riwayat_point_new layout, whose top view is a ScrollView, to twelve typed
 * fields. inflate builds the tree and passes its root to bind. bind finds each child by ID, in
 * alphabetical field order, and stops at the first one absent with a NullPointerException naming
 * it. Otherwise it passes every view to the private constructor, which stores them in final
 * fields. getRoot hands back the ScrollView.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

/**
 * This class holds a reference to a layout and
 * directly references the views that have IDs in it.
 */
public final class FragmentRiwayatPointNewBinding implements ViewBinding {
  /**
   * The layout's top ScrollView. A ScrollView holds a single direct child, so the bound views sit
   * inside that child and are reached through the subtree search in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSimpan;

  @NonNull
  public final MaterialTextView icFilterDate;

  @NonNull
  public final MaterialTextView icFilterStatus;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rewadListView;

  @NonNull
  public final TextView textNotFound;

  @NonNull
  public final TextView textView76;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final MaterialTextView tvPoin;

  @NonNull
  public final MaterialTextView tvTitlePoin;

  @NonNull
  public final View view2;

  /**
   * Callable only from bind, which supplies each view after confirming it is non-null.
   */
  private FragmentRiwayatPointNewBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSimpan, @NonNull MaterialTextView icFilterDate,
      @NonNull MaterialTextView icFilterStatus, @NonNull ImageView imageView3,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rewadListView,
      @NonNull TextView textNotFound, @NonNull TextView textView76, @NonNull TextView tvBack,
      @NonNull MaterialTextView tvPoin, @NonNull MaterialTextView tvTitlePoin,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.icFilterDate = icFilterDate;
    this.icFilterStatus = icFilterStatus;
    this.imageView3 = imageView3;
    this.progressBar = progressBar;
    this.rewadListView = rewadListView;
    this.textNotFound = textNotFound;
    this.textView76 = textView76;
    this.tvBack = tvBack;
    this.tvPoin = tvPoin;
    this.tvTitlePoin = tvTitlePoin;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attach, so the root has no container
   * layout params.
   */
  @NonNull
  public static FragmentRiwayatPointNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiwayatPointNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while not attaching lets the root's layout attributes be resolved
    // against that parent; the actual attach happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_riwayat_point_new, parent, false);
    // attachToParent true with a null parent throws on addView, so a container is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ScrollView containing all twelve IDs at any depth
   * below it.
   */
  @NonNull
  public static FragmentRiwayatPointNewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on a missing view, so id names the first one not found.
    int id;
    // A labelled block serves as the jump target: any failed lookup breaks to the error code after
    // it, and the full success path returns from inside it.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnSimpan;
      MaterialButton btnSimpan = rootView.findViewById(id);
      if (btnSimpan == null) {
        break missingId;
      }

      // Layout IDs in snake_case map to camelCase fields, so this looks up ic_filter_date and
      // stores it as icFilterDate.
      id = com.fennora.loyaltyapp.R.id.ic_filter_date;
      // The typed assignment casts the found view, so a plain TextView under this ID throws
      // ClassCastException instead of reaching the missing-view path.
      MaterialTextView icFilterDate = rootView.findViewById(id);
      if (icFilterDate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.ic_filter_status;
      MaterialTextView icFilterStatus = rootView.findViewById(id);
      if (icFilterStatus == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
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

      id = com.fennora.loyaltyapp.R.id.textNotFound;
      TextView textNotFound = rootView.findViewById(id);
      if (textNotFound == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_poin;
      MaterialTextView tvPoin = rootView.findViewById(id);
      if (tvPoin == null) {
        break missingId;
      }

      id = R.id.tv_title_poin;
      MaterialTextView tvTitlePoin = rootView.findViewById(id);
      if (tvTitlePoin == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only with all twelve views present; the cast throws ClassCastException if the
      // layout's top element is not a ScrollView.
      return new FragmentRiwayatPointNewBinding((ScrollView) rootView, btnSimpan, icFilterDate,
          icFilterStatus, imageView3, progressBar, rewadListView, textNotFound, textView76, tvBack,
          tvPoin, tvTitlePoin, view2);
    }
    // The reported name uses the layout ID, not the field name, so a missing icFilterDate shows up
    // as a name ending in id/ic_filter_date.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent ID in lookup order appears in the message; others missing after it
    // stay unreported until it is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
