/*
 * Binds the renterCompletion field of CarReturnCompletionRenterActivity to its layout view by ID
 * after the base activity bindings. It throws, naming the field, if the view is absent, and it
 * clears the field again after the parent's unbind.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.view.View;

public class CarReturnCompletionRenterActivity$$ViewBinder<T extends dk.talromex.talromex.activities.rental.carreturn.CarReturnCompletionRenterActivity> extends dk.talromex.mvp.view.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.view_car_return_renter_completion, "field 'renterCompletion'");
    target.renterCompletion = finder.castView(view, dk.talromex.talromex.R.id.view_car_return_renter_completion, "field 'renterCompletion'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.renterCompletion = null;
  }
}
