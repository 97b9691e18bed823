/*
 * Binds the extra-driver view from the activity's layout into the target's field, after the
 * superclass bindings. unbind clears it after the superclass has unbound.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.booking.BookRentalAdExtraDriverView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class BookRentalAdExtraDriverActivity$$ViewBinder<T extends BookRentalAdExtraDriverActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails when the id is absent; the quoted field name is used only in that
        // failure message.
        view = finder.findRequiredView(source, R.id.book_rental_ad_extra_driver_view, "field 'extraDriverView'");
        target.extraDriverView = finder.castView(view, R.id.book_rental_ad_extra_driver_view, "field 'extraDriverView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);


        // Releases the view reference held by the activity.
        target.extraDriverView = null;
    }
}
