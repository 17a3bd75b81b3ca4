/*
 * Holds direct references to the views in activity_pos_phone_check: an app bar and toolbar, a text
 * field, a button and a text view. inflate builds the tree from the layout, and bind looks up the
 * five children by id, keeping them with the ConstraintLayout root in final fields. bind throws a
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * set.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.fennora.loyaltyapp.R;

public final class ActivityPosPhoneCheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final EditText textPhone;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityPosPhoneCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull MaterialButton btnCheck, @NonNull EditText textPhone,
      @NonNull TextView textView35, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnCheck = btnCheck;
    this.textPhone = textPhone;
    this.textView35 = textView35;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPosPhoneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPosPhoneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs the root's layout parameters but is not attached to here. The root is
    // added only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pos_phone_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPosPhoneCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, and id then holds the failing lookup's id. With
    // appbar found and btnCheck absent, the message names btnCheck, and textPhone, textView35 and
    // toolbar are never searched.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.btnCheck;
      MaterialButton btnCheck = rootView.findViewById(com.fennora.loyaltyapp.R.id.btnCheck);
      if (btnCheck == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.textPhone;
      EditText textPhone = rootView.findViewById(com.fennora.loyaltyapp.R.id.textPhone);
      if (textPhone == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(R.id.textView35);
      if (textView35 == null) {
        break missingId;
      }

      id = com.fennora.loyaltyapp.R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(com.fennora.loyaltyapp.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the layout's root, and the arguments must follow the
      // constructor's parameter order.
      return new ActivityPosPhoneCheckBinding((ConstraintLayout) rootView, appbar, btnCheck,
          textPhone, textView35, toolbar);
    }
    // getResourceName maps the numeric id to its full name (package, id type and entry) for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
