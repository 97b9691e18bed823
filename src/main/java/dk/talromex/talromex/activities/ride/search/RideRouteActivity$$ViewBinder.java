/*
 * Looks up the required create-query view by its layout id and assigns it after the parent binder
 * has run. On unbind it clears that field after the parent has cleared its own fields.
 */
package dk.talromex.talromex.activities.ride.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RideRouteActivity$$ViewBinder<T extends dk.talromex.talromex.activities.ride.search.RideRouteActivity> extends dk.talromex.mvp.view.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent, so the layout must contain this view.
    view = finder.findRequiredView(source, R.id.view_ride_create_query, "field 'createQueryView'");
    target.createQueryView = finder.castView(view, R.id.view_ride_create_query, "field 'createQueryView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.createQueryView = null;
  }
}
