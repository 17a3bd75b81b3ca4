/*
 * Binds the views of the item_monitoring_program_card layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind looks up eighteen child views by ID in a fixed order and hands them to the private
 * constructor. bind can also be called on a view that was inflated elsewhere. Every field is
 * required: if any lookup returns null, no binding is built and bind throws a NullPointerException
 * naming the first missing ID.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;
import com.fennora.loyaltyapp.ui.blitz.component.StepperProgressView;

public final class ItemMonitoringProgramCardBinding implements ViewBinding {
  /**
   * The root of the layout, exposed only through getRoot. It is typed as ConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMonthly;

  @NonNull
  public final ConstraintLayout clQuarterly;

  @NonNull
  public final Group grMonthly;

  /**
   * Like grMonthly, a Group whose visibility is applied to the views it references.
   */
  @NonNull
  public final Group grQuarterly;

  @NonNull
  public final ImageView ivRealisasiMonthlyCompleted;

  @NonNull
  public final ImageView ivRealisasiQuarterylyCompleted;

  @NonNull
  public final StepperProgressView spv1;

  @NonNull
  public final StepperProgressView spv2;

  @NonNull
  public final MaterialTextView tvLastUpdated;

  @NonNull
  public final MaterialTextView tvProductTitle;

  /**
   * Declared as a plain TextView, unlike tvStatusQuarterly, so only the TextView API is reachable
   * through this field. Any TextView subclass in the layout satisfies the lookup.
   */
  @NonNull
  public final TextView tvStatusMonthly;

  @NonNull
  public final MaterialTextView tvStatusQuarterly;

  @NonNull
  public final MaterialTextView tvSubtitle;

  @NonNull
  public final MaterialTextView tvTitleMonthly;

  @NonNull
  public final MaterialTextView tvTitleRealisasiQuarterly;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The constructor is private, so instances come only from bind, which guarantees that every
   * argument is a non-null view found under rootView.
   */
  private ItemMonitoringProgramCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMonthly, @NonNull ConstraintLayout clQuarterly,
      @NonNull Group grMonthly, @NonNull Group grQuarterly,
      @NonNull ImageView ivRealisasiMonthlyCompleted,
      @NonNull ImageView ivRealisasiQuarterylyCompleted, @NonNull StepperProgressView spv1,
      @NonNull StepperProgressView spv2, @NonNull MaterialTextView tvLastUpdated,
      @NonNull MaterialTextView tvProductTitle, @NonNull TextView tvStatusMonthly,
      @NonNull MaterialTextView tvStatusQuarterly, @NonNull MaterialTextView tvSubtitle,
      @NonNull MaterialTextView tvTitleMonthly, @NonNull MaterialTextView tvTitleRealisasiQuarterly,
      @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.clMonthly = clMonthly;
    this.clQuarterly = clQuarterly;
    this.grMonthly = grMonthly;
    this.grQuarterly = grQuarterly;
    this.ivRealisasiMonthlyCompleted = ivRealisasiMonthlyCompleted;
    this.ivRealisasiQuarterylyCompleted = ivRealisasiQuarterylyCompleted;
    this.spv1 = spv1;
    this.spv2 = spv2;
    this.tvLastUpdated = tvLastUpdated;
    this.tvProductTitle = tvProductTitle;
    this.tvStatusMonthly = tvStatusMonthly;
    this.tvStatusQuarterly = tvStatusQuarterly;
    this.tvSubtitle = tvSubtitle;
    this.tvTitleMonthly = tvTitleMonthly;
    this.tvTitleRealisasiQuarterly = tvTitleRealisasiQuarterly;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonitoringProgramCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to apply to and
    // the view is not attached. The caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonitoringProgramCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attachment
    // waits for addView below, so bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_monitoring_program_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonitoringProgramCardBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each failed lookup breaks out with id still holding the ID just
    // tried, so the code after the block reports the first missing view in this order. For
    // example, if cl_monthly is found but cl_quarterly is not, id equals R.id.cl_quarterly on
    // exit.
    missingId: {
      id = R.id.cl_monthly;
      ConstraintLayout clMonthly = rootView.findViewById(id);
      if (clMonthly == null) {
        break missingId;
      }

      id = R.id.cl_quarterly;
      ConstraintLayout clQuarterly = rootView.findViewById(id);
      if (clQuarterly == null) {
        break missingId;
      }

      id = R.id.gr_monthly;
      Group grMonthly = rootView.findViewById(id);
      if (grMonthly == null) {
        break missingId;
      }

      id = R.id.gr_quarterly;
      Group grQuarterly = rootView.findViewById(id);
      if (grQuarterly == null) {
        break missingId;
      }

      id = R.id.iv_realisasi_monthly_completed;
      ImageView ivRealisasiMonthlyCompleted = rootView.findViewById(id);
      if (ivRealisasiMonthlyCompleted == null) {
        break missingId;
      }

      id = R.id.iv_realisasi_quarteryly_completed;
      ImageView ivRealisasiQuarterylyCompleted = rootView.findViewById(id);
      if (ivRealisasiQuarterylyCompleted == null) {
        break missingId;
      }

      id = R.id.spv1;
      StepperProgressView spv1 = rootView.findViewById(id);
      if (spv1 == null) {
        break missingId;
      }

      id = R.id.spv2;
      StepperProgressView spv2 = rootView.findViewById(id);
      if (spv2 == null) {
        break missingId;
      }

      id = R.id.tv_last_updated;
      MaterialTextView tvLastUpdated = rootView.findViewById(id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      // The qualified name is the same R class as the import, so this lookup resolves like
      // R.id.tv_product_title.
      id = com.fennora.loyaltyapp.R.id.tv_product_title;
      MaterialTextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.tv_status_monthly;
      TextView tvStatusMonthly = rootView.findViewById(id);
      if (tvStatusMonthly == null) {
        break missingId;
      }

      id = R.id.tv_status_quarterly;
      MaterialTextView tvStatusQuarterly = rootView.findViewById(id);
      if (tvStatusQuarterly == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_subtitle;
      MaterialTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title_monthly;
      MaterialTextView tvTitleMonthly = rootView.findViewById(id);
      if (tvTitleMonthly == null) {
        break missingId;
      }

      id = R.id.tv_title_realisasi_quarterly;
      MaterialTextView tvTitleRealisasiQuarterly = rootView.findViewById(id);
      if (tvTitleRealisasiQuarterly == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast throws a ClassCastException if
      // the view passed to bind is not a ConstraintLayout.
      return new ItemMonitoringProgramCardBinding((ConstraintLayout) rootView, clMonthly,
          clQuarterly, grMonthly, grQuarterly, ivRealisasiMonthlyCompleted,
          ivRealisasiQuarterylyCompleted, spv1, spv2, tvLastUpdated, tvProductTitle, tvStatusMonthly,
          tvStatusQuarterly, tvSubtitle, tvTitleMonthly, tvTitleRealisasiQuarterly, view1, view2,
          view3);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
