/*
 * Drives the extras step of the rental booking flow. It looks up the extra-mileage options for the
 * country of the ad owner, builds a BookRentalAdExtrasViewModel around the shared rental held by
 * the BookRentalManager singleton, and binds that model to the extras view. It listens to the
 * manager's state changes to toggle the loading display, the next button and the shown total
 * price. The view model calls back through its Listener methods to open the payment, validation or
 * extra-driver screens, and a confirmed extra-driver result is pushed back into the view model.
 * Layout binding must run before any view field is touched.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.Country;
import dk.talromex.talromex.entities.ExtraMileageOption;
import dk.talromex.talromex.utils.BookRentalManager;
import dk.talromex.talromex.utils.CurrencyUtils;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.rental.booking.BookRentalAdExtrasViewModel;
import dk.talromex.talromex.views.rental.booking.BookRentalAdExtrasView;

public class BookRentalAdExtrasActivity extends BookRentalAdActivity implements
    BookRentalAdExtrasViewModel.Listener, BookRentalManager.StateChangedListener
{

    /**
     * Built only at the end of onCreate, after the mileage options are resolved, because its
     * constructor receives them.
     */
    private BookRentalAdExtrasViewModel mBookRentalAdExtrasViewModel;


    @Bind (R.id.view_book_rental_ad_price)
    protected BookRentalAdExtrasView mBookRentalAdExtrasView;
    /**
     * Stays null until a country matches. onCreate replaces null with an empty array, so the view
     * model is never constructed with null.
     */
    private ExtraMileageOption[] mExtraMileageOptions = null;
    /**
     * Request code for the extra-driver screen. onActivityResult compares against it to recognise
     * that screen's result.
     */
    final int EXTRA_DRIVER_CODE = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_rental_ad_extras);
        // Fills mBookRentalAdExtrasView from the layout just set, so every later view access
        // depends on this order.
        ButterKnife.bind(this);

        prepareActionBar();

        BookRentalManager bookRentalManager = BookRentalManager.getInstance();

        // Registered here and again in onResume, while onPause unregisters it.
        bookRentalManager.registerStateListener(this);

        // With cached countries the options are resolved at once. Otherwise they are fetched, and
        // the view model receives them once they arrive.
        if (Preferences.getCountries() != null) {
            updateExtraMileage();
        }
        else {
            Preferences.refreshCountries(new Preferences.RefreshCountriesListener()
            {
                @Override
                public void onCountriesRefreshed()
                {
                    updateExtraMileage();
                    // By now the view model was built with the empty fallback array, so the late
                    // options must be set on it explicitly.
                    mBookRentalAdExtrasViewModel.setExtraMileageOptions(mExtraMileageOptions);
                }

                @Override
                public void onErrorLoadingCountries()
                {
                    Toast.makeText(
                        getApplicationContext(),
                        Localize.t(R.string.error_unknown).toString(),
                        Toast.LENGTH_SHORT
                    )
                        .show();
                    // On a load failure the user sees a generic error toast and the screen closes.
                    finish();
                }
            });

        }
        // Covers both the pending-refresh case and a country list with no match for the owner's
        // country.
        if (mExtraMileageOptions == null) {
            mExtraMileageOptions = new ExtraMileageOption[0];
        }

        // Tapping the price summary opens the order breakdown screen, which reads the same shared
        // rental.
        mBookRentalAdExtrasView.getRentalOrderOverview()
            .setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    Intent intent = new Intent(
                        getApplicationContext(),
                        BookRentalAdOrderActivity.class
                    );
                    startActivity(intent);

                }
            });

        mBookRentalAdExtrasViewModel = new BookRentalAdExtrasViewModel(
            bookRentalManager.getRental(),
            mExtraMileageOptions,
            this
        );
        mBookRentalAdExtrasViewModel.bind(mBookRentalAdExtrasView);

    }

    @Override
    protected void onResume()
    {
        super.onResume();
        if (getSupportActionBar() != null) {
            // The title shows the step position. For example, getMaxRentalSteps() returning 4
            // yields "2/4 " followed by the localized extras title.
            getSupportActionBar().setTitle("2/" + Preferences
                .getCurrentUser()
                .getMaxRentalSteps() + " " + Localize
                .t(R.string.rental_booking_extras_title)
                .toString()
            );
        }
        // Re-enabled on every resume. onStateChanged turns it off again when a LOADING state
        // arrives.
        mBookRentalAdExtrasView.setNextButtonEnabled(true);

        BookRentalManager bookRentalManager = BookRentalManager.getInstance();
        bookRentalManager.registerStateListener(this);

        // Recomputes the total from the current rental, so the price is current whenever the
        // screen returns to the foreground.
        mBookRentalAdExtrasView.getRentalOrderOverview()
            .setPriceText(CurrencyUtils.format(
                bookRentalManager.getRental().getDisplayedTotalPriceAmount(),
                bookRentalManager.getRental().getCurrency()
            ));
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        // Stops state callbacks while the screen is not in the foreground.
        BookRentalManager.getInstance().unregisterStateListener(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean returnValue;
        // The info action opens the extras explanation screen, and any other item falls through to
        // the superclass.
        switch (item.getItemId()) {
            case R.id.action_info:
                Intent intent = new Intent(
                    getApplicationContext(),
                    BookRentalAdExtrasInfoActivity.class
                );
                startActivity(intent);
                returnValue = true;
                break;
            default:
                returnValue = super.onOptionsItemSelected(item);
                break;
        }
        return returnValue;
    }

    @Override
    public void onStateChanged(BookRentalManager.STATE newState)
    {

        BookRentalManager bookRentalManager = BookRentalManager.getInstance();

        // LOADING locks the next button and shows the loading state. The two other handled states
        // unlock the button and refresh the extra-driver section, and unlisted states are ignored.
        switch (newState) {
            case LOADING:
                mBookRentalAdExtrasView.getRentalOrderOverview().setLoading(true);
                mBookRentalAdExtrasView.setNextButtonEnabled(false);
                break;
            case RENTAL_UPDATED:
                mBookRentalAdExtrasView.setNextButtonEnabled(true);
                mBookRentalAdExtrasView.getRentalOrderOverview().setLoading(false);
                mBookRentalAdExtrasView.updateExtraDriver(BookRentalManager
                    .getInstance()
                    .getRental());
                mBookRentalAdExtrasView.getRentalOrderOverview()
                    .setPriceText(CurrencyUtils.format(
                        bookRentalManager.getRental().getDisplayedTotalPriceAmount(),
                        bookRentalManager.getRental().getCurrency()
                    ));
                break;
            case ERROR_LOADING:
                mBookRentalAdExtrasView.setNextButtonEnabled(true);
                mBookRentalAdExtrasView.getRentalOrderOverview().setLoading(false);
                mBookRentalAdExtrasView.updateExtraDriver(BookRentalManager
                    .getInstance()
                    .getRental());
                // On error the price text is blanked rather than left showing the previous total.
                mBookRentalAdExtrasView.getRentalOrderOverview().setPriceText("");

                Toast.makeText(
                    getApplicationContext(),
                    Localize.t(R.string.error_unknown).toString(),
                    Toast.LENGTH_SHORT
                ).show();
                break;
        }

    }

    @Override
    public void onOpenPaymentActivity()
    {

        Intent intent = BookRentalAdPaymentActivity.getIntent(getApplicationContext());
        startActivity(intent);
        // Replaces the default transition with the open-front/close-behind animation pair, which
        // the validation screen also uses.
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onOpenValidationActivity()
    {
        startActivity(BookRentalAdValidationActivity.getIntent(getApplicationContext(), false));
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onOpenExtraDriverActivity()
    {

        Intent intent = new Intent(getApplicationContext(), BookRentalAdExtraDriverActivity.class);
        // Started for a result, so onActivityResult can refresh the extra-driver info when that
        // screen returns.
        startActivityForResult(intent, EXTRA_DRIVER_CODE);

    }

    /**
     * Scans the cached countries for the one whose id equals the rental ad owner's country id and
     * takes its mileage options. The first match wins, and with no match the field keeps its
     * previous value. Callers invoke this only after getCountries() has returned a non-null list.
     */
    private void updateExtraMileage()
    {

        for (Country country : Preferences.getCountries()) {
            if (country.getId() == BookRentalManager
                .getInstance()
                .getRental()
                .getRentalAd()
                .getUser()
                .getCountry()
                .getId()) {
                mExtraMileageOptions = country.getExtraMileageOptions();
                break;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from the extra-driver request refreshes the view model, so cancelled
        // returns change nothing.
        if (resultCode == RESULT_OK && requestCode == EXTRA_DRIVER_CODE) {
            mBookRentalAdExtrasViewModel.updateExtraDriverInfo();
        }
    }

}
