/*
 * Fills one list row from a Rental: the car picture, owner name and rating, a coloured status
 * badge, model, year, headline, date range, included mileage and price. setContent writes every
 * shown widget and replaces the row's click listener, so a row reused for another rental shows
 * nothing stale. It delegates the badge to showBookingStatus. The bound widget fields must be
 * present before either method runs.
 */
package dk.talromex.talromex.views.rental.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.rental.CarBookingItemView;
import dk.talromex.talromex.widgets.RatingsView;

/**
 * A rental booking item, in a list of rentals.
 */
public class UserCarBookingItemView extends BaseFrameLayout {

    @Bind(R.id.rentalAdImage)
    ImageView carImageView;
    @Bind(R.id.car_model)
    TextView carModelView;
    @Bind(R.id.car_year)
    TextView carYearView;
    @Bind(R.id.car_description)
    TextView carDescriptionView;
    @Bind(R.id.rental_interval)
    TextView intervalView;
    @Bind(R.id.rental_price)
    TextView priceView;
    @Bind(R.id.rental_owner_name)
    TextView ownerNameView;
    @Bind(R.id.view_rating)
    RatingsView ratingsView;
    @Bind(R.id.text_booking_status)
    TextView viewBookingStatus;
    @Bind(R.id.rental_extra_info)
    TextView freeMileageView;

    /**
     * Delegates with null attributes, so both constructors reach the same super constructor.
     */
    public UserCarBookingItemView(Context context) {
        this(context, null);
    }

    public UserCarBookingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        // This layout must contain every id the binder looks up.
        return R.layout.rowview_user_car_booking;
    }

    /**
     * Sets the content of the view
     *
     * @param rental the rental to show
     * @param listener the listener to be called when an item in the list is chosen
     */
    public void setContent(final Rental rental, final CarBookingItemView.Listener listener) {

        // The image is loaded only when there is at least one car picture; otherwise the view
        // is cleared, so a view reused in a list does not show a previous picture.
        if (!rental.getCar().getCarPictures().isEmpty()) {
            // Only the first picture's small image is shown.
            ImageHelper.load(carImageView, rental.getCar().getCarPictures().get(0).getImageSmall());
        } else {
            carImageView.setImageDrawable(null);
        }

        // Owner name and rating come from the user on the rental ad, not from the car.
        ownerNameView.setText(rental.getRentalAd().getUser().getName());
        ratingsView.setStars(rental.getRentalAd().getUser().getRatingAverage());
        // Called for each setContent, so a reused row's badge is reset to match this rental's
        // state.
        showBookingStatus(rental.getState());
        carModelView.setText(rental.getCar().getModel());
        carYearView.setText(rental.getCar().getYearString());
        carDescriptionView.setText(rental.getRentalAd().getHeadline());
        // Both ends use DAY_OF_MONTH_AND_TIME and are joined as "from - to".
        String from = CalendarUtils.toReadableText(rental.getFromDate(), CalendarUtils.CalendarType.DAY_OF_MONTH_AND_TIME, getContext());
        String to = CalendarUtils.toReadableText(rental.getToDate(), CalendarUtils.CalendarType.DAY_OF_MONTH_AND_TIME, getContext());
        intervalView.setText(from + " - " + to);

        // The shown distance is the sum of free and extra mileage. For example, 100 free plus 50
        // extra passes 150 as LocKey.distance into the localized template.
        freeMileageView.setText(Localize.t(R.string.rental_booking_milage_included_title).with(LocKey.distance, rental.getFreeMileage() + rental.getExtraMileage()).toString());

        // The displayed total amount is formatted in the rental's own currency.
        priceView.setText(CurrencyUtils.format(
                rental.getDisplayedTotalPriceAmount(),
                rental.getCurrency()
        ));

        // A view holds one click listener, so this replaces any earlier one. The whole row then
        // reports the rental from the latest setContent call.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRentalClicked(rental);
            }
        });
    }

    /**
     * Shows the booking status of the rental.
     */
    public void showBookingStatus(Rental.State state) {
        // Switching on a null state throws a NullPointerException.
        switch (state) {
            // A requested or pending_approval state gets an orange badge.
            case requested:
                // Every shown state sets VISIBLE again, because the default branch may have hidden
                // the badge for an earlier rental in this reused row.
                viewBookingStatus.setVisibility(View.VISIBLE);
                viewBookingStatus.setText(R.string.rental_state_requested);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.orange));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_orange);
                break;
            case accepted:
                viewBookingStatus.setVisibility(View.VISIBLE);
                viewBookingStatus.setText(R.string.rental_state_accepted);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.green));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_green);
                break;
            // A rejected or cancelled state shares the same red text and background.
            case rejected:
                viewBookingStatus.setVisibility(View.VISIBLE);
                viewBookingStatus.setText(R.string.rental_state_rejected);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.red));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_red);
                break;
            case cancelled:
                viewBookingStatus.setVisibility(View.VISIBLE);
                viewBookingStatus.setText(R.string.rental_state_cancelled);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.red));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_red);
                break;
            case expired:
                viewBookingStatus.setVisibility(View.VISIBLE);
                viewBookingStatus.setText(R.string.rental_state_withdrawn);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.text_light));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_grey);
                break;
            case withdrawn:
                viewBookingStatus.setVisibility(View.VISIBLE);
                viewBookingStatus.setText(R.string.rental_state_withdrawn);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.text_light));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_grey);
                break;
            case pending_approval:
                viewBookingStatus.setVisibility(View.VISIBLE);
                viewBookingStatus.setText(R.string.rental_state_pending_validation);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.orange));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_orange);
                break;
            // Any state without a case hides the badge entirely instead of showing empty text.
            default:
                viewBookingStatus.setVisibility(View.GONE);
                break;
        }
    }
}
