/*
 * Binds renterFuelLevelView of CarReturnFuelLevelActivity by ID after the parent fuel level
 * screen's bindings have run. It throws with the field name if the view is absent, and on unbind
 * it clears the field after the parent's unbind.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.view.View;

public class CarReturnFuelLevelActivity$$ViewBinder<T extends dk.talromex.talromex.activities.rental.carreturn.CarReturnFuelLevelActivity> extends dk.talromex.talromex.activities.rental.agreement.RentalAgreementFuelLevelActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.view_renter_fuel_level, "field 'renterFuelLevelView'");
    target.renterFuelLevelView = finder.castView(view, dk.talromex.talromex.R.id.view_renter_fuel_level, "field 'renterFuelLevelView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.renterFuelLevelView = null;
  }
}
