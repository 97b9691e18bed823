/*
 * Fills and clears CreateRideFragment's createQueryView through ButterKnife, from the
 * view_ride_create_query id.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.ride.create.CreateQueryView;

public class CreateRideFragment$$ViewBinder<T extends CreateRideFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails with the quoted field description if the id is missing, and castView checks
    // that the view is a CreateQueryView.
    view = (View) finder.findRequiredView(source, R.id.view_ride_create_query, "field 'createQueryView'");
    target.createQueryView = (CreateQueryView) finder.castView(view, R.id.view_ride_create_query, "field 'createQueryView'");
  }

  @Override public void unbind(final T target) {
    target.createQueryView = null;
  }
}
