/*
 * Binds the signature view and the proceed button into the signature activity after the parent
 * binder's own fields, and nulls both on unbind so the activity drops its view references.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.rental.agreement.RenterSignatureView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class RentalAgreementSignatureOwnerActivity$$ViewBinder<T extends RentalAgreementSignatureOwnerActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_renter_signature, "field 'renterSignatureView'");
    target.renterSignatureView = finder.castView(view, R.id.view_renter_signature, "field 'renterSignatureView'");
    // Both lookups are required, so a layout missing either id makes binding fail with a message
    // naming the field.
    view = finder.findRequiredView(source, R.id.button_proceed, "field 'actionButton'");
    target.actionButton = finder.castView(view, R.id.button_proceed, "field 'actionButton'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.renterSignatureView = null;
    target.actionButton = null;
  }
}
