/*
 * Turns one Transfer into a row of the transfers list, grouped by the month of its creation time.
 * bind always sets amount, currency and date, then switches on the transfer's type string:
 * deposits, payouts and ad boosts get a fixed type label with no click action or arrow, while
 * booking and rental types fill route or car text and the other party's name and open the transfer
 * detail screen on tap. Type strings not listed in the switch leave the type text, listener and
 * arrow as the view already had them.
 */
package dk.talromex.talromex.viewmodels.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.account.TransferActivity_;
import dk.talromex.talromex.entities.account.Transfer;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.account.TransferItemView;

import org.parceler.Parcels;

public class TransferItemViewModel extends GenericViewModel<TransferItemView> implements Categorizable {

    Transfer transfer;

    /**
     * Used only to format the date; click handling uses the row view's own context instead.
     */
    Context context;

    public TransferItemViewModel(final Context context, final Transfer transfer) {
        this.transfer = transfer;
        this.context = context;
    }

    @Override
    public long getCategoryId() {
        // A month-level id, so all transfers created in the same month share one category.
        return CalendarUtils.getUniqueMonthId(transfer.getCreationTime());
    }

    @Override
    public void bind(final TransferItemView transferItemView) {
        transferItemView.setTextAmount(transfer.getAmount());
        transferItemView.setTextCurrency(transfer.getCurrency());

        final String formattedDate = CalendarUtils.toReadableText(transfer.getCreationTime(), CalendarUtils.CalendarType.FULL_DATE_AND_DAY, context);
        transferItemView.setTextDate(formattedDate);

        switch (transfer.getType()) {
            case "deposit":
                transferItemView.setTextType(transfer.getTypeString(transferItemView.getContext()));
                // Setting null explicitly removes any listener that an earlier bind of the same
                // view object may have set.
                transferItemView.setOnClickListener(null);
                transferItemView.setRightImageVisibility(false);
                break;
            case "payout":
                transferItemView.setTextType(transfer.getTypeString(transferItemView.getContext()));
                transferItemView.setOnClickListener(null);
                transferItemView.setRightImageVisibility(false);
                break;
            case "booking_cancellation":
                prepareBookingTransferItemView(transferItemView);
                break;
            case "booking_resolution":
                prepareBookingTransferItemView(transferItemView);
                break;
            case "cancel_booking_resolution":
                prepareBookingTransferItemView(transferItemView);
                break;
            case "rental_resolution":
                prepareRentalTransferItemView(transferItemView);
                break;
            case "cancel_rental_resolution":
                prepareRentalTransferItemView(transferItemView);
                break;
            case "rental_ad_boost":
                transferItemView.setTextType(Localize.t(R.string.transfer_cell_adboost_title).toString());
                // Ad boost rows clear the listener and hide the arrow.
                transferItemView.setOnClickListener(null);
                transferItemView.setRightImageVisibility(false);
                break;
        }
    }

    /**
     * Dereferences the booking, its ride and its user without checks, so all three must be set for
     * booking-type transfers. A negative amount shows the return box: -120 shows it, while 120
     * hides it.
     */
    private void prepareBookingTransferItemView(final TransferItemView transferItemView) {
        final String route = WaypointUtils.getString(transfer.getBooking().getRide().getWaypoints());
        transferItemView.setTransferInfo(route);
        transferItemView.setDriverName(transfer.getBooking().getUser().getName());
        transferItemView.setReturnBoxVisibility(transfer.getAmount() < 0);
        transferItemView.setRightImageVisibility(true);
        transferItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's context is cast to Activity for the transition animation, so the row
                // must sit inside an Activity. The transfer is passed as a Parceler-wrapped extra
                // under "EXTRA_TRANSFER".
                final Intent intent = TransferActivity_.intent(transferItemView.getContext()).get();
                intent.putExtra("EXTRA_TRANSFER", Parcels.wrap(transfer));
                transferItemView.getContext().startActivity(intent);
                ((Activity)transferItemView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            }
        });
    }

    private void prepareRentalTransferItemView(final TransferItemView transferItemView) {
        final String carString;
        // Example: model "Golf" with year 2015 gives "Golf, 2015"; a year of 0 omits the suffix
        // and gives just "Golf".
        carString = transfer.getRental().getCar().getModel() +
                (transfer.getRental().getCar().getYear() != 0
                        ? ", " + transfer.getRental().getCar().getYear()
                        : "");
        transferItemView.setTransferInfo(carString);
        transferItemView.setDriverName(transfer.getRental().getUser().getName());
        // Same arrow, return box and click behaviour as booking rows, but with car text and the
        // rental user's name.
        transferItemView.setRightImageVisibility(true);
        transferItemView.setReturnBoxVisibility(transfer.getAmount() < 0);
        transferItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = TransferActivity_.intent(transferItemView.getContext()).get();
                intent.putExtra("EXTRA_TRANSFER", Parcels.wrap(transfer));
                transferItemView.getContext().startActivity(intent);
                ((Activity)transferItemView.getContext()).overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            }
        });
    }
}
