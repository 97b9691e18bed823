/*
 * Shows the rides that belong to the user passed in the launching intent, as a list the user can
 * swipe to refresh. afterViews builds the view model with a click listener and a refresh listener,
 * binds it to the list view, reads the user and then loads. Each later swipe reloads through the
 * same getUserRides path. Tapping a ride opens its details screen by id.
 */
package dk.talromex.talromex.activities.ride.personal;

import android.content.Intent;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;
import dk.talromex.talromex.viewmodels.ride.search.SearchUserRideResultsViewModel;
import dk.talromex.talromex.views.ride.search.SearchResultsView;

import java.util.Calendar;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_rides_personal)
public class PersonalRidesActivity extends ModalActivity
{
	@ViewById(R.id.view_car_bookings_results) SearchResultsView searchResultsView;
	
	private SearchUserRideResultsViewModel searchResultsViewModel;
	User user;
	
	@SuppressWarnings("unused")
	@AfterViews void afterViews ()
	{
		prepareActionBar();
	
		searchResultsViewModel = new SearchUserRideResultsViewModel(new RideItemViewModel.OnClickItemListener() {
			@Override
			public void onClickRide(Ride ride) {
				startRideDetailsActivity(ride);
			}
			
			// Taps on a booking are ignored here, and only ride taps navigate.
			@Override
			public void onClickRide(Booking booking) {}
		}, new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				getUserRides();
			}
		});		
		
		// The view model is bound before the user is read, so it is ready when the first load
		// request goes out.
		searchResultsViewModel.bind(searchResultsView);
		
		// Get user from the intent
		user = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_USER"));
		
		// Pull rides
		getUserRides();
	}
	
	private void getUserRides()
	{
		// Each call passes the current moment as the reference time, so every refresh uses a fresh
		// timestamp.
		searchResultsViewModel.getUserRides(user, Calendar.getInstance());
	}
	
	private void startRideDetailsActivity(Ride ride)
	{
		Intent intent = new Intent(this, RideDetailsSearchActivity.class);
		// Only the ride id goes to the details screen, not the parceled ride.
		intent.putExtra("EXTRA_RIDE_ID", ride.getId());
		ActivityCompat.startActivity(this, intent, null);
	}
}
