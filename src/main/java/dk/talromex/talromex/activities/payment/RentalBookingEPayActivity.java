/*
 * Pays for a rental booking through the payment window that the base class runs. The intent
 * carries the rental id and total price. doRequest prepares the booking on the server and returns
 * its order, and constructDataMap sends amount 0 with the currency of the rental held by
 * BookRentalManager. After the window reports an outcome, showNextView opens the rental
 * confirmation screen with success set to the inverse of the error flag.
 */
package dk.talromex.talromex.activities.payment;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.booking.BookRentalAdConfirmationActivity;
import dk.talromex.talromex.entities.payment.OrderData;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.BookingRentalEpayRequest;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;

import java.util.HashMap;
import java.util.Map;

public class RentalBookingEPayActivity extends AbstractEPayActivity {

    private long mRentalId;
    private int mPrice;

    /**
     * This class's onRequestError shows this message in place of the base errorMessage; when it is
     * null, the unknown-error text is stored and used.
     */
    private String customErrorMessage = null;

    public static Intent getIntent(Context context, long rentalId, float totalPrice) {

        Intent intent = new Intent(context, RentalBookingEPayActivity.class);
        intent.putExtra("EXTRA_LONG_RENTAL_ID", rentalId);
        intent.putExtra("EXTRA_FLOAT_TOTAL_PRICE", totalPrice);

        return intent;
    }

    @Override
    protected void parseArguments() {

        mRentalId = getIntent().getLongExtra("EXTRA_LONG_RENTAL_ID", -1);
        // The total is multiplied by 100 and then truncated by the int cast, for example 12.5
        // gives 1250.
        mPrice = (int) (getIntent().getFloatExtra("EXTRA_FLOAT_TOTAL_PRICE", 0) * 100);
    }

    @Override
    protected OrderData doRequest() {
        OrderData order;
        try {
            order = BookingRentalEpayRequest.prepareBookingRentalWithEpay(mRentalId, Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
        } catch (Exception e) {
            ErrorLogger.logException(e);
            order = null;
        }
        return order;
    }

    @Override
    protected void onRequestError() {
        if (customErrorMessage == null) {
            customErrorMessage = Localize.t(R.string.error_unknown).toString();
        }
        Toast.makeText(RentalBookingEPayActivity.this, customErrorMessage, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    protected void showNextView(boolean error) {

        startActivity(BookRentalAdConfirmationActivity.getIntent(this, !error));
    }

    @Override
    protected Map<String, String> constructDataMap(OrderData order) {

        Map<String, String> data = new HashMap<>();

        data.put("callbackurl", getEpayCallbackUrl());
        data.put("currency", getCurrency());
        data.put("amount", String.valueOf(0));
        // The merchant number is put before the orderid check; a null order id still ends with a
        // toast, finish and a null map.
        data.put("merchantnumber", getValidatedEPayMerchantNumber(order.getEpayMerchantNumber()));
        if (order.getOrderId() == null) {
            Toast.makeText(RentalBookingEPayActivity.this, R.string.error_unknown, Toast.LENGTH_LONG).show();
            finish();
            return null;
        }

        data.put("orderid", order.getOrderId());
        data.put("windowid", Preferences.getCurrentUser().getCountry().getEPayWindowId());
        data.put("language", "0");
        data.put("encoding", "UTF-8");
        data.put("instantcapture", "0");
        data.put("instantcallback", "1");
        data.put("subscription", "1");
        data.put("ownreceipt", "1");

        return data;
    }

    /**
     * Reads the currency from the rental held by BookRentalManager, so that rental must be set
     * before the parameter map is built.
     */
    public String getCurrency() {
        return BookRentalManager.getInstance().getRental().getCurrency();
    }
}
