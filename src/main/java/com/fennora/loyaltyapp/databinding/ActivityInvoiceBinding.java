/*
 * Wraps the views of the activity_invoice layout in one object of typed fields, so callers reach
 * each view without looking it up themselves. Either inflate overload builds the layout's view
 * tree and passes it to bind, while bind alone serves a tree inflated elsewhere. bind checks every
 * required child id in a fixed order and calls the private constructor only when all of them are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root cast means the layout's top view must be a ScrollView.
 */
package com.fennora.loyaltyapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fennora.loyaltyapp.R;

public final class ActivityInvoiceBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is private and reached only through getRoot, which callers use
   * for setContentView or for adding it to a parent.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not a child lookup: bind passes the same ScrollView object as rootView, so code and getRoot()
   * refer to one view.
   */
  @NonNull
  public final ScrollView code;

  @NonNull
  public final TextView diskonInvoice;

  @NonNull
  public final TextView diskonKhusus;

  @NonNull
  public final TextView grandTotal;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final TextView kembalian;

  @NonNull
  public final TextView pembayaran;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView tDiskon;

  @NonNull
  public final TextView tDiskon2;

  @NonNull
  public final TextView tSubtotal;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView67;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView tgrandTotal;

  @NonNull
  public final TextView tvBuyer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvKembalian;

  @NonNull
  public final TextView tvPembayaran;

  @NonNull
  public final TextView tvSeller;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view36;

  @NonNull
  public final View view37;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check there; each one is stored unchanged in the same-named field.
   */
  private ActivityInvoiceBinding(@NonNull ScrollView rootView, @NonNull ScrollView code,
      @NonNull TextView diskonInvoice, @NonNull TextView diskonKhusus,
      @NonNull TextView grandTotal, @NonNull ImageView imageView24, @NonNull TextView kembalian,
      @NonNull TextView pembayaran, @NonNull RecyclerView rvInvoice, @NonNull TextView subtotal,
      @NonNull TextView tDiskon, @NonNull TextView tDiskon2, @NonNull TextView tSubtotal,
      @NonNull TextView textView13, @NonNull TextView textView22, @NonNull TextView textView67,
      @NonNull TextView textView71, @NonNull TextView textView73, @NonNull TextView tgrandTotal,
      @NonNull TextView tvBuyer, @NonNull TextView tvDate, @NonNull TextView tvInvoice,
      @NonNull TextView tvKembalian, @NonNull TextView tvPembayaran, @NonNull TextView tvSeller,
      @NonNull View view18, @NonNull View view19, @NonNull View view36, @NonNull View view37) {
    this.rootView = rootView;
    this.code = code;
    this.diskonInvoice = diskonInvoice;
    this.diskonKhusus = diskonKhusus;
    this.grandTotal = grandTotal;
    this.imageView24 = imageView24;
    this.kembalian = kembalian;
    this.pembayaran = pembayaran;
    this.rvInvoice = rvInvoice;
    this.subtotal = subtotal;
    this.tDiskon = tDiskon;
    this.tDiskon2 = tDiskon2;
    this.tSubtotal = tSubtotal;
    this.textView13 = textView13;
    this.textView22 = textView22;
    this.textView67 = textView67;
    this.textView71 = textView71;
    this.textView73 = textView73;
    this.tgrandTotal = tgrandTotal;
    this.tvBuyer = tvBuyer;
    this.tvDate = tvDate;
    this.tvInvoice = tvInvoice;
    this.tvKembalian = tvKembalian;
    this.tvPembayaran = tvPembayaran;
    this.tvSeller = tvSeller;
    this.view18 = view18;
    this.view19 = view19;
    this.view36 = view36;
    this.view37 = view37;
  }

  /**
   * Overrides the ViewBinding method with the narrower ScrollView type, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching, so the returned root
   * has no parent until the caller adds it, for example through setContentView.
   */
  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent still lets it build layout
    // params for the root from the parent's type, and the attaching happens on the next line
    // instead.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly;
    // with false, parent only feeds the layout params above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required id is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step sets it before calling findViewById, so
    // when a break leaves the block it still names the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and reaching its end
    // returns the finished binding, so there is a single throw site.
    missingId: {
      // The root itself serves as the code view; this cast throws ClassCastException before any
      // lookup if the layout's top view is not a ScrollView.
      ScrollView code = (ScrollView) rootView;

      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree passes; the order of these steps decides which id is reported when several are
      // missing.
      id = R.id.diskonInvoice;
      TextView diskonInvoice = rootView.findViewById(R.id.diskonInvoice);
      if (diskonInvoice == null) {
        break missingId;
      }

      id = R.id.diskonKhusus;
      TextView diskonKhusus = rootView.findViewById(R.id.diskonKhusus);
      if (diskonKhusus == null) {
        break missingId;
      }

      id = R.id.grandTotal;
      TextView grandTotal = rootView.findViewById(R.id.grandTotal);
      if (grandTotal == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = rootView.findViewById(R.id.imageView24);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.kembalian;
      TextView kembalian = rootView.findViewById(R.id.kembalian);
      if (kembalian == null) {
        break missingId;
      }

      id = R.id.pembayaran;
      TextView pembayaran = rootView.findViewById(R.id.pembayaran);
      if (pembayaran == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = rootView.findViewById(R.id.rv_invoice);
      if (rvInvoice == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = rootView.findViewById(R.id.subtotal);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.tDiskon;
      TextView tDiskon = rootView.findViewById(R.id.tDiskon);
      if (tDiskon == null) {
        break missingId;
      }

      id = R.id.tDiskon2;
      TextView tDiskon2 = rootView.findViewById(R.id.tDiskon2);
      if (tDiskon2 == null) {
        break missingId;
      }

      id = R.id.tSubtotal;
      TextView tSubtotal = rootView.findViewById(R.id.tSubtotal);
      if (tSubtotal == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView67;
      TextView textView67 = rootView.findViewById(R.id.textView67);
      if (textView67 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(R.id.textView71);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(R.id.textView73);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.tgrandTotal;
      TextView tgrandTotal = rootView.findViewById(R.id.tgrandTotal);
      if (tgrandTotal == null) {
        break missingId;
      }

      id = R.id.tv_buyer;
      TextView tvBuyer = rootView.findViewById(R.id.tv_buyer);
      if (tvBuyer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice;
      TextView tvInvoice = rootView.findViewById(R.id.tv_invoice);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tv_kembalian;
      TextView tvKembalian = rootView.findViewById(R.id.tv_kembalian);
      if (tvKembalian == null) {
        break missingId;
      }

      id = R.id.tv_pembayaran;
      TextView tvPembayaran = rootView.findViewById(R.id.tv_pembayaran);
      if (tvPembayaran == null) {
        break missingId;
      }

      id = R.id.tv_seller;
      TextView tvSeller = rootView.findViewById(R.id.tv_seller);
      if (tvSeller == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(R.id.view18);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = rootView.findViewById(R.id.view19);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view36;
      View view36 = rootView.findViewById(R.id.view36);
      if (view36 == null) {
        break missingId;
      }

      id = R.id.view37;
      View view37 = rootView.findViewById(R.id.view37);
      if (view37 == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view; rootView is cast again for the root
      // parameter, and code is that same object.
      return new ActivityInvoiceBinding((ScrollView) rootView, code, diskonInvoice, diskonKhusus,
          grandTotal, imageView24, kembalian, pembayaran, rvInvoice, subtotal, tDiskon, tDiskon2,
          tSubtotal, textView13, textView22, textView67, textView71, textView73, tgrandTotal,
          tvBuyer, tvDate, tvInvoice, tvKembalian, tvPembayaran, tvSeller, view18, view19, view36,
          view37);
    }
    // Turns the numeric id into its full resource name for the message. Example: if diskonInvoice
    // and tDiskon are both absent, the first check breaks with id still equal to
    // R.id.diskonInvoice, so only that name is reported and tDiskon is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; a layout lacking a required
    // id fails here at bind time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
