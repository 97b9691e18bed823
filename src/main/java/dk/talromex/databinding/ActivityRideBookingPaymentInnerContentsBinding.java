/*
 * Binds the ride booking payment inner contents layout: a FrameLayout root holding sixteen
 * required children, including four BaseCell rows, a checkbox cell, two section titles, a
 * ComposeView, a route view, a scroll view and a submit button. Callers either inflate through one
 * of the two inflate overloads or call bind on an existing view. Either way, bind looks up each
 * child by id in a fixed order and builds the binding only when all sixteen are present. The
 * result exposes the views as final public fields and the root through getRoot, and does no
 * further work on them.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BaseCell;
import dk.talromex.view.widget.component.BottomSummary;
import dk.talromex.view.widget.component.CheckboxCell;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.LinkSectionFooter;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.ride.RouteView;

public final class ActivityRideBookingPaymentInnerContentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * One of four BaseCell fields. Because they share a type, bind tells them apart only by id, so
   * swapping those ids in the layout would swap which view each field holds.
   */
  @NonNull
  public final BaseCell addPaymentCardCell;

  @NonNull
  public final BaseCell applyCouponCodeCell;

  /**
   * Plain View type, so any view class under this id is accepted.
   */
  @NonNull
  public final View bottomSpacing;

  @NonNull
  public final BottomSummary bottomSummary;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final NestedScrollView contentScrollView;

  @NonNull
  public final SectionTitle discountSectionTitle;

  @NonNull
  public final LinearLayout paymentCardAndDiscountLinearLayout;

  @NonNull
  public final BaseCell paymentCardCell;

  @NonNull
  public final SectionTitle paymentCardSectionTitle;

  /**
   * A ComposeView hosts Compose UI inside this View hierarchy. The binding only holds the view and
   * sets no content on it.
   */
  @NonNull
  public final ComposeView paymentOptionSection;

  @NonNull
  public final RouteView routeView;

  @NonNull
  public final FixedButton submitButton;

  @NonNull
  public final LinkSectionFooter termsLinkSectionFooter;

  @NonNull
  public final BaseCell usePaymentCardCell;

  /**
   * Last in bind's order, so it is looked up only after the other fifteen are found.
   */
  @NonNull
  public final CheckboxCell usedCouponCodeCell;

  /**
   * Private and reached only from bind, which passes sixteen non-null views in the same order as
   * these parameters.
   */
  private ActivityRideBookingPaymentInnerContentsBinding(@NonNull FrameLayout rootView,
      @NonNull BaseCell addPaymentCardCell, @NonNull BaseCell applyCouponCodeCell,
      @NonNull View bottomSpacing, @NonNull BottomSummary bottomSummary,
      @NonNull LinearLayout buttonContainer, @NonNull NestedScrollView contentScrollView,
      @NonNull SectionTitle discountSectionTitle,
      @NonNull LinearLayout paymentCardAndDiscountLinearLayout, @NonNull BaseCell paymentCardCell,
      @NonNull SectionTitle paymentCardSectionTitle, @NonNull ComposeView paymentOptionSection,
      @NonNull RouteView routeView, @NonNull FixedButton submitButton,
      @NonNull LinkSectionFooter termsLinkSectionFooter, @NonNull BaseCell usePaymentCardCell,
      @NonNull CheckboxCell usedCouponCodeCell) {
    this.rootView = rootView;
    this.addPaymentCardCell = addPaymentCardCell;
    this.applyCouponCodeCell = applyCouponCodeCell;
    this.bottomSpacing = bottomSpacing;
    this.bottomSummary = bottomSummary;
    this.buttonContainer = buttonContainer;
    this.contentScrollView = contentScrollView;
    this.discountSectionTitle = discountSectionTitle;
    this.paymentCardAndDiscountLinearLayout = paymentCardAndDiscountLinearLayout;
    this.paymentCardCell = paymentCardCell;
    this.paymentCardSectionTitle = paymentCardSectionTitle;
    this.paymentOptionSection = paymentOptionSection;
    this.routeView = routeView;
    this.submitButton = submitButton;
    this.termsLinkSectionFooter = termsLinkSectionFooter;
    this.usePaymentCardCell = usePaymentCardCell;
    this.usedCouponCodeCell = usedCouponCodeCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideBookingPaymentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideBookingPaymentInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for layout params only. When attachToParent is true, addView attaches the
    // root, and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ride_booking_payment_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideBookingPaymentInnerContentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Because id is assigned before every lookup and each null breaks out, at most one view is
    // reported: the first one missing in this order. For example, if only termsLinkSectionFooter
    // and usedCouponCodeCell are absent, bind stops at termsLinkSectionFooter, never looks for the
    // last two, and the message names R.id.termsLinkSectionFooter.
    missingId: {
      id = R.id.addPaymentCardCell;
      BaseCell addPaymentCardCell = ViewBindings.findChildViewById(rootView, id);
      if (addPaymentCardCell == null) {
        break missingId;
      }

      id = R.id.applyCouponCodeCell;
      BaseCell applyCouponCodeCell = ViewBindings.findChildViewById(rootView, id);
      if (applyCouponCodeCell == null) {
        break missingId;
      }

      id = R.id.bottomSpacing;
      View bottomSpacing = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacing == null) {
        break missingId;
      }

      id = R.id.bottomSummary;
      BottomSummary bottomSummary = ViewBindings.findChildViewById(rootView, id);
      if (bottomSummary == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.discountSectionTitle;
      SectionTitle discountSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountSectionTitle == null) {
        break missingId;
      }

      id = R.id.paymentCardAndDiscountLinearLayout;
      // The lookup is by id in rootView's subtree, not by position, so where this container sits
      // in the layout does not change what bind needs.
      LinearLayout paymentCardAndDiscountLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardAndDiscountLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentCardCell;
      BaseCell paymentCardCell = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardCell == null) {
        break missingId;
      }

      id = R.id.paymentCardSectionTitle;
      SectionTitle paymentCardSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardSectionTitle == null) {
        break missingId;
      }

      id = R.id.paymentOptionSection;
      // Casting the generic result to ComposeView at assignment means a different view class under
      // this id throws ClassCastException instead of breaking out.
      ComposeView paymentOptionSection = ViewBindings.findChildViewById(rootView, id);
      if (paymentOptionSection == null) {
        break missingId;
      }

      id = R.id.routeView;
      RouteView routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      FixedButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.termsLinkSectionFooter;
      LinkSectionFooter termsLinkSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (termsLinkSectionFooter == null) {
        break missingId;
      }

      id = R.id.usePaymentCardCell;
      BaseCell usePaymentCardCell = ViewBindings.findChildViewById(rootView, id);
      if (usePaymentCardCell == null) {
        break missingId;
      }

      id = R.id.usedCouponCodeCell;
      CheckboxCell usedCouponCodeCell = ViewBindings.findChildViewById(rootView, id);
      if (usedCouponCodeCell == null) {
        break missingId;
      }

      // The root cast runs only after all sixteen lookups succeed, so a non-FrameLayout root fails
      // here with ClassCastException.
      return new ActivityRideBookingPaymentInnerContentsBinding((FrameLayout) rootView,
          addPaymentCardCell, applyCouponCodeCell, bottomSpacing, bottomSummary, buttonContainer,
          contentScrollView, discountSectionTitle, paymentCardAndDiscountLinearLayout,
          paymentCardCell, paymentCardSectionTitle, paymentOptionSection, routeView, submitButton,
          termsLinkSectionFooter, usePaymentCardCell, usedCouponCodeCell);
    }
    // getResourceName gives the package-qualified name of the missing id for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
