/*
 * Binds RentalPicturesActivity's rentalPicturesView field to the view with id rental_pictures_view
 * after the base binder has bound the inherited fields. unbind calls the base unbind and then sets
 * the field back to null.
 */
package dk.talromex.talromex.activities.rental.edit;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.edit.RentalPicturesView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RentalPicturesActivity$$ViewBinder<T extends RentalPicturesActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.rental_pictures_view, "field 'rentalPicturesView'");
    target.rentalPicturesView = finder.castView(view, R.id.rental_pictures_view, "field 'rentalPicturesView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.rentalPicturesView = null;
  }
}
