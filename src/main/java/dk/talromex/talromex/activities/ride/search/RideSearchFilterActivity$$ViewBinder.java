/*
 * Looks up the required search filter view by its layout id and assigns it after the parent binder
 * has bound its own fields. On unbind it clears that field after the parent has done the same for
 * its own fields.
 */
package dk.talromex.talromex.activities.ride.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RideSearchFilterActivity$$ViewBinder<T extends dk.talromex.talromex.activities.ride.search.RideSearchFilterActivity> extends dk.talromex.mvp.view.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent, so the filter layout must contain this view.
    view = finder.findRequiredView(source, R.id.view_ride_search_filter, "field 'rideSearchFilterView'");
    target.rideSearchFilterView = finder.castView(view, R.id.view_ride_search_filter, "field 'rideSearchFilterView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rideSearchFilterView = null;
  }
}
