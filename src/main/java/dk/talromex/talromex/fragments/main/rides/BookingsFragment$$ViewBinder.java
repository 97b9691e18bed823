/*
 * Fills and clears BookingsFragment's searchResultsView through ButterKnife, using the
 * view_car_bookings_results id.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.ride.search.SearchResultsView;

public class BookingsFragment$$ViewBinder<T extends BookingsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks this id;
    // castView then checks the view is a SearchResultsView.
    view = (View) finder.findRequiredView(source, R.id.view_car_bookings_results, "field 'searchResultsView'");
    target.searchResultsView = (SearchResultsView) finder.castView(view, R.id.view_car_bookings_results, "field 'searchResultsView'");
  }

  @Override public void unbind(final T target) {
    target.searchResultsView = null;
  }
}
