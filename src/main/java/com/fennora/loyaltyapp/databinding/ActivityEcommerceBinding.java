/*
 * Gives typed access to the views of the activity_ecommerce layout by inflating it, finding
 * twenty-four child views by ID and keeping them, with the LinearLayout root, in final fields.
 * Both inflate overloads end in bind, and bind is the only caller of the private constructor, so
 * an instance exists only once every view has been found. The views come in four parallel sets,
 * Booking, Delivery, Home and Voucher. Each set has a toggle group, an image button, a button, a
 * switch and two text views. Nothing is changed after construction, and the class holds no other
 * state.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.fennora.loyaltyapp.R;

public final class ActivityEcommerceBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot. bind casts the given view to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is set once in the constructor and is never null, because bind will
   * not construct the binding while any lookup has failed.
   */
  @NonNull
  public final MaterialButtonToggleGroup btnGroupBooking;

  @NonNull
  public final MaterialButtonToggleGroup btnGroupDelivery;

  @NonNull
  public final MaterialButtonToggleGroup btnGroupHome;

  @NonNull
  public final MaterialButtonToggleGroup btnGroupVoucher;

  @NonNull
  public final AppCompatImageButton btnInfoBooking;

  @NonNull
  public final AppCompatImageButton btnInfoDelivery;

  @NonNull
  public final AppCompatImageButton btnInfoHome;

  @NonNull
  public final AppCompatImageButton btnInfoVoucher;

  @NonNull
  public final Button buttonReqBooking;

  @NonNull
  public final Button buttonReqDelivery;

  @NonNull
  public final Button buttonReqHome;

  @NonNull
  public final Button buttonReqVoucher;

  @NonNull
  public final TextView statusBooking;

  @NonNull
  public final TextView statusDelivery;

  @NonNull
  public final TextView statusHome;

  @NonNull
  public final TextView statusVoucher;

  @NonNull
  public final Switch switchBooking;

  @NonNull
  public final Switch switchDelivery;

  @NonNull
  public final Switch switchHome;

  @NonNull
  public final Switch switchVoucher;

  @NonNull
  public final TextView textNameBooking;

  @NonNull
  public final TextView textNameDelivery;

  @NonNull
  public final TextView textNameHome;

  @NonNull
  public final TextView textNameVoucher;

  /**
   * Private so that bind is the only way in. It only stores the references and does no lookups or
   * checks of its own.
   */
  private ActivityEcommerceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButtonToggleGroup btnGroupBooking,
      @NonNull MaterialButtonToggleGroup btnGroupDelivery,
      @NonNull MaterialButtonToggleGroup btnGroupHome,
      @NonNull MaterialButtonToggleGroup btnGroupVoucher,
      @NonNull AppCompatImageButton btnInfoBooking, @NonNull AppCompatImageButton btnInfoDelivery,
      @NonNull AppCompatImageButton btnInfoHome, @NonNull AppCompatImageButton btnInfoVoucher,
      @NonNull Button buttonReqBooking, @NonNull Button buttonReqDelivery,
      @NonNull Button buttonReqHome, @NonNull Button buttonReqVoucher,
      @NonNull TextView statusBooking, @NonNull TextView statusDelivery,
      @NonNull TextView statusHome, @NonNull TextView statusVoucher, @NonNull Switch switchBooking,
      @NonNull Switch switchDelivery, @NonNull Switch switchHome, @NonNull Switch switchVoucher,
      @NonNull TextView textNameBooking, @NonNull TextView textNameDelivery,
      @NonNull TextView textNameHome, @NonNull TextView textNameVoucher) {
    this.rootView = rootView;
    this.btnGroupBooking = btnGroupBooking;
    this.btnGroupDelivery = btnGroupDelivery;
    this.btnGroupHome = btnGroupHome;
    this.btnGroupVoucher = btnGroupVoucher;
    this.btnInfoBooking = btnInfoBooking;
    this.btnInfoDelivery = btnInfoDelivery;
    this.btnInfoHome = btnInfoHome;
    this.btnInfoVoucher = btnInfoVoucher;
    this.buttonReqBooking = buttonReqBooking;
    this.buttonReqDelivery = buttonReqDelivery;
    this.buttonReqHome = buttonReqHome;
    this.buttonReqVoucher = buttonReqVoucher;
    this.statusBooking = statusBooking;
    this.statusDelivery = statusDelivery;
    this.statusHome = statusHome;
    this.statusVoucher = statusVoucher;
    this.switchBooking = switchBooking;
    this.switchDelivery = switchDelivery;
    this.switchHome = switchHome;
    this.switchVoucher = switchVoucher;
    this.textNameBooking = textNameBooking;
    this.textNameDelivery = textNameDelivery;
    this.textNameHome = textNameHome;
    this.textNameVoucher = textNameVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build layout
   * params from, and the view stays detached.
   */
  @NonNull
  public static ActivityEcommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view itself afterwards. Passing parent
    // still lets the inflater build layout params for the root from it. When attachToParent is
    // true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ecommerce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty-four IDs, such as a layout inflated elsewhere.
   * findViewById searches the view and its descendants and returns the first match it finds for
   * each ID.
   */
  @NonNull
  public static ActivityEcommerceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block serves as the single exit for failures. Each step stores its ID in id
    // before searching, so a break leaves id naming the view that was not found. With btnGroupHome
    // missing, for example, id was last set to R.id.btnGroupHome, and the later lookups never run.
    missingId: {
      id = R.id.btnGroupBooking;
      MaterialButtonToggleGroup btnGroupBooking = rootView.findViewById(R.id.btnGroupBooking);
      if (btnGroupBooking == null) {
        break missingId;
      }

      id = R.id.btnGroupDelivery;
      MaterialButtonToggleGroup btnGroupDelivery = rootView.findViewById(R.id.btnGroupDelivery);
      if (btnGroupDelivery == null) {
        break missingId;
      }

      id = R.id.btnGroupHome;
      MaterialButtonToggleGroup btnGroupHome = rootView.findViewById(R.id.btnGroupHome);
      if (btnGroupHome == null) {
        break missingId;
      }

      id = R.id.btnGroupVoucher;
      MaterialButtonToggleGroup btnGroupVoucher = rootView.findViewById(R.id.btnGroupVoucher);
      if (btnGroupVoucher == null) {
        break missingId;
      }

      id = R.id.btnInfoBooking;
      AppCompatImageButton btnInfoBooking = rootView.findViewById(R.id.btnInfoBooking);
      if (btnInfoBooking == null) {
        break missingId;
      }

      id = R.id.btnInfoDelivery;
      AppCompatImageButton btnInfoDelivery = rootView.findViewById(R.id.btnInfoDelivery);
      if (btnInfoDelivery == null) {
        break missingId;
      }

      id = R.id.btnInfoHome;
      AppCompatImageButton btnInfoHome = rootView.findViewById(R.id.btnInfoHome);
      if (btnInfoHome == null) {
        break missingId;
      }

      id = R.id.btnInfoVoucher;
      AppCompatImageButton btnInfoVoucher = rootView.findViewById(R.id.btnInfoVoucher);
      if (btnInfoVoucher == null) {
        break missingId;
      }

      id = R.id.buttonReqBooking;
      Button buttonReqBooking = rootView.findViewById(R.id.buttonReqBooking);
      if (buttonReqBooking == null) {
        break missingId;
      }

      id = R.id.buttonReqDelivery;
      Button buttonReqDelivery = rootView.findViewById(R.id.buttonReqDelivery);
      if (buttonReqDelivery == null) {
        break missingId;
      }

      id = R.id.buttonReqHome;
      Button buttonReqHome = rootView.findViewById(R.id.buttonReqHome);
      if (buttonReqHome == null) {
        break missingId;
      }

      id = R.id.buttonReqVoucher;
      Button buttonReqVoucher = rootView.findViewById(R.id.buttonReqVoucher);
      if (buttonReqVoucher == null) {
        break missingId;
      }

      id = R.id.statusBooking;
      TextView statusBooking = rootView.findViewById(R.id.statusBooking);
      if (statusBooking == null) {
        break missingId;
      }

      id = R.id.statusDelivery;
      TextView statusDelivery = rootView.findViewById(R.id.statusDelivery);
      if (statusDelivery == null) {
        break missingId;
      }

      id = R.id.statusHome;
      TextView statusHome = rootView.findViewById(R.id.statusHome);
      if (statusHome == null) {
        break missingId;
      }

      id = R.id.statusVoucher;
      TextView statusVoucher = rootView.findViewById(R.id.statusVoucher);
      if (statusVoucher == null) {
        break missingId;
      }

      id = R.id.switchBooking;
      Switch switchBooking = rootView.findViewById(R.id.switchBooking);
      if (switchBooking == null) {
        break missingId;
      }

      id = R.id.switchDelivery;
      Switch switchDelivery = rootView.findViewById(R.id.switchDelivery);
      if (switchDelivery == null) {
        break missingId;
      }

      id = R.id.switchHome;
      Switch switchHome = rootView.findViewById(R.id.switchHome);
      if (switchHome == null) {
        break missingId;
      }

      id = R.id.switchVoucher;
      Switch switchVoucher = rootView.findViewById(R.id.switchVoucher);
      if (switchVoucher == null) {
        break missingId;
      }

      id = R.id.textNameBooking;
      TextView textNameBooking = rootView.findViewById(R.id.textNameBooking);
      if (textNameBooking == null) {
        break missingId;
      }

      id = R.id.textNameDelivery;
      TextView textNameDelivery = rootView.findViewById(R.id.textNameDelivery);
      if (textNameDelivery == null) {
        break missingId;
      }

      id = R.id.textNameHome;
      TextView textNameHome = rootView.findViewById(R.id.textNameHome);
      if (textNameHome == null) {
        break missingId;
      }

      id = R.id.textNameVoucher;
      TextView textNameVoucher = rootView.findViewById(R.id.textNameVoucher);
      if (textNameVoucher == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups have succeeded. The cast throws
      // ClassCastException if rootView is not a LinearLayout, even though every child was found.
      return new ActivityEcommerceBinding((LinearLayout) rootView, btnGroupBooking,
          btnGroupDelivery, btnGroupHome, btnGroupVoucher, btnInfoBooking, btnInfoDelivery,
          btnInfoHome, btnInfoVoucher, buttonReqBooking, buttonReqDelivery, buttonReqHome,
          buttonReqVoucher, statusBooking, statusDelivery, statusHome, statusVoucher, switchBooking,
          switchDelivery, switchHome, switchVoucher, textNameBooking, textNameDelivery,
          textNameHome, textNameVoucher);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // If the ID is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
