/*
 * Binds CarDescriptionEditActivity's description field to its EditText after the superclass
 * binding, failing if the id is missing or has the wrong type; unbind clears the field.
 */
package dk.talromex.talromex.activities.rental.edit;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class CarDescriptionEditActivity$$ViewBinder<T extends CarDescriptionEditActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);
        View view;
        view = (View)finder.findRequiredView(source, R.id.car_description, "field 'carDescription'");
        target.carDescription = (EditText)finder.castView(view, R.id.car_description, "field 'carDescription'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.carDescription = null;
    }
}
