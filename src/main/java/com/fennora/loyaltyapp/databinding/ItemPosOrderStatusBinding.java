/*
 * Binds the item_pos_order_status layout: a LinearLayout root with two AppCompatTextViews and a
 * TimelineView from the timelineview library, each found by id. inflate builds the tree and calls
 * bind. bind checks the three children in order, then returns a binding with their references or
 * throws with the name of the first absent id. Callers use the fields to set one entry's title and
 * date and to reach its timeline view.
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

public final class ItemPosOrderStatusBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView textTimelineDate;

    @NonNull
    public final AppCompatTextView textTimelineTitle;

    /**
     * The view carrying this id in the layout must be a TimelineView, or the typed lookup in bind
     * throws ClassCastException.
     */
    @NonNull
    public final TimelineView timeline;

    private ItemPosOrderStatusBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView textTimelineDate,
            @NonNull AppCompatTextView textTimelineTitle, @NonNull TimelineView timeline) {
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
    public static ItemPosOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPosOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView below needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_pos_order_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPosOrderStatusBinding bind(@NonNull View rootView) {
        // Look up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = com.fennora.loyaltyapp.R.id.text_timeline_date;
            // findViewById is generic, so a view with this id but a class other than
            // AppCompatTextView fails with ClassCastException here instead of yielding null.
            AppCompatTextView textTimelineDate = rootView.findViewById(id);
            if (textTimelineDate == null) {
                break missingId;
            }

            id = com.fennora.loyaltyapp.R.id.text_timeline_title;
            AppCompatTextView textTimelineTitle = rootView.findViewById(id);
            if (textTimelineTitle == null) {
                break missingId;
            }

            // The id is stored before the lookup, so a missing timeline is reported by this id and
            // not by the title's.
            id = com.fennora.loyaltyapp.R.id.timeline;
            TimelineView timeline = rootView.findViewById(id);
            if (timeline == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws
            // ClassCastException.
            return new ItemPosOrderStatusBinding((LinearLayout) rootView, textTimelineDate,
                    textTimelineTitle, timeline);
        }
        // Example: if text_timeline_date is found but text_timeline_title is not, id holds
        // R.id.text_timeline_title, timeline is never looked up, and the message names the title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
