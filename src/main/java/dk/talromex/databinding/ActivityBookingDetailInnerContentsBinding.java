/*
 * Gives typed access to the sixteen views that a booking detail layout must contain beneath its
 * LinearLayout root: four action ButtonCells, an actions LinearLayout, five section titles, the
 * driver UserCell, an insurance IconTopCell, three RecyclerViews and a RouteView. inflate builds
 * the tree and calls bind, which resolves every id in declaration order and constructs the holder
 * only when all are found. A single missing view stops the walk at that point and raises a
 * NullPointerException naming it, so no partly filled binding is ever returned. Fields are final
 * and set once in the private constructor.
 */
package dk.talromex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dk.talromex.ResourceIds;
import dk.talromex.view.widget.component.ButtonCell;
import dk.talromex.view.widget.component.IconTopCell;
import dk.talromex.view.widget.component.SectionTitle;
import dk.talromex.view.widget.component.UserCell;
import dk.talromex.view.widget.ride.RouteView;

public final class ActivityBookingDetailInnerContentsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ButtonCell actionCancelBooking;

  public final ButtonCell actionCancelRide;

  public final ButtonCell actionEditRide;

  public final ButtonCell actionMessageAllPassenger;

  public final LinearLayout actionsView;

  public final SectionTitle driverTitleView;

  public final UserCell driverView;

  public final IconTopCell insuranceCell;

  public final SectionTitle insuranceSectionTitle;

  public final RecyclerView passengersListView;

  public final SectionTitle passengersTitleView;

  public final SectionTitle priceSectionTitle;

  public final RecyclerView pricesListView;

  public final RecyclerView requestsListView;

  public final SectionTitle requestsTitleView;

  public final RouteView routeView;

  /**
   * Convenience form with no parent: the root gets no layout params from a parent and is not
   * attached anywhere.
   */
  public static ActivityBookingDetailInnerContentsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBookingDetailInnerContentsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned root the
    // inflated view itself, which bind needs in order to cast it to LinearLayout.
    View root = inflater.inflate(ResourceIds.layout.activity_booking_detail_inner_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the LinearLayout the binding was built from, narrowing the View return type of
   * ViewBinding.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Parameter order matches the field order and the argument order in bind; swapping two
   * same-typed arguments such as the ButtonCells would compile but wire the wrong views.
   */
  private ActivityBookingDetailInnerContentsBinding(LinearLayout rootView,
      ButtonCell actionCancelBooking, ButtonCell actionCancelRide,
      ButtonCell actionEditRide, ButtonCell actionMessageAllPassenger,
      LinearLayout actionsView, SectionTitle driverTitleView,
      UserCell driverView, IconTopCell insuranceCell,
      SectionTitle insuranceSectionTitle, RecyclerView passengersListView,
      SectionTitle passengersTitleView, SectionTitle priceSectionTitle,
      RecyclerView pricesListView, RecyclerView requestsListView,
      SectionTitle requestsTitleView, RouteView routeView) {
    this.rootView = rootView;
    this.actionCancelBooking = actionCancelBooking;
    this.actionCancelRide = actionCancelRide;
    this.actionEditRide = actionEditRide;
    this.actionMessageAllPassenger = actionMessageAllPassenger;
    this.actionsView = actionsView;
    this.driverTitleView = driverTitleView;
    this.driverView = driverView;
    this.insuranceCell = insuranceCell;
    this.insuranceSectionTitle = insuranceSectionTitle;
    this.passengersListView = passengersListView;
    this.passengersTitleView = passengersTitleView;
    this.priceSectionTitle = priceSectionTitle;
    this.pricesListView = pricesListView;
    this.requestsListView = requestsListView;
    this.requestsTitleView = requestsTitleView;
    this.routeView = routeView;
  }

  /**
   * Each step stores the id before the lookup so the shared failure path below can report it. For
   * example, if actionEditRide is absent, the first two lookups succeed and the third breaks out.
   * The message then names actionEditRide's resource, and the remaining thirteen ids are never
   * checked.
   */
  public static ActivityBookingDetailInnerContentsBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.actionCancelBooking;
      ButtonCell actionCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (actionCancelBooking == null) {
        break missingId;
      }

      id = ResourceIds.id.actionCancelRide;
      ButtonCell actionCancelRide = ViewBindings.findChildViewById(rootView, id);
      if (actionCancelRide == null) {
        break missingId;
      }

      id = ResourceIds.id.actionEditRide;
      ButtonCell actionEditRide = ViewBindings.findChildViewById(rootView, id);
      if (actionEditRide == null) {
        break missingId;
      }

      id = ResourceIds.id.actionMessageAllPassenger;
      ButtonCell actionMessageAllPassenger = ViewBindings.findChildViewById(rootView, id);
      if (actionMessageAllPassenger == null) {
        break missingId;
      }

      id = ResourceIds.id.actionsView;
      LinearLayout actionsView = ViewBindings.findChildViewById(rootView, id);
      if (actionsView == null) {
        break missingId;
      }

      id = ResourceIds.id.driverTitleView;
      SectionTitle driverTitleView = ViewBindings.findChildViewById(rootView, id);
      if (driverTitleView == null) {
        break missingId;
      }

      id = ResourceIds.id.driverView;
      UserCell driverView = ViewBindings.findChildViewById(rootView, id);
      if (driverView == null) {
        break missingId;
      }

      id = ResourceIds.id.insuranceCell;
      IconTopCell insuranceCell = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCell == null) {
        break missingId;
      }

      id = ResourceIds.id.insuranceSectionTitle;
      SectionTitle insuranceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (insuranceSectionTitle == null) {
        break missingId;
      }

      // The three RecyclerViews are handed out unconfigured; setting adapters and layout managers
      // is left to whoever holds the binding.
      id = ResourceIds.id.passengersListView;
      RecyclerView passengersListView = ViewBindings.findChildViewById(rootView, id);
      if (passengersListView == null) {
        break missingId;
      }

      id = ResourceIds.id.passengersTitleView;
      SectionTitle passengersTitleView = ViewBindings.findChildViewById(rootView, id);
      if (passengersTitleView == null) {
        break missingId;
      }

      id = ResourceIds.id.priceSectionTitle;
      SectionTitle priceSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceSectionTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.pricesListView;
      RecyclerView pricesListView = ViewBindings.findChildViewById(rootView, id);
      if (pricesListView == null) {
        break missingId;
      }

      id = ResourceIds.id.requestsListView;
      RecyclerView requestsListView = ViewBindings.findChildViewById(rootView, id);
      if (requestsListView == null) {
        break missingId;
      }

      id = ResourceIds.id.requestsTitleView;
      SectionTitle requestsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (requestsTitleView == null) {
        break missingId;
      }

      // Last lookup in the chain, so a layout missing only routeView still costs fifteen
      // successful searches before failing.
      id = ResourceIds.id.routeView;
      RouteView routeView = ViewBindings.findChildViewById(rootView, id);
      if (routeView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null; the root is cast to LinearLayout,
      // so a different root type in the layout throws ClassCastException here.
      return new ActivityBookingDetailInnerContentsBinding((LinearLayout) rootView,
          actionCancelBooking, actionCancelRide, actionEditRide, actionMessageAllPassenger,
          actionsView, driverTitleView, driverView, insuranceCell, insuranceSectionTitle,
          passengersListView, passengersTitleView, priceSectionTitle, pricesListView,
          requestsListView, requestsTitleView, routeView
);
    }
    // Only reached through a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
