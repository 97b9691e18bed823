/*
 * Extends the generated binder of ResultsListView with the one field that ResultsView adds, the
 * create-agent view. The parent binds and unbinds its own fields first.
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.generic.ResultsListView$$ViewBinder;

public class ResultsView$$ViewBinder<T extends ResultsView> extends ResultsListView$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The superclass binds the inherited list fields before the create-agent view is looked up.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.view_create_agent, "field 'viewCreateAgent'");
    target.viewCreateAgent = finder.castView(view, R.id.view_create_agent, "field 'viewCreateAgent'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Clears only the field added here, after the parent clears its own fields.
    target.viewCreateAgent = null;
  }
}
