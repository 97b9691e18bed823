/*
 * Connects the ride-details screen to one Ride object: each control is filled from the ride's
 * current values, and each change made through a view listener or a dialog is written straight
 * back to that same Ride. bind takes the hosting activity from the view's context to show the
 * notes, car and baggage dialogs. It keeps the chosen car in selectedCar so the car dialog can
 * reopen with that car marked. A proceed click hands the edited ride to the listener given to the
 * constructor.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;

import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.viewmodels.ride.items.PreferencesViewModel;
import dk.talromex.talromex.views.ride.create.CreateDetailsView;

public class CreateDetailsViewModel extends GenericViewModel<CreateDetailsView> {

    private Ride ride;
    private OnProceedListener onProceedListener;
    private User user;
    private Car selectedCar;

    public CreateDetailsViewModel(Ride ride, User currentUser, OnProceedListener onProceedListener) {
        this.ride = ride;
        this.user = currentUser;
        this.onProceedListener = onProceedListener;
    }

    @Override
    public void bind(CreateDetailsView view) {
        // The cast requires the view to sit in an AppCompatActivity; any other context type throws
        // ClassCastException as soon as bind runs.
        AppCompatActivity activity = (AppCompatActivity) view.getContext();

        view.setSeatCount(ride.getSeatCount());
        // The method reference writes every seat change into the ride at once, so the ride always
        // holds the count the view last reported.
        view.setOnSeatCountChangedListener(ride::setSeatCount);
        view.setBagageSize(ride.getBaggageSize());
        view.setComfortPreference(ride.getComfortPreference());
        // Only the first car is preselected, and it is written to the ride here as well as when
        // the user picks from the dialog. With no cars the car row is hidden, so
        // the car dialog cannot be opened.
        if (user.getCars() != null && user.getCars().length != 0) {
            selectedCar = user.getCars()[0];
            ride.setCar(selectedCar);
            view.setCar(user.getCars()[0].getModel());
            // The car's seat count becomes the view's upper limit, and the car dialog callback
            // below resets it.
            view.setMaximumSeatsCount(user.getCars()[0].getSeatsCount());
        } else
            view.setCarVisibility(View.GONE);

        // The preferences sub-view is bound to the same ride, and each clicked preference is
        // stored on it through setPreference.
        PreferencesViewModel preferencesViewModel = new PreferencesViewModel(ride);
        preferencesViewModel.bind(view.getPreferencesView());
        view.getPreferencesView().setOnClickedPreferenceListener(ride::setPreference);

        view.setNotes(ride.getNotes());

        view.setOnClickProceedListener(v -> {
            // With no listener, proceed clicks are ignored and the edited ride goes nowhere.
            if (onProceedListener != null) {
                onProceedListener.onProceed(ride);
            }
        });

        view.setOnClickNotesListener(v -> {
            DialogUtils.showNotesDialog(activity, ride.getNotes(), result -> {
                view.setNotes(result);
                ride.setNotes(result);
            });
        });

        view.setOnClickCarListener(v -> {
            DialogUtils.showCarDialog(activity, selectedCar1 -> {
                selectedCar = selectedCar1;
                ride.setCar(selectedCar);
                view.setCar(selectedCar.getModel());
                view.setMaximumSeatsCount(selectedCar1.getSeatsCount());
            }, user.getCars(), selectedCar);
        });

        view.setOnClickBaggageListener(v -> {
            DialogUtils.showBaggageDialog(activity, ride.getBaggageSize(), baggageSize -> {
                view.setBagageSize(baggageSize);
                // The view gets the baggage value itself, while the ride stores its toString form.
                ride.setBaggageSize(baggageSize.toString());
            });
        });

        // Visibility follows the global rideshare setting read once at bind time; the switch
        // listener below writes to the ride either way.
        view.setMotorwayViewVisible(Preferences.settings().rideshare.motorwayIndicatorEnabled);
        view.setMotorwaySwitchCheckedListener((compoundButton, b) -> ride.setMotorwayPreference(b));
        view.setComfortSwitchCheckedListener((compoundButton, b) -> ride.setComfortPreference(b));
    }

    public interface OnProceedListener {
        void onProceed(Ride ride);
    }
}
