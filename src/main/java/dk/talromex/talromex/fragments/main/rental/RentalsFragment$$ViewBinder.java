package dk.talromex.talromex.fragments.main.rental;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ResultsListView;

public class RentalsFragment$$ViewBinder<T extends dk.talromex.talromex.fragments.main.rental.RentalsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout has no view with this id, because the field is required.
    view = (View) finder.findRequiredView(source, R.id.view_car_bookings_results, "field 'resultsList'");
    target.resultsList = (ResultsListView) finder.castView(view, R.id.view_car_bookings_results, "field 'resultsList'");
  }

  /**
   * Nulls the field so the destroyed view is not kept alive.
   */
  @Override public void unbind(T target) {
    target.resultsList = null;
  }
}
