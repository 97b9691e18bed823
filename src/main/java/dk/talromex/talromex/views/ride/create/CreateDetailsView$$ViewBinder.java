/*
 * Connects each field of a details view to the child view with the matching id under the given
 * source, and later releases them. bind looks up every id with findRequiredView and narrows it
 * with castView when the field's type is more specific than View. unbind sets every field that
 * bind filled back to null.
 */
package dk.talromex.talromex.views.ride.create;

import android.view.View;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;

public class CreateDetailsView$$ViewBinder<T extends dk.talromex.talromex.views.ride.create.CreateDetailsView>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field description is the text the finder reports when the id cannot be found,
        // so a missing child stops binding at that field.
        view = finder.findRequiredView(source, R.id.number_picker, "field 'pickerSeatCount'");
        target.pickerSeatCount = finder.castView(view, R.id.number_picker, "field 'pickerSeatCount'");
        view = finder.findRequiredView(source, R.id.view_storage, "field 'viewStorage'");
        target.viewStorage = finder.castView(view, R.id.view_storage, "field 'viewStorage'");
        view = finder.findRequiredView(source, R.id.view_car, "field 'viewCar'");
        target.viewCar = finder.castView(view, R.id.view_car, "field 'viewCar'");
        view = finder.findRequiredView(source, R.id.view_preferences, "field 'preferencesView'");
        target.preferencesView = finder.castView(view, R.id.view_preferences, "field 'preferencesView'");
        view = finder.findRequiredView(source, R.id.text_notes, "field 'textNotes'");
        target.textNotes = finder.castView(view, R.id.text_notes, "field 'textNotes'");
        // viewNotes is declared as a plain View, so the found view is assigned directly without
        // castView.
        view = finder.findRequiredView(source, R.id.view_notes, "field 'viewNotes'");
        target.viewNotes = view;
        view = finder.findRequiredView(source, R.id.button_proceed, "field 'buttonProceed'");
        target.buttonProceed = finder.castView(view, R.id.button_proceed, "field 'buttonProceed'");
        view = finder.findRequiredView(source, R.id.view_keyswitch_motorway, "field 'motorwaySwitchView'");
        target.motorwaySwitchView = finder.castView(view, R.id.view_keyswitch_motorway, "field 'motorwaySwitchView'");
        view = finder.findRequiredView(source, R.id.view_comfort_preference, "field 'comfortPreferenceKeySwitchView'");
        target.comfortPreferenceKeySwitchView = finder.castView(view, R.id.view_comfort_preference, "field 'comfortPreferenceKeySwitchView'");
        // motorwayView is likewise a plain View and needs no cast.
        view = finder.findRequiredView(source, R.id.view_motorway, "field 'motorwayView'");
        target.motorwayView = view;
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is cleared here, so the target keeps no references to its
        // children after unbinding.
        target.pickerSeatCount = null;
        target.viewStorage = null;
        target.viewCar = null;
        target.preferencesView = null;
        target.textNotes = null;
        target.viewNotes = null;
        target.buttonProceed = null;
        target.motorwaySwitchView = null;
        target.comfortPreferenceKeySwitchView = null;
        target.motorwayView = null;
    }
}
