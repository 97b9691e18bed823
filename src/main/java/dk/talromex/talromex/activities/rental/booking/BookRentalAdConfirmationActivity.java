/*
 * The final step of booking, which shows whether the rental booking succeeded. There are two ways
 * in. A credit card id triggers a background call that finishes the booking for the rental held by
 * BookRentalManager, with retry enabled. A boolean flag only displays that outcome, without retry.
 * displayResult fills the message title and description, and on success tracks a rental request,
 * before delegating to the superclass. The close button clears the booking singletons and returns
 * to MainActivity.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.rental.BookRentalResultActivity;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.BookingRentalCardRequest;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.RentalPeriodValidationManager;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.utils.events.Localize;

import java.io.IOException;

public class BookRentalAdConfirmationActivity extends BookRentalResultActivity {

    private long mCreditCardId;

    public static Intent getIntent(Context context, long creditCardId) {
        Intent intent = new Intent(context, BookRentalAdConfirmationActivity.class);
        intent.putExtra("EXTRA_CREDIT_CARD_ID", creditCardId);

        return intent;
    }

    public static Intent getIntent(Context context, boolean succeeded) {
        Intent intent = new Intent(context, BookRentalAdConfirmationActivity.class);
        intent.putExtra("EXTRA_BOOL_PAYMENT_SUCCEEDED", succeeded);

        return intent;
    }

    @Override
    protected void init() {
        handleIntent(getIntent());
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The loader starts before either branch; displayResult is what follows it in both cases.
        loaderWheelAnimatorView.start();

        closeButton.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both singletons are cleared before leaving, so a new booking starts without the
                // old rental period or rental data.
                RentalPeriodValidationManager.getInstance().clear();

                BookRentalManager.getInstance().clearRentalData();

                Intent mainActivityIntent = MainActivity.getIntent(BookRentalAdConfirmationActivity.this, 10);
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing MainActivity forward and removes the
                // booking screens above it.
                mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mainActivityIntent);
            }
        });

        if (intent.hasExtra("EXTRA_CREDIT_CARD_ID")) {
            mCreditCardId = intent.getLongExtra("EXTRA_CREDIT_CARD_ID", -1);

            // A retry restarts the loader and sends the same request again with the stored card
            // id.
            tryAgainButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    loaderWheelAnimatorView.start();
                    completeBookingPayment();
                }
            });

            completeBookingPayment();

        } else {
            // A missing flag counts as a failure; retry is disabled because there is no card to
            // charge again.
            displayResult(intent.getBooleanExtra("EXTRA_BOOL_PAYMENT_SUCCEEDED", false), false);
        }
    }

    private void completeBookingPayment() {
        new AsyncTask<Void, Void, Boolean>() {

            @Override
            protected Boolean doInBackground(Void... params) {
                try {

                    // This needs BookRentalManager to still hold the rental, since its id names
                    // the booking to finish.
                    return BookingRentalCardRequest.finishBookingRentalWithCard(BookRentalManager.getInstance().getRental().getId(), mCreditCardId, Server.INSTANCE.getV2EndPoint(), Preferences.getToken());

                } catch (IOException e) {

                    // A network failure is reported as a normal failure, so the try-again button
                    // is shown.
                    return false;
                }

            }

            @Override
            protected void onPostExecute(Boolean succeeded) {
                super.onPostExecute(succeeded);

                displayResult(succeeded, true);
                messageLayout.setVisibility(View.VISIBLE);
            }
        }.execute();
    }

    @Override
    protected void displayResult(Boolean succeeded, boolean enableRetry) {
        // The title and description are set before super.displayResult, so they are in place when
        // the superclass runs.
        if (succeeded) {
            final EventTracker eventTracker = EventTracker.getInstance();
            eventTracker.track(getApplicationContext(), TrackedEvent.RENTAL_REQUEST);

            messageTitle = Localize.t(R.string.rental_booking_confirmation_title).toString();

            // Users whose renter validation is not yet accepted get a different description, plus
            // an info block naming the app.
            if (Preferences.getCurrentUser().isRenterValidationAccepted()) {
                messageDescription = Localize.t(R.string.rental_booking_confirmation_description).toString();
                infoLayout.setVisibility(View.GONE);
            } else {
                messageDescription = Localize.t(R.string.rental_booking_missing_validation_description)
                        .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                        .toString();
                infoDescriptionTextView.setText(Localize
                        .t(R.string.rental_booking_missing_validation_information)
                        .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                        .toString());
                infoLayout.setVisibility(View.VISIBLE);
            }

        } else {
            // The try-again button is made visible on every failure, including the flag-only path
            // where no retry listener is set.
            tryAgainButton.setVisibility(View.VISIBLE);
            messageTitle = Localize.t(R.string.completion_error_general).toString();
            messageDescription = Localize.t(R.string.error_unknown).toString();
        }

        super.displayResult(succeeded, enableRetry);
    }

}
