/*
 * Fills the transfer detail screen from one Transfer. bind always shows the amount, then by type
 * string fills either booking details (route, date, user, and a tap that opens the ride) or rental
 * details (car, user, and a tap that shows car pictures), and sets the price and fee rows.
 * Cancelled resolutions show "-" in both rows; deposit, payout, ad boost and any other type get
 * only the amount.
 */
package dk.talromex.talromex.viewmodels.account;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ride.search.RideDetailsSearchActivity;
import dk.talromex.talromex.entities.account.Transfer;
import dk.talromex.talromex.fragments.dialogs.CarDialog;
import dk.talromex.talromex.fragments.dialogs.CarDialog_;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.viewmodels.UserWithRatingsViewModel;
import dk.talromex.talromex.views.account.TransferView;

public class TransferViewModel extends GenericViewModel<TransferView> {
    Transfer transfer;

    public TransferViewModel(final Transfer transfer) {
        this.transfer = transfer;
    }

    @Override
    public void bind(final TransferView transferView) {

        transferView.setAmount(transfer.getAmount(), transfer.getCurrency());

        switch (transfer.getType()) {
            case "booking_cancellation":
                prepareBookingTransferView(transferView);
                transferView.setViewPriceLabel(Localize.t(R.string.transfer_detail_cancellation_fee_title).toString());
                // Price is the booking's cancellation fee, and the fee row is that fee minus the
                // transferred amount: a fee of 100 with an amount of 80 shows 20. Both rows use
                // the booking's currency, not the transfer's.
                transferView.setPrice(CurrencyUtils.format(transfer.getBooking().getCancellationFeeAmount()), transfer.getBooking().getCurrency());
                transferView.setFee(CurrencyUtils.format(transfer.getBooking().getCancellationFeeAmount() - transfer.getAmount()), transfer.getBooking().getCurrency());
                break;
            case "booking_resolution":
                prepareBookingTransferView(transferView);
                transferView.setPrice(CurrencyUtils.format(transfer.getBooking().getPrice()), transfer.getBooking().getCurrency());
                // Here the fee is the amount minus the booking price: an amount of 90 against a
                // price of 100 shows -10.
                transferView.setFee(CurrencyUtils.format(transfer.getAmount() - transfer.getBooking().getPrice()), transfer.getBooking().getCurrency());
                break;
            case "cancel_booking_resolution":
                prepareBookingTransferView(transferView);
                // Passes an empty currency, so the view receives only the dash.
                transferView.setPrice("-", "");
                transferView.setFee("-", "");
                break;
            case "rental_resolution":
                prepareRentalTransferView(transferView);
                transferView.setPrice(CurrencyUtils.format(transfer.getRental().getBasePriceAmount()), transfer.getRental().getCurrency());
                // Rental rows take price and fee straight from the rental's base price and owner
                // fee instead of deriving them from the amount.
                transferView.setFee(CurrencyUtils.format(transfer.getRental().getOwnerFeeAmount()), transfer.getRental().getCurrency());
                break;
            case "cancel_rental_resolution":
                prepareRentalTransferView(transferView);
                transferView.setPrice("-", "");
                transferView.setFee("-", "");
                break;
        }
    }

    /**
     * Dereferences the booking, its ride and its user without checks, so booking-type transfers
     * must carry all three.
     */
    private void prepareBookingTransferView(final TransferView transferView) {
        // Route
        final String route = WaypointUtils.getString(transfer.getBooking().getRide().getWaypoints());
        transferView.setRoute(route);

        // Route date
        final String formattedDate = CalendarUtils.toReadableText(transfer.getCreationTime(), CalendarUtils.CalendarType.FULL_DATE_AND_DAY, transferView.getContext());
        // The date shown is the transfer's creation time, not a time taken from the ride.
        transferView.setRouteDate(formattedDate);

        // User
        UserWithRatingsViewModel userWithRatingsViewModel = new UserWithRatingsViewModel(transfer.getBooking().getUser());
        // A fresh UserWithRatingsViewModel is created on each bind and bound directly to the
        // embedded user view.
        userWithRatingsViewModel.bind(transferView.getUserWithRatingsView());

        // Listeners
        transferView.setRouteListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the ride by id through "EXTRA_RIDE_ID"; the context must be an Activity
                // for the transition call that follows.
                Intent intent = new Intent(transferView.getContext(), RideDetailsSearchActivity.class);
                intent.putExtra("EXTRA_RIDE_ID", transfer.getBooking().getRide().getId());
                transferView.getContext().startActivity(intent);
                ((Activity)transferView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            }
        });
    }

    /**
     * The year reaches the view as text through string concatenation, so a year of 0 arrives as
     * "0", unlike the list row, which omits it.
     */
    private void prepareRentalTransferView(final TransferView transferView) {
        // Name and year
        transferView.setCar(transfer.getRental().getCar().getModel(), transfer.getRental().getCar().getYear() + "", transfer.getRental().getCar().getFirstCarUrlSmall());

        // User
        UserWithRatingsViewModel userWithRatingsViewModel = new UserWithRatingsViewModel(transfer.getRental().getUser());
        userWithRatingsViewModel.bind(transferView.getUserWithRatingsView());

        // Listeners
        transferView.setCarListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the screen's context to be an AppCompatActivity. show commits
                // the transaction and adds the dialog under the tag "dialog", with the car's
                // picture URLs and its model as the title.
                final FragmentTransaction ft = ((AppCompatActivity)transferView.getContext()).getSupportFragmentManager().beginTransaction();

                CarDialog carDialog = CarDialog_.builder().build();
                carDialog.setCarUrls(transfer.getRental().getCar().getCarPictures());
                carDialog.setTitle(transfer.getRental().getCar().getModel());
                carDialog.show(ft, "dialog");
            }
        });
    }

}
