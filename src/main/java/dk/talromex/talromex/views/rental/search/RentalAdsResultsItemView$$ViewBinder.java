/*
 * Connects the child views of a RentalAdsResultsItemView to its fields. bind finds each required
 * id in the source, casts the view to the field's type and assigns it. unbind clears the same
 * thirteen fields to null. A missing id or a view of the wrong type stops binding and reports the
 * quoted field name, so every id listed must be present in the view tree passed as source.
 */
package dk.talromex.talromex.views.rental.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RentalAdsResultsItemView$$ViewBinder<T extends dk.talromex.talromex.views.rental.search.RentalAdsResultsItemView> implements ButterKnife.ViewBinder<T> {
  /**
   * Every field here is a concrete widget type, so each lookup goes through castView. distanceText
   * is package-private on the target, and this binder can still assign it because it sits in the
   * same package.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rentalImage, "field 'rentalImage'");
    target.rentalImage = finder.castView(view, R.id.rentalImage, "field 'rentalImage'");
    view = finder.findRequiredView(source, R.id.rentalDuration, "field 'rentalDuration'");
    target.rentalDuration = finder.castView(view, R.id.rentalDuration, "field 'rentalDuration'");
    view = finder.findRequiredView(source, R.id.carName, "field 'carName'");
    target.carName = finder.castView(view, R.id.carName, "field 'carName'");
    view = finder.findRequiredView(source, R.id.carYear, "field 'carYear'");
    target.carYear = finder.castView(view, R.id.carYear, "field 'carYear'");
    view = finder.findRequiredView(source, R.id.userRating, "field 'userRating'");
    target.userRating = finder.castView(view, R.id.userRating, "field 'userRating'");
    view = finder.findRequiredView(source, R.id.rentalHeadline, "field 'rentalHeadline'");
    target.rentalHeadline = finder.castView(view, R.id.rentalHeadline, "field 'rentalHeadline'");
    view = finder.findRequiredView(source, R.id.priceLayout, "field 'priceLayout'");
    target.priceLayout = finder.castView(view, R.id.priceLayout, "field 'priceLayout'");
    view = finder.findRequiredView(source, R.id.pricePerDay, "field 'pricePerDay'");
    target.pricePerDay = finder.castView(view, R.id.pricePerDay, "field 'pricePerDay'");
    view = finder.findRequiredView(source, R.id.pricePerDayCurrency, "field 'pricePerDayCurrency'");
    target.pricePerDayCurrency = finder.castView(view, R.id.pricePerDayCurrency, "field 'pricePerDayCurrency'");
    view = finder.findRequiredView(source, R.id.newCarListingMessage, "field 'newCarListingMessage'");
    target.newCarListingMessage = finder.castView(view, R.id.newCarListingMessage, "field 'newCarListingMessage'");
    view = finder.findRequiredView(source, R.id.distanceText, "field 'distanceText'");
    target.distanceText = finder.castView(view, R.id.distanceText, "field 'distanceText'");
    view = finder.findRequiredView(source, R.id.acceptRate, "field 'acceptRate'");
    target.acceptRate = finder.castView(view, R.id.acceptRate, "field 'acceptRate'");
    view = finder.findRequiredView(source, R.id.responseTime, "field 'responseTime'");
    target.responseTime = finder.castView(view, R.id.responseTime, "field 'responseTime'");
  }

  /**
   * Clears every reference set in bind, so a setContent call after this would fail on the first
   * null field it touches.
   */
  @Override public void unbind(T target) {
    target.rentalImage = null;
    target.rentalDuration = null;
    target.carName = null;
    target.carYear = null;
    target.userRating = null;
    target.rentalHeadline = null;
    target.priceLayout = null;
    target.pricePerDay = null;
    target.pricePerDayCurrency = null;
    target.newCarListingMessage = null;
    target.distanceText = null;
    target.acceptRate = null;
    target.responseTime = null;
  }
}
