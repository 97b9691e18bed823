/*
 * Implements a search-filter panel that inflates its layout into itself, binds its widgets and
 * exposes setters so an owner can read and drive luggage size, payment method, the full-ride and
 * partial-route switches, the comfort switch and ride preferences. The three luggage checkboxes
 * act as a radio group: checking one goes through selectLuggageCheckbox, which unchecks the
 * others. Each luggage change also recolors the matching label and is forwarded to an optional
 * external listener. The two payment checkboxes exclude each other the same way, though unchecking
 * either can leave none selected. The key switches and apply button receive their listeners
 * directly, with no handling by this view in between.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.widgets.FontTextView;

public class RideSearchFilterView extends LinearLayout {

    @Bind(R.id.button_luggage_small)
    CheckBox luggageSmallCheckBox;

    @Bind(R.id.button_luggage_medium)
    CheckBox luggageMediumCheckBox;

    @Bind(R.id.button_luggage_large)
    CheckBox luggageLargeCheckBox;

    @Bind(R.id.text_view_luggage_small_label)
    FontTextView luggageSmallLabel;

    @Bind(R.id.text_view_luggage_medium_label)
    FontTextView luggageMediumLabel;

    @Bind(R.id.text_view_luggage_large_label)
    FontTextView luggageLargeLabel;

    @Bind(R.id.keyswitch_hide_full_rides)
    KeySwitchView hideFullRidesKeySwitch;

    @Bind(R.id.keyswitch_hide_partial_routes)
    KeySwitchView hidePartialRoutesKeySwitch;

    @Bind(R.id.keyswitch_comfort_preference)
    KeySwitchView comfortPreferenceKeySwitch;

    @Bind(R.id.button_apply_filter)
    OneActionButton applyFilterButton;

    @Bind(R.id.layout_payment_checkboxes_container)
    View paymentCheckboxesContainer;

    @Bind(R.id.checkbox_ride_online_payment)
    CheckBox rideOnlinePaymentCheckbox;

    @Bind(R.id.checkbox_ride_cash_payment)
    CheckBox rideCashPaymentCheckbox;

    @Bind(R.id.view_preferences)
    public PreferencesView preferencesView;

    /**
     * Optional external listeners for the luggage boxes. Each is called after the internal
     * handling (unchecking the other sizes and recoloring the label), and a null field simply
     * skips forwarding.
     */
    OnCheckedChangeListener smallLuggageListener;
    OnCheckedChangeListener mediumLuggageListener;
    OnCheckedChangeListener largeLuggageListener;

    /**
     * Optional listeners for the payment boxes. Each is called after the opposite payment box has
     * been unchecked.
     */
    private OnCheckedChangeListener onlinePaymentListener;
    private OnCheckedChangeListener cashPaymentListener;


    /**
     * Called once from each constructor before any setter can run, because every bound field is
     * null until ButterKnife.bind returns. inflate attaches the layout to this view, which is the
     * tree the binder searches.
     */
    private void initViewBinding() {
        inflate(getContext(), R.layout.view_ride_search_filter, this);
        ButterKnife.bind(this);

        // Checking small runs selectLuggageCheckbox, which sets small again with no change and so
        // no re-entry, and unchecks medium and large. Those boxes fire their own listeners only if
        // they were checked. Example: medium is checked and the user taps small; medium's listener
        // runs first, greying its label and forwarding false, then small's label turns blue and
        // its external listener gets true.
        luggageSmallCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectLuggageCheckbox(Ride.BaggageSize.small);
                    luggageSmallLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                } else {
                    luggageSmallLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.text_light));
                }

                if (smallLuggageListener != null) {
                    smallLuggageListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });

        // Same pattern as the small box: exclusivity, then label color, then forwarding.
        luggageMediumCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectLuggageCheckbox(Ride.BaggageSize.medium);
                    luggageMediumLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                } else {
                    luggageMediumLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.text_light));
                }

                if (mediumLuggageListener != null) {
                    mediumLuggageListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });

        // Same pattern as the small box, for the large size.
        luggageLargeCheckBox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectLuggageCheckbox(Ride.BaggageSize.large);
                    luggageLargeLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.blue));
                } else {
                    luggageLargeLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.text_light));
                }

                if (largeLuggageListener != null) {
                    largeLuggageListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });

        // Checking cash unchecks online. That fires online's listener with false, which is
        // forwarded to onlinePaymentListener before cashPaymentListener hears true. Unchecking
        // cash leaves online as it is.
        rideCashPaymentCheckbox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    rideOnlinePaymentCheckbox.setChecked(false);
                }
                if (cashPaymentListener != null){
                    cashPaymentListener.onCheckedChanged(buttonView,isChecked);
                }

            }
        });

        // Mirror of the cash handler. The two cannot call each other endlessly, because
        // setChecked(false) on an unchecked box fires nothing and an unchecked box never changes
        // the other one.
        rideOnlinePaymentCheckbox.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    rideCashPaymentCheckbox.setChecked(false);
                }
                if (onlinePaymentListener != null){
                    onlinePaymentListener.onCheckedChanged(buttonView,isChecked);
                }
            }
        });

        // Must come after ButterKnife.bind, since preferencesView is null before it.
        preferencesView.setCheckboxButtonsAsBlue();
    }

    public RideSearchFilterView(Context context) {
        super(context);
        initViewBinding();
    }

    public RideSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewBinding();
    }

    public void setLuggageSmallCheckBoxListener(OnCheckedChangeListener listener) {
        smallLuggageListener = listener;
    }

    public void setLuggageMediumCheckBoxListener(OnCheckedChangeListener listener) {
        mediumLuggageListener = listener;
    }

    public void setLuggageLargeCheckBoxListener(OnCheckedChangeListener listener) {
        largeLuggageListener = listener;
    }

    /**
     * Checking goes through selectLuggageCheckbox so the other sizes are cleared, while unchecking
     * touches only this box. Either way the internal listener fires when the state actually
     * changes, so label colors and external listeners follow programmatic calls as well as taps.
     */
    public void checkLuggageSmallCheckbox(boolean activate) {
        if (activate) {
            selectLuggageCheckbox(Ride.BaggageSize.small);
        } else {
            luggageSmallCheckBox.setChecked(false);
        }
    }

    public void checkLuggageMediumCheckbox(boolean activate) {
        if (activate) {
            selectLuggageCheckbox(Ride.BaggageSize.medium);
        } else {
            luggageMediumCheckBox.setChecked(false);
        }
    }

    public void checkLuggageLargeCheckbox(boolean activate) {
        if (activate) {
            selectLuggageCheckbox(Ride.BaggageSize.large);
        } else {
            luggageLargeCheckBox.setChecked(false);
        }
    }

    /**
     * Sets every size box in one pass: true for activeLuggage and false for the rest. Sizes other
     * than small, medium and large fall to default and are left alone. A box already in the wanted
     * state produces no callback, because setChecked only notifies on a change.
     */
    private void selectLuggageCheckbox(Ride.BaggageSize activeLuggage) {
        for (Ride.BaggageSize baggageSize : Ride.BaggageSize.values()) {
            switch (baggageSize) {
                case small:
                    luggageSmallCheckBox.setChecked(baggageSize.equals(activeLuggage));
                    break;
                case medium:
                    luggageMediumCheckBox.setChecked(baggageSize.equals(activeLuggage));
                    break;
                case large:
                    luggageLargeCheckBox.setChecked(baggageSize.equals(activeLuggage));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden payment row takes no space. Hiding it does
     * not change either checkbox's state.
     */
    public void setPaymentMethodVisible(boolean visible){
        paymentCheckboxesContainer.setVisibility(visible?VISIBLE:GONE);
    }

    public void setRideCashPaymentCheckboxListener(OnCheckedChangeListener listener) {
        cashPaymentListener = listener;
    }

    public void setRideOnlinePaymentCheckboxListener(OnCheckedChangeListener listener) {
        onlinePaymentListener = listener;
    }

    /**
     * Checking online also clears cash, whether or not online's own listener runs. Passing false
     * only unchecks online, so both boxes can end up unchecked.
     */
    public void checkOnlinePaymentCheckbox(boolean activate) {
        rideOnlinePaymentCheckbox.setChecked(activate);
        if(activate){
            rideCashPaymentCheckbox.setChecked(false);
        }
    }

    /**
     * Mirror of checkOnlinePaymentCheckbox, with the roles of the two boxes swapped.
     */
    public void checkCashPaymentCheckbox(boolean activate) {
        rideCashPaymentCheckbox.setChecked(activate);
        if(activate){
            rideOnlinePaymentCheckbox.setChecked(false);
        }
    }

    /**
     * Handed straight to the button, so this view adds no handling before or after the click.
     */
    public void setApplyFilterButtonClickListener(View.OnClickListener listener) {
        applyFilterButton.setOnClickListener(listener);
    }

    public void enableApplyFilterButton(boolean enabled){
        applyFilterButton.setEnabled(enabled);
    }

    /**
     * Passed directly to the switch with nothing added by this view, unlike the luggage and
     * payment listeners.
     */
    public void setHideFullRidesKeySwitchListener(OnCheckedChangeListener listener) {
        this.hideFullRidesKeySwitch.setOnCheckedChangeListener(listener);
    }

    public void checkHideFullRidesKeySwitch(boolean activate) {
        hideFullRidesKeySwitch.setChecked(activate);
    }

    public void setHidePartialRoutesKeySwitchListener(OnCheckedChangeListener listener) {
        hidePartialRoutesKeySwitch.setOnCheckedChangeListener(listener);
    }

    public void checkHidePartialRoutesKeySwitch(boolean activate) {
        hidePartialRoutesKeySwitch.setChecked(activate);
    }

    public void setComfortPreferenceKeySwitchListener(OnCheckedChangeListener listener) {
        this.comfortPreferenceKeySwitch.setOnCheckedChangeListener(listener);
    }

    public void checkComfortPreference(boolean activate) {
        this.comfortPreferenceKeySwitch.setChecked(activate);
    }

    public void setOnClickPreferenceListener(PreferencesView.OnClickedPreferenceListener listener) {
        preferencesView.setOnClickedPreferenceListener(listener);
    }

    /**
     * Copies five preference flags from the filter into preferencesView, one setPreference call
     * each. rideFilter must be non-null because its fields are read directly.
     */
    public void setPreferences(RideFilter rideFilter) {
        preferencesView.setPreference(Ride.Preference.CONVERSATION, rideFilter.requireChatPreference);
        preferencesView.setPreference(Ride.Preference.MUSIC, rideFilter.requireMusicPreference);
        preferencesView.setPreference(Ride.Preference.KIDS, rideFilter.requireKidsPreference);
        preferencesView.setPreference(Ride.Preference.PETS, rideFilter.requirePetsPreference);
        preferencesView.setPreference(Ride.Preference.SMOKING, rideFilter.requireSmokingPreference);
    }

}
