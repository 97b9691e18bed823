/*
 * Wires a RideSearchFilterView to the widgets of its inflated layout. bind looks up each required
 * view by resource id under the source and casts it into the matching target field. A missing id
 * or a widget of the wrong type therefore fails during bind, with the quoted field name in the
 * error, rather than later on use. unbind nulls the same fourteen fields so the target stops
 * holding those widgets. bind only finds anything after the layout has been inflated into the
 * source, which RideSearchFilterView does just before calling ButterKnife.bind(this).
 */
package dk.talromex.talromex.views.ride.search;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.generic.KeySwitchView;
import dk.talromex.talromex.views.ride.items.PreferencesView;
import dk.talromex.talromex.widgets.FontTextView;

public class RideSearchFilterView$$ViewBinder<T extends RideSearchFilterView> implements ButterKnife.ViewBinder<T> {

    /**
     * The one local view is reused for every lookup. castView takes its result type from the field
     * it is assigned to, so each widget arrives typed as declared in RideSearchFilterView:
     * CheckBox, FontTextView, KeySwitchView, OneActionButton or PreferencesView.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Field names in the description strings only appear in error messages, but they should
        // match the target's fields so a failure points at the right one.
        view = finder.findRequiredView(source, R.id.button_luggage_small, "field 'luggageSmallCheckBox'");
        target.luggageSmallCheckBox = finder.castView(view, R.id.button_luggage_small, "field 'luggageSmallCheckBox'");
        view = finder.findRequiredView(source, R.id.button_luggage_medium, "field 'luggageMediumCheckBox'");
        target.luggageMediumCheckBox = finder.castView(view, R.id.button_luggage_medium, "field 'luggageMediumCheckBox'");
        view = finder.findRequiredView(source, R.id.button_luggage_large, "field 'luggageLargeCheckBox'");
        target.luggageLargeCheckBox = finder.castView(view, R.id.button_luggage_large, "field 'luggageLargeCheckBox'");
        view = finder.findRequiredView(source, R.id.text_view_luggage_small_label, "field 'luggageSmallLabel'");
        target.luggageSmallLabel = finder.castView(view, R.id.text_view_luggage_small_label, "field 'luggageSmallLabel'");
        view = finder.findRequiredView(source, R.id.text_view_luggage_medium_label, "field 'luggageMediumLabel'");
        target.luggageMediumLabel = finder.castView(view, R.id.text_view_luggage_medium_label, "field 'luggageMediumLabel'");
        view = finder.findRequiredView(source, R.id.text_view_luggage_large_label, "field 'luggageLargeLabel'");
        target.luggageLargeLabel = finder.castView(view, R.id.text_view_luggage_large_label, "field 'luggageLargeLabel'");
        view = finder.findRequiredView(source, R.id.keyswitch_hide_full_rides, "field 'hideFullRidesKeySwitch'");
        target.hideFullRidesKeySwitch = finder.castView(view, R.id.keyswitch_hide_full_rides, "field 'hideFullRidesKeySwitch'");
        view = finder.findRequiredView(source, R.id.keyswitch_hide_partial_routes, "field 'hidePartialRoutesKeySwitch'");
        target.hidePartialRoutesKeySwitch = finder.castView(view, R.id.keyswitch_hide_partial_routes, "field 'hidePartialRoutesKeySwitch'");
        view = finder.findRequiredView(source, R.id.keyswitch_comfort_preference, "field 'comfortPreferenceKeySwitch'");
        target.comfortPreferenceKeySwitch = finder.castView(view, R.id.keyswitch_comfort_preference, "field 'comfortPreferenceKeySwitch'");
        view = finder.findRequiredView(source, R.id.button_apply_filter, "field 'applyFilterButton'");
        target.applyFilterButton = finder.castView(view, R.id.button_apply_filter, "field 'applyFilterButton'");
        // paymentCheckboxesContainer is declared as a plain View, so the result of
        // findRequiredView is assigned directly and needs no cast step.
        target.paymentCheckboxesContainer = finder.findRequiredView(source, R.id.layout_payment_checkboxes_container, "field 'paymentCheckboxesContainer'");
        view = finder.findRequiredView(source, R.id.checkbox_ride_online_payment, "field 'rideOnlinePaymentCheckbox'");
        target.rideOnlinePaymentCheckbox = finder.castView(view, R.id.checkbox_ride_online_payment, "field 'rideOnlinePaymentCheckbox'");
        view = finder.findRequiredView(source, R.id.checkbox_ride_cash_payment, "field 'rideCashPaymentCheckbox'");
        target.rideCashPaymentCheckbox = finder.castView(view, R.id.checkbox_ride_cash_payment, "field 'rideCashPaymentCheckbox'");
        // preferencesView is the last lookup. RideSearchFilterView calls setCheckboxButtonsAsBlue
        // on it as soon as binding and listener setup finish, so this field must be set by then.
        view = finder.findRequiredView(source, R.id.view_preferences, "field 'preferencesView'");
        target.preferencesView = finder.castView(view, R.id.view_preferences, "field 'preferencesView'");
    }

    /**
     * Clears exactly the fields that bind set. bind attaches no listeners here, so there is
     * nothing else to detach, and the listeners RideSearchFilterView put on the widgets stay on
     * them.
     */
    @Override public void unbind(T target) {
        target.luggageSmallCheckBox = null;
        target.luggageMediumCheckBox = null;
        target.luggageLargeCheckBox = null;
        target.luggageSmallLabel = null;
        target.luggageMediumLabel = null;
        target.luggageLargeLabel = null;
        target.hideFullRidesKeySwitch = null;
        target.hidePartialRoutesKeySwitch = null;
        target.comfortPreferenceKeySwitch = null;
        target.applyFilterButton = null;
        target.paymentCheckboxesContainer = null;
        target.rideOnlinePaymentCheckbox = null;
        target.rideCashPaymentCheckbox = null;
        target.preferencesView = null;
    }
}
