/*
 * Looks up the two text views of a CarDamageView by id, casts them and stores them on the target,
 * and unbind clears them again. ButterKnife.bind on a CarDamageView reaches this class by its
 * name, so binding only works after the layout has been inflated.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.widgets.FontTextView;

public class CarDamageView$$ViewBinder<T extends CarDamageView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name if the id is absent, so a layout
        // without this view stops binding at this point.
        view = finder.findRequiredView(source, R.id.car_damage_index, "field 'carDamageIndex'");
        target.carDamageIndex = (FontTextView) finder.castView(view, R.id.car_damage_index, "field 'carDamageIndex'");
        view = finder.findRequiredView(source, R.id.car_damage_description, "field 'descriptionTextView'");
        target.descriptionTextView = (FontTextView) finder.castView(view, R.id.car_damage_description, "field 'descriptionTextView'");
    }

    @Override public void unbind(T target) {
        target.carDamageIndex = null;
        target.descriptionTextView = null;
    }
}
