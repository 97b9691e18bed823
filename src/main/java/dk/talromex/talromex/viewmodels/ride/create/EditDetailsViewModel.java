/*
 * Binds a ride being edited to its details screen. bind copies the ride's lock state, route, date,
 * seats, car, notes, baggage, preferences and motorway and comfort switches into the view, then
 * installs listeners that write each user change straight back onto the held Ride. Route, date,
 * time and preference taps go to the route listener, and the save button hands the ride to the
 * save listener. setupPickPriceView wires the price, booking and payment controls, and each price
 * or payment change re-runs checkProceedEnabled. The methods that forward to the view rely on bind
 * having stored it first.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import android.support.v4.util.Pair;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.utils.Constants;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.RidePriceTextWatcher;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.utils.internal.Preconditions;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.viewmodels.ride.items.PreferencesViewModel;
import dk.talromex.talromex.views.ride.create.EditDetailsFragmentView;
import dk.talromex.talromex.views.ride.create.PickPriceView;
import dk.talromex.talromex.views.ride.items.PreferencesView;

import java.util.List;

public class EditDetailsViewModel extends GenericViewModel<EditDetailsFragmentView> {

    /**
     * Called from the save button with the held ride. It may be null, and then a save tap does
     * nothing.
     */
    public interface OnSaveListener {

        void onSave(Ride ride);
    }

    /**
     * The calls to this listener are not null-checked, so it must be non-null before the user taps
     * route, date, time or a preference.
     */
    public interface OnRouteClickListener {

        void onLocationClick();

        void onDateClick();

        void onTimeClick();

        void onPreferenceClick(Ride.Preference preference, boolean clicked);
    }

    /**
     * Called when the price picker reports that online payment was turned off. It may be null.
     */
    public interface OnPaymentOptionChangedListener {

        void onOnlineDisabled();
    }

    private final User user;
    private Ride ride;
    private final OnSaveListener onSaveListener;
    private final OnRouteClickListener onRouteClickListener;
    private final OnPaymentOptionChangedListener onPaymentOptionChangedListener;
    private EditDetailsFragmentView editDetailsFragmentView;
    private List<PaymentOption> availablePaymentOptions;
    /**
     * Passed with the user's fee rate to the ride's service fee and earnings calculations in
     * updatePrice.
     */
    private final double handleFeeMaximum;
    private final double handleFeeFactor;

    private View.OnClickListener onlinePaymentInfoClickListener;

    public EditDetailsViewModel(
        Ride ride,
        User user,
        OnSaveListener onSaveListener,
        OnRouteClickListener onRouteClickListener,
        OnPaymentOptionChangedListener onPaymentOptionChangedListener,
        List<PaymentOption> availablePaymentOptions,
        View.OnClickListener onlinePaymentInfoClickListener,
        double handleFeeFactor,
        double handleFeeMaximum) {

        this.ride = ride;
        this.user = user;
        this.onSaveListener = onSaveListener;
        this.onRouteClickListener = onRouteClickListener;
        this.onPaymentOptionChangedListener = onPaymentOptionChangedListener;
        this.availablePaymentOptions = availablePaymentOptions;
        this.handleFeeFactor = handleFeeFactor;
        this.handleFeeMaximum = handleFeeMaximum;
        this.onlinePaymentInfoClickListener = onlinePaymentInfoClickListener;
    }

    /**
     * The listeners read this field when they run, so later edits go to the new ride. The values
     * already shown are not refreshed until bind runs again.
     */
    public void updateRide(Ride ride) { this.ride = ride; }

    @Override
    public void bind(EditDetailsFragmentView editDetailsFragmentView) {
        this.editDetailsFragmentView = editDetailsFragmentView;
        // The view's context must be an AppCompatActivity or this cast throws. The activity is
        // used to show the notes and baggage dialogs.
        final AppCompatActivity activity = (AppCompatActivity) editDetailsFragmentView.getContext();

        editDetailsFragmentView.setLocked(ride.isLocked());
        editDetailsFragmentView.setRoute(ride.getWaypoints());
        editDetailsFragmentView.setDateAndTime(ride.getDate());
        editDetailsFragmentView.buttonSave.setOnClickListener(v -> {
            if (onSaveListener != null) {
                onSaveListener.onSave(ride);
            }
        });
        editDetailsFragmentView.seatPicker.setMaximum(11);
        // Seats already taken are seatCount minus vacantSeatCount, so the picker cannot go below
        // them. For example, 4 seats with 1 vacant gives a minimum of 3, and 4 seats with 4 vacant
        // gives max(1, 0) = 1.
        editDetailsFragmentView.seatPicker.setMinimum(Math.max(1, ride.getSeatCount() - ride.getVacantSeatCount()));
        editDetailsFragmentView.seatPicker.setNumber(ride.getSeatCount());
        editDetailsFragmentView.seatPicker.setOnNumberChangedListener(number -> ride.setSeatCount(number));

        // Only the first car's model is shown. The car row is hidden when the user has no cars
        // array or it is empty.
        if (user.getCars() != null && user.getCars().length != 0) {
            editDetailsFragmentView.setCar(user.getCars()[0].getModel());
        } else {
            editDetailsFragmentView.setCarVisibility(View.GONE);
        }

        final String notes = ride.getNotes();
        // When the ride has no notes, the view keeps whatever text it already shows.
        if (notes != null && !notes.isEmpty()) {
            editDetailsFragmentView.notes.setText(notes);
        }
        editDetailsFragmentView.notes.setOnClickListener(v -> {
            // The dialog opens with the ride's current notes, including any text entered since
            // bind.
            DialogUtils.showNotesDialog(activity, ride.getNotes(), notesText -> {
                // Empty notes are shown as the localized notes title. The ride stores the empty
                // notes, not the title.
                ride.setNotes(notesText);
                if (notesText.isEmpty()) {
                    notesText = Localize.t(R.string.ride_detail_notes_title).toString();
                }
                editDetailsFragmentView.notes.setText(notesText);
            });
        });
        editDetailsFragmentView.routeWrapper.setOnClickListener(v -> onRouteClickListener.onLocationClick());
        editDetailsFragmentView.dateWrapper.setOnClickListener(v -> onRouteClickListener.onDateClick());
        editDetailsFragmentView.timeWrapper.setOnClickListener(v -> onRouteClickListener.onTimeClick());

        editDetailsFragmentView.storageView.setOnClickListener(v -> {
            // The dialog opens at the ride's current baggage size. The chosen size is shown first
            // and then stored on the ride as its string form.
            DialogUtils.showBaggageDialog(activity, ride.getBaggageSize(), (size) -> {
                editDetailsFragmentView.setBaggageSize(size, editDetailsFragmentView.getContext());
                ride.setBaggageSize(size.toString());
            });
        });
        editDetailsFragmentView.setBaggageSize(ride.getBaggageSize(), editDetailsFragmentView.getContext());
        // Preference toggles are bound to the current ride, and each tap is also reported to the
        // route listener.
        new PreferencesViewModel(ride).bind(editDetailsFragmentView.preferencesView);
        editDetailsFragmentView.preferencesView.setOnClickedPreferenceListener(new PreferencesView.OnClickedPreferenceListener() {
            @Override
            public void onClickedPreference(Ride.Preference preference, boolean clicked) {
                onRouteClickListener.onPreferenceClick(preference, clicked);
            }
        });

        // Runs before the final checkProceedEnabled so the save button's first state reflects the
        // price picker's setup.
        setupPickPriceView();

        editDetailsFragmentView.setMotorwayViewVisible(Preconditions.get(Preferences.settings()).rideshare.motorwayIndicatorEnabled);

        editDetailsFragmentView.setMotorwayKeySwitchViewChecked(ride.getMotorwayPreference());
        editDetailsFragmentView.setMotorwayKeySwitchViewCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ride.setMotorwayPreference(isChecked);
            }
        });

        editDetailsFragmentView.setComfortPreference(ride.getComfortPreference());
        editDetailsFragmentView.setComfortPreferenceKeySwitchViewCheckedListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ride.setComfortPreference(isChecked);
            }
        });

        checkProceedEnabled();
    }

    /**
     * Sets up the price picker only when payment options exist. It hooks price, flex booking,
     * quick booking and payment selection changes to the ride, applies brand-specific fee text
     * layout, and passes the ride, the options and the maximum price to the picker.
     */
    private void setupPickPriceView() {
        final List<PaymentOption> paymentOptionsList = (availablePaymentOptions);

        // Without payment options the price picker is not set up; the problem is logged and reported
        if (paymentOptionsList.size() == 0) {
            // The exception is created and caught at once so ErrorLogger gets it with the ride id.
            // The user only sees a generic error toast.
            try {
                throw new RuntimeException("Ride: " + ride.getId() + " has NO payment options.");
            } catch (RuntimeException exception) {
                ErrorLogger.logException(exception);
                Toast.makeText(editDetailsFragmentView.getContext(), Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
            }
        } else {
            editDetailsFragmentView.setRoute(ride.getWaypoints());
            final PickPriceView pickPriceView = editDetailsFragmentView.getPickPriceView();

            pickPriceView.setOnPriceChangedListener(new RidePriceTextWatcher.OnPriceChangedListener() {
                @Override
                public void onPriceChanged(int price) {
                    // An emptied field is marked with -1. updatePrice stores 0 for both an emptied
                    // field and a typed "0", and isPriceWithinBoundaries still rejects the empty
                    // one.
                    if (price == 0 && pickPriceView.getEditPriceText().isEmpty()) {
                        price = -1;
                    }
                    updatePrice(price);
                }

                @Override
                public void onTextChanged(String string) {
                }
            });

            pickPriceView.setOnAllowPartRoutesChangedListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ride.setFlexBooking(isChecked);
                }
            });
            pickPriceView.setOnAllowQuickBookingChangedListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ride.setQuickBooking(isChecked);
                }
            });

            pickPriceView.setListener(new PickPriceView.Listener() {
                @Override
                public void onSelectedPaymentOption(List<PaymentOption> selectedPaymentOptions) {
                    // The selection replaces the ride's payment options, and the save state is
                    // rechecked because saving needs at least one option.
                    ride.setPaymentOptions(selectedPaymentOptions);
                    checkProceedEnabled();
                }

                @Override
                public void onOnlinePaymentDisabled() {
                    if (onPaymentOptionChangedListener != null) {
                        onPaymentOptionChangedListener.onOnlineDisabled();
                    }
                }
            });

            // Both branches pass RelativeLayout rule and anchor pairs to the picker's online and
            // cash handling fee texts. The first branch places them below their payment labels,
            // and the second passes alignment pairs with a -1 anchor.
            boolean isAmovensBrand = Constants.isAmovensBrand();

            if (isAmovensBrand) {
                final Pair<Integer, Integer> layoutRules = Pair.create(RelativeLayout.BELOW, R.id.text_view_online_payment);
                final Pair<Integer, Integer> removedLayoutRule = Pair.create(RelativeLayout.CENTER_HORIZONTAL, -1);
                pickPriceView.setOnlineHandleFeeAttr(layoutRules, removedLayoutRule);

                final Pair<Integer, Integer> cashHandleFeeLayoutRules = Pair.create(RelativeLayout.BELOW, R.id.text_view_ride_cash_payment);
                pickPriceView.setCashHandlingFeeTextAttr(cashHandleFeeLayoutRules, removedLayoutRule);
            } else {
                final Pair<Integer, Integer> removedLayoutRule = Pair.create(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                final Pair<Integer, Integer> removedLayoutRule2 = Pair.create(RelativeLayout.ALIGN_PARENT_TOP, -1);

                pickPriceView.setOnlineHandleFeeAttr(removedLayoutRule, removedLayoutRule2);
                pickPriceView.setCashHandlingFeeTextAttr(removedLayoutRule, removedLayoutRule2);
            }

            // The payment headline and info circle are visible only under the same brand check.
            // The info click listener is set either way and forwards only when one was supplied.
            pickPriceView.setPaymentHeadlineTextVisible(isAmovensBrand);
            pickPriceView.setPaymentInfoCircleViewVisible(isAmovensBrand);
            pickPriceView.setPaymentInfoCircleViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onlinePaymentInfoClickListener != null) {
                        onlinePaymentInfoClickListener.onClick(view);
                    }
                }
            });

            pickPriceView.setupRide(ride, availablePaymentOptions, getMaxRidePrice());
            checkProceedEnabled();
        }
    }

    /**
     * Returns true only when the price field has text and the ride's price is within 0 to the
     * maximum inclusive. For example, with a maximum of 500, a price of 500 passes and 501 fails.
     */
    private boolean isPriceWithinBoundaries() {
        if (editDetailsFragmentView.getPickPriceView().isEditPriceEmpty()) {
            return false;
        } else if (ride.getPrice() < 0 || ride.getPrice() > getMaxRidePrice()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Negative input, including the -1 marker for an empty field, is stored as price 0. Service
     * fee and earnings are then recomputed from the user's fee rate and the fixed factor and
     * maximum.
     */
    private void updatePrice(int price) {
        if (price < 0) {
            ride.setPrice(0F);
        } else {
            ride.setPrice(price);
        }

        double handleFeeRate = user.getHandleFeeRate();

        editDetailsFragmentView.getPickPriceView().setServiceFee(ride.getServiceFee(handleFeeRate, handleFeeFactor, handleFeeMaximum));
        editDetailsFragmentView.getPickPriceView().setEarnings(ride.getEarnings(handleFeeRate, handleFeeFactor, handleFeeMaximum));
        checkProceedEnabled();
    }

    /**
     * Rounds the configured maximum price up. For example, 499.5 becomes 500. With no settings
     * loaded the limit is Integer.MAX_VALUE, which leaves no upper bound.
     */
    private int getMaxRidePrice() {
        return Preferences.settings() != null ? (int) Math.ceil(Preconditions.get(Preferences.settings()).rideshare.settings.maximumPrice) : Integer.MAX_VALUE;
    }

    private void checkProceedEnabled() {
        // Save is enabled only when the ride has a payment option, the picker reports a selected
        // amount and the price is within bounds.
        editDetailsFragmentView.buttonSave.setEnabled(ride.getPaymentOptions().size() > 0 && editDetailsFragmentView.getPickPriceView().selectedAmount() && isPriceWithinBoundaries());
    }

    public void showEditDialog() {
        editDetailsFragmentView.showDialog();
    }

    public void requestFailed() {
        editDetailsFragmentView.dialogFailed();
    }

    public void requestSucceeded(Ride ride) {
        editDetailsFragmentView.dialogSucceeded(ride);
    }

    /**
     * Sets the picker's online payment checkbox. Like the other forwarders below, it needs bind to
     * have run.
     */
    public void checkOnlinePaymentOption(boolean enabled) {
        editDetailsFragmentView.getPickPriceView().setOnlinePaymentChecked(enabled);
    }

    public void checkCashPaymentOption(boolean enabled) {
        editDetailsFragmentView.getPickPriceView().setCashPaymentChecked(enabled);
    }

}
