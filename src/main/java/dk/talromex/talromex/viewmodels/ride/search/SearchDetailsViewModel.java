/*
 * Fills the ride details screen for one ride, optionally seen through the user's booking or a
 * partial-route search. The screen is populated only once both a view (bind) and a ride (setRide)
 * are present, so the two calls may come in either order and the second one triggers
 * updateRideView. setRide also builds fresh child view models for the owner, passengers and
 * preferences. updateRideView then writes the row, owner, description, baggage, departure time,
 * partial-route notes, car and proceed button state, and routes clicks to the Listener.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableStringBuilder;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.ride.Booking;
import dk.talromex.talromex.entities.ride.PartialRideInfo;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.fragments.dialogs.CarDialog;
import dk.talromex.talromex.fragments.dialogs.CarDialog_;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.viewmodels.UserWithRatingsViewModel;
import dk.talromex.talromex.viewmodels.ride.items.PassengersViewModel;
import dk.talromex.talromex.viewmodels.ride.items.PreferencesViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideItemViewModel;
import dk.talromex.talromex.views.ride.search.RideSearchDetailsView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SearchDetailsViewModel extends GenericViewModel<RideSearchDetailsView>
{
	private Listener listener;
	private boolean isOwnRide;
	private Ride ride;
	/**
	 * Non-null when the details are opened from a booking; it switches the ride row to its booking
	 * form and keeps the proceed button hidden.
	 */
	private final Booking booking;
	private RideSearchDetailsView searchDetailsView;
	private final PartialRideInfo partialRideInfo;

	private UserWithRatingsViewModel userWithRatingsViewModel;
	private PassengersViewModel passengersViewModel;
	private PreferencesViewModel preferencesViewModel;
	/**
	 * Names of the searched origin and destination, null when no filter or no location was given;
	 * queryOrigin is also the text made bold in the partial-route note.
	 */
	private final String queryOrigin;
	private final String queryDestination;

	public SearchDetailsViewModel(Listener listener, RideFilter rideFilter, PartialRideInfo partialRideInfo, Booking booking)
	{
		this.listener = listener;
		this.partialRideInfo = partialRideInfo;
		this.queryOrigin = rideFilter != null && rideFilter.origin != null ? rideFilter.origin.getName() : null;
		this.queryDestination = rideFilter != null && rideFilter.destination != null ? rideFilter.destination.getName() : null;
		this.booking = booking;
	}

	@Override
	public void bind(RideSearchDetailsView searchDetailsView)
	{
		this.searchDetailsView = searchDetailsView;
		updateRideView();
	}

	public void setListener(Listener listener)
	{
		this.listener = listener;
	}

	public void setRide(Ride ride)
	{
		this.ride = ride;
		// The ride object itself is changed to carry the partial info, which may be null; ride
		// must not be null here, as it is dereferenced right away.
		this.ride.setPartialRideInfo(partialRideInfo);
		// A ride with no owner counts as not the user's own, so the proceed button may still be
		// offered for it.
		this.isOwnRide = ride.getOwner() != null && ride.getOwner().isCurrentUser();
		passengersViewModel = new PassengersViewModel(ride);
		preferencesViewModel = new PreferencesViewModel(ride);
		userWithRatingsViewModel = new UserWithRatingsViewModel(ride.getOwner());
		updateRideView();
	}

	public void showImmediateLoader()
	{
		// Needs bind to have run first, since it calls the view directly.
		searchDetailsView.showLoading(true, false);
		searchDetailsView.setProceedState(RideSearchDetailsView.ProceedState.HIDDEN);
	}

	private void updateRideView()
	{
		// Returns without effect until both bind and setRide have happened; each later call binds
		// the children again and sets every listener anew.
		if (searchDetailsView != null && ride != null)
		{
			RideItemViewModel rideViewModel;
			if (booking != null)
			{
				rideViewModel = new RideItemViewModel(booking, null, false, false);
			} else
			{
				// Without a booking the row is built from the ride together with the searched
				// origin and destination.
				rideViewModel = new RideItemViewModel(ride, null, false, false, true, queryOrigin, queryDestination, false, false, null);
			}

			rideViewModel.bind(searchDetailsView.getRideRowItemView());

			userWithRatingsViewModel.bind(searchDetailsView.getUserWithRatingsView());
			passengersViewModel.bind(searchDetailsView.getPassengersView());
			preferencesViewModel.bind(searchDetailsView.getPreferencesView());

			// setup listeners
			userWithRatingsViewModel.setOnClickedUserListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (listener != null)
					{
						listener.onShowUser(ride.getOwner());
					}
				}
			});

			searchDetailsView.setDescription(ride.getNotes());
			searchDetailsView.setBaggage(ride.getBaggageSize().getDisplayName() + " - " + ride.getBaggageSize().getDescription());

			boolean isPartialRoute = (partialRideInfo != null && partialRideInfo.isPartialRoute());
			Calendar departureCal = ride.getDate();
			// 26: day-name format flags
			String dateString = CalendarUtils.getDayName(searchDetailsView.getContext(), departureCal, 26);
			SimpleDateFormat sdf = CalendarUtils.getDateFormat("HH:mm");
			String timeString = sdf.format(departureCal.getTime());

			String departureText = Localize.t(R.string.ride_details_departure_exact)
				  .with(LocKey.date, dateString)
				  .with(LocKey.time, timeString)
				  .toString();
			searchDetailsView.setRideTimeText(departureText);


			if (isPartialRoute)
			{
				// For a partial route, the ride's first waypoint is shown as the origin, not the
				// searched place.
				String origin = ((Waypoint) ride.getWaypoints().get(0)).getName();
				searchDetailsView.setRouteOriginVisible(true);
				searchDetailsView.setRouteOriginText(Localize.t(R.string
					  .ride_partial_from)
					  .with(LocKey.departure_location, origin)
					  .toString());



				// Uses the partial info's approximate time when it asks for one to be shown,
				// otherwise the ride's own departure date.
				String approximateDepartureTime = CalendarUtils.getDateString(true, partialRideInfo.shouldShowApproximateDepartureTime() ? partialRideInfo.getApproximateDepartureTime() : ride.getDate(), searchDetailsView.getContext());

				searchDetailsView.setPartialRouteLayoutVisible(true);
				// The bold time sentence needs both a non-empty searched origin and an approximate
				// time to show; otherwise the note asks the user to make contact and arrange the
				// price.
				if (queryOrigin != null && queryOrigin.length() > 0 && partialRideInfo.shouldShowApproximateDepartureTime())
				{
					String approximateTimeStampText = Localize.t(R.string.ride_details_partial)
						  .with(LocKey.departure_location, queryOrigin)
						  .with(LocKey.time, approximateDepartureTime)
						  .toString();

					SpannableStringBuilder boldtext = StringUtils.makePartsBoldAndBlack(searchDetailsView.getContext(), approximateTimeStampText, queryOrigin, approximateDepartureTime);
					searchDetailsView.setPartialRouteText(boldtext);
				} else
				{
					searchDetailsView.setPartialRouteText(Localize.t(R.string.ride_details_contact_to_arrange).toString() + " " + Localize.t(R.string.ride_details_arrange_price).toString());
				}
			} else if (booking != null && booking.isPartialRideBooking())
			{
				// A partial booking with no partial search info still gets a fixed arrange note.
				searchDetailsView.setPartialRouteLayoutVisible(true);
				searchDetailsView.setPartialRouteText(Localize.t(R.string.ride_partial_note_arrange).toString());
			}

			Calendar now = Calendar.getInstance();
			// Proceeding is offered only on other users' rides that were not opened from a booking
			// and that list at least one passenger payment option.
			if (!isOwnRide && booking == null)
			{
				if (ride.getPassengerPaymentOptions() != null && !ride.getPassengerPaymentOptions().isEmpty())
				{
					// The checks run in order and the first match wins. A ride with no vacant
					// seats that has also departed shows FULLY_BOOKED, and only an active, future
					// ride with seats left becomes FREE or FREE_PARTIAL.
					if (ride.getVacantSeatCount() == 0)
						searchDetailsView.setProceedState(RideSearchDetailsView.ProceedState.FULLY_BOOKED);
					else if (ride.getDate().before(now))
						searchDetailsView.setProceedState(RideSearchDetailsView.ProceedState.DEPARTED);
					else if (!ride.getActive())
						searchDetailsView.setProceedState(RideSearchDetailsView.ProceedState.DELETED);
					else
						searchDetailsView.setProceedState(isPartialRoute ? RideSearchDetailsView.ProceedState.FREE_PARTIAL : RideSearchDetailsView.ProceedState.FREE);
				} else
				{
					searchDetailsView.setProceedState(RideSearchDetailsView.ProceedState.HIDDEN);
				}
			} else
			{
				searchDetailsView.setProceedState(RideSearchDetailsView.ProceedState.HIDDEN);
			}

			searchDetailsView.setComfortPreferenceVisible(ride.getComfortPreference());
			searchDetailsView.setOnClickProceedListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (listener != null)
					{
						listener.onProceed(ride);
					}
				}
			});

			searchDetailsView.setMapRouteOnClickListener(v -> listener.onShowMapRoute(ride));

			Car car = ride.getCar();
			if (car != null)
			{
				searchDetailsView.setCar(ride.getCar().getModel(), ride.getCar().getYearString(), ride.getCar().getFirstCarUrlSmall());
				// The car dialog opens only when the car has pictures; the tap handler casts the
				// view's context to AppCompatActivity, so the view must live in one.
				if (car.getCarPictures().size() > 0)
				{
					searchDetailsView.setCarListener(v -> {
						FragmentTransaction ft = ((AppCompatActivity) searchDetailsView.getContext()).getSupportFragmentManager().beginTransaction();
						CarDialog carDialog = CarDialog_.builder().build();
						carDialog.setCarUrls(car.getCarPictures());
						carDialog.setTitle(car.getModel());
						carDialog.show(ft, "dialog");
					});
				}
			}
			// Loading is turned off only after every field above has been set.
			searchDetailsView.showLoading(false, true);
		}
	}


	public interface Listener
	{
		void onShowUser(User user);

		void onProceed(Ride ride);

		void onShowMapRoute(Ride ride);
	}
}
