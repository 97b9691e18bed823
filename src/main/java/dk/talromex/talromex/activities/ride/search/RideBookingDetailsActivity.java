/*
 * Shows the booking details for one ride and leads the user on to payment. getIntent packs the
 * ride, the filter and the partial ride info into extras. onCreate binds the views with
 * ButterKnife, unpacks the extras and hands them to the view model, which calls back through the
 * OnProceedListener methods. Those callbacks open the part-route screen, move on to the payment
 * screen, or show and update a blocking booking dialog. After a success, dismissing that dialog
 * returns to the main screen.
 */
package dk.talromex.talromex.activities.ride.search;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.ride.PartialRideInfo;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.fragments.dialogs.BookingRideDialog;
import dk.talromex.talromex.fragments.dialogs.BookingRideDialog_;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.ride.search.BookingDetailsViewModel;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.views.ride.search.BookingDetailsView;
import dk.talromex.talromex.views.ride.search.PaymentView;

import org.parceler.Parcels;

public class RideBookingDetailsActivity extends ModalVerticalActivity implements BookingDetailsViewModel.OnProceedListener {
    /**
     * Request code whose RESULT_OK result carries a coupon code string.
     */
    private static final int REQUEST_COUPON_CODE = 3;

    @Bind(R.id.view_ride_booking_details) BookingDetailsView rideBookingDetailsView;
    BookingDetailsViewModel bookingDetailsViewModel;
    private BookingRideDialog bookingRideDialog;
    private PartialRideInfo partialRideInfo;
    private RideFilter rideFilter;

    /**
     * Builds the launch intent, and its keys must match the ones read in onCreate.
     */
    public static Intent getIntent(Context context, Ride ride, RideFilter rideFilter, PartialRideInfo partialRideInfo) {
        Intent intent = new Intent(context, RideBookingDetailsActivity.class);

        intent.putExtra("EXTRA_RIDE", Parcels.wrap(ride));
        intent.putExtra("EXTRA_RIDE_FILTER", Parcels.wrap(rideFilter));
        intent.putExtra("EXTRA_PARTIAL_RIDE_INFO", Parcels.wrap(partialRideInfo));
        return intent;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Proceed is enabled again each time the screen comes back to the foreground, for example
        // after returning from the payment screen.
        rideBookingDetailsView.setProceedEnabled(true);
    }

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_ride_booking_details);
		// ButterKnife.bind must come after setContentView so the view exists, and before the view
		// model's bind, which uses rideBookingDetailsView.
		ButterKnife.bind(this);
        prepareActionBar();
		
		Ride ride = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RIDE"));
        partialRideInfo = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_PARTIAL_RIDE_INFO"));
        rideFilter = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RIDE_FILTER"));

        bookingDetailsViewModel = new BookingDetailsViewModel(ride, this, rideFilter, partialRideInfo);
		bookingDetailsViewModel.bind(rideBookingDetailsView);
	}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two checks are independent. Code 1000 carries a part route from the route screen,
        // and REQUEST_COUPON_CODE with RESULT_OK carries a coupon code.
        if (resultCode == 1000)
        {
            RideAgent partRoute = Parcels.unwrap(data.getParcelableExtra("EXTRA_RIDE_AGENT"));
            bookingDetailsViewModel.updatePartRoute(partRoute);
        }

        if(requestCode == REQUEST_COUPON_CODE && resultCode == RESULT_OK)
        {
            bookingDetailsViewModel.setCouponCode(data.getStringExtra("EXTRA_STRING_CODE"));
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
	public void onProceed(Ride ride, int seatsRequested, String pickupLocationDescription, RideAgent partRoute, int additionalDistance, String couponCode)
	{
        // The filter and partial ride info are passed on unchanged, so the payment screen receives
        // the same context.
        startActivity(RideBookingPaymentActivity.getIntent(getApplicationContext(), ride, seatsRequested, pickupLocationDescription, partRoute, additionalDistance, couponCode, rideFilter, partialRideInfo));
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
	}

    @Override
    public void onChoosePartRoute(RideAgent partRoute) {
        Intent intent = new Intent(this, RideRouteActivity.class);
        intent.putExtra("EXTRA_RIDE_AGENT", Parcels.wrap(partRoute));
        // The route screen opens editable and without its proceed step, and its result comes back
        // under request code 1000.
        intent.putExtra("EXTRA_BOOL_CAN_EDIT", true);
        intent.putExtra("EXTRA_BOOL_PROCEED", false);
        startActivityForResult(intent, 1000);
    }

    /**
     * Uses the dialog created in showBookingDialog, so that method must have run first. The dialog
     * becomes cancelable only once a result is shown.
     */
    @Override
    public void paymentDialogFailed() {
        bookingRideDialog.setState(TaskAnimatorView.State.FAILED, Localize.t(R.string.error_unknown).toString(), "");
        bookingRideDialog.setCancelable(true);
    }

    @Override
    public void showBookingDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

        bookingRideDialog = BookingRideDialog_.builder().build();
        // The dialog starts non-cancelable, so the user cannot dismiss it while the booking is in
        // progress.
        bookingRideDialog.setCancelable(false);
        bookingRideDialog.show(ft, "dialog");
    }

    @Override
    public void paymentDialogSucceeded(PaymentView.BookingMode bookingMode, String rideOwnerName) {
        // Only REQUEST mode tracks an event and sets the success state. For any other mode the
        // dialog state is left unchanged, but it still gets the dismiss handler below.
        switch (bookingMode) {
            case REQUEST:
                EventTracker.getInstance().track(getApplicationContext(), TrackedEvent.BOOKING_REQUEST);
                bookingRideDialog.setState(TaskAnimatorView.State.SUCCEEDED,
                        Localize.t(R.string.booking_confirmation_request_title).toString(),
                        Localize.t(R.string.booking_confirmation_request_description).with(LocKey.name, rideOwnerName).toString());
                break;
        }
        bookingRideDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                // Dismissing after success reopens MainActivity on extra_start_page 4, closing the
                // screens above it if it is already in the task.
                intent.putExtra("extra_start_page", 4);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                RideBookingDetailsActivity.this.startActivity(intent);
                RideBookingDetailsActivity.this.overridePendingTransition(R.anim.activity_open_behind, R.anim.activity_close_front);
            }
        });
        bookingRideDialog.setCancelable(true);
    }
}
