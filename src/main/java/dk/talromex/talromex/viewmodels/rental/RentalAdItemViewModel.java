/*
 * Binds one RentalAd to a RentalAdItemView, showing the headline, car model and year, daily rate
 * with currency symbol, the ad user's average rating, a status badge, and the first car picture or
 * a placeholder. It also wires three clicks. The edit button gets the optional listener from the
 * creator. A tap on the row opens the ad details by id, and the calendar button opens
 * RentalCalendarActivity with the whole ad. When the ad is null, bind leaves the view untouched.
 */
package dk.talromex.talromex.viewmodels.rental;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.RentalAdsDetailsActivity;
import dk.talromex.talromex.activities.rental.edit.RentalCalendarActivity;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.search.RentalAdItemView;

public class RentalAdItemViewModel extends GenericViewModel<RentalAdItemView> implements Categorizable {

	Car car;
	View.OnClickListener editClickListener;
	RentalAd rentalAd;

	public RentalAdItemViewModel(RentalAd rentalAd, View.OnClickListener editClickListener) {
		this.rentalAd = rentalAd;
		this.editClickListener = editClickListener;
	}

	@Override
	public long getCategoryId() {
		// Every item reports category 0, so all items of this type fall in one category.
		return 0;
	}


	@Override
	public void bind(RentalAdItemView rentalAdItemView) {
		if (rentalAd != null) {
			bindForRentalAd(rentalAdItemView);
		}
	}

	private void bindForRentalAd(final RentalAdItemView rentalAdItemView) {
		rentalAdItemView.setHeadline(rentalAd.getHeadline());
		rentalAdItemView.setCarModel(rentalAd.getCar().getModel());
		// getState() must not be null here. The state "inactive" gets a red deactivated badge. Any
		// other state gets white text on the normal background, labelled long-term or rentable
		// according to isLongTerm().
		if (rentalAd.getState().equals("inactive")) {
			rentalAdItemView.setRentalType(Localize.t(R.string.rental_deactivated).toString());
			rentalAdItemView.setRentalTypeColor(rentalAdItemView.getResources().getColor(R.color.red));
			rentalAdItemView.setRentalTypeBackground(R.drawable.background_rental_type_red);
		} else {
			if (rentalAd.isLongTerm()) {
				rentalAdItemView.setRentalType(Localize.t(R.string.rental_long_term_rent).toString());
			} else {
				rentalAdItemView.setRentalType(Localize.t(R.string.car_rentable_title).toString());
			}
			rentalAdItemView.setRentalTypeColor(rentalAdItemView.getResources().getColor(R.color.white));
			rentalAdItemView.setRentalTypeBackground(R.drawable.background_rental_type);
		}
		rentalAdItemView.setStars(rentalAd.getUser().getRatingAverage());
		// Price and edit controls are always shown for these rows, whatever the ad's state.
		rentalAdItemView.priceVisible(true);
		rentalAdItemView.editVisible(true);

		rentalAdItemView.setCarYear(rentalAd.getCar().getYearString());
		rentalAdItemView.setAmountPerDay(rentalAd.getDailyRate());
		rentalAdItemView.setPriceDayCurrencyText(CurrencyUtils.getCurrencySymbol(rentalAd.getCurrency()));

		// Only the first picture is shown, and a null or empty picture list falls back to the
		// bundled placeholder drawable.
		if(rentalAd.getCar().getCarPictures() != null && !rentalAd.getCar().getCarPictures().isEmpty()) {
			rentalAdItemView.setCarImageUrl(((CarPicture) rentalAd.getCar().getCarPictures().get(0)).getImageLarge());
		} else {
			rentalAdItemView.setCarImage(R.drawable.rental_ad_placeholder);
		}

		// Without a listener the edit button is left as the view already had it.
		if (editClickListener != null) {
			rentalAdItemView.setEditCarButton(editClickListener);
		}
		rentalAdItemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The details screen receives only the ad id, whereas the calendar screen below
				// receives the whole ad.
				Intent intent = RentalAdsDetailsActivity.getIntent(rentalAdItemView.getContext(), rentalAd.getId());
				rentalAdItemView.getContext().startActivity(intent);
				((Activity) rentalAdItemView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
			}
		});

		rentalAdItemView.setOnRentalCalendarClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent;
				// Like the row click, the transition call after startActivity casts the view's
				// context to Activity, so the view must be hosted directly by an Activity.
				intent = RentalCalendarActivity.getIntent(rentalAdItemView.getContext(), rentalAd);
				rentalAdItemView.getContext().startActivity(intent);
				((Activity) rentalAdItemView.getContext()).overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
			}
		});
	}
}
