/*
 * Connects the return review screen to its layout. bind runs the base activity binder, then finds
 * view_var_return_review_information, casts it and stores it in carReturnReviewInformationView.
 * unbind clears the field. The renter review subclass also uses this field through inheritance.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.view.View;

public class CarReturnOwnerReviewActivity$$ViewBinder<T extends dk.talromex.talromex.activities.rental.carreturn.CarReturnOwnerReviewActivity> extends dk.talromex.mvp.view.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, dk.talromex.talromex.R.id.view_var_return_review_information, "field 'carReturnReviewInformationView'");
    target.carReturnReviewInformationView = finder.castView(view, dk.talromex.talromex.R.id.view_var_return_review_information, "field 'carReturnReviewInformationView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.carReturnReviewInformationView = null;
  }
}
