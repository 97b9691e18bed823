/*
 * Binds the ride card layout, whose root must be a RideCard, and exposes eighteen of its
 * descendants as public final fields. These are five image views, five text views, a user cell, a
 * text field, a seats field, two layouts and three DividerBinding objects wrapping divider views.
 * inflate builds the tree and passes its root to bind. bind resolves each id below the root in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. It wraps each
 * divider view with DividerBinding.bind, and only then casts the root and calls the private
 * constructor.
 */
package dk.talromex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dk.talromex.ResourceIds;
import dk.talromex.legacy.views.ride.items.RideCard;
import dk.talromex.view.widget.RideCardSeatsField;
import dk.talromex.view.widget.TextField;
import dk.talromex.view.widget.component.UserCell;

public final class ViewRideCardBinding implements ViewBinding {
  /**
   * Private and typed as RideCard. Callers reach it through getRoot, whose narrowed return type
   * saves them a cast from View.
   */
  @NonNull
  private final RideCard rootView;

  @NonNull
  public final ImageView cashIconImageView;

  @NonNull
  public final ImageView comfortIconImageView;

  @NonNull
  public final TextView destinationAddressTextView;

  @NonNull
  public final TextView destinationCityTextView;

  @NonNull
  public final UserCell driverRideCardUserCell;

  /**
   * A nested binding rather than a raw view. bind finds the view with the matching id, checks that
   * it exists and hands it to DividerBinding.bind, so callers reach the divider through that
   * binding.
   */
  @NonNull
  public final DividerBinding driverRideCardUserCellDividerBinding;

  @NonNull
  public final ImageView ferryIconImageView;

  @NonNull
  public final ImageView instantBookingIconImageView;

  @NonNull
  public final ImageView motorwayIconImageView;

  @NonNull
  public final TextView originAddressTextView;

  @NonNull
  public final TextView originCityTextView;

  /**
   * Built the same way as the user cell divider, from the partialRouteDividerBinding id.
   */
  @NonNull
  public final DividerBinding partialRouteDividerBinding;

  /**
   * Typed as the TextField widget, so the view with this id must be a TextField or the assignment
   * in bind fails.
   */
  @NonNull
  public final TextField partialRouteHighlightedTextField;

  @NonNull
  public final RideCardSeatsField rideCardSeatsField;

  /**
   * The third nested divider binding, built from the rideCardSeatsFieldDividerBinding id.
   */
  @NonNull
  public final DividerBinding rideCardSeatsFieldDividerBinding;

  @NonNull
  public final LinearLayout routeIconsLayout;

  @NonNull
  public final ConstraintLayout routeLayout;

  @NonNull
  public final TextView timeTextView;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded. The constructor stores the references as given and checks nothing itself.
   */
  private ViewRideCardBinding(@NonNull RideCard rootView, @NonNull ImageView cashIconImageView,
      @NonNull ImageView comfortIconImageView, @NonNull TextView destinationAddressTextView,
      @NonNull TextView destinationCityTextView, @NonNull UserCell driverRideCardUserCell,
      @NonNull DividerBinding driverRideCardUserCellDividerBinding,
      @NonNull ImageView ferryIconImageView, @NonNull ImageView instantBookingIconImageView,
      @NonNull ImageView motorwayIconImageView, @NonNull TextView originAddressTextView,
      @NonNull TextView originCityTextView, @NonNull DividerBinding partialRouteDividerBinding,
      @NonNull TextField partialRouteHighlightedTextField,
      @NonNull RideCardSeatsField rideCardSeatsField,
      @NonNull DividerBinding rideCardSeatsFieldDividerBinding,
      @NonNull LinearLayout routeIconsLayout, @NonNull ConstraintLayout routeLayout,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.cashIconImageView = cashIconImageView;
    this.comfortIconImageView = comfortIconImageView;
    this.destinationAddressTextView = destinationAddressTextView;
    this.destinationCityTextView = destinationCityTextView;
    this.driverRideCardUserCell = driverRideCardUserCell;
    this.driverRideCardUserCellDividerBinding = driverRideCardUserCellDividerBinding;
    this.ferryIconImageView = ferryIconImageView;
    this.instantBookingIconImageView = instantBookingIconImageView;
    this.motorwayIconImageView = motorwayIconImageView;
    this.originAddressTextView = originAddressTextView;
    this.originCityTextView = originCityTextView;
    this.partialRouteDividerBinding = partialRouteDividerBinding;
    this.partialRouteHighlightedTextField = partialRouteHighlightedTextField;
    this.rideCardSeatsField = rideCardSeatsField;
    this.rideCardSeatsFieldDividerBinding = rideCardSeatsFieldDividerBinding;
    this.routeIconsLayout = routeIconsLayout;
    this.routeLayout = routeLayout;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public RideCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRideCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload. With no parent, the inflater has no container to build layout
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRideCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout parameters for the root. attachToRoot
    // stays false so the call returns the inflated root rather than parent.
    View root = inflater.inflate(ResourceIds.layout.view_ride_card, parent, false);
    if (attachToParent) {
      // Attaching is done by hand, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRideCardBinding bind(@NonNull View rootView) {
    // Set only on the failure path, where getResourceName turns the numeric id into a readable
    // resource name for the exception message.
    String missingId;
    // findChildViewById searches below rootView, and its generic result is assigned straight to
    // the declared type. So a view with this id but a different class throws ClassCastException
    // instead of the missing-view error. A null result means no view with this id exists below the
    // root.
    ImageView cashIconImageView = ViewBindings.findChildViewById(rootView, ResourceIds.id.cashIconImageView);
    if (cashIconImageView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.cashIconImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView comfortIconImageView = ViewBindings.findChildViewById(rootView, ResourceIds.id.comfortIconImageView);
    if (comfortIconImageView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.comfortIconImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView destinationAddressTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.destinationAddressTextView);
    if (destinationAddressTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.destinationAddressTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView destinationCityTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.destinationCityTextView);
    if (destinationCityTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.destinationCityTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    UserCell driverRideCardUserCell = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverRideCardUserCell);
    if (driverRideCardUserCell == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverRideCardUserCell);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Divider views are fetched as a plain View and null-checked first, so a missing divider
    // reports its own id before DividerBinding.bind is ever reached.
    View driverRideCardUserCellDividerBinding = ViewBindings.findChildViewById(rootView, ResourceIds.id.driverRideCardUserCellDividerBinding);
    if (driverRideCardUserCellDividerBinding == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.driverRideCardUserCellDividerBinding);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The constructor receives this wrapped binding, not the raw divider view.
    DividerBinding binding_driverRideCardUserCellDividerBinding = DividerBinding.bind(driverRideCardUserCellDividerBinding);
    // The icon lookups that follow use the same check-and-throw pattern. Only the dividers get the
    // extra wrapping step.
    ImageView ferryIconImageView = ViewBindings.findChildViewById(rootView, ResourceIds.id.ferryIconImageView);
    if (ferryIconImageView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.ferryIconImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView instantBookingIconImageView = ViewBindings.findChildViewById(rootView, ResourceIds.id.instantBookingIconImageView);
    if (instantBookingIconImageView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.instantBookingIconImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ImageView motorwayIconImageView = ViewBindings.findChildViewById(rootView, ResourceIds.id.motorwayIconImageView);
    if (motorwayIconImageView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.motorwayIconImageView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView originAddressTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.originAddressTextView);
    if (originAddressTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.originAddressTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView originCityTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.originCityTextView);
    if (originCityTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.originCityTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    View partialRouteDividerBinding = ViewBindings.findChildViewById(rootView, ResourceIds.id.partialRouteDividerBinding);
    if (partialRouteDividerBinding == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.partialRouteDividerBinding);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The same fetch, check and wrap steps as the first divider.
    DividerBinding binding_partialRouteDividerBinding = DividerBinding.bind(partialRouteDividerBinding);
    TextField partialRouteHighlightedTextField = ViewBindings.findChildViewById(rootView, ResourceIds.id.partialRouteHighlightedTextField);
    if (partialRouteHighlightedTextField == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.partialRouteHighlightedTextField);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    RideCardSeatsField rideCardSeatsField = ViewBindings.findChildViewById(rootView, ResourceIds.id.rideCardSeatsField);
    if (rideCardSeatsField == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.rideCardSeatsField);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    View rideCardSeatsFieldDividerBinding = ViewBindings.findChildViewById(rootView, ResourceIds.id.rideCardSeatsFieldDividerBinding);
    if (rideCardSeatsFieldDividerBinding == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.rideCardSeatsFieldDividerBinding);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The third and last divider wrapped this way.
    DividerBinding binding_rideCardSeatsFieldDividerBinding = DividerBinding.bind(rideCardSeatsFieldDividerBinding);
    LinearLayout routeIconsLayout = ViewBindings.findChildViewById(rootView, ResourceIds.id.routeIconsLayout);
    if (routeIconsLayout == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.routeIconsLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    ConstraintLayout routeLayout = ViewBindings.findChildViewById(rootView, ResourceIds.id.routeLayout);
    if (routeLayout == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.routeLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The final lookup. Reaching the constructor means all eighteen ids resolved. Checks stop at
    // the first failure, so if ferryIconImageView and timeTextView were both absent, the message
    // would name only ferryIconImageView, which is looked up earlier.
    TextView timeTextView = ViewBindings.findChildViewById(rootView, ResourceIds.id.timeTextView);
    if (timeTextView == null) {
      missingId = rootView.getResources().getResourceName(ResourceIds.id.timeTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to RideCard comes after every child check. A wrong root type therefore shows up as
    // ClassCastException only once all children have been found.
    return new ViewRideCardBinding((RideCard) rootView, cashIconImageView,
        comfortIconImageView, destinationAddressTextView, destinationCityTextView,
        driverRideCardUserCell, binding_driverRideCardUserCellDividerBinding, ferryIconImageView,
        instantBookingIconImageView, motorwayIconImageView, originAddressTextView,
        originCityTextView, binding_partialRouteDividerBinding, partialRouteHighlightedTextField,
        rideCardSeatsField, binding_rideCardSeatsFieldDividerBinding, routeIconsLayout, routeLayout,
        timeTextView);
  }
}
