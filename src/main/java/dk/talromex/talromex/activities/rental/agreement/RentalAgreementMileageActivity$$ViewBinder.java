/*
 * Binds and unbinds the mileage screen's single view field for Butter Knife. bind runs the parent
 * binder first, then looks up the required view by its id and casts it into renterMileageView;
 * unbind clears the parent's fields and then nulls this one so the activity stops holding the
 * view.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.agreement.RenterMileageView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class RentalAgreementMileageActivity$$ViewBinder<T extends RentalAgreementMileageActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_renter_mileage, "field 'renterMileageView'");
    target.renterMileageView = finder.castView(view, R.id.view_renter_mileage, "field 'renterMileageView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.renterMileageView = null;
  }
}
