/*
 * Binds the calendar view from the activity's layout into the target's field, after the superclass
 * has done its own bindings. unbind clears the field after the superclass has unbound.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.booking.BookRentalCalendarView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class BookRentalAdCalendarActivity$$ViewBinder<T extends BookRentalAdCalendarActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is missing from the layout; the quoted field name is
        // only used in that failure message.
        view = finder.findRequiredView(source, R.id.book_rental_calendar_view, "field 'mBookRentalCalendarView'");
        target.mBookRentalCalendarView = finder.castView(view, R.id.book_rental_calendar_view, "field 'mBookRentalCalendarView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);


        // Drops the view reference so the activity no longer holds it.
        target.mBookRentalCalendarView = null;
    }
}
