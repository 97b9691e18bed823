/*
 * Looks up the required ride search details view by its layout id and assigns it to the activity's
 * field once the parent binder has bound its own fields. On unbind it clears that field after the
 * parent has cleared its own.
 */
package dk.talromex.talromex.activities.ride.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class RideDetailsSearchActivity$$ViewBinder<T extends dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity> extends dk.talromex.mvp.view.base.BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent, so the bound layout must contain this view.
    view = finder.findRequiredView(source, R.id.view_ride_search_details, "field 'viewSearchDetails'");
    target.viewSearchDetails = finder.castView(view, R.id.view_ride_search_details, "field 'viewSearchDetails'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.viewSearchDetails = null;
  }
}
