/*
 * Binds the fragment's resultsView by looking up the required view with id view_ride_agents_result
 * in the source and casting it to the field's type. unbind sets that field back to null.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.ride.search.ResultsView;

public class RideAgentsFragment$$ViewBinder<T extends RideAgentsFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_ride_agents_result, "field 'resultsView'");
    target.resultsView = finder.castView(view, R.id.view_ride_agents_result, "field 'resultsView'");
  }

  @Override public void unbind(T target) {
    target.resultsView = null;
  }
}
