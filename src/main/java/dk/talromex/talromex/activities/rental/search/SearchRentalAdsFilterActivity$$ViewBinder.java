/*
 * After the base binder runs, finds the filter view by id, assigns it to the activity's public
 * field, and sets that field back to null on unbind.
 */
package dk.talromex.talromex.activities.rental.search;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.search.filter.SearchRentalAdsFilterView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class SearchRentalAdsFilterActivity$$ViewBinder<T extends SearchRentalAdsFilterActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Throws an error naming the quoted field if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.searchRentalAdsFilterView, "field 'searchRentalAdsFilterView'");
    target.searchRentalAdsFilterView = finder.castView(view, R.id.searchRentalAdsFilterView, "field 'searchRentalAdsFilterView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.searchRentalAdsFilterView = null;
  }
}
