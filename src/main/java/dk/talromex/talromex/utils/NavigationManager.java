/*
 * Routes in-app navigation through MainActivity: each method first selects a navigation drawer
 * item by index and, where a target is given, then starts a detail or results activity on top of
 * it. The manager keeps the activity it was injected with, so every call relies on that activity
 * being a MainActivity that can still start activities. Drawer selection always runs before
 * startActivity.
 */
package dk.talromex.talromex.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.messages.ConversationActivity;
import dk.talromex.talromex.activities.rental.RentalAdsDetailsActivity;
import dk.talromex.talromex.activities.rental.search.SearchRentalAdsResultsActivity;
import dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity;
import dk.talromex.talromex.activities.ride.search.SearchRideResultsActivity;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.entities.ride.Waypoint;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class NavigationManager {

    /**
     * Cast from the injected Activity; all navigation goes through its drawer fragment and
     * startActivity.
     */
    private MainActivity mMainActivity;

    @Inject
    public NavigationManager(Activity activity) {
        super();
        // Throws ClassCastException when injected with any Activity that is not a MainActivity.
        this.mMainActivity = (MainActivity) activity;
    }

    // Rides

    /**
     * Select search ride results...
     */
    public void selectSearchRideResults(@Nullable Date departureDate, @Nullable Waypoint origin, @Nullable Waypoint destination) {
        // Every selectItem call in this class passes false; drawer item 2 is shared with
        // selectSearchRide.
        mMainActivity.getNavigationDrawerFragment().selectItem(2, false);

        // Only non-null arguments are copied into the filter; null ones leave the filter's own
        // defaults in place.
        RideFilter rideFilter = new RideFilter();
        if (departureDate != null) {
            // Converts the date to a Calendar in the device's default time zone, used as the
            // minimum departure time.
            Calendar c = Calendar.getInstance();
            c.setTime(departureDate);
            rideFilter.departureDateTimeMin = c;
        }
        if (origin != null) {
            rideFilter.origin = origin;
        }
        if (destination != null) {
            rideFilter.destination = destination;
        }

        Intent intent = SearchRideResultsActivity.getIntent(mMainActivity.getApplicationContext(), rideFilter);
        mMainActivity.startActivity(intent);
        // Only this navigation sets a custom transition; the other startActivity calls in this
        // class use the default animation.
        mMainActivity.overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    /**
     * Select search ride
     */
    public void selectSearchRide(@NonNull Integer rideId) {
        mMainActivity.getNavigationDrawerFragment().selectItem(2, false);

        // Both trailing arguments are null, so only the ride id is given to the details screen.
        Intent intent = RideDetailsSearchActivity.getIntent(mMainActivity.getApplicationContext(), rideId, null, null);
        mMainActivity.startActivity(intent);
    }

    /**
     * Select ride requests
     */
    public void selectRideRequests() {
        mMainActivity.getNavigationDrawerFragment().selectItem(4, false);
    }

    // Rentals

    /**
     * Select search rental results...
     */
    public void selectSearchRentalResults(@Nullable Waypoint origin, @Nullable Date startDate, @Nullable Date endDate) {
        // Drawer item 8 is shared with selectSearchRental.
        mMainActivity.getNavigationDrawerFragment().selectItem(8, false);

        Calendar startCalendar = null;
        if (startDate != null) {
            startCalendar = Calendar.getInstance();
            startCalendar.setTime(startDate);
        }

        Calendar endCalendar = null;
        if (endDate != null) {
            endCalendar = Calendar.getInstance();
            endCalendar.setTime(endDate);
        }

        // Passes the activity itself rather than the application context; a null origin becomes a
        // null LatLng, and null dates stay null Calendars.
        Intent intent = SearchRentalAdsResultsActivity.getIntent(mMainActivity, origin == null ? null : origin.getLatLng(), startCalendar, endCalendar);
        mMainActivity.startActivity(intent);
    }

    /**
     * Select search rental
     */
    public void selectSearchRental(@NonNull Integer rentalAdId) {
        mMainActivity.getNavigationDrawerFragment().selectItem(8, false);

        Intent intent = RentalAdsDetailsActivity.getIntent(mMainActivity.getApplicationContext(), rentalAdId, null, null, null);
        mMainActivity.startActivity(intent);
    }

    /**
     * Select rental requests
     */
    public void selectRentalRequests() {
        mMainActivity.getNavigationDrawerFragment().selectItem(10, false);
    }

    // Messages

    /**
     * Select message view
     */
    public void selectMessageView() {
        mMainActivity.getNavigationDrawerFragment().selectItem(12, false);
    }

    /**
     * Select message Archived view
     */
    public void selectMessageArchivedView() {
        // Selects the same drawer item 12 as selectMessageView.
        mMainActivity.getNavigationDrawerFragment().selectItem(12, false);
    }

    /**
     * Select message with a conversation on top
     */
    public void selectMessageView(Integer conversationId) {
        // The drawer item is selected first, then the conversation for the given id opens above
        // it.
        mMainActivity.getNavigationDrawerFragment().selectItem(12, false);

        Intent intent = ConversationActivity.getIntent(mMainActivity.getApplicationContext(), conversationId);
        mMainActivity.startActivity(intent);
    }

    // Account

    /**
     * Select account
     */
    public void selectAccount() {
        mMainActivity.getNavigationDrawerFragment().selectItem(0, false);
    }
}
