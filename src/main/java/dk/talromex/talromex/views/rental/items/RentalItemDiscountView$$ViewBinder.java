/*
 * Looks up the discount price and detail text views by id in a source, casts them to FontTextView
 * and stores them on a RentalItemDiscountView. It throws an exception if either view is missing or
 * has another type. unbind sets both fields back to null.
 */
package dk.talromex.talromex.views.rental.items;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class RentalItemDiscountView$$ViewBinder<T extends RentalItemDiscountView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rental_discount_price, "field 'rentalDiscountPrice'");
    target.rentalDiscountPrice = finder.<FontTextView>castView(view, R.id.rental_discount_price, "field 'rentalDiscountPrice'");
    view = finder.findRequiredView(source, R.id.rental_discount_detail, "field 'rentalDiscountDetail'");
    target.rentalDiscountDetail = finder.<FontTextView>castView(view, R.id.rental_discount_detail, "field 'rentalDiscountDetail'");
  }

  @Override public void unbind(T target) {
    target.rentalDiscountPrice = null;
    target.rentalDiscountDetail = null;
  }
}
