/*
 * Assigns SearchRentalAdsMapView's map, info card and progress bar fields from the views with
 * matching ids in its layout, failing with an error that names the field if one is missing.
 */
package dk.talromex.talromex.views.rental.search.results_map;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class SearchRentalAdsMapView$$ViewBinder<T extends SearchRentalAdsMapView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mapView, "field 'mapView'");
    target.mapView = finder.castView(view, R.id.mapView, "field 'mapView'");
    view = finder.findRequiredView(source, R.id.mapInfoWindow, "field 'mapInfoWindow'");
    target.mapInfoWindow = finder.castView(view, R.id.mapInfoWindow, "field 'mapInfoWindow'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  /**
   * Clears the same three fields that bind set.
   */
  @Override public void unbind(T target) {
    target.mapView = null;
    target.mapInfoWindow = null;
    target.progressBar = null;
  }
}
