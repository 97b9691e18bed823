/*
 * Binds the review screen's RenterReviewInformationView into the activity's field after the parent
 * binder's own fields, and clears it on unbind so the activity no longer holds that view.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.agreement.RenterReviewInformationView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class RentalAgreementReviewOwnerActivity$$ViewBinder<T extends RentalAgreementReviewOwnerActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_renter_review_information, "field 'view'");
    target.view = finder.castView(view, R.id.view_renter_review_information, "field 'view'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.view = null;
  }
}
