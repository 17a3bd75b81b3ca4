/*
 * Wraps the activity_priority_program_summary layout in an object holding typed references to
 * twenty-five required views plus the CoordinatorLayout root. Both inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and then call bind. bind checks each
 * required id in a fixed order and stops at the first one with no matching view, reporting that id
 * by resource name in a NullPointerException. Only when all lookups succeed does it call the
 * private constructor, so every final field of a returned instance refers to a real view.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fennora.loyaltyapp.R;

/**
 * Implements ViewBinding through getRoot. Views are read straight from the public final fields.
 */
public final class ActivityPriorityProgramSummaryBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. It is the view bind received, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialTextView btnBack;

  @NonNull
  public final ImageView btnHeaderDetail;

  @NonNull
  public final ConstraintLayout contentHeader;

  @NonNull
  public final ProgressBar determinateBar;

  @NonNull
  public final ProgressBar determinateBarCurrent;

  @NonNull
  public final MaterialTextView filterSegment;

  /**
   * Typed as AppCompatImageView, so the view inflated under iv_background must be that class or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ImageView slide;

  @NonNull
  public final MaterialTextView tvDescMonth;

  @NonNull
  public final MaterialTextView tvDescMonthCurrent;

  @NonNull
  public final MaterialTextView tvPoin;

  @NonNull
  public final MaterialTextView tvPoin2;

  @NonNull
  public final MaterialTextView tvPoin2Current;

  @NonNull
  public final MaterialTextView tvPoinCurrent;

  @NonNull
  public final MaterialTextView tvPointTarget;

  @NonNull
  public final MaterialTextView tvPointTargetCurrent;

  @NonNull
  public final MaterialTextView tvStatusFequency;

  @NonNull
  public final MaterialTextView tvStatusTitle;

  @NonNull
  public final MaterialTextView tvTitleHeader;

  @NonNull
  public final MaterialTextView tvUpdatedAt;

  /**
   * Declared as plain View, so any widget type under this id is accepted.
   */
  @NonNull
  public final View viewSeparator;

  /**
   * Only bind calls this constructor, and only after every lookup returned a view. Since most
   * parameters are MaterialTextView, the call must keep this exact order, because a swapped pair
   * would compile and bind the wrong text views.
   */
  private ActivityPriorityProgramSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull MaterialTextView btnBack,
      @NonNull ImageView btnHeaderDetail, @NonNull ConstraintLayout contentHeader,
      @NonNull ProgressBar determinateBar, @NonNull ProgressBar determinateBarCurrent,
      @NonNull MaterialTextView filterSegment, @NonNull AppCompatImageView ivBackground,
      @NonNull ImageView ivFlag, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvProduct,
      @NonNull ImageView slide, @NonNull MaterialTextView tvDescMonth,
      @NonNull MaterialTextView tvDescMonthCurrent, @NonNull MaterialTextView tvPoin,
      @NonNull MaterialTextView tvPoin2, @NonNull MaterialTextView tvPoin2Current,
      @NonNull MaterialTextView tvPoinCurrent, @NonNull MaterialTextView tvPointTarget,
      @NonNull MaterialTextView tvPointTargetCurrent, @NonNull MaterialTextView tvStatusFequency,
      @NonNull MaterialTextView tvStatusTitle, @NonNull MaterialTextView tvTitleHeader,
      @NonNull MaterialTextView tvUpdatedAt, @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnHeaderDetail = btnHeaderDetail;
    this.contentHeader = contentHeader;
    this.determinateBar = determinateBar;
    this.determinateBarCurrent = determinateBarCurrent;
    this.filterSegment = filterSegment;
    this.ivBackground = ivBackground;
    this.ivFlag = ivFlag;
    this.progressBar = progressBar;
    this.rvProduct = rvProduct;
    this.slide = slide;
    this.tvDescMonth = tvDescMonth;
    this.tvDescMonthCurrent = tvDescMonthCurrent;
    this.tvPoin = tvPoin;
    this.tvPoin2 = tvPoin2;
    this.tvPoin2Current = tvPoin2Current;
    this.tvPoinCurrent = tvPoinCurrent;
    this.tvPointTarget = tvPointTarget;
    this.tvPointTargetCurrent = tvPointTargetCurrent;
    this.tvStatusFequency = tvStatusFequency;
    this.tvStatusTitle = tvStatusTitle;
    this.tvTitleHeader = tvTitleHeader;
    this.tvUpdatedAt = tvUpdatedAt;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root element's layout_ attributes are not turned into LayoutParams
   * until a container adds the view.
   */
  @NonNull
  public static ActivityPriorityProgramSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, which receives the root through addView. A
   * parent with false is still used by the inflater to create the root's LayoutParams.
   */
  @NonNull
  public static ActivityPriorityProgramSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deliberately not done by the inflater. Inflating with attachment would return
    // the parent instead of the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_priority_program_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the root is added before bind runs, so a bind failure leaves it in
    // parent.
    return bind(root);
  }

  /**
   * Accepts any hierarchy containing the required ids, but the root passed in must be a
   * CoordinatorLayout. Otherwise the cast before construction throws ClassCastException after all
   * lookups pass.
   */
  @NonNull
  public static ActivityPriorityProgramSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Assigning id ahead of each lookup lets the code after the block know which view was missing.
    // With btn_back and tv_flag-like later ids both absent, only btn_back is reported because it
    // is checked earlier.
    missingId: {
      id = com.fennora.loyaltyapp.R.id.btnAdd;
      // findViewById looks at rootView and all its descendants. A view of the wrong class under
      // this id causes ClassCastException at this assignment rather than a break.
      MaterialButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      MaterialTextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_header_detail;
      ImageView btnHeaderDetail = rootView.findViewById(id);
      if (btnHeaderDetail == null) {
        break missingId;
      }

      id = R.id.content_header;
      ConstraintLayout contentHeader = rootView.findViewById(id);
      if (contentHeader == null) {
        break missingId;
      }

      id = R.id.determinateBar;
      ProgressBar determinateBar = rootView.findViewById(id);
      if (determinateBar == null) {
        break missingId;
      }

      id = R.id.determinateBar_current;
      ProgressBar determinateBarCurrent = rootView.findViewById(id);
      if (determinateBarCurrent == null) {
        break missingId;
      }

      id = R.id.filter_segment;
      MaterialTextView filterSegment = rootView.findViewById(id);
      if (filterSegment == null) {
        break missingId;
      }

      id = R.id.iv_background;
      AppCompatImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ImageView ivFlag = rootView.findViewById(id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.rv_product;
      RecyclerView rvProduct = rootView.findViewById(id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.slide;
      ImageView slide = rootView.findViewById(id);
      if (slide == null) {
        break missingId;
      }

      id = R.id.tv_desc_month;
      MaterialTextView tvDescMonth = rootView.findViewById(id);
      if (tvDescMonth == null) {
        break missingId;
      }

      id = R.id.tv_desc_month_current;
      MaterialTextView tvDescMonthCurrent = rootView.findViewById(id);
      if (tvDescMonthCurrent == null) {
        break missingId;
      }

      id = R.id.tv_poin;
      MaterialTextView tvPoin = rootView.findViewById(id);
      if (tvPoin == null) {
        break missingId;
      }

      id = R.id.tv_poin_2;
      MaterialTextView tvPoin2 = rootView.findViewById(id);
      if (tvPoin2 == null) {
        break missingId;
      }

      id = R.id.tv_poin_2_current;
      MaterialTextView tvPoin2Current = rootView.findViewById(id);
      if (tvPoin2Current == null) {
        break missingId;
      }

      id = R.id.tv_poin_current;
      MaterialTextView tvPoinCurrent = rootView.findViewById(id);
      if (tvPoinCurrent == null) {
        break missingId;
      }

      id = R.id.tv_point_target;
      MaterialTextView tvPointTarget = rootView.findViewById(id);
      if (tvPointTarget == null) {
        break missingId;
      }

      id = R.id.tv_point_target_current;
      MaterialTextView tvPointTargetCurrent = rootView.findViewById(id);
      if (tvPointTargetCurrent == null) {
        break missingId;
      }

      // The id name is used exactly as declared in the layout resources.
      id = R.id.tv_status_fequency;
      MaterialTextView tvStatusFequency = rootView.findViewById(id);
      if (tvStatusFequency == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_status_title;
      MaterialTextView tvStatusTitle = rootView.findViewById(id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_header;
      MaterialTextView tvTitleHeader = rootView.findViewById(id);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.tv_updated_at;
      MaterialTextView tvUpdatedAt = rootView.findViewById(id);
      if (tvUpdatedAt == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = rootView.findViewById(id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Runs only after all twenty-five checks passed, so none of the arguments is null.
      return new ActivityPriorityProgramSummaryBinding((CoordinatorLayout) rootView, btnAdd,
          btnBack, btnHeaderDetail, contentHeader, determinateBar, determinateBarCurrent,
          filterSegment, ivBackground, ivFlag, progressBar, rvProduct, slide, tvDescMonth,
          tvDescMonthCurrent, tvPoin, tvPoin2, tvPoin2Current, tvPoinCurrent, tvPointTarget,
          tvPointTargetCurrent, tvStatusFequency, tvStatusTitle, tvTitleHeader, tvUpdatedAt,
          viewSeparator);
    }
    // Converts the numeric id into its package:type/entry resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising the error here ties a missing view to its id at bind time, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
