/*
 * Loads one user's rides for a given day from the server on a background thread and rebuilds the
 * inherited search-results list from them. getUserRides runs getRides in an AsyncTask, then on the
 * UI thread clears the shared adapter and adds one RideItemViewModel per ride, with a
 * DateHeaderViewModel wherever the day changes. It also sets the list header to the first ride's
 * day name and switches searchResultsView between its results and empty states. The constructor
 * flags and listener are passed unchanged into every ride row.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.RideSearchItemAdapter;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.UserRidesRequest;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.DateHeaderViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;

import java.io.IOException;
import java.util.Calendar;

public class SearchUserRideResultsViewModel extends SearchRideResultsViewModel
{
    /**
     * Passed to every ride row; the shorter constructor fixes it at false.
     */
    private final boolean showMyRideRequest;
    private final RideItemViewModel.MyRidesListener myRidesListener;
    /**
     * Starts true, and only the longer constructor can turn it off.
     */
    private boolean showDriverInfo = true;

    public SearchUserRideResultsViewModel(RideItemViewModel.OnClickItemListener listener,
                                          SwipeRefreshLayout.OnRefreshListener refreshListener)
    {
        // Passes null for the ride-agent listener, so this form gets no ride-agent callbacks and
        // no myRidesListener.
        super(listener, null, refreshListener, null, null);
        showMyRideRequest = false;
        myRidesListener = null;
    }

    public SearchUserRideResultsViewModel(RideItemViewModel.OnClickItemListener listener,
                                          RideAgentCreateItemViewModel.OnCreateRideAgentListener onRideAgentClickItemListener,
                                          SwipeRefreshLayout.OnRefreshListener refreshListener, boolean showDriverInfo,
                                          boolean showCreateRideRequest, RideItemViewModel.MyRidesListener myRidesListener)
    {
        super(listener, onRideAgentClickItemListener, refreshListener, null, null);
        this.showDriverInfo = showDriverInfo;
        showMyRideRequest = showCreateRideRequest;
        this.myRidesListener = myRidesListener;
    }

    @Override
    protected void init()
    {
        errorHeaderResource = R.string.ride_search_no_data_title;
        errorMessageResource = R.string.ride_search_no_data_description;
        userDismissedTeaser = true;

        // The date header is refreshed only when the scroll state changes, not on every onScrolled
        // event, which just forwards to the superclass.
        onScrollListener = new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
                updateDateHeader(recyclerView);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
            }
        };
    }

    /**
     * Calls the v2 endpoint with the stored token, the user's id and the given calendar. An
     * IOException is logged and turns into null, which getUserRides handles like an empty result.
     * getUserRides calls it from doInBackground, keeping the request off the UI thread.
     */
    protected Ride[] getRides(User currentUser, Calendar calendar)
    {
        Ride[] rides = null;
        try
        {
            rides = UserRidesRequest.getRides(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), currentUser.getId(), calendar, true);
        }
        catch (IOException exception)
        {
            ErrorLogger.logException(exception);
        }
        return rides;
    }

    /**
     * Each call starts its own task and none is cancelled, so when calls overlap the task that
     * finishes last decides what the list shows.
     */
    public void getUserRides(final User currentUser, final Calendar calendar)
    {
        new AsyncTask<Void, Void, Ride[]>()
        {

            @Override
            protected Ride[] doInBackground(Void... params)
            {
               return getRides(currentUser, calendar);
            }

            @Override
            protected void onPostExecute(Ride[] results)
            {
                super.onPostExecute(results);
                // Clearing first makes a failed or empty load leave an empty list rather than
                // stale rows.
                adapter.clear();
                if (results != null && results.length > 0)
                {
                    // Only the first ride's date names the header, so a result spanning several
                    // days is still headed by the first day.
                    searchResultsView.setListHeaderText(CalendarUtils.getDayName(searchResultsView.getContext(), results[0].getDate()));
                    for (Ride ride : results)
                    {
                        // A header is added only when the last item has view type 0 and its
                        // calendar falls on another day than this ride. The first ride therefore
                        // never gets its own header, since the list header text covers it. For
                        // rides on day A, A, B this gives ride, ride, header B, ride, as long as
                        // ride rows report type 0.
                        if (adapter.getItemCount() > 0 && adapter.getItemViewType(adapter.getItemCount() - 1) == 0)
                        {
                            RideSearchItemAdapter.RideSearchItem viewModel = adapter.getItemViewModel(adapter.getItemCount() - 1);
                            if (!CalendarUtils.areSameDay(ride.getDate(), viewModel.getCalendar()))
                            {
                                adapter.addItem(new DateHeaderViewModel(ride.getDate()));
                            }
                        }

                        RideItemViewModel itemViewModel = new RideItemViewModel(ride, onClickRideItemListener, showDriverInfo, true, true, null, null, true, showMyRideRequest, myRidesListener);
                        adapter.addItem(itemViewModel);
                    }
                }
                // One full refresh is sent after all rows are added, not one per row.
                adapter.notifyDataSetChanged();
                // Passes true only when at least one ride came back; null (a failed request) and
                // an empty array both give false.
                searchResultsView.setState(results != null && results.length > 0);
            }
        }.execute();
    }
}
