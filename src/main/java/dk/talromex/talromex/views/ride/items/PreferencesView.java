package dk.talromex.talromex.views.ride.items;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;

/**
 * Five preference checkboxes for a ride. They either accept input, or only show values set through
 * setPreference.
 */
public class PreferencesView extends LinearLayout {

    @Bind(R.id.view_preference_babies) CheckBox checkKids;
    @Bind(R.id.view_preference_conversation) CheckBox checkConversation;
    @Bind(R.id.view_preference_music) CheckBox checkMusic;
    @Bind(R.id.view_preference_pets) CheckBox checkPets;
    @Bind(R.id.view_preference_smoking_small) CheckBox checkSmoking;

    private boolean changeable = true;
    private OnClickedPreferenceListener onClickedPreferenceListener;
 // -  Constructor

    public PreferencesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_preferences, this);
        ButterKnife.bind(this);

    }

 // -  UI events

    @OnClick(R.id.view_preference_pets)
    void onClickPreferencePets() {
        onClickPreference(Ride.Preference.PETS);
    }

    @OnClick(R.id.view_preference_conversation)
    void onClickPreferenceConversation() {
        onClickPreference(Ride.Preference.CONVERSATION);
    }

    @OnClick(R.id.view_preference_music)
    void onClickPreferenceMusic() {
        onClickPreference(Ride.Preference.MUSIC);
    }

    @OnClick(R.id.view_preference_smoking_small)
    void onClickPreferenceSmoking() {
        onClickPreference(Ride.Preference.SMOKING);
    }

    @OnClick(R.id.view_preference_babies)
    void onClickPreferenceKids() {
        onClickPreference(Ride.Preference.KIDS);
    }

    /**
     * Set whether the preferences are changeable: i.e. inputs, or only shows what the ride has set.
     * Changeable is the default state.
     * @param changeable Whether it can be changed.
     */
    public void setChangeable(boolean changeable) {
        this.changeable = changeable;
    }

    /**
     * Handle toggle of a preference.
     * @param preference The preference clicked.
     */
    void onClickPreference(Ride.Preference preference) {
        CheckBox checkBox = getCheckBox(preference);
        // A CheckBox toggles itself before the click handler runs. When the view is not
        // changeable, the second toggle restores the earlier state, so the view keeps showing what
        // was last set with setPreference.
        if ( ! changeable) {
            checkBox.setChecked(! checkBox.isChecked());
        }

        // The listener gets the checkbox state after this handling. When the view is not
        // changeable, that is the unchanged state, not a toggled one.
        if (onClickedPreferenceListener != null) {
            onClickedPreferenceListener.onClickedPreference(preference, checkBox.isChecked());
        }
    }

    /**
     * Set the listener for when a preference is clicked.
     * NB! When {@link #setChangeable(boolean)} is false, the checkbox won't toggle on click, but must be set with
     * {@link #setPreference(Ride.Preference, boolean)}, i.e.: the consumer is responsible for updating the view.
     * @param onClickedPreferenceListener The listener.
     */
    public void setOnClickedPreferenceListener(OnClickedPreferenceListener onClickedPreferenceListener) {
        this.onClickedPreferenceListener = onClickedPreferenceListener;
    }

    public void setPreference(Ride.Preference preference, boolean selected) {
        getCheckBox(preference).setChecked(selected);
    }

    /**
     * A null preference throws in the switch, because switching on a null enum throws a
     * NullPointerException.
     */
    public CheckBox getCheckBox(Ride.Preference preference) {
        switch (preference) {
            case PETS:
                return checkPets;
            case CONVERSATION:
                return checkConversation;
            case MUSIC:
                return checkMusic;
            case SMOKING:
                return checkSmoking;
            case KIDS:
                return checkKids;
        }

        // Reached only by enum values not listed above; those fall back to the kids checkbox.
        return checkKids;
    }

    /**
     * Swaps the icons of all five checkboxes. Their checked state is kept.
     */
    public void setCheckboxButtonsAsBlue() {
        checkKids.setButtonDrawable(R.drawable.icon_preference_babies_blue_drawable);
        checkConversation.setButtonDrawable(R.drawable.icon_preference_conversation_blue_drawable);
        checkMusic.setButtonDrawable(R.drawable.icon_preference_music_blue_drawable);
        checkPets.setButtonDrawable(R.drawable.icon_preference_pets_blue_drawable);
        checkSmoking.setButtonDrawable(R.drawable.icon_preference_smoking_blue_drawable);
    }

 // - Data types

    public interface OnClickedPreferenceListener {

        /**
         * When the user clicks the preference.
         * @param preference The preference clicked.
         * @param selected True if the preference has been selected, false if deselected.
         */
        void onClickedPreference(Ride.Preference preference, boolean selected);
    }
}
