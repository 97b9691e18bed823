/*
 * Connects the activity's rentalAdsDetailsView field to the layout view with the id
 * rentalAdsDetailsView after the base class binds its own fields, and clears the field again on
 * unbind.
 */
package dk.talromex.talromex.activities.rental;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.RentalAdsDetailsView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RentalAdsDetailsActivity$$ViewBinder<T extends RentalAdsDetailsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // The description string names the field in the error that findRequiredView raises when the
    // layout lacks this id.
    view = finder.findRequiredView(source, R.id.rentalAdsDetailsView, "field 'rentalAdsDetailsView'");
    target.rentalAdsDetailsView = finder.castView(view, R.id.rentalAdsDetailsView, "field 'rentalAdsDetailsView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rentalAdsDetailsView = null;
  }
}
