/*
 * Shows the user's bookings in a results view that a SearchBookingResultsViewModel fills. The view
 * model is built in onViewCreated with listeners that open a booking's details and reload the list
 * on pull to refresh. onResume reloads it as well. Both reloads ask only for bookings after a
 * cutoff 24 hours before now.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;
import dk.talromex.talromex.viewmodels.ride.search.SearchBookingResultsViewModel;
import dk.talromex.talromex.views.ride.search.SearchResultsView;

import java.util.Calendar;

import org.parceler.Parcels;

public class BookingsFragment extends NavigatorFragment
{
    @Bind(R.id.view_car_bookings_results)
    SearchResultsView searchResultsView;

    private SearchBookingResultsViewModel searchResultsViewModel;

    public static BookingsFragment newInstance()
    {
        return new BookingsFragment();
    }

    @Override
    protected int getFragmentLayout()
    {
        return R.layout.fragment_bookings;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Of the three listeners, only booking clicks and refresh do anything; ride clicks and the
        // create-ride-agent action are ignored here.
        this.searchResultsViewModel = new SearchBookingResultsViewModel(
                new RideItemViewModel.OnClickItemListener()
                {
                    @Override
                    public void onClickRide(final Ride ride)
                    {
                    }

                    @Override
                    public void onClickRide(final Booking booking)
                    {
                        startBookingDetailsActivity(booking);
                    }
                }, new RideAgentCreateItemViewModel.OnCreateRideAgentListener()
        {
            @Override
            public void onCreateRideAgent()
            {
            }
        }, new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                final Calendar lastAllowedDate = Calendar.getInstance();
                // Subtracting 24 hours rolls the date back: a refresh at 10:00 gives 10:00 on the
                // previous day as the cutoff.
                lastAllowedDate.add(Calendar.HOUR_OF_DAY, -24);
                getUserBookings(lastAllowedDate);
            }
        });

        this.searchResultsViewModel.bind(this.searchResultsView);
    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Uses the same 24 hour cutoff as refresh, so the list is fetched afresh each time the
        // fragment resumes, not only on pull to refresh.
        final Calendar lastAllowedDate = Calendar.getInstance();
        lastAllowedDate.add(Calendar.HOUR_OF_DAY, -24);
        getUserBookings(lastAllowedDate);
    }

    private void getUserBookings(Calendar lastAllowedDate)
    {
        this.searchResultsViewModel.getBookings(lastAllowedDate);
    }

    private void startBookingDetailsActivity(final Booking booking)
    {
        final Intent intent = new Intent(getActivity(), RideDetailsSearchActivity.class);
        // booking.getRide() must not be null here. The details screen gets the ride id, the whole
        // booking wrapped by Parceler, and a flag marking it as a booking.
        intent.putExtra("EXTRA_RIDE_ID", booking.getRide().getId());
        intent.putExtra("EXTRA_BOOKING", Parcels.wrap(booking));
        intent.putExtra("EXTRA_BOOL_IS_A_BOOKING", true);

        ActivityCompat.startActivity(getActivity(), intent, null);
    }

    @Override
    public int getTitleResourceId()
    {
        return R.string.sidemenu_bookings;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater)
    {
        // Clearing without inflating leaves this screen with no items of its own in the options
        // menu.
        menu.clear();
        super.onCreateOptionsMenu(menu, inflater);
    }
}
