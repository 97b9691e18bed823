package dk.talromex.talromex.activities.rental;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.ride.RidesharingDetailsView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

/**
 * Sets RidesharingDetailsActivity's ridesharingDetailsView field from the layout view with id
 * ridesharingDetailsView, after the base binder binds its own fields, and sets it back to null on
 * unbind.
 */
public class RidesharingDetailsActivity$$ViewBinder<T extends dk.talromex.talromex.activities.rental.RidesharingDetailsActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView fails with the given field description when the layout has no view with
        // this id.
        view = finder.findRequiredView(source, R.id.ridesharingDetailsView, "field 'ridesharingDetailsView'");
        target.ridesharingDetailsView = finder.castView(view, R.id.ridesharingDetailsView, "field 'ridesharingDetailsView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Cleared after the base binder's unbind, the reverse of the bind order.
        target.ridesharingDetailsView = null;
    }

}
