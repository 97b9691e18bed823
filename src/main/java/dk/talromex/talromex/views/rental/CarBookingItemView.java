/*
 * A row that summarises one car rental. It shows the renter's picture, name and average rating, a
 * coloured status badge, the car's model and year, the rental period, the included mileage and the
 * owner's proceeds, plus two action buttons. setContent fills every bound view from a Rental, uses
 * showBookingStatus for the badge, and wires the row and both buttons to a Listener. The fields
 * are filled by ButterKnife through CarBookingItemView$$ViewBinder, so they must be bound before
 * setContent runs.
 */
package dk.talromex.talromex.views.rental;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import de.hdodenhof.circleimageview.CircleImageView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.ImageHelper;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.widgets.FontTextView;
import dk.talromex.talromex.widgets.RatingsView;

public class CarBookingItemView extends BaseFrameLayout {

    /**
     * Callbacks for the row's three click targets. Each one receives the Rental passed to the most
     * recent setContent call.
     */
    public interface Listener {
        void onRentalClicked(Rental rental);

        void onRentalAgreementStartClicked(Rental rental);

        void onRentalReturnStartClicked(Rental rental);
    }

    /**
     * These fields are package-private so the binder in this package can assign them. The same
     * holds for every bound field below.
     */
    @Bind(R.id.renter_image)
    CircleImageView renterImageView;

    @Bind(R.id.renter_name)
    TextView renterNameView;

    @Bind(R.id.view_rating)
    RatingsView viewRating;

    @Bind(R.id.booking_status)
    FontTextView viewBookingStatus;

    @Bind(R.id.car_model)
    FontTextView carModel;

    @Bind(R.id.car_year)
    FontTextView carYear;

    @Bind(R.id.rental_interval)
    FontTextView rentalInterval;

    @Bind(R.id.rental_extra_info)
    FontTextView rentalExtraInfo;

    @Bind(R.id.rental_price)
    FontTextView rentalPrice;

    @Bind(R.id.startRentalAgreementButton)
    Button startRentalAgreementButton;

    @Bind(R.id.startCarReturnButton)
    Button startCarReturnButton;

    public CarBookingItemView(Context context) {
        super(context);
    }

    public CarBookingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This override returns the layout id to BaseFrameLayout.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.rowview_car_booking;
    }

    /**
     * Each call overwrites every text, both button visibilities and all three click listeners, so
     * a recycled row shows only the new rental. The rental, its user and its car must not be null.
     * The listener must not be null by the time a click arrives.
     */
    public void setContent(final Rental rental, final Listener listener) {
        ImageHelper.load(renterImageView, rental.getUser().getImageUrl());
        renterNameView.setText(rental.getUser().getName());
        viewRating.setStars(rental.getUser().getRatingAverage());
        showBookingStatus(rental.getState());

        carModel.setText(rental.getCar().getModel());
        carYear.setText(rental.getCar().getYearString());

        // Both ends of the period use the same day-of-month-and-time format and are joined with "
        // - " into one interval string.
        String fromDate = CalendarUtils.toReadableText(rental.getFromDate(), CalendarUtils.CalendarType.DAY_OF_MONTH_AND_TIME, getContext());
        String toDate = CalendarUtils.toReadableText(rental.getToDate(), CalendarUtils.CalendarType.DAY_OF_MONTH_AND_TIME, getContext());

        rentalInterval.setText(fromDate + " - " + toDate);
        // The distance placeholder receives the sum of free and extra mileage as text. For
        // example, 100 free plus 50 extra puts 150 into it.
        rentalExtraInfo.setText(Localize.t(R.string.rental_booking_milage_included_title)
                .with(LocKey.distance, String.valueOf(rental.getFreeMileage() + rental.getExtraMileage()))
                .toString());
        rentalPrice.setText(CurrencyUtils.format(rental.getOwnerProceedsAmount(), rental.getCurrency()));

        // Actions are offered only for a rental that is both signable and accepted. In every other
        // case both buttons are hidden.
        boolean isActivated = rental.isSignable() && rental.isAccepted();

        // Without a contract the agreement can be started; with one, the car return can
        startRentalAgreementButton.setVisibility(isActivated && rental.getRentalContract() == null ? VISIBLE : GONE);
        startCarReturnButton.setVisibility(isActivated && rental.getRentalContract() != null ? VISIBLE : GONE);

        // Each call creates new anonymous listeners that capture this call's rental and listener,
        // replacing those set by any earlier call.
        startRentalAgreementButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRentalAgreementStartClicked(rental);
            }
        });

        startCarReturnButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRentalReturnStartClicked(rental);
            }
        });

        // A click anywhere on the row outside the buttons reports the whole rental.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onRentalClicked(rental);
            }
        });
    }

    /**
     * Each listed state shows the badge with its own text, colour and background. Expired and
     * withdrawn share the withdrawn text and grey styling; rejected and cancelled share red;
     * requested and pending_approval share orange. A null state throws a NullPointerException at
     * the switch.
     */
    public void showBookingStatus(Rental.State state) {
        switch (state) {
            case accepted:
                viewBookingStatus.setVisibility(View.VISIBLE);
                viewBookingStatus.setText(R.string.rental_state_accepted);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.green));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_green);
                break;
            case requested:
                viewBookingStatus.setVisibility(View.VISIBLE);
                viewBookingStatus.setText(R.string.rental_state_requested);
                viewBookingStatus.setTextColor(getResources().getColor(R.color.orange));
                viewBookingStatus.setBackgroundResource(R.drawable.background_booking_orange);
                break;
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
                // Expired rentals show the withdrawn text and the same grey look as the withdrawn
                // case below.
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
            // Hiding the badge here matters for recycled rows, which may still carry a badge from
            // an earlier rental.
            default:
                viewBookingStatus.setVisibility(View.GONE);
                break;
        }
    }
}
