/*
 * Binds the ride booking details inner contents layout: a FrameLayout root holding twelve required
 * child views, among them a scroll view, a route view, two stepper cells, two section footers, a
 * summary and a proceed button. Both inflate overloads end in bind. bind looks up each child by
 * id, stops at the first one missing, and otherwise passes all twelve to the private constructor.
 * The object exposes the found views through final public fields and the FrameLayout through
 * getRoot.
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
import androidx.core.widget.NestedScrollView;

import dk.talromex.R;
import dk.talromex.view.widget.component.BottomSummary;
import dk.talromex.view.widget.component.FixedButton;
import dk.talromex.view.widget.component.LabelRightCell;
import dk.talromex.view.widget.component.PriceStepperCell;
import dk.talromex.view.widget.component.SectionFooter;
import dk.talromex.view.widget.component.StepperCell;
import dk.talromex.view.widget.component.TextAreaCell;
import dk.talromex.view.widget.ride.RouteView;

public final class ActivityRideBookingDetailsInnerContentsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id; no narrower cast can fail
   * for it.
   */
  @NonNull
  public final View bottomSpacing;

  @NonNull
  public final BottomSummary bottomSummary;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextAreaCell messageCell;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LabelRightCell priceCell;

  /**
   * This field and textViewPartRideNote share the SectionFooter type and differ only in the id
   * bind looks them up by.
   */
  @NonNull
  public final SectionFooter pricePerSeatSectionFooter;

  @NonNull
  public final PriceStepperCell pricePerSeatStepperCell;

  @NonNull
  public final FixedButton proceedButton;

  @NonNull
  public final RouteView routeView;

  @NonNull
  public final StepperCell seatsCountCell;

  @NonNull
  public final SectionFooter textViewPartRideNote;

  /**
   * Private, and it takes all twelve views in bind's lookup order, so no instance exists with a
   * null view field.
   */
  private ActivityRideBookingDetailsInnerContentsBinding(@NonNull FrameLayout rootView,
      @NonNull View bottomSpacing, @NonNull BottomSummary bottomSummary,
      @NonNull LinearLayout buttonContainer, @NonNull TextAreaCell messageCell,
      @NonNull NestedScrollView nestedScrollView, @NonNull LabelRightCell priceCell,
      @NonNull SectionFooter pricePerSeatSectionFooter,
      @NonNull PriceStepperCell pricePerSeatStepperCell, @NonNull FixedButton proceedButton,
      @NonNull RouteView routeView, @NonNull StepperCell seatsCountCell,
      @NonNull SectionFooter textViewPartRideNote) {
    this.rootView = rootView;
    this.bottomSpacing = bottomSpacing;
    this.bottomSummary = bottomSummary;
    this.buttonContainer = buttonContainer;
    this.messageCell = messageCell;
    this.nestedScrollView = nestedScrollView;
    this.priceCell = priceCell;
    this.pricePerSeatSectionFooter = pricePerSeatSectionFooter;
    this.pricePerSeatStepperCell = pricePerSeatStepperCell;
    this.proceedButton = proceedButton;
    this.routeView = routeView;
    this.seatsCountCell = seatsCountCell;
    this.textViewPartRideNote = textViewPartRideNote;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideBookingDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideBookingDetailsInnerContentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is handed to the inflater only for layout params. Attachment is left to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ride_booking_details_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRideBookingDetailsInnerContentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Lookups run in a fixed order that matches the constructor's parameters, and id always holds
    // the id of the current lookup, so the first null breaks out with id naming that view. For
    // example, if bottomSpacing through messageCell are found but nestedScrollView is missing,
    // bind stops there, and the remaining seven are never looked up.
    missingId: {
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

      id = R.id.messageCell;
      TextAreaCell messageCell = ViewBindings.findChildViewById(rootView, id);
      if (messageCell == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.priceCell;
      LabelRightCell priceCell = ViewBindings.findChildViewById(rootView, id);
      if (priceCell == null) {
        break missingId;
      }

      id = R.id.pricePerSeatSectionFooter;
      SectionFooter pricePerSeatSectionFooter = ViewBindings.findChildViewById(rootView, id);
      if (pricePerSeatSectionFooter == null) {
        break missingId;
      }

      id = R.id.pricePerSeatStepperCell;
      // The generic lookup is cast to the local's type at assignment, so a view of another class
      // under this id throws ClassCastException here rather than breaking out.
      PriceStepperCell pricePerSeatStepperCell = ViewBindings.findChildViewById(rootView, id);
      if (pricePerSeatStepperCell == null) {
        break missingId;
      }

      id = R.id.proceedButton;
      FixedButton proceedButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.routeView;
      RouteView routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      id = R.id.seatsCountCell;
      StepperCell seatsCountCell = ViewBindings.findChildViewById(rootView, id);
      if (seatsCountCell == null) {
        break missingId;
      }

      id = R.id.textViewPartRideNote;
      SectionFooter textViewPartRideNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewPartRideNote == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all twelve children are found, so a wrong root type
      // shows up as ClassCastException only when no child is missing.
      return new ActivityRideBookingDetailsInnerContentsBinding((FrameLayout) rootView, bottomSpacing,
          bottomSummary, buttonContainer, messageCell, nestedScrollView, priceCell,
          pricePerSeatSectionFooter, pricePerSeatStepperCell, proceedButton, routeView, seatsCountCell,
          textViewPartRideNote);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
