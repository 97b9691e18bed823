/*
 * Copies the period view from the activity's layout into its field, and clears it again. bind runs
 * the base binding first, then fetches the required view by id and casts it. unbind lets the base
 * clear its fields, then nulls this one.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.booking.BookRentalAdPeriodView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class BookRentalAdPeriodActivity$$ViewBinder<T extends BookRentalAdPeriodActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (finder.findRequiredView(source, R.id.view_book_rental_ad_period, "field 'mBookRentalAdPeriodView'"));
    target.mBookRentalAdPeriodView = finder.castView(view, R.id.view_book_rental_ad_period, "field 'mBookRentalAdPeriodView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mBookRentalAdPeriodView = null;
  }
}
