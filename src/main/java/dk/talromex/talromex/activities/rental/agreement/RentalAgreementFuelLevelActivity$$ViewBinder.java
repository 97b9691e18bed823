/*
 * Connects a RentalAgreementFuelLevelActivity to its fuel level view after the parent binder has
 * run. unbind clears the field after the parent unbind.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RentalAgreementFuelLevelActivity$$ViewBinder<T extends RentalAgreementFuelLevelActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Lookup fails with the quoted field name when the id is missing. The assignment below casts
    // target explicitly, although T is already bounded to this activity type.
    view = finder.findRequiredView(source, R.id.view_renter_fuel_level, "field 'renterFuelLevelView'");
    ((RentalAgreementFuelLevelActivity) target).renterFuelLevelView = finder.castView(view, R.id.view_renter_fuel_level, "field 'renterFuelLevelView'");
  }

  @Override public void unbind(T target) {
    // The parent unbind runs first, then the view field is cleared through the same explicit cast.
    super.unbind(target);

    ((RentalAgreementFuelLevelActivity) target).renterFuelLevelView = null;
  }
}
