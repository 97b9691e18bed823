/*
 * Connects CarReturnStartActivity's annotated fields to views in its layout. After the superclass
 * has bound its own fields, bind looks up the two radio buttons and the proceed button by id and
 * checks each view's type. It also wires the proceed button's clicks to onButtonProceedClick, and
 * unbind clears the three references again.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

public class CarReturnStartActivity$$ViewBinder<T extends CarReturnStartActivity> extends BaseActivity$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Superclass binding runs first so the fields handled by BaseActivity's binder are set
        // before this class's fields.
        super.bind(finder, target, source);
        View view;
        // findRequiredView fails with the quoted field description if the id is missing from the
        // layout, and castView fails if the view has the wrong type.
        view = (View)finder.findRequiredView(source, R.id.radio_button_no_damages, "field 'noDamagesRadioButton'");
        target.noDamagesRadioButton = (AppCompatRadioButton)finder.castView(view, R.id.radio_button_no_damages, "field 'noDamagesRadioButton'");
        view = (View)finder.findRequiredView(source, R.id.radio_button_has_damages, "field 'hasDamagesRadioButton'");
        target.hasDamagesRadioButton = (AppCompatRadioButton)finder.castView(view, R.id.radio_button_has_damages, "field 'hasDamagesRadioButton'");
        view = (View)finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed' and method 'onButtonProceedClick'");
        target.buttonProceed = (OneActionButton)finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
        // DebouncingOnClickListener drops clicks that arrive right after one it has just passed
        // on, so a quick double tap runs onButtonProceedClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonProceedClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Cleared after unbinding so the activity no longer holds views from its layout.
        target.noDamagesRadioButton = null;
        target.hasDamagesRadioButton = null;
        target.buttonProceed = null;
    }
}
