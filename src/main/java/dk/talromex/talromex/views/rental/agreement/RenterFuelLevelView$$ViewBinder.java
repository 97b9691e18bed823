/*
 * Looks up the six views a RenterFuelLevelView needs, casts each one to its field type and stores
 * it on the target. These are the current and initial fuel seek bars with their value texts, the
 * initial-fuel container and the proceed button. unbind nulls the same six fields.
 */
package dk.talromex.talromex.views.rental.agreement;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.FuelSeekBar;

public class RenterFuelLevelView$$ViewBinder<T extends RenterFuelLevelView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field name when the id is missing from source,
        // and castView fails the same way when the view has another type. A layout change
        // therefore shows up at bind time instead of later as a null or a cast error.
        view = finder.findRequiredView(source, R.id.fuel_level_value_text_view, "field 'mFuelLevelTextView'");
        target.mFuelLevelTextView = (TextView) finder.castView(view, R.id.fuel_level_value_text_view, "field 'mFuelLevelTextView'");
        view = finder.findRequiredView(source, R.id.fuel_level_seek_bar, "field 'mFuelLevelSeekBar'");
        target.mFuelLevelSeekBar = (FuelSeekBar) finder.castView(view, R.id.fuel_level_seek_bar, "field 'mFuelLevelSeekBar'");
        view = finder.findRequiredView(source, R.id.layout_initial_fuel, "field 'layoutInitialFuel'");
        target.layoutInitialFuel = (RelativeLayout) finder.castView(view, R.id.layout_initial_fuel, "field 'layoutInitialFuel'");
        view = finder.findRequiredView(source, R.id.initial_fuel_level_value_text_view, "field 'initialFuelLevelTextView'");
        target.initialFuelLevelTextView = (TextView) finder.castView(view, R.id.initial_fuel_level_value_text_view, "field 'initialFuelLevelTextView'");
        view = finder.findRequiredView(source, R.id.initial_fuel_level_seek_bar, "field 'initialFuelLevelSeekBar'");
        target.initialFuelLevelSeekBar = (FuelSeekBar) finder.castView(view, R.id.initial_fuel_level_seek_bar, "field 'initialFuelLevelSeekBar'");
        view = finder.findRequiredView(source, R.id.button_proceed, "field 'mActionButton'");
        target.mActionButton = (OneActionButton) finder.castView(view, R.id.button_proceed, "field 'mActionButton'");
    }

    /**
     * Nulling the fields drops the references to the inflated views. After this, any
     * RenterFuelLevelView setter throws NullPointerException.
     */
    @Override public void unbind(T target) {
        target.mFuelLevelTextView = null;
        target.mFuelLevelSeekBar = null;
        target.layoutInitialFuel = null;
        target.initialFuelLevelTextView = null;
        target.initialFuelLevelSeekBar = null;
        target.mActionButton = null;
    }
}
