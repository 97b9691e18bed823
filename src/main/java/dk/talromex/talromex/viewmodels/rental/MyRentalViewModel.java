/*
 * Fills a pull-to-refresh list with rental ad rows and handles the list's footer action. bind
 * stores the list, attaches the refresh listener, and sets the action message texts and this
 * object as the action listener. updateRentalAds then replaces the rows or shows an error message.
 * Tapping a row's edit button opens EditCarActivity with that ad, and the footer action opens a
 * web page on the configured domain. bind must run before the other methods, which use the stored
 * list.
 */
package dk.talromex.talromex.viewmodels.rental;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.edit.EditCarActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.generic.EmptyListActionView;
import dk.talromex.talromex.views.generic.ResultsListView;

import org.parceler.Parcels;

public class MyRentalViewModel extends GenericViewModel<ResultsListView> implements EmptyListActionView.Listener {

	SwipeRefreshLayout.OnRefreshListener onRefreshListener;
	ResultsListView resultsList;

	public MyRentalViewModel(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
		this.onRefreshListener = onRefreshListener;
	}

	@Override
	public void bind(ResultsListView resultsListView) {
		resultsList = resultsListView;
		resultsList.setOnRefreshListener(onRefreshListener);
		resultsList.setActionMessage(Localize.t(R.string.user_rental_ads_footer_view_title).toString(),
				Localize.t(R.string.user_rental_ads_footer_view_detail).toString(),
				Localize.t(R.string.user_rental_ads_footer_view_action).toString());
		resultsList.setActionListener(this);
	}

	public void updateRentalAds(RentalAd[] rentalAds) {
		resultsList.stopRefreshing();
		resultsList.clearItems();

		// A null array shows the unknown-error text and also hides the empty-list action view. An
		// empty array shows the no-cars text and leaves that view's visibility unchanged.
		if(rentalAds == null || rentalAds.length == 0) {
			if (rentalAds == null) {
				resultsList.setErrorInfo(Localize.t(R.string.rental_search_no_data_title).toString(), Localize.t(R.string.error_unknown).toString());
				resultsList.setState(false);
				resultsList.viewEmptyListAction.setVisibility(View.GONE);
			} else {
				resultsList.setErrorInfo(Localize.t(R.string.rental_search_no_data_title).toString(), Localize.t(R.string.cars_list_no_data_title).toString());
				resultsList.setState(false);
			}
			return;
		}


		for (final RentalAd rentalAd : rentalAds) {
			// Each listener captures its own final rentalAd, so a row's edit button opens the ad
			// shown in that row.
			RentalAdItemViewModel rentalAdItemViewModel = new RentalAdItemViewModel(rentalAd, new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent(resultsList.getContext(), EditCarActivity.class);
					// Parcels.wrap makes the ad Parcelable so it can be carried in the Intent
					// extra.
					intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
					// The transition call that follows casts the list's context to Activity, which
					// throws ClassCastException if the list lives in any other context.
					resultsList.getContext().startActivity(intent);
					((Activity) resultsList.getContext()).overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);  }
			});

			resultsList.addItem(rentalAdItemViewModel);
		}

		resultsList.setState(true);
		resultsList.notifyDatasetChanged();
	}

	@Override
	public void onActionClicked() {
		Uri webpage = Uri.parse("https://" + Preferences.settings().general.domain + "/rental/owner");
		Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
		resultsList.getContext().startActivity(intent);
	}
}
