/*
 * Drives a pull-to-refresh list of rentals. bind stores the list view and attaches the refresh
 * listener, and startLoading and setData then switch between a loading state and either rows or an
 * error message. Each rental becomes a row view model, a user-specific one when the rental's user
 * is the current user and a plain booking row otherwise. Every row reports its clicks back to this
 * object, which forwards them to the Listener given in the constructor. bind must run before any
 * other method, since they all use the stored view.
 */
package dk.talromex.talromex.viewmodels.rental;

import android.support.v4.widget.SwipeRefreshLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.generic.ResultsListView;
import dk.talromex.talromex.views.rental.CarBookingItemView;

public class CarBookingsResultsViewModel extends GenericViewModel<ResultsListView> implements CarBookingItemView.Listener {

	public interface Listener {
		void onRentalClicked(Rental rental);
		void onRentalAgreementStartClicked(Rental rental);
		void onRentalReturnStartClicked(Rental rental);
	}

	private final Listener mListener;
	private final SwipeRefreshLayout.OnRefreshListener onRefreshListener;
	/**
	 * Holds the last non-empty array given to setData, and startLoading resets it to null.
	 */
	private Rental[] mRentals;
	private ResultsListView mRentalsResultsView;

	public CarBookingsResultsViewModel(SwipeRefreshLayout.OnRefreshListener onRefreshListener, Listener listener) {
		this.onRefreshListener = onRefreshListener;
		this.mListener = listener;
	}

	@Override
	public void bind(ResultsListView resultsListView) {
		mRentalsResultsView = resultsListView;
		mRentalsResultsView.setOnRefreshListener(onRefreshListener);
	}

	public void clearList() {
		mRentalsResultsView.clearItems();
		mRentalsResultsView.notifyDatasetChanged();
	}

	public void startLoading() {
		mRentalsResultsView.clearItems();
		mRentalsResultsView.notifyDatasetChanged();
		mRentals = null;
		mRentalsResultsView.startLoading();
	}

	public void setData(Rental[] rentals) {
		// Clearing before adding makes each call replace the rows rather than append to them.
		mRentalsResultsView.stopRefreshing();
		mRentalsResultsView.clearItems();
		addData(rentals);
	}


	private void addData(Rental[] rentals) {
		// Null is treated as a failure and shows the unknown-error text. An empty array shows the
		// no-rentals message. In both cases the list is switched to its non-content state and no
		// rows are added.
		if(rentals == null || rentals.length == 0) {
			if (rentals == null) {
				mRentalsResultsView.setErrorInfo(Localize.t(R.string.rental_search_no_data_title).toString(), Localize.t(R.string.error_unknown).toString());
			} else {
				mRentalsResultsView.setErrorInfo(Localize.t(R.string.rentals_mine_no_data_title).toString(), Localize.t(R.string.rentals_mine_no_data_description).toString());
			}
			mRentalsResultsView.setState(false);
			return;
		}

		mRentals = rentals;

		for (Rental rental : mRentals) {
			// Chooses the row type per rental, so getUser() must not return null for any rental in
			// the array.
			if (rental.getUser().isCurrentUser()) {
				UserCarBookingItemViewModel userCarBookingItemViewModel = new UserCarBookingItemViewModel(rental, this);
				mRentalsResultsView.addItem(ViewUtils.castItemToVM(userCarBookingItemViewModel));
			} else {
				CarBookingItemViewModel userCarBookingItemViewModel = new CarBookingItemViewModel(rental, this);
				mRentalsResultsView.addItem(ViewUtils.castItemToVM(userCarBookingItemViewModel));
			}
		}

		// The list is notified once, after all rows are added, and only then is set to show
		// content.
		mRentalsResultsView.notifyDatasetChanged();
		mRentalsResultsView.setState(true);
	}

	@Override
	public void onRentalClicked(Rental rental) {
		// Each of these three callbacks passes the rental through unchanged to the constructor's
		// listener.
		mListener.onRentalClicked(rental);
	}

	@Override
	public void onRentalAgreementStartClicked(Rental rental) {
		mListener.onRentalAgreementStartClicked(rental);
	}

	@Override
	public void onRentalReturnStartClicked(Rental rental) {
		mListener.onRentalReturnStartClicked(rental);
	}
}
