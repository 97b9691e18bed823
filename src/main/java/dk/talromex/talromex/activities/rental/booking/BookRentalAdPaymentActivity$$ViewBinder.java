/*
 * Copies the payment view from the activity's layout into its field, and clears it again. bind
 * runs the base binding first, then fetches the required view by id and casts it. unbind lets the
 * base clear its fields, then nulls this one.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.booking.BookRentalAdPaymentView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class BookRentalAdPaymentActivity$$ViewBinder<T extends BookRentalAdPaymentActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // If the layout lacks this id, findRequiredView fails, and the quoted field description
    // appears in the error message.
    view = (finder.findRequiredView(source, R.id.view_book_rental_ad_payment, "field 'mBookRentalAdPaymentView'"));
    target.mBookRentalAdPaymentView = finder.castView(view, R.id.view_book_rental_ad_payment, "field 'mBookRentalAdPaymentView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.mBookRentalAdPaymentView = null;
  }
}
