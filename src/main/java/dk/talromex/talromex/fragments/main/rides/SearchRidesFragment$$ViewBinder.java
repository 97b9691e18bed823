/*
 * Binds the fragment's viewSearchQuery field by finding the required view R.id.search_query in the
 * source and casting it to the field's type. unbind clears that field back to null.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.ride.search.SearchQueryView;

public class SearchRidesFragment$$ViewBinder<T extends SearchRidesFragment> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_query, "field 'viewSearchQuery'");
    target.viewSearchQuery = finder.castView(view, R.id.search_query, "field 'viewSearchQuery'");
  }

  @Override public void unbind(T target) {
    target.viewSearchQuery = null;
  }
}
