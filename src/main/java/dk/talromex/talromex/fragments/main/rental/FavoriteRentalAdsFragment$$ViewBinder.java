/*
 * Looks up the results list by id in the source and stores it in the fragment's mResultsListView
 * field as a RentalSearchListView; unbind clears that field.
 */
package dk.talromex.talromex.fragments.main.rental;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.search.RentalSearchListView;

public class FavoriteRentalAdsFragment$$ViewBinder<T extends dk.talromex.talromex.fragments.main.rental.FavoriteRentalAdsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the field text is used in the error
    // message.
    view = (View) finder.findRequiredView(source, R.id.resultsListView, "field 'mResultsListView'");
    target.mResultsListView = (RentalSearchListView) finder.castView(view, R.id.resultsListView, "field 'mResultsListView'");
  }

  @Override public void unbind(T target) {
    target.mResultsListView = null;
  }
}
