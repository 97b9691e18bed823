/*
 * Shows either the passengers or the requests of a ride, depending on a boolean extra. After the
 * views are injected, it sets the title, prepares the action bar and unwraps the ride. It then
 * binds a PassengerListViewModel built from the ride, the user token and the server endpoint.
 */
package dk.talromex.talromex.activities;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.PassengerListViewModel;
import dk.talromex.talromex.views.PassengerListView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_passengers)
public class PassengerListActivity extends ModalVerticalActivity {

    @ViewById(R.id.view_passengers)
    PassengerListView passengerListView;

    @AfterViews
    void afterViews() {

        // When the extra is absent this defaults to false, which shows the passengers list.
        boolean isRequests = getIntent().getBooleanExtra("EXTRA_BOOL_IS_REQUESTS", false);

        setTitle(isRequests ? R.string.ride_mine_requests : R.string.ride_mine_passengers);

        prepareActionBar();

        // The ride is handed to the view model as unwrapped, with no null check here.
        Ride ride = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RIDE"));

        PassengerListViewModel passengerListViewModel = new PassengerListViewModel(ride, isRequests, Preferences.getToken(), Server.INSTANCE.getV2EndPoint());
        passengerListViewModel.bind(passengerListView);
    }
}
