/*
 * Looks up the map view by id after the parent binder has bound the inherited results-screen
 * fields, assigns it to the activity's field, and nulls that field again on unbind so the activity
 * keeps no view reference.
 */
package dk.talromex.talromex.activities.rental.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.search.results_map.SearchRentalAdsMapView;

public class MapSearchRentalAdsActivity$$ViewBinder<T extends MapSearchRentalAdsActivity> extends SearchRentalAdsResultsActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the quoted field if the layout has no view with
    // this id.
    view = finder.findRequiredView(source, R.id.searchRentalAdsMapView, "field 'mSearchRentalAdsMapView'");
    target.mSearchRentalAdsMapView = finder.castView(view, R.id.searchRentalAdsMapView, "field 'mSearchRentalAdsMapView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mSearchRentalAdsMapView = null;
  }
}
