/*
 * Supplies the signed-in user's own rides to the user-ride results list. It swaps in its own
 * empty-state and footer text in init and its own ride fetch in getRides, and leaves the rest to
 * the superclass.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.support.v4.widget.SwipeRefreshLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.UserRidesRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;

import java.io.IOException;
import java.util.Calendar;

public class SearchMyRideResultsViewModel extends SearchUserRideResultsViewModel {

    public SearchMyRideResultsViewModel(RideItemViewModel.OnClickItemListener onClickItemListener, RideAgentCreateItemViewModel.OnCreateRideAgentListener onCreateRideAgentListener, SwipeRefreshLayout.OnRefreshListener onRefreshListener, RideItemViewModel.MyRidesListener onMyRidesListener) {
        super(onClickItemListener, onCreateRideAgentListener, onRefreshListener, false, true, onMyRidesListener);
    }

    @Override
    protected void init() {
        // Calling super.init first means these five resource ids overwrite any values that the
        // parent chain assigned.
        super.init();
        errorHeaderResource = R.string.ride_mine_no_data_title;
        errorMessageResource = R.string.ride_mine_no_data_description;
        searchHeaderResource = R.string.my_rides_footer_view_title;
        searchMessageResource = R.string.my_rides_footer_view_description;
        searchActionResource = R.string.my_rides_footer_view_create_action_title;
    }

    @Override
    protected Ride[] getRides(final User currentUser, final Calendar beforeDateTime) {
        Ride[] allRides = null;
        try {
            allRides = UserRidesRequest.getMyRides(Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
        } catch (final IOException e) {
            // An IOException is only logged, so the method returns null and callers must treat
            // null as a failed load.
            ErrorLogger.logException(e);
        }
        return allRides;
    }

    public void getUserRides() {
        // Passes null for both the user and the cutoff date, which getRides here never reads.
        getUserRides(null, null);
    }
}
