/*
 * Screen for choosing a rental period and confirming contact details before booking a car ad.
 * setContent fills the views from the ad and user data and wires clicks and text edits to a
 * Listener, and the caller then drives the screen back through the setters. The next button and
 * errorMessageText take turns: the display methods hide the button and show an error, while
 * hideErrorText and setNextButtonEnabled(true) do the reverse. The @Bind fields are set by this
 * class's ViewBinder from the layout that getLayoutResource returns.
 */
package dk.talromex.talromex.views.rental.booking;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.rengwuxian.materialedittext.MaterialEditText;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Car;
import dk.talromex.talromex.entities.CarPicture;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.user.User;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.rental.RentalOrderOverview;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class BookRentalAdPeriodView extends BaseFrameLayout {

	@Bind(R.id.rentalAdImage) ImageView rentalAdImage;
	@Bind(R.id.carName) FontTextView carName;
	@Bind(R.id.carYear) FontTextView carYear;
	@Bind(R.id.rentalAdText) FontTextView rentalAdText;
	@Bind(R.id.pickupText) FontTextView pickupText;
	@Bind(R.id.returnText) FontTextView returnText;
	@Bind(R.id.pickupLayout) RelativeLayout pickupLayout;
	@Bind(R.id.returnLayout) RelativeLayout returnLayout;
	@Bind(R.id.layout_next_button) OneActionButton nextButton;
	@Bind(R.id.errorMessageText) FontTextView errorMessageText;
	@Bind(R.id.text_view_rental_info_name) MaterialEditText editRenterName;
	@Bind(R.id.edit_mobile_country_code) MaterialEditText editMobileCountryCode;
	@Bind(R.id.edit_mobile_number) MaterialEditText editMobileNumber;
	@Bind(R.id.view_rental_order_overview) RentalOrderOverview rentalOrderOverview;

	private Listener mListener;

	public BookRentalAdPeriodView(Context context) {
		super(context);
	}

	public BookRentalAdPeriodView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.view_book_rental_ad_period;
	}

	/**
	 * Must run before any callback can reach the listener, because mListener is assigned only on
	 * the last line. On a repeat call, a text watcher added by an earlier call fires when
	 * editMobileNumber.setText runs, and with mListener null it forwards nothing.
	 */
	public void setContent(RentalAd rentalAd, User currentUser, Listener listener) {

		// The listener is detached while the views are populated and attached at the end
		mListener = null;

		Car car = rentalAd.getCar();
		List<CarPicture> pic = rentalAd.getCar().getCarPictures();

		// Only the first picture's large image is loaded; with no pictures the image view keeps
		// whatever it showed before.
		if (pic != null && !pic.isEmpty()) {
			String url = pic.get(0).getImageLarge();
			ImageHelper.load(rentalAdImage, url);
		}

		carName.setText(car.getModel());
		// Concatenating with an empty string turns the year into a String before it reaches
		// setText.
		carYear.setText(car.getYear() + "");

		rentalAdText.setText(rentalAd.getHeadline());

		pickupLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				mListener.onPickupClicked();
			}
		});

		returnLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (mListener != null) {
					mListener.onReturnClicked();
				}
			}
		});

		editMobileCountryCode.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				if (mListener != null) {
					mListener.onCountryCodeClicked();
				}
			}
		});

		// The phone fields come from the user stored in Preferences, while the renter name below
		// uses the currentUser argument.
		editMobileCountryCode.setText(Preferences.getCurrentUser().getMobileCallingCode());
		editMobileNumber.setText(Preferences.getCurrentUser().getMobile());


		editMobileNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				if (mListener != null) {
					mListener.onRenterMobileNumberChanged(s.toString());
				}
			}
		});

		editRenterName.setText(currentUser.getFirstName() + " " + currentUser.getLastName());

		// Next starts disabled, and only setNextButtonEnabled(true) enables it again.
		nextButton.setEnabled(false);
		nextButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				mListener.onNextClicked();
			}
		});

		mListener = listener;

	}

	public void setPickupDate(String date) {
		pickupText.setText(date);
	}

	public void setReturnDate(String date) {
		returnText.setText(date);
	}

	/**
	 * Enabling also hides the error text and shows the button, but disabling changes only the
	 * enabled state, so an error already shown stays visible.
	 */
	public void setNextButtonEnabled(boolean enabled) {
		if(enabled) {
			errorMessageText.setVisibility(GONE);
			nextButton.setVisibility(VISIBLE);
		}
		nextButton.setEnabled(enabled);
	}

	/**
	 * min is in seconds and toDays truncates, so 172800 gives 2 days and 200000 also gives 2. The
	 * day count goes into the localized text under LocKey.count.
	 */
	public void displayMinimumRentalText(long min) {
		errorMessageText.setText(Localize.t(R.string.date_car_minimum_period).with(LocKey.count, TimeUnit.SECONDS.toDays(min)).toString());
		nextButton.setVisibility(GONE);
		errorMessageText.setVisibility(VISIBLE);
	}

	public void displayOccupiedPeriodText() {
		errorMessageText.setText(Localize.t(R.string.date_car_not_available).toString());
		nextButton.setVisibility(GONE);
		errorMessageText.setVisibility(VISIBLE);
	}

	public void hideErrorText() {
		errorMessageText.setVisibility(GONE);
		nextButton.setVisibility(VISIBLE);
	}

	public void setPhoneCountyCode(String countryCode) {
		editMobileCountryCode.setText(countryCode);
	}

	public String getMobileNumber() {
		return editMobileNumber.getText().toString();
	}

	public String getMobileCallingCode() {
		return editMobileCountryCode.getText().toString();
	}

	/**
	 * The short-circuit order puts each null check before the getter that calls toString on the
	 * same text. A code of +45 with an empty number gives false.
	 */
	public boolean isValidContactInformation() {
		return editMobileCountryCode.getText() != null && !getMobileCallingCode().isEmpty() && editMobileNumber.getText() != null && !getMobileNumber().isEmpty();
	}

	public RentalOrderOverview getRentalOrderOverview() {
		return rentalOrderOverview;
	}

	/**
	 * Implemented by the caller of setContent; the returnLayout click, the country code click and
	 * the mobile text watcher each check for a null listener before calling it.
	 */
	public interface Listener {
		void onCountryCodeClicked();

		void onPickupClicked();

		void onReturnClicked();

		void onNextClicked();

		/**
		 * Receives the full field text after every edit, not just the changed part.
		 */
		void onRenterMobileNumberChanged(String renterMobileNumber);
	}
}
