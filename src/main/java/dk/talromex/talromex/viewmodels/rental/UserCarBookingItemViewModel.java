/*
 * Keeps one rental and its row listener and passes both to a UserCarBookingItemView on bind;
 * CarBookingsResultsViewModel uses it for rentals whose user is the current user.
 */
package dk.talromex.talromex.viewmodels.rental;

import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.CarBookingItemView;
import dk.talromex.talromex.views.rental.search.UserCarBookingItemView;

public class UserCarBookingItemViewModel extends GenericViewModel<UserCarBookingItemView> {

	private final Rental mRental;
	private final CarBookingItemView.Listener mListener;

	public UserCarBookingItemViewModel(Rental rental, CarBookingItemView.Listener listener) {
		mRental = rental;
		mListener = listener;
	}

	@Override
	public void bind(UserCarBookingItemView userCarBookingItemView) {
		// When the results view model creates this row, it is the listener, so this row's clicks
		// reach that view model's own Listener.
		userCarBookingItemView.setContent(mRental, mListener);
	}
}
