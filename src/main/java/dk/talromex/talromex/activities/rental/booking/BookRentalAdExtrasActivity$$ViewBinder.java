/*
 * Wires the extras activity's single view field after the base binder has run. It looks up the
 * required view by id, casts it to BookRentalAdExtrasView and assigns it, and unbind clears the
 * field again.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.booking.BookRentalAdExtrasView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class BookRentalAdExtrasActivity$$ViewBinder<T extends BookRentalAdExtrasActivity>
    extends BaseActivity$$ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    super.bind(finder, target, source);
    View view;

    // The quoted field name only labels the failure raised when the view is missing or of the
    // wrong type.
    view = (View) finder.findRequiredView(source, R.id.view_book_rental_ad_price, "field 'mBookRentalAdExtrasView'");
    target.mBookRentalAdExtrasView = (BookRentalAdExtrasView) finder.castView(view, R.id.view_book_rental_ad_price, "field 'mBookRentalAdExtrasView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mBookRentalAdExtrasView = null;
  }
}
