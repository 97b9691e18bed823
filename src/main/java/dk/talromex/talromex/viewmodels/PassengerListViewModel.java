/*
 * Fills a passenger list view with one item per booking of a ride and sends the owner's decisions
 * on those bookings to the server. With isRequests set, items come from the requested bookings and
 * get accept and reject handlers. Otherwise they come from the accepted bookings and get a remove
 * handler that first opens a confirmation dialog. Each decision calls HandleBookingRequest on an
 * AsyncTask with the stored endpoint and token. On success the item is removed, and once the list
 * is empty the hosting activity is finished.
 */
package dk.talromex.talromex.viewmodels;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideHandlingStatus;
import dk.talromex.talromex.fragments.dialogs.RemovePassengerDialog;
import dk.talromex.talromex.fragments.dialogs.RemovePassengerDialog_;
import dk.talromex.talromex.networking.requests.HandleBookingRequest;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.views.PassengerListView;

import java.io.IOException;

public class PassengerListViewModel extends GenericViewModel<PassengerListView> {

    private Ride ride;
    /**
     * Chooses both the booking source and the handlers in bind, and is passed to each item so its
     * row shows request controls.
     */
    private boolean isRequests;
    private String token;
    private String endPoint;

    private PassengerListView passengerListView;
    /**
     * Set by showRemovePopup and read by startRemoving and its task, so opening another popup
     * replaces the dialog that later results are shown in.
     */
    private RemovePassengerDialog dialog;

    public PassengerListViewModel(Ride ride, boolean isRequests, String token, String endPoint){
        this.ride = ride;
        this.isRequests = isRequests;
        this.token = token;
        this.endPoint = endPoint;
    }

    /**
     * Each item is added to the view before its handlers are set; they reach the row when the
     * item's own bind copies them.
     */
    public void bind(PassengerListView view){
        this.passengerListView = view;

        if(isRequests) {
            for (final Booking booking : ride.getRequestedBookings()) {
                final PassengerItemViewModel passengerItemViewModel = new PassengerItemViewModel(view.getContext(), booking, isRequests, token);
                view.addItem(passengerItemViewModel);

                // Each listener captures its own booking and item, so a tap acts on the row it was
                // created for.
                passengerItemViewModel.setRemoveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rejectRequest(booking, passengerItemViewModel);
                    }
                });

                passengerItemViewModel.setAcceptListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        acceptRequest(booking, passengerItemViewModel);
                    }
                });
            }

        }else {
            // Accepted passengers get no accept handler, only removal through the confirmation
            // dialog.
            for (final Booking booking : ride.getAcceptedBookings()){
                final PassengerItemViewModel passengerItemViewModel = new PassengerItemViewModel(view.getContext(), booking, isRequests, token);
                view.addItem(passengerItemViewModel);

                passengerItemViewModel.setRemoveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showRemovePopup(booking, passengerItemViewModel);
                    }
                });

            }
        }
    }

    /**
     * Sends action code 0 for this booking off the main thread. An IOException leaves the status
     * null, which onPostExecute treats like a response whose success flag is false: both show the
     * generic error toast.
     */
    private void rejectRequest(final Booking booking, final PassengerItemViewModel passengerItemViewModel) {

        new AsyncTask<Void, Void, RideHandlingStatus>() {
            @Override
            protected RideHandlingStatus doInBackground(Void... params) {
                RideHandlingStatus rideHandlingStatus = null;
                try {
                    rideHandlingStatus = HandleBookingRequest.startHandleBooking(endPoint, token,  booking.getId(), 0);
                } catch (IOException e) {
                }
                return rideHandlingStatus;
            }

            @Override
            protected void onPostExecute(RideHandlingStatus rideHandlingStatus) {
                super.onPostExecute(rideHandlingStatus);
                // On success the row is removed and the list refreshed before closeEmptyView
                // checks the count, so rejecting the last request closes the screen.
                if (rideHandlingStatus != null) {
                    if (rideHandlingStatus.getIsSuccess()) {
                        passengerListView.removeItem(passengerItemViewModel);
                        passengerListView.notifyDatasetChanged();
                        closeEmptyView();
                    } else {
                        Toast.makeText(passengerListView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                    }
                } else {

                    Toast.makeText(passengerListView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }


    /**
     * Follows the same flow as rejectRequest with action code 2. A successful accept is tracked as
     * BOOKING_ACCEPT with amount = seats × price; for example, 2 seats at 50 gives 100.
     */
    private void acceptRequest(final Booking booking, final PassengerItemViewModel passengerItemViewModel){

        new AsyncTask<Void, Void, RideHandlingStatus>() {
            @Override
            protected RideHandlingStatus doInBackground(Void... params) {
                RideHandlingStatus rideHandlingStatus = null;
                try {
                    rideHandlingStatus = HandleBookingRequest.startHandleBooking(endPoint, token,  booking.getId(), 2);
                } catch (IOException e) {
                }
                return rideHandlingStatus;
            }

            @Override
            protected void onPostExecute(RideHandlingStatus rideHandlingStatus) {
                super.onPostExecute(rideHandlingStatus);
                if (rideHandlingStatus != null) {
                    if (rideHandlingStatus.getIsSuccess()) {

                        EventTracker.getInstance().track(passengerListView.getContext(),
                                TrackedEvent.BOOKING_ACCEPT,
                                "amount",
                                booking.getSeats() * booking.getPrice() );

                        passengerListView.removeItem(passengerItemViewModel);
                        passengerListView.notifyDatasetChanged();
                        closeEmptyView();
                    } else {
                        Toast.makeText(passengerListView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                    }
                } else {

                    Toast.makeText(passengerListView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                }
            }
        }.execute();

    }

    /**
     * Finishes the host activity only when the view is bound and holds no items; otherwise it does
     * nothing.
     */
    private void closeEmptyView(){
        if(passengerListView != null && passengerListView.getCount() == 0){
            Activity activity = ((Activity)passengerListView.getContext());
            if(activity != null){
                activity.finish();
            }
        }
    }

    /**
     * The view's context is cast to AppCompatActivity to reach its fragment manager, so the list
     * must be shown inside one.
     */
    private void showRemovePopup(final Booking booking, final PassengerItemViewModel passengerItemViewModel){
        FragmentTransaction ft = ((AppCompatActivity)passengerListView.getContext()).getSupportFragmentManager().beginTransaction();
        dialog = RemovePassengerDialog_.builder().build();
        // Confirming in the dialog starts the server call for the booking and item captured here.
        dialog.setOnRemoveListener(view -> startRemoving(booking, passengerItemViewModel));
        dialog.show(ft, "dialog");
    }

    /**
     * Puts the dialog into its loading state before the request. The cancel comment is read from
     * the dialog on the background thread and sent with action code 1.
     */
    private void startRemoving(final Booking booking, final PassengerItemViewModel passengerItemViewModel){
        dialog.showLoading();

        new AsyncTask<Void, Void, RideHandlingStatus>() {
            @Override
            protected RideHandlingStatus doInBackground(Void... params) {
                RideHandlingStatus rideHandlingStatus = null;
                try {
                    rideHandlingStatus = HandleBookingRequest.startHandleBooking(endPoint, token,  booking.getId(), 1, dialog.getCancelComment());
                } catch (IOException e) {
                }
                return rideHandlingStatus;
            }

            @Override
            protected void onPostExecute(RideHandlingStatus rideHandlingStatus) {
                super.onPostExecute(rideHandlingStatus);
                if (rideHandlingStatus != null) {
                    if (rideHandlingStatus.getIsSuccess()) {
                        // The dismiss listener is attached before the confirmation is shown.
                        // Closing the dialog after a successful removal therefore finishes the
                        // activity if the list is now empty.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                closeEmptyView();
                            }
                        });
                        dialog.showCancelConfirmed();
                        passengerListView.removeItem(passengerItemViewModel);
                        passengerListView.notifyDatasetChanged();
                    } else {
                        // Unlike accept and reject, a failed response here shows the server's
                        // localized error text, and hideLoading takes the dialog out of its
                        // loading state.
                        Toast.makeText(passengerListView.getContext(), rideHandlingStatus.getLocalizedErrorDescription(passengerListView.getContext()), Toast.LENGTH_LONG).show();
                        dialog.hideLoading();
                    }
                } else {
                    // A null status, which also covers an IOException, falls back to the generic
                    // error message.
                    Toast.makeText(passengerListView.getContext(), R.string.error_unknown, Toast.LENGTH_LONG).show();
                    dialog.hideLoading();
                }
            }
        }.execute();

    }
}
