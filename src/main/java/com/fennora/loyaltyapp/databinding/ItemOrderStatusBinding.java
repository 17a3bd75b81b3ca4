/*
 * Binds the item_order_status layout: a LinearLayout root with two AppCompatTextViews and a
 * TimelineView from the timelineview library, all required. The inflate overloads inflate without
 * auto-attaching, attach on request, and pass the root to bind. bind resolves the three ids in
 * order and either builds the binding or throws a NullPointerException naming the first one
 * absent.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.github.vipulasri.timelineview.TimelineView;
import com.fennora.loyaltyapp.R;

public final class ItemOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView textTimelineDate;

  @NonNull
  public final AppCompatTextView textTimelineTitle;

  @NonNull
  public final TimelineView timeline;

  /**
   * Reached only from bind, so all three views are non-null when stored.
   */
  private ItemOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView textTimelineDate, @NonNull AppCompatTextView textTimelineTitle,
      @NonNull TimelineView timeline) {
    this.rootView = rootView;
    this.textTimelineDate = textTimelineDate;
    this.textTimelineTitle = textTimelineTitle;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the optional parent is used only to build layout params for the root.
    View root = inflater.inflate(R.layout.item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // id is written before the lookup so that, if the date view is the one missing, the message
      // names text_timeline_date.
      id = com.fennora.loyaltyapp.R.id.text_timeline_date;
      AppCompatTextView textTimelineDate = rootView.findViewById(com.fennora.loyaltyapp.R.id.text_timeline_date);
      if (textTimelineDate == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.text_timeline_title;
      AppCompatTextView textTimelineTitle = rootView.findViewById(com.fennora.loyaltyapp.R.id.text_timeline_title);
      if (textTimelineTitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.timeline;
      TimelineView timeline = rootView.findViewById(com.fennora.loyaltyapp.R.id.timeline);
      if (timeline == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemOrderStatusBinding((LinearLayout) rootView, textTimelineDate,
          textTimelineTitle, timeline);
    }
    // Resolves id, which still holds the last id tried, to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
