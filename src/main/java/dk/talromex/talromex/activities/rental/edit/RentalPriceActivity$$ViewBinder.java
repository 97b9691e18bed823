/*
 * Binds RentalPriceActivity's rentalPickPriceView field to the view with id rental_pick_price_view
 * after the base binder has bound the inherited fields. unbind calls the base unbind and then sets
 * the field back to null.
 */
package dk.talromex.talromex.activities.rental.edit;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.edit.RentalPickPriceView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RentalPriceActivity$$ViewBinder<T extends RentalPriceActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rental_pick_price_view, "field 'rentalPickPriceView'");
    target.rentalPickPriceView = finder.castView(view, R.id.rental_pick_price_view, "field 'rentalPickPriceView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rentalPickPriceView = null;
  }
}
