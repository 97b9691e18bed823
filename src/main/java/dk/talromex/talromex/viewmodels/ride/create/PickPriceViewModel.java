/*
 * Drives the price step of ride creation. It wires the price view so that typed prices, chosen
 * payment options and the flex and quick booking switches are written into the Ride, and it
 * recomputes the service fee and earnings after each price change. The proceed button stays
 * enabled only while the price field holds a price from 0 to the rounded-up maximum, at least one
 * payment option is set and the view reports a selected amount. Proceeding shows a creation
 * dialog; once it is shown, a background task posts the ride held by the RideCreator singleton and
 * reports failure to the dialog or success to the listener. bind must come first, since every
 * other method reads the view it stores.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import android.content.DialogInterface;
import android.os.AsyncTask;
import android.support.v4.util.Pair;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.payment.PaymentOption;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.CreateRideRequest;
import dk.talromex.talromex.utils.Constants;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.RidePriceTextWatcher;
import dk.talromex.talromex.utils.WaypointUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.create.PickPriceFragmentView;
import dk.talromex.talromex.views.ride.create.PickPriceView;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

public class PickPriceViewModel extends GenericViewModel<PickPriceFragmentView> {

    public interface PickPriceViewModelListener {
        void onCreatedRide();
        void onOnlinePaymentDisabled();
    }

    private Ride ride;

    private int maxRidePrice;
    private double handleFeeRate;

    private PickPriceFragmentView pickPriceFragmentView;
	private PickPriceViewModelListener pickPriceViewModelListener;
	private final View.OnClickListener onlinePaymentInfoClickListener;

    private List<PaymentOption> availablePaymentOptions;

	private final double handleFeeFactor;
	private final double handleFeeMaximum;

    public PickPriceViewModel(Ride ride,
                              double maxRidePrice,
                              double handleFeeRate,
                              double handleFeeFactor,
                              double handleFeeMaximum,
                              List<PaymentOption> availablePaymentOptions,
                              PickPriceViewModelListener pickPriceViewModelListener,
                              View.OnClickListener onlinePaymentInfoDialogListener) {
        this.ride = ride;
        // Rounded up to a whole amount, so a limit of 249.2 becomes 250 and
        // isPriceWithinBoundaries accepts a price of 250.
        this.maxRidePrice = (int) Math.ceil(maxRidePrice);
        this.handleFeeRate = handleFeeRate;
        this.handleFeeFactor = handleFeeFactor;
        this.pickPriceViewModelListener = pickPriceViewModelListener;
        this.availablePaymentOptions = availablePaymentOptions;
        this.handleFeeMaximum = handleFeeMaximum;
        this.onlinePaymentInfoClickListener = onlinePaymentInfoDialogListener;
    }

    @Override
    public void bind(PickPriceFragmentView pickPriceFragmentView) {
        this.pickPriceFragmentView = pickPriceFragmentView;

        setupPickPriceView();

        checkProceedEnabled();
    }

    private void setupPickPriceView() {
        List<PaymentOption> paymentOptions = availablePaymentOptions;

        // Runs before the empty check, so the button state is set even when the view is left
        // unwired below.
        checkProceedEnabled();

        // With no payment options the error is logged and a generic toast is shown. None of the
        // listeners below are wired in that case, so a proceed click never reaches proceed().
        if (paymentOptions.size() == 0) {
            RuntimeException runtimeException = new RuntimeException("Ride: " + ride.getId() + " has NO payment options.");

            ErrorLogger.logException(runtimeException);
            Toast.makeText(pickPriceFragmentView.getContext(), Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
        } else {
            pickPriceFragmentView.setRoute(WaypointUtils.getString(ride.getWaypoints()));
            pickPriceFragmentView.setOnProceedClickedListener(new PickPriceFragmentView.OnProceedClickedListener() {
                @Override
                public void onProceedClicked() {
                    proceed();
                }
            });

            // Setup pickPriceView
            final PickPriceView pickPriceView = pickPriceFragmentView.getPickPriceView();
            pickPriceView.setOnPriceChangedListener(
                new RidePriceTextWatcher.OnPriceChangedListener() {
                    @Override
                    public void onPriceChanged(int price) {
                        // An empty field reports 0, which is passed on as -1 to mark it empty; a
                        // typed 0 stays 0.
                        int newPrice = price == 0 && pickPriceView.getEditPriceText().isEmpty() ? -1 : price;
                        updatePrice(newPrice);
                    }

                    @Override
                    public void onTextChanged(String text) {

                    }
                }
            );

            pickPriceView.setListener(new PickPriceView.Listener() {
                @Override
                public void onSelectedPaymentOption(List<PaymentOption> paymentOptions) {
                    // Checking payment options
                    ride.setPaymentOptions(paymentOptions);

                    // The option list just changed, and proceed needs it to be non-empty.
                    checkProceedEnabled();
                }

                @Override
                public void onOnlinePaymentDisabled() {
                    pickPriceViewModelListener.onOnlinePaymentDisabled();
                }
            });

            pickPriceView.setOnAllowPartRoutesChangedListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ride.setFlexBooking(isChecked);
                }
            });

            pickPriceView.setOnAllowQuickBookingChangedListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ride.setQuickBooking(isChecked);
                }
            });

            pickPriceView.setEditPriceFocusListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    checkProceedEnabled();
                }
            });

            // The brand check chooses the layout of the two fee texts: either below their payment
            // labels and centred, or pinned to the top right of their parent.
            final boolean isAmovensBrand = Constants.isAmovensBrand();
            if (isAmovensBrand) {
                pickPriceView.setOnlineHandleFeeAttr(new Pair<>(RelativeLayout.BELOW, R.id.text_view_online_payment)
                        , new Pair<>(RelativeLayout.CENTER_HORIZONTAL, -1));
                pickPriceView.setCashHandlingFeeTextAttr(new Pair<>(RelativeLayout.BELOW, R.id.text_view_ride_cash_payment)
                        , new Pair<>(RelativeLayout.CENTER_HORIZONTAL, -1));
            } else {
                pickPriceView.setOnlineHandleFeeAttr(new Pair<>(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
                        , new Pair<>(RelativeLayout.ALIGN_PARENT_TOP, -1));
                pickPriceView.setCashHandlingFeeTextAttr(new Pair<>(RelativeLayout.ALIGN_PARENT_RIGHT, -1)
                        , new Pair<>(RelativeLayout.ALIGN_PARENT_TOP, -1));
            }
            // The payment headline and the info circle are shown only when the same brand check is
            // true.
            pickPriceView.setPaymentHeadlineTextVisible(isAmovensBrand);
            pickPriceView.setPaymentInfoCircleViewVisible(isAmovensBrand);
            // The info click is forwarded only when a listener was given at construction.
            pickPriceView.setPaymentInfoCircleViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onlinePaymentInfoClickListener != null) {
                        onlinePaymentInfoClickListener.onClick(v);
                    }
                }
            });
            // Hands the ride, the options and the rounded maximum to the view, then focuses the
            // price field for typing.
            pickPriceView.setupRide(ride, availablePaymentOptions, maxRidePrice);
            pickPriceView.requestFocusForEditPrice();

            // Checked again once the view has been filled from the ride.
            checkProceedEnabled();
        }
    }

    /**
     * Example with a maximum of 250: a field of "300" keeps proceed off on price. "120" with no
     * payment option set also keeps it off. "120" with an option and a selected amount turns it
     * on.
     */
    private void checkProceedEnabled() {
        pickPriceFragmentView.setProceedEnabled(isPriceWithinBoundaries()
                && ride.getPaymentOptions().size() > 0
                && pickPriceFragmentView.getPickPriceView().selectedAmount());
    }

    /**
     * Both ends are inclusive, so 0 and the maximum pass. The emptiness test is needed because
     * updatePrice stores 0 for an empty field, which would otherwise pass.
     */
    private boolean isPriceWithinBoundaries() {
        return !pickPriceFragmentView.getPickPriceView().isEditPriceEmpty()
                && ride.getPrice() >= 0
                && ride.getPrice() <= maxRidePrice;
    }

    /**
     * Called from the request callback when creation fails; shows the failure state on the
     * creation dialog.
     */
    public void requestFailed() {
        pickPriceFragmentView.paymentDialogFailed();
    }

    /**
     * Shows the success state on the creation dialog and passes the dismiss listener on to it.
     */
    public void requestSucceeded(DialogInterface.OnDismissListener onDismissListener) {
        pickPriceFragmentView.paymentDialogSucceeded(onDismissListener);
    }

    /**
     * An empty field stores 0 whatever value came in, so the -1 from the watcher never reaches the
     * ride. The fee and earnings are then derived from the stored price, using the same three fee
     * parameters for both.
     */
    private void updatePrice(int value) {
        if (pickPriceFragmentView.getPickPriceView().getEditPriceText().isEmpty()) {
            ride.setPrice(0.0F);
        } else {
            ride.setPrice(value);
        }

		pickPriceFragmentView.getPickPriceView().setServiceFee(ride.getServiceFee(handleFeeRate, handleFeeFactor, handleFeeMaximum));
        pickPriceFragmentView.getPickPriceView().setEarnings(ride.getEarnings(handleFeeRate, handleFeeFactor, handleFeeMaximum));

        checkProceedEnabled();
    }

    /**
     * The request starts only from the dialog's show callback, so the dialog exists when
     * requestFailed updates it. It is skipped when no model listener was given.
     */
    private void proceed() {
        pickPriceFragmentView.showRideCreationDialog(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                if (pickPriceViewModelListener != null) {
                    requestCreateRide();
                }
            }
        });

    }

    /**
     * Runs the create call off the main thread and handles the result back on it. The payload
     * comes from RideCreator.INSTANCE (its ride, dates, hour and minute), not from this model's
     * ride field. An IOException is logged and leaves the response null.
     */
    public void requestCreateRide() {
        AsyncTask<Void, Void, Response> createRideRequest = new AsyncTask<Void, Void, Response>() {

            @Override
            protected Response doInBackground(Void... params) {
                Response response = null;

                try {
                    response = CreateRideRequest.requestCreateRide(
                            Server.INSTANCE.getV2EndPoint(),
                            Preferences.getToken(),
                            RideCreator.INSTANCE.getRide(),
                            RideCreator.INSTANCE.getDates(),
                            RideCreator.INSTANCE.getHour(),
                            RideCreator.INSTANCE.getMinute());
                } catch (IOException e) {
                    ErrorLogger.logException(e);
                }
                // Only the status is read later, so the body is closed here, off the main thread.
                if (response != null && response.body() != null) {
                    response.body().close();
                }

                return response;
            }

            @Override
            protected void onPostExecute(Response response) {

                // A null response, or a status outside 200 to 299, counts as failure.
                if (response == null || !response.isSuccessful()) {
                    requestFailed();
                } else {
                    pickPriceViewModelListener.onCreatedRide();
                }
                // Proceed is enabled again in both cases, so a failed attempt can be retried.
                pickPriceFragmentView.setProceedEnabled(true);
            }
        };

        createRideRequest.execute();
    }

    /**
     * Sets the online payment checkbox state in the price view; bind must have run first.
     */
    public void checkOnlinePaymentOption(final boolean value) {
        pickPriceFragmentView.getPickPriceView().setOnlinePaymentChecked(value);
    }

    /**
     * The same for the cash payment checkbox.
     */
    public void checkCashPaymentOption(final boolean value) {
        pickPriceFragmentView.getPickPriceView().setCashPaymentChecked(value);
    }
}
