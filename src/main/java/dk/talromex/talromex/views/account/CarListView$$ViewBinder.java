/*
 * Extends the ResultsListView binder: super.bind first binds the inherited fields, then this binds
 * the create-car footer. unbind clears the inherited fields first, then the footer.
 */
package dk.talromex.talromex.views.account;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CarListView$$ViewBinder<T extends dk.talromex.talromex.views.account.CarListView> extends dk.talromex.talromex.views.generic.ResultsListView$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.view_create_car, "field 'viewCreateCar'");
    target.viewCreateCar = finder.castView(view, R.id.view_create_car, "field 'viewCreateCar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.viewCreateCar = null;
  }
}
