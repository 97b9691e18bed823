/*
 * Shows the current user's bookings for one day in the shared search results list. getBookings
 * fetches them off the main thread. Back on the main thread it rebuilds the adapter, inserting
 * date rows between bookings from different days, and switches the view between its list and its
 * no-data state. init replaces the inherited empty-state texts and scroll handling with
 * booking-specific ones.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.os.AsyncTask;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.RideSearchItemAdapter;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.UserBookingRequest;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.DateHeaderViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;

import java.io.IOException;
import java.util.Calendar;

public class SearchBookingResultsViewModel extends SearchRideResultsViewModel
{
	/**
	 * The day passed to the latest getBookings call, read by the background task when it builds
	 * the request.
	 */
	private Calendar bookingCalendar;
	public SearchBookingResultsViewModel(
		  RideItemViewModel.OnClickItemListener onClickItemListener,
		  RideAgentCreateItemViewModel.OnCreateRideAgentListener onCreateRideAgentListener,
		  SwipeRefreshLayout.OnRefreshListener onRefreshListener)
	{
		super(onClickItemListener, onCreateRideAgentListener, onRefreshListener, null, null);
		this.onClickRideItemListener = onClickItemListener;
		init();
	}

	@Override
	protected void init()
	{
		errorHeaderResource = R.string.booking_list_no_data_title;
		errorMessageResource = R.string.booking_list_no_data_description;
		userDismissedTeaser = true;

		onScrollListener = new RecyclerView.OnScrollListener()
		{
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState)
			{
				super.onScrollStateChanged(recyclerView, newState);
				// The date header is refreshed when the scroll state changes, not on every
				// onScrolled step.
				updateDateHeader(recyclerView);
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy)
			{
				super.onScrolled(recyclerView, dx, dy);
			}

		};
	}


	public void getBookings(Calendar forDay)
	{
		bookingCalendar = forDay;

		new AsyncTask<Void, Void, Booking[]>()
		{

			@Override
			protected Booking[] doInBackground(Void... params)
			{
				Booking[] bookings = null;
				try
				{
					bookings = UserBookingRequest
						  .getUserBookings(Server.INSTANCE
								.getV2EndPoint(), Preferences.getToken(), bookingCalendar);
				}
				catch (IOException e)
				{
					// A network failure is only logged; the resulting null makes onPostExecute
					// show the no-data state.
					ErrorLogger.logException(e);
				}

				return bookings;
			}

			@Override
			protected void onPostExecute(Booking[] result)
			{
				super.onPostExecute(result);
				// The adapter is cleared for every result, so a failed or empty fetch also removes
				// the previous day's items.
				adapter.clear();
				if (result != null && result.length > 0)
				{
					// The first booking's day goes into the list header rather than into a row, so
					// no date row precedes the first item.
					searchResultsView.setListHeaderText(CalendarUtils.getDayName(searchResultsView.getContext(), result[0].getRide().getDate()));
					for (Booking booking : result)
					{

						// A date row is added only when the last item has view type 0 and its
						// calendar falls on a different day from this booking's ride.
						if (adapter.getItemCount() > 0 && adapter.getItemViewType(adapter.getItemCount() - 1) == 0)
						{
							RideSearchItemAdapter.RideSearchItem lastRide = adapter.getItemViewModel(adapter.getItemCount() - 1);
							if (!CalendarUtils.areSameDay(booking.getRide().getDate(), lastRide.getCalendar()))
							{
								adapter.addItem(new DateHeaderViewModel(booking.getRide().getDate()));
							}
						}
						RideItemViewModel rideViewModel = new RideItemViewModel(booking, onClickRideItemListener, true, true);
						adapter.addItem(rideViewModel);
					}
				}
				adapter.notifyDataSetChanged();
				searchResultsView.setState(result != null && result.length > 0);
			}
		}.execute();
	}
}
