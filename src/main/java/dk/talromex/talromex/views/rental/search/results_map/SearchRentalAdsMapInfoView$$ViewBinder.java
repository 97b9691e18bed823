/*
 * Connects each view field of SearchRentalAdsMapInfoView to the child view with the matching id in
 * its layout, and clears those fields again. bind must run before the card touches any of its
 * widgets, and unbind leaves every one of them null.
 */
package dk.talromex.talromex.views.rental.search.results_map;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class SearchRentalAdsMapInfoView$$ViewBinder<T extends SearchRentalAdsMapInfoView> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with an error naming the field if the id is absent from source, and
   * castView converts the found View to the field's declared type, such as ImageView or
   * RatingsView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.infoWindow, "field 'infoWindow'");
    target.infoWindow = finder.castView(view, R.id.infoWindow, "field 'infoWindow'");
    view = finder.findRequiredView(source, R.id.rentalImage, "field 'rentalImage'");
    target.rentalImage = finder.castView(view, R.id.rentalImage, "field 'rentalImage'");
    view = finder.findRequiredView(source, R.id.pricePerDay, "field 'pricePerDay'");
    target.pricePerDay = finder.castView(view, R.id.pricePerDay, "field 'pricePerDay'");
    view = finder.findRequiredView(source, R.id.pricePerDayCurrency, "field 'pricePerDayCurrency'");
    target.pricePerDayCurrency = finder.castView(view, R.id.pricePerDayCurrency, "field 'pricePerDayCurrency'");
    view = finder.findRequiredView(source, R.id.carModel, "field 'carModel'");
    target.carModel = finder.castView(view, R.id.carModel, "field 'carModel'");
    view = finder.findRequiredView(source, R.id.carYear, "field 'carYear'");
    target.carYear = finder.castView(view, R.id.carYear, "field 'carYear'");
    view = finder.findRequiredView(source, R.id.userRating, "field 'userRating'");
    target.userRating = finder.castView(view, R.id.userRating, "field 'userRating'");
  }

  /**
   * Nulls the same seven fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.infoWindow = null;
    target.rentalImage = null;
    target.pricePerDay = null;
    target.pricePerDayCurrency = null;
    target.carModel = null;
    target.carYear = null;
    target.userRating = null;
  }
}
