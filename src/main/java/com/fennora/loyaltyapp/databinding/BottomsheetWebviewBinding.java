/*
 * Wraps the inflated bottom-sheet layout that holds a title, a close button and a web view, giving
 * typed references to them instead of repeated lookups. Callers get an instance from either
 * inflate overload, which inflates the layout and hands the root to bind, or by calling bind on a
 * view inflated elsewhere. bind resolves each child once and throws if any is absent, so every
 * field is non-null once the binding exists.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class BottomsheetWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field rather
   * than looking up a child.
   */
  @NonNull
  public final LinearLayout bottomsheetConfirmation;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wvContent;

  private BottomsheetWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomsheetConfirmation, @NonNull ImageButton btnClose,
      @NonNull TextView tvTitle, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.bottomsheetConfirmation = bottomsheetConfirmation;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root take its layout parameters from that
    // parent; the explicit addView below then attaches only on request, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottomsheet_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root must itself be a LinearLayout, or this cast throws ClassCastException before any
      // child lookup runs.
      LinearLayout bottomsheetConfirmation = (LinearLayout) rootView;

      id = com.fennora.loyaltyapp.R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(com.fennora.loyaltyapp.R.id.btn_close);
      if (btnClose == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(com.fennora.loyaltyapp.R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.wv_content;
      WebView wvContent = rootView.findViewById(com.fennora.loyaltyapp.R.id.wv_content);
      if (wvContent == null) {
        break missingId;
      }

      return new BottomsheetWebviewBinding((LinearLayout) rootView, bottomsheetConfirmation, btnClose,
          tvTitle, wvContent);
    }
    // Only the first absent id in lookup order is reported, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
