/*
 * Gives typed access to the seven views of the item_scan_pos_detail layout: one card, three images
 * and three texts. inflate creates the layout and delegates to bind, and bind can also take a root
 * inflated elsewhere. bind finds each id under the root in a fixed order and constructs the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennora.loyaltyapp.R;

public final class ItemScanPosDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvScan;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgScan;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textScan;

  @NonNull
  public final TextView textStatus;

  /**
   * Reachable only from bind, so each reference stored here is non-null and belongs to the tree
   * under rootView.
   */
  private ItemScanPosDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvScan, @NonNull ImageView imgDel, @NonNull ImageView imgScan,
      @NonNull ImageView imgStatus, @NonNull TextView textName, @NonNull TextView textScan,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.cvScan = cvScan;
    this.imgDel = imgDel;
    this.imgScan = imgScan;
    this.imgStatus = imgStatus;
    this.textName = textName;
    this.textScan = textScan;
    this.textStatus = textStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object that bind received, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemScanPosDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root keeps no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScanPosDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself; with true it would return
    // parent, which is not the LinearLayout bind casts to.
    View root = inflater.inflate(R.layout.item_scan_pos_detail, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups start with cv_scan, so a layout missing several views reports cv_scan first
   * whenever cv_scan is among the missing.
   */
  @NonNull
  public static ItemScanPosDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step assigns id before the lookup, so a break leaves id set to the view that returned
      // null.
      id = R.id.cv_scan;
      MaterialCardView cvScan = rootView.findViewById(id);
      if (cvScan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imgDel;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.img_scan;
      ImageView imgScan = rootView.findViewById(id);
      if (imgScan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textScan;
      TextView textScan = rootView.findViewById(id);
      if (textScan == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textStatus;
      TextView textStatus = rootView.findViewById(id);
      if (textStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise, after all
      // seven lookups have passed.
      return new ItemScanPosDetailBinding((LinearLayout) rootView, cvScan, imgDel, imgScan,
          imgStatus, textName, textScan, textStatus);
    }
    // Runs only after a break; getResourceName expands id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
