/*
 * Holds typed references to the views of the ride details inner contents layout, so callers reach
 * them through fields instead of repeated ID lookups. Either inflate overload builds the layout
 * from ResourceIds.layout.activity_ride_details_inner_contents and hands the new root to bind.
 * bind finds each required child by ID, wraps three of them in nested bindings, and passes
 * everything to the private constructor. Instances are created only through bind, so once one
 * exists every field is set and the root is a NestedScrollView. A missing child stops construction
 * with a NullPointerException that names that ID.
 */
package dk.talromex.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.NoticeCell;
import dk.talromex.view.widget.component.SectionTitle;

public final class ActivityRideDetailsInnerContentsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the scrolling container whose descendants
   * every public field points into.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomPadding;

  @NonNull
  public final ButtonCell insuranceButtonCell;

  @NonNull
  public final LinearLayout insuranceCell;

  @NonNull
  public final SectionTitle insuranceSectionTitle;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView rideDateTextView;

  /**
   * This is a binding object, not a view: bind finds the child with this ID and passes it to
   * ViewRideDetailsDriverBinding.bind, and that binding's own fields reach the views inside the
   * section.
   */
  @NonNull
  public final ViewRideDetailsDriverBinding rideDetailsDriverViewBinding;

  /**
   * Built the same way as the driver binding, from the child that carries the passengers ID.
   */
  @NonNull
  public final ViewRideDetailsPassengersBinding rideDetailsPassengersViewBinding;

  /**
   * Built the same way as the driver binding, from the child that carries the preferences ID.
   */
  @NonNull
  public final ViewRideDetailsPreferencesBinding rideDetailsPreferencesViewBinding;

  @NonNull
  public final NoticeCell rideDetailsRouteNoticeCell;

  @NonNull
  public final RecyclerView rideDetailsRouteView;

  @NonNull
  public final ButtonCell rideReportField;

  @NonNull
  public final ConstraintLayout seatsLayout;

  /**
   * Despite its name this is a plain View, not a binding; bind stores the found view as it is,
   * without wrapping it.
   */
  @NonNull
  public final View seatsLineBinding;

  @NonNull
  public final TextView seatsNumberDescriptionTextView;

  @NonNull
  public final TextView seatsNumberTextView;

  @NonNull
  public final TextView seatsPriceDescriptionTextView;

  @NonNull
  public final TextView seatsPriceTextView;

  /**
   * The constructor is private, so bind is the only way to get an instance. To add a view, change
   * the parameter, the field and the argument list in bind together, keeping the same order.
   */
  private ActivityRideDetailsInnerContentsBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomPadding, @NonNull ButtonCell insuranceButtonCell,
      @NonNull LinearLayout insuranceCell, @NonNull SectionTitle insuranceSectionTitle,
      @NonNull ImageView logoImageView, @NonNull TextView rideDateTextView,
      @NonNull ViewRideDetailsDriverBinding rideDetailsDriverViewBinding,
      @NonNull ViewRideDetailsPassengersBinding rideDetailsPassengersViewBinding,
      @NonNull ViewRideDetailsPreferencesBinding rideDetailsPreferencesViewBinding,
      @NonNull NoticeCell rideDetailsRouteNoticeCell, @NonNull RecyclerView rideDetailsRouteView,
      @NonNull ButtonCell rideReportField, @NonNull ConstraintLayout seatsLayout,
      @NonNull View seatsLineBinding, @NonNull TextView seatsNumberDescriptionTextView,
      @NonNull TextView seatsNumberTextView, @NonNull TextView seatsPriceDescriptionTextView,
      @NonNull TextView seatsPriceTextView) {
    this.rootView = rootView;
    this.bottomPadding = bottomPadding;
    this.insuranceButtonCell = insuranceButtonCell;
    this.insuranceCell = insuranceCell;
    this.insuranceSectionTitle = insuranceSectionTitle;
    this.logoImageView = logoImageView;
    this.rideDateTextView = rideDateTextView;
    this.rideDetailsDriverViewBinding = rideDetailsDriverViewBinding;
    this.rideDetailsPassengersViewBinding = rideDetailsPassengersViewBinding;
    this.rideDetailsPreferencesViewBinding = rideDetailsPreferencesViewBinding;
    this.rideDetailsRouteNoticeCell = rideDetailsRouteNoticeCell;
    this.rideDetailsRouteView = rideDetailsRouteView;
    this.rideReportField = rideReportField;
    this.seatsLayout = seatsLayout;
    this.seatsLineBinding = seatsLineBinding;
    this.seatsNumberDescriptionTextView = seatsNumberDescriptionTextView;
    this.seatsNumberTextView = seatsNumberTextView;
    this.seatsPriceDescriptionTextView = seatsPriceDescriptionTextView;
    this.seatsPriceTextView = seatsPriceTextView;
  }

  /**
   * Returns the same NestedScrollView that bind received; this is the view a caller attaches to
   * the screen.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment. The layout's own layout_ attributes therefore get no
   * parent to build LayoutParams from, and the caller must add the returned root wherever it
   * belongs.
   */
  @NonNull
  public static ActivityRideDetailsInnerContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityRideDetailsInnerContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root and
    // not parent. When parent is given, it is still used to build correct LayoutParams for that
    // root.
    View root = inflater.inflate(ResourceIds.layout.activity_ride_details_inner_contents, parent, false);
    // Attaching by hand after inflation keeps root pointing at the NestedScrollView that bind
    // needs, while still honouring attachToParent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception is thrown after
    // the view has already been added to parent.
    return bind(root);
  }

  /**
   * Can also be called directly on a view that other code inflated. rootView must be a
   * NestedScrollView, or the cast in the final return throws ClassCastException.
   */
  @NonNull
  public static ActivityRideDetailsInnerContentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The block ends in a return, so the lines after it run only through a break, and id then
    // holds the ID whose lookup just failed. Example: bottomPadding and insuranceButtonCell are
    // found but insuranceCell is not. The break leaves id equal to ResourceIds.id.insuranceCell,
    // and no later lookup runs.
    missingId: {
      id = ResourceIds.id.bottomPadding;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the ID, which is what drives each break.
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      id = ResourceIds.id.insuranceButtonCell;
      // The cast runs only on a non-null result. A view that has this ID but a different class
      // throws ClassCastException here instead of taking the missing-ID path.
      ButtonCell insuranceButtonCell = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (insuranceButtonCell == null) {
        break missingId;
      }

      id = ResourceIds.id.insuranceCell;
      LinearLayout insuranceCell = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (insuranceCell == null) {
        break missingId;
      }

      id = ResourceIds.id.insuranceSectionTitle;
      SectionTitle insuranceSectionTitle = (SectionTitle) ViewBindings.findChildViewById(rootView, id);
      if (insuranceSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.logoImageView;
      ImageView logoImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = ResourceIds.id.rideDateTextView;
      TextView rideDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rideDateTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.rideDetailsDriverViewBinding;
      View rideDetailsDriverViewBinding = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsDriverViewBinding == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the found view. Anything it throws is not
      // caught here and leaves this method directly, bypassing the missing-ID message below.
      ViewRideDetailsDriverBinding binding_rideDetailsDriverViewBinding = ViewRideDetailsDriverBinding.bind(rideDetailsDriverViewBinding);

      id = ResourceIds.id.rideDetailsPassengersViewBinding;
      View rideDetailsPassengersViewBinding = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsPassengersViewBinding == null) {
        break missingId;
      }
      ViewRideDetailsPassengersBinding binding_rideDetailsPassengersViewBinding = ViewRideDetailsPassengersBinding.bind(rideDetailsPassengersViewBinding);

      id = ResourceIds.id.rideDetailsPreferencesViewBinding;
      View rideDetailsPreferencesViewBinding = ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsPreferencesViewBinding == null) {
        break missingId;
      }
      ViewRideDetailsPreferencesBinding binding_rideDetailsPreferencesViewBinding = ViewRideDetailsPreferencesBinding.bind(rideDetailsPreferencesViewBinding);

      id = ResourceIds.id.rideDetailsRouteNoticeCell;
      NoticeCell rideDetailsRouteNoticeCell = (NoticeCell) ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsRouteNoticeCell == null) {
        break missingId;
      }

      id = ResourceIds.id.rideDetailsRouteView;
      RecyclerView rideDetailsRouteView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rideDetailsRouteView == null) {
        break missingId;
      }

      id = ResourceIds.id.rideReportField;
      ButtonCell rideReportField = (ButtonCell) ViewBindings.findChildViewById(rootView, id);
      if (rideReportField == null) {
        break missingId;
      }

      id = ResourceIds.id.seatsLayout;
      ConstraintLayout seatsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (seatsLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.seatsLineBinding;
      View seatsLineBinding = ViewBindings.findChildViewById(rootView, id);
      if (seatsLineBinding == null) {
        break missingId;
      }

      id = ResourceIds.id.seatsNumberDescriptionTextView;
      TextView seatsNumberDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatsNumberDescriptionTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.seatsNumberTextView;
      TextView seatsNumberTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatsNumberTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.seatsPriceDescriptionTextView;
      TextView seatsPriceDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatsPriceDescriptionTextView == null) {
        break missingId;
      }

      id = ResourceIds.id.seatsPriceTextView;
      TextView seatsPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seatsPriceTextView == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found, so a root of the wrong type shows
      // up as ClassCastException only once all IDs are present.
      return new ActivityRideDetailsInnerContentsBinding((NestedScrollView) rootView, bottomPadding,
          insuranceButtonCell, insuranceCell, insuranceSectionTitle, logoImageView,
          rideDateTextView, binding_rideDetailsDriverViewBinding,
          binding_rideDetailsPassengersViewBinding, binding_rideDetailsPreferencesViewBinding,
          rideDetailsRouteNoticeCell, rideDetailsRouteView, rideReportField, seatsLayout,
          seatsLineBinding, seatsNumberDescriptionTextView, seatsNumberTextView,
          seatsPriceDescriptionTextView, seatsPriceTextView);
    }
    // getResourceName turns the numeric ID back into text of the form package:type/entry. In the
    // example above the text ends in id/insuranceCell, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers of bind and inflate need not declare or catch it. It
    // signals that the inflated layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
