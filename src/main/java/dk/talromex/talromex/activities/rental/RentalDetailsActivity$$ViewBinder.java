/*
 * Sets RentalDetailsActivity's rentalDetailsView field from the view with id rentalDetailsView,
 * after the base binder binds its own fields, and sets it back to null on unbind.
 */
package dk.talromex.talromex.activities.rental;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.RentalDetailsView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class RentalDetailsActivity$$ViewBinder<T extends dk.talromex.talromex.activities.rental.RentalDetailsActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the given field description, instead of returning null, when
        // the layout lacks this id.
        view = finder.findRequiredView(source, R.id.rentalDetailsView, "field 'rentalDetailsView'");
        target.rentalDetailsView = finder.castView(view, R.id.rentalDetailsView, "field 'rentalDetailsView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Cleared after the base binder's unbind, the reverse of the bind order.
        target.rentalDetailsView = null;
    }

}
