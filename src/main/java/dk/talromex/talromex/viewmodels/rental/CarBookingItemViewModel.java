/*
 * Keeps one rental and its row listener, and passes both to a CarBookingItemView on bind;
 * CarBookingsResultsViewModel uses it for rentals whose user is not the current user.
 */
package dk.talromex.talromex.viewmodels.rental;

import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.CarBookingItemView;

public class CarBookingItemViewModel extends GenericViewModel<CarBookingItemView> {
	private final Rental mRental;
	private final CarBookingItemView.Listener mListener;

	public CarBookingItemViewModel(Rental rental, CarBookingItemView.Listener listener) {
		mRental = rental;
		mListener = listener;
	}

	@Override
	public void bind(CarBookingItemView carBookingItemView) {
		// The view gets the listener directly, so clicks in this row bypass this class.
		carBookingItemView.setContent(mRental, mListener);
	}
}
