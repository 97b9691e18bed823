/*
 * Edits a rental ad's free-text description. onCreate unwraps the ad from the intent and fills the
 * text field with its current description. The check menu action stores the typed text in
 * EditCarViewModel under "description" and closes the screen. Whenever the screen stops, the soft
 * keyboard is hidden and focus is cleared.
 */
package dk.talromex.talromex.activities.rental.edit;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.viewmodels.rental.edit.EditCarViewModel;

import org.parceler.Parcels;

public class CarDescriptionEditActivity extends ModalActivity {

    @Bind(R.id.car_description)
    EditText carDescription;

    RentalAd rentalAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_car_description);

        ButterKnife.bind(this);
        prepareActionBar();

        // Expects the ad under EXTRA_RENTAL_AD; the current description prefills the field and
        // focus goes to it so typing can start at once.
        rentalAd = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RENTAL_AD"));

        carDescription.setText(rentalAd.getDescription());
        carDescription.requestFocus();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.check, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_check:
                // Only the check action saves: the text goes to EditCarViewModel through a static
                // call rather than a result intent, and the screen then closes. Leaving with back
                // instead keeps the old value there.
                EditCarViewModel.putProperty("description", carDescription.getText().toString());
                onBackPressed();

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Runs on every stop, including after the check action closes the screen, so the keyboard
        // never stays open over the previous screen.
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(carDescription.getWindowToken(), 0);
        carDescription.clearFocus();
    }
}
