/*
 * Shows the payment step of a rental booking and links its view, its view model and the shared
 * booking manager singleton. onCreate binds the view and reads whether the flow came through
 * validation. It then wires the view model and starts a background load of the user's saved credit
 * cards. While resumed, the activity listens to booking manager state changes and mirrors them in
 * the order overview's loading state. View model callbacks open the coupon screen, the terms page
 * or card entry, or save the booking through the manager and move on once it succeeds.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.BookCouponActivity;
import dk.talromex.talromex.activities.payment.RentalBookingEPayActivity;
import dk.talromex.talromex.entities.payment.CreditCard;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.GetCreditCardsRequest;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.rental.booking.BookRentalAdPaymentViewModel;
import dk.talromex.talromex.views.rental.booking.BookRentalAdPaymentView;

import java.io.IOException;

/**
 * The activity used to book a rental.
 */
public class BookRentalAdPaymentActivity extends BookRentalAdActivity implements BookRentalAdPaymentViewModel.Listener,
        BookRentalManager.StateChangedListener {

    @Bind(R.id.view_book_rental_ad_payment)
    protected BookRentalAdPaymentView mBookRentalAdPaymentView;

    /**
     * Created in onCreate. onResume, the card loader's result and onStateChanged all dereference
     * it.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private BookRentalAdPaymentViewModel mBookRentalAdPaymentViewModel;

    // Coupons: the request codes
    final int COUPON_REQUEST_CODE = 0;

    /**
     * Chooses the step counter in the title: true gives "4/4 " and false gives "3/3 ". It is set
     * from the intent in onCreate, before onResume unboxes it.
     */
    private Boolean fromValidation;

    /**
     * Creates an intent with no extras, so fromValidation falls back to false and the title starts
     * with "3/3 ".
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, BookRentalAdPaymentActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_rental_ad_payment);
        ButterKnife.bind(this);

        handleIntent(getIntent());
        prepareActionBar();

        // Tapping the order overview opens the order details screen, which returns no result here.
        mBookRentalAdPaymentView.setRentalOrderClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BookRentalAdOrderActivity.class);
                startActivity(intent);
            }
        });

        // The view model exists before getCreditsCardInfo is called, so the card result always has
        // a target when it arrives.
        mBookRentalAdPaymentViewModel = new BookRentalAdPaymentViewModel(this);
        mBookRentalAdPaymentViewModel.bind(mBookRentalAdPaymentView);

        // get the credit cards info for the logged in user
        getCreditsCardInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops state callbacks while paused. onResume registers again, so manager updates only
        // reach the view while it is in front.
        BookRentalManager.getInstance().unregisterStateListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (getSupportActionBar() != null) {
            // For example, an intent with EXTRA_BOOL_FROM_VALIDATION set to true gives a title
            // that begins with "4/4 ".
            getSupportActionBar().setTitle((fromValidation ? "4/4 " : "3/3 ") + Localize.t(R.string.rental_payment_title).toString());
        }

        BookRentalManager.getInstance().registerStateListener(this);

        // evaluate whether the user can proceed with the booking
        mBookRentalAdPaymentViewModel.evaluateProceedEnabled();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // check which request we are handling
        if(requestCode == COUPON_REQUEST_CODE){
            // if RESULT_OK, get the passed input
            if(resultCode == Activity.RESULT_OK){
                // onActivityResult runs before onResume. Registering here lets the states caused
                // by verifyCoupon reach onStateChanged even before the activity is resumed again.
                BookRentalManager.getInstance().registerStateListener(this);

                String couponCode = data.getStringExtra("EXTRA_STRING_CODE");
                // A null or empty code is ignored, so no verification starts. This covers a result
                // that lacks the extra.
                if(couponCode != null && !couponCode.isEmpty()) {
                    BookRentalManager.getInstance().verifyCoupon(getApplicationContext(), couponCode);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    // Private Methods *********************************************************

    private void handleIntent(Intent intent){
        // Defaults to false when the extra is missing.
        fromValidation = intent.getBooleanExtra("EXTRA_BOOL_FROM_VALIDATION", false);
    }

    /**
     * Loads the credit cards and passes them to the view model
     */
    public void getCreditsCardInfo() {

        // Fetches the cards on a background thread, using the v2 endpoint and the stored token.
        // onPostExecute then runs on the main thread to hand the cards to the view model or show a
        // toast.
        new AsyncTask<Void, Void, CreditCard[]>() {
            @Override
            protected CreditCard[] doInBackground(Void... voids) {
                CreditCard[] cards = null;
                try {
                    cards = GetCreditCardsRequest.getCreditCards(Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
                } catch (IOException e) {
                    // An IOException is logged and cards stays null, which onPostExecute reports
                    // as an unknown error.
                    ErrorLogger.logException(e);
                }

                return cards;
            }

            @Override
            protected void onPostExecute(CreditCard[] creditCards) {
                super.onPostExecute(creditCards);
                // Null means the request failed. An empty array still goes to the view model.
                if (creditCards != null) {
                    mBookRentalAdPaymentViewModel.setCreditCards(creditCards);
                } else {
                    Toast.makeText(BookRentalAdPaymentActivity.this, Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
                }
            }
        }.execute();
    }

    @Override
    public void onCouponCodeClicked() {
        Intent intent = new Intent(getApplicationContext(), BookCouponActivity.class);
        startActivityForResult(intent, COUPON_REQUEST_CODE);
        // The coupon screen's answer comes back through onActivityResult under
        // COUPON_REQUEST_CODE.
        this.overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onCompleteBooking(final CreditCard card) {
        // The booking is saved through the manager first. The confirmation screen opens only in
        // onComplete, and it carries the chosen card's id.
        BookRentalManager.getInstance().updateRentalBooking(new BookRentalManager.OnCompleteListener() {
            @Override
            public void onComplete() {
                startActivity(BookRentalAdConfirmationActivity.getIntent(getApplicationContext(), card.getId()));
                overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            }

            @Override
            public void onError() {
                Toast.makeText(getApplicationContext(),Localize.t(R.string.error_unknown).toString(),Toast.LENGTH_LONG).show();
            }

        });
    }

    @Override
    public void onDisplayTermsAndConditions() {
        // The address is built from the configured domain with the path /rental/terms. It opens in
        // whichever app handles ACTION_VIEW.
        Uri uri = Uri.parse("https://" + Preferences.settings().general.domain + "/rental/terms");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivityForResult(intent, 0);

    }

    @Override
    public void onAddCreditCardClicked() {
        // The rental is saved first, so the payment screen receives the manager's current rental
        // id and displayed total price.
        BookRentalManager.getInstance().updateRentalBooking(new BookRentalManager.OnCompleteListener() {
            @Override
            public void onComplete() {
                startActivity(RentalBookingEPayActivity.getIntent(getApplicationContext(),
                        BookRentalManager.getInstance().getRental().getId(),
                        BookRentalManager.getInstance().getRental().getDisplayedTotalPriceAmount()));
                overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
            }

            @Override
            public void onError() {
                Toast.makeText(getApplicationContext(),Localize.t(R.string.error_unknown).toString(),Toast.LENGTH_LONG).show();
            }

        });
    }

    @Override
    public void onStateChanged(BookRentalManager.STATE newState) {

        // Only LOADING, RENTAL_UPDATED and ERROR_LOADING change the view, and any other state is
        // ignored. RENTAL_UPDATED and ERROR_LOADING both turn the loading indicator off.
        switch (newState) {
            case LOADING:
                mBookRentalAdPaymentView.setRentalOrderLoading(true);
                break;
            case RENTAL_UPDATED:
                mBookRentalAdPaymentView.setRentalOrderLoading(false);
                mBookRentalAdPaymentViewModel.updateRentalInfo();
                break;
            case ERROR_LOADING:
                mBookRentalAdPaymentView.setRentalOrderLoading(false);
                Toast.makeText(this, Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
                break;
        }

    }

}
