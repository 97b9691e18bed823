/*
 * Fills one list row from a booking. bind sets the passenger's photo, name, rating, price, seats
 * and part route, and a tap on the row opens that user's profile. The accept and remove click
 * handlers come from outside through the setters and are only copied onto the view inside bind.
 * getCategoryId returns 0 for every item.
 */
package dk.talromex.talromex.viewmodels;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.ProfileActivity;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.views.PassengerItemView;

public class PassengerItemViewModel extends GenericViewModel<PassengerItemView> implements Categorizable {

    PassengerItemView passengerItemView;
    Booking booking;
    Context context;
    String token;
	boolean isRequest;

    private View.OnClickListener onClickAcceptListener;
    private View.OnClickListener onClickRemoveListener;

	public PassengerItemViewModel(Context context, Booking booking, boolean isRequest, String token){
        this.booking = booking;
        this.context = context;
	    this.isRequest = isRequest;
        this.token = token;
    }

    @Override
	public long getCategoryId() {
		return 0;
	}

    @Override
    public void bind(PassengerItemView passengerItemView) {
        this.passengerItemView = passengerItemView;
        passengerItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProfileView();
            }
        });
        // The handlers are read here, at bind time, so a setter called after this bind reaches the
        // row only on the next bind.
        passengerItemView.setAcceptListener(onClickAcceptListener);
        passengerItemView.setRemoveListener(onClickRemoveListener);
        // This switches the row between request controls and the accepted-passenger layout,
        // following the flag given to the constructor.
        passengerItemView.setupAsRequest(isRequest);
        passengerItemView.setImagePassenger(this.booking.getUser().getImageUrl());
        passengerItemView.setName(this.booking.getUser().getName());
        passengerItemView.setStars(this.booking.getUser().getRatingAverage());
        passengerItemView.setPrice(booking.getPrice(), booking.getCurrency());
        passengerItemView.setSeats(booking.getSeats());

        // The part route is set only when the booking has exactly two waypoints; otherwise this
        // bind leaves the view's part route untouched.
        if(booking.getWaypoints() != null && booking.getWaypoints().size() == 2){
            String wayPoints = WaypointUtils.getString(booking.getWaypoints());
            passengerItemView.setPartRoute(wayPoints);
        }
    }

    public void setRemoveListener(View.OnClickListener onClickListener) {
        this.onClickRemoveListener = onClickListener;
    }


    public void setAcceptListener(View.OnClickListener acceptListener) {
        this.onClickAcceptListener = acceptListener;
    }

    /**
     * The context is cast to Activity to apply the transition animations, so the context passed to
     * the constructor must be an Activity.
     */
    private void showProfileView(){
        User selectedUser = booking.getUser();
        Intent intent = ProfileActivity.getIntent(this.context, selectedUser);
        this.context.startActivity(intent);
        ((Activity)this.context).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }
}
