/*
 * Fills a ride's passenger strip with one slot per seat. The constructor copies the seat counts
 * and keeps the Ride. bind clears the PassengersView, adds one PassengerView per booked seat of
 * each accepted booking, and then pads with vacant slots up to the seat count. Each filled slot
 * opens that user's profile when tapped.
 */
package dk.talromex.talromex.viewmodels.ride.items;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.ProfileActivity;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.items.PassengerView;
import dk.talromex.talromex.views.ride.items.PassengersView;

public class PassengersViewModel extends GenericViewModel<PassengersView> {

    public PassengersViewModel( Ride ride ) {
        maxSeats = ride.getSeatCount();
        vacantSeats = ride.getVacantSeatCount();
        // Derived count, for example 4 seats with 1 vacant gives 3 taken.
        takenSeats = maxSeats - vacantSeats;
        this.ride = ride;
    }

    private int maxSeats;
    private int vacantSeats;
    private int takenSeats;
    private Ride ride;

    @Override
    public void bind( final PassengersView view ) {
        // Clearing first lets bind run again on the same view without stacking duplicate slots.
        view.clearPassengerViews();

        int passengersAdded = 0;

        for ( Booking booking : ride.getAcceptedBookings() ) {
            final User selectedUser = booking.getUser();

            // A booking for 2 seats adds two identical slots for the same user, so the slot count
            // follows seats, not bookings.
            for ( int i = 0; i < booking.getSeats(); i++ ) {
                PassengerView passengerView = new PassengerView( view.getContext(), null );
                passengerView.setName( selectedUser.getFirstName() );
                passengerView.setImage( selectedUser.getImageUrl() );
                passengerView.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick( View v ) {
                        // selectedUser is final per booking, so each slot's listener opens the
                        // profile of its own booker.
                        Intent profileIntent = ProfileActivity.getIntent( view.getContext(), selectedUser );
                        // The next line casts the context to Activity for the transition, so the
                        // view must live in an Activity context.
                        view.getContext().startActivity( profileIntent );
                        ( (Activity) view.getContext() ).overridePendingTransition( R.anim.activity_open_front, R.anim.activity_close_behind );
                    }
                } );
                passengersAdded++;

                view.addPassengerView( passengerView );
            }
        }

        // Add vacant seats (note, since we always show all seats, we also account for more-than-seatcount seatings)
        for ( int j = passengersAdded; j < maxSeats; j++ ) {
            // Starts from passengersAdded: with 4 seats and 3 filled slots this adds one vacant
            // slot, and with 5 filled it adds none.
            PassengerView passengerView = new PassengerView( view.getContext(), null );
            passengerView.setVacant( true );

            view.addPassengerView( passengerView );
        }
    }
}
