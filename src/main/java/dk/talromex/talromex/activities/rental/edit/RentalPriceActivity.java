/*
 * Shows the price picker for a rental ad. onCreate unwraps the ad from the intent, builds the
 * price view model from it and binds that view model to the price view. The info menu action opens
 * RentalAdPriceInfoActivity for the same ad.
 */
package dk.talromex.talromex.activities.rental.edit;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.viewmodels.rental.edit.RentalPickPriceViewModel;
import dk.talromex.talromex.views.rental.edit.RentalPickPriceView;

import org.parceler.Parcels;

public class RentalPriceActivity extends ModalActivity {
    @Bind(R.id.rental_pick_price_view) RentalPickPriceView rentalPickPriceView;
    private RentalAd rentalAd;

    RentalPickPriceViewModel rentalPickPriceViewModel;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rental_pick_price);
        ButterKnife.bind(this);

        prepareActionBar();

        // Read from the same "EXTRA_RENTAL_AD" key that RentalCalendarActivity.getIntent writes.
        rentalAd = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RENTAL_AD"));
        rentalPickPriceViewModel = new RentalPickPriceViewModel(rentalAd);
        rentalPickPriceViewModel.bind(rentalPickPriceView);
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Uses the info menu, whose action_info item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.info, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_info:
                // Passes the ad kept from onCreate, so the info screen describes the same ad whose
                // price is being edited.
                startActivity(RentalAdPriceInfoActivity.getIntent(getApplicationContext(), rentalAd));
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
