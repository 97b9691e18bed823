/*
 * Finds the four child views of a RentalOrderOverview by id and sets them to null on unbind. Each
 * lookup is required, so a missing id makes binding fail.
 */
package dk.talromex.talromex.views.rental;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RentalOrderOverview$$ViewBinder<T extends dk.talromex.talromex.views.rental.RentalOrderOverview> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_rental_order_overview_container, "field 'rentalOrderContainerView'");
    // The container is stored as a plain View, so no cast is done and any view type with this id
    // is accepted.
    target.rentalOrderContainerView = view;
    view = finder.findRequiredView(source, R.id.progress_circle, "field 'progressCircle'");
    // The progress circle has to be a ProgressBar, and both text views must match the FontTextView
    // fields.
    target.progressCircle = finder.castView(view, R.id.progress_circle, "field 'progressCircle'");
    view = finder.findRequiredView(source, R.id.text_view_price_amount, "field 'priceText'");
    target.priceText = finder.castView(view, R.id.text_view_price_amount, "field 'priceText'");
    view = finder.findRequiredView(source, R.id.text_view_price_description, "field 'descriptionText'");
    target.descriptionText = finder.castView(view, R.id.text_view_price_description, "field 'descriptionText'");
  }

  @Override public void unbind(final T target) {
    target.rentalOrderContainerView = null;
    target.progressCircle = null;
    target.priceText = null;
    target.descriptionText = null;
  }
}
