/*
 * Connects a RentalAgreementCompletionRenterActivity to its renter completion view once the parent
 * binder has finished. unbind sets that field back to null after the parent's unbind.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RentalAgreementCompletionRenterActivity$$ViewBinder<T extends RentalAgreementCompletionRenterActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Fails with the quoted field name when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.view_renter_renter_completion, "field 'renterCompletion'");
    target.renterCompletion = finder.castView(view, R.id.view_renter_renter_completion, "field 'renterCompletion'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.renterCompletion = null;
  }
}
