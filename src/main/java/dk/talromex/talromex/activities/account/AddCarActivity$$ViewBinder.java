/*
 * Sets AddCarActivity's addCarView field from the layout's view_add_car view when ButterKnife.bind
 * runs in onCreate, and sets it back to null on unbind. Inherited fields are bound by the
 * superclass first.
 */
package dk.talromex.talromex.activities.account;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.account.AddCarView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class AddCarActivity$$ViewBinder<T extends AddCarActivity> extends BaseActivity$$ViewBinder<T> {
    @Override
    @SuppressWarnings("unchecked")
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.view_add_car, "field 'addCarView'");
        target.addCarView = finder.castView(view, R.id.view_add_car, "field 'addCarView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.addCarView = null;
    }
}
