/*
 * Copies views from the activity's layout into the matching fields of
 * SearchRentalAdsResultsActivity, after the base binder has bound its own fields. Three lookups
 * are required and the results list lookup is optional. unbind clears the same four fields after
 * the base class unbinds.
 */
package dk.talromex.talromex.activities.rental.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class SearchRentalAdsResultsActivity$$ViewBinder<T extends SearchRentalAdsResultsActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The base binder runs first, so fields declared in the base activity are set before this
    // class's own fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.contentLayout, "field 'mContentLayout'");
    target.mContentLayout = finder.castView(view, R.id.contentLayout, "field 'mContentLayout'");
    // An optional lookup returns null when the layout has no such id, so rentalSearchListView can
    // stay null while the other three fields are set.
    view = finder.findOptionalView(source, R.id.resultsListView, null);
    target.rentalSearchListView = finder.castView(view, R.id.resultsListView, "field 'rentalSearchListView'");
    view = finder.findRequiredView(source, R.id.view_background_overlay, "field 'backgroundOverlay'");
    // The overlay field is a plain View, so it takes the found view directly, with no cast.
    target.backgroundOverlay = view;
    view = finder.findRequiredView(source, R.id.search_bar, "field 'searchView'");
    target.searchView = finder.castView(view, R.id.search_bar, "field 'searchView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Dropping these references lets the views be collected once the activity releases them.
    target.mContentLayout = null;
    target.rentalSearchListView = null;
    target.backgroundOverlay = null;
    target.searchView = null;
  }
}
