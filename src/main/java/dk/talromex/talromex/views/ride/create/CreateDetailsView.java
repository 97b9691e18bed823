/*
 * Ride-details form that inflates its layout into itself, binds the child views, and passes values
 * and listeners through to them. Callers fill in seats, baggage, car, notes and the comfort switch
 * with the setters. They receive seat changes, clicks and switch toggles through the listener
 * setters. The view keeps no state of its own beyond its children. The seat picker starts with the
 * range 1 to 11, and its maximum can be lowered later.
 */
package dk.talromex.talromex.views.ride.create;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.generic.KeyValueView;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.widgets.NumberPicker;

public class CreateDetailsView extends LinearLayout {

    @Bind(R.id.number_picker)
    NumberPicker pickerSeatCount;

    @Bind(R.id.view_storage)
    KeyValueView viewStorage;

    @Bind(R.id.view_car)
    KeyValueView viewCar;

    @Bind(R.id.view_preferences)
    PreferencesView preferencesView;

    @Bind(R.id.text_notes)
    TextView textNotes;

    @Bind(R.id.view_notes)
    View viewNotes;

    @Bind(R.id.button_proceed)
    Button buttonProceed;

    @Bind(R.id.view_keyswitch_motorway)
    KeySwitchView motorwaySwitchView;

    @Bind(R.id.view_comfort_preference)
    KeySwitchView comfortPreferenceKeySwitchView;

    @Bind(R.id.view_motorway)
    View motorwayView;

    public CreateDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflating must happen before ButterKnife.bind, because binding searches the children
        // added here and a missing required id would fail.
        inflate(context, R.layout.fragment_ride_details, this);

        ButterKnife.bind(this);

        // The default seat range is 1 to 11 until setMaximumSeatsCount narrows it.
        pickerSeatCount.setMinimum(1);
        pickerSeatCount.setMaximum(11);
    }

    /**
     * Lowers the current value before the maximum, so the picker never holds a number above its
     * range. For example, a picker showing 7 with a new maximum of 4 is first set to 4, and then
     * the maximum becomes 4.
     */
    public void setMaximumSeatsCount(int maximumSeatsCount) {
        if (pickerSeatCount.getNumber() > maximumSeatsCount) {
            setSeatCount(maximumSeatsCount);
        }
        pickerSeatCount.setMaximum(maximumSeatsCount);
    }

    public void setOnSeatCountChangedListener(NumberPicker.OnNumberChangedListener listener) {
        pickerSeatCount.setOnNumberChangedListener(listener);
    }

    public void setSeatCount(int seatCount) {
        pickerSeatCount.setNumber(seatCount);
    }

    public void setBagageSize(Ride.BaggageSize bagageSize) {
        // Shows the size's display name, so bagageSize must be non-null.
        viewStorage.setValue(bagageSize.getDisplayName());
    }

    public void setComfortPreference(boolean comfortPreference) {
        comfortPreferenceKeySwitchView.setChecked(comfortPreference);
    }

    public void setCar(String carTitle) {
        viewCar.setValue(carTitle);
    }

    public void setNotes(String notes) {
        // Null or empty notes show the descriptive placeholder string instead of blank text.
        if (notes == null || notes.equals("")) {
            textNotes.setText(R.string.rideagent_create_notes_description);
        } else {
            textNotes.setText(notes);
        }
    }

    /**
     * Exposes the preferences child so callers can configure it directly.
     */
    public PreferencesView getPreferencesView() { return preferencesView; }

    public void setButtonProceedEnabled(boolean buttonEnabled) {
        buttonProceed.setEnabled(buttonEnabled);
    }

    public void setOnClickProceedListener(OnClickListener listener) {
        buttonProceed.setOnClickListener(listener);
    }

    public void setOnClickBaggageListener(OnClickListener listener) {
        viewStorage.setOnClickListener(listener);
    }

    public void setOnClickNotesListener(OnClickListener listener) {
        viewNotes.setOnClickListener(listener);
    }

    public void setOnClickCarListener(OnClickListener listener) {
        viewCar.setOnClickListener(listener);
    }

    /**
     * Takes a View visibility constant as is, unlike setMotorwayViewVisible, which maps a boolean.
     */
    public void setCarVisibility(int visibility) {
        viewCar.setVisibility(visibility);
    }

    public void setMotorwayViewVisible(boolean visible) {
        // A false value uses GONE, so the motorway row gives up its layout space instead of only
        // being hidden.
        motorwayView.setVisibility(visible?VISIBLE:GONE);
    }

    public void setMotorwaySwitchCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        motorwaySwitchView.setOnCheckedChangeListener(listener);
    }

    public void setComfortSwitchCheckedListener(CompoundButton.OnCheckedChangeListener listener) {
        comfortPreferenceKeySwitchView.setOnCheckedChangeListener(listener);
    }
}
