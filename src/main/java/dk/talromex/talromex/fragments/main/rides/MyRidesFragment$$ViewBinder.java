/*
 * Fills and clears MyRidesFragment's two bound views through ButterKnife: the results list and the
 * create-ride-agent view.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.ride.items.CreateRideAgentView;
import dk.talromex.talromex.views.ride.search.SearchResultsView;

public class MyRidesFragment$$ViewBinder<T extends MyRidesFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The results view is looked up under the same view_car_bookings_results id that
    // BookingsFragment's binder uses.
    view = (View) finder.findRequiredView(source, R.id.view_car_bookings_results, "field 'searchResultsView'");
    target.searchResultsView = (SearchResultsView) finder.castView(view, R.id.view_car_bookings_results, "field 'searchResultsView'");
    // Each lookup fails with its quoted field description if the id is missing, so both fields are
    // set once bind returns.
    view = (View) finder.findRequiredView(source, R.id.view_create_agent, "field 'createRideAgentView'");
    target.createRideAgentView = (CreateRideAgentView) finder.castView(view, R.id.view_create_agent, "field 'createRideAgentView'");
  }

  @Override public void unbind(final T target) {
    target.searchResultsView = null;
    target.createRideAgentView = null;
  }
}
