/*
 * Binds EditCarActivity's editCarView field to the view with id view_edit_car after the superclass
 * binding, failing if it is missing or of another type; unbind clears the field.
 */
package dk.talromex.talromex.activities.rental.edit;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.rental.edit.EditCarView;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class EditCarActivity$$ViewBinder<T extends EditCarActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View)finder.findRequiredView(source, R.id.view_edit_car, "field 'editCarView'");
        target.editCarView = (EditCarView)finder.castView(view, R.id.view_edit_car, "field 'editCarView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.editCarView = null;
    }
}
