/*
 * Connects RideBookingDetailsActivity's booking details field to its layout view through
 * ButterKnife, and clears it again on unbind. bind runs the parent binding first, then looks up
 * view_ride_booking_details, fails if it is absent, and casts it to the field's type.
 */
package dk.talromex.talromex.activities.ride.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RideBookingDetailsActivity$$ViewBinder<T extends RideBookingDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.view_ride_booking_details, "field 'rideBookingDetailsView'");
    target.rideBookingDetailsView = finder.castView(view, R.id.view_ride_booking_details, "field 'rideBookingDetailsView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    // Clearing the field drops the reference to the view once the target is unbound.
    target.rideBookingDetailsView = null;
  }
}
