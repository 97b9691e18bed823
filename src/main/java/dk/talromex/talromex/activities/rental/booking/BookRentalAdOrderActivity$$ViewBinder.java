/*
 * Binds the order screen's RentalOrderView by id after the base binder's fields, failing with the
 * field name if the view is absent or of another type. unbind clears the reference again.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.booking.RentalOrderView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class BookRentalAdOrderActivity$$ViewBinder<T extends BookRentalAdOrderActivity>
    extends BaseActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;

    view = (View) finder.findRequiredView(source, R.id.view_rental_order, "field 'rentalOrderView'");
    target.rentalOrderView = (RentalOrderView) finder.castView(view, R.id.view_rental_order, "field 'rentalOrderView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Drops the view reference so the activity does not keep its view after unbinding.
    target.rentalOrderView = null;
  }
}
