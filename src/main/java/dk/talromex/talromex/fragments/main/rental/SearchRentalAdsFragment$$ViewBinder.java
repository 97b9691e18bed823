/*
 * Connects SearchRentalAdsFragment to its layout through ButterKnife. It fills the query view
 * field when bound and clears it when unbound.
 */
package dk.talromex.talromex.fragments.main.rental;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.search.SearchRentalAdsQueryView;

public class SearchRentalAdsFragment$$ViewBinder<T extends SearchRentalAdsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id, and castView then checks that the view is a SearchRentalAdsQueryView.
    view = (View) finder.findRequiredView(source, R.id.searchRentalAdsQueryView, "field 'searchRentalAdsQueryView'");
    target.searchRentalAdsQueryView = (SearchRentalAdsQueryView) finder.castView(view, R.id.searchRentalAdsQueryView, "field 'searchRentalAdsQueryView'");
  }

  @Override public void unbind(final T target) {
    target.searchRentalAdsQueryView = null;
  }
}
