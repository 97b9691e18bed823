/*
 * Connects a RentalAgreementActivity to its identity validation view after the parent binder has
 * run. unbind clears that one field.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RentalAgreementActivity$$ViewBinder<T extends RentalAgreementActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The view must exist in the inflated layout and be castable to the field's type; otherwise
    // binding fails with the quoted field name.
    view = finder.findRequiredView(source, R.id.view_renter_identity_validation, "field 'renterIdentityValidationView'");
    target.renterIdentityValidationView = finder.castView(view, R.id.view_renter_identity_validation, "field 'renterIdentityValidationView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.renterIdentityValidationView = null;
  }
}
