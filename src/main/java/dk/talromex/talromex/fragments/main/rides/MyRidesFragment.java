/*
 * Lists the rides the user offers, through a SearchMyRideResultsViewModel bound to the results
 * view. The view model gets four listeners: a ride click opens its details, creating a ride agent
 * switches the host MainActivity to another page, pull to refresh reloads, and a passenger list
 * request opens the passenger list for that ride. The rides are reloaded on every resume and on
 * refresh.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.PassengerListActivity_;
import dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;
import dk.talromex.talromex.viewmodels.ride.search.SearchMyRideResultsViewModel;
import dk.talromex.talromex.views.ride.items.CreateRideAgentView;
import dk.talromex.talromex.views.ride.search.SearchResultsView;

import org.parceler.Parcels;

public class MyRidesFragment extends NavigatorFragment
{
    @Bind(R.id.view_car_bookings_results)
    SearchResultsView searchResultsView;

    @Bind(R.id.view_create_agent)
    CreateRideAgentView createRideAgentView;

    private SearchMyRideResultsViewModel searchResultsViewModel;

    public static MyRidesFragment newInstance()
    {
        return new MyRidesFragment();
    }

    @Override
    protected int getFragmentLayout()
    {
        return R.layout.fragment_my_rides;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        final View root = super.onCreateView(inflater, container, savedInstanceState);
        // The teaser is turned off on the results view before the view model is bound to it.
        this.searchResultsView.disableRentalTeaser();

        // Built in onCreateView after super, since searchResultsView must already be set both for
        // the call above and for bind below.
        this.searchResultsViewModel = new SearchMyRideResultsViewModel(new RideItemViewModel.OnClickItemListener()
        {
            @Override
            public void onClickRide(final Ride ride)
            {
                startRideDetailsActivity(ride);
            }

            // Booking clicks do nothing on this screen; only rides open details.
            @Override
            public void onClickRide(final Booking booking)
            {
            }
        }, new RideAgentCreateItemViewModel.OnCreateRideAgentListener()
        {
            @Override
            public void onCreateRideAgent()
            {
                // The cast needs the fragment to be hosted by MainActivity; any other host throws
                // ClassCastException here.
                final MainActivity activity = (MainActivity) getActivity();
                activity.switchPage(5);
            }
        }, new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                getUserRides();
            }
        }, new RideItemViewModel.MyRidesListener()
        {
            @Override
            public void onOpenPassengerList(final Ride ride, final boolean isRequest)
            {
                // The intent carries the ride wrapped by Parceler and the isRequest flag under
                // EXTRA_BOOL_IS_REQUESTS.
                final Intent intent = PassengerListActivity_.intent(getActivity().getApplicationContext()).get();
                intent.putExtra("EXTRA_RIDE", Parcels.wrap(ride));
                intent.putExtra("EXTRA_BOOL_IS_REQUESTS", isRequest);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
            }
        });

        this.searchResultsViewModel.bind(this.searchResultsView);

        return root;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    private void getUserRides()
    {
        this.searchResultsViewModel.getUserRides();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloads on every resume, so the list is fetched afresh whenever the screen comes back,
        // not only on pull to refresh.
        getUserRides();
    }

    private void startRideDetailsActivity(final Ride ride)
    {
        final Intent intent = new Intent(getActivity(), RideDetailsSearchActivity.class);
        // Only the ride id and a my-ride flag are sent, unlike the bookings screen, which also
        // passes the whole booking.
        intent.putExtra("EXTRA_RIDE_ID", ride.getId());
        intent.putExtra("EXTRA_BOOL_IS_MY_RIDE", true);

        ActivityCompat.startActivity(getActivity(), intent, null);
    }

    @Override
    public int getTitleResourceId()
    {
        return R.string.sidemenu_my_rides;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater)
    {
        // Clearing without inflating leaves this screen with no menu items of its own.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }
}
