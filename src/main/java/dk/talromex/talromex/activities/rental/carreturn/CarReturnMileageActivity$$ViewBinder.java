/*
 * Connects the return mileage screen to its layout. bind first lets the agreement mileage binder
 * set the parent's fields, then looks up view_renter_mileage, casts it and stores it in
 * renterMileageView. unbind clears that field after the parent clears its own.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.view.View;

public class CarReturnMileageActivity$$ViewBinder<T extends dk.talromex.talromex.activities.rental.carreturn.CarReturnMileageActivity> extends dk.talromex.talromex.activities.rental.agreement.RentalAgreementMileageActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.view_renter_mileage, "field 'renterMileageView'");
    // castView throws if the view with this id is not a RenterMileageView.
    target.renterMileageView = finder.castView(view, dk.talromex.talromex.R.id.view_renter_mileage, "field 'renterMileageView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.renterMileageView = null;
  }
}
