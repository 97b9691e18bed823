/*
 * Base for the booking screens: it keeps the rental being booked alive when the activity is
 * destroyed and recreated. On save, the rental held by the BookRentalManager singleton is
 * parcelled into the state bundle. On create or restore, it is unwrapped and handed back to
 * BookRentalManager. Subclasses must call super.onCreate for this restore to happen.
 */
package dk.talromex.talromex.activities.rental.booking;

import android.os.Bundle;
import android.os.PersistableBundle;

import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.BookRentalManager;

import org.parceler.Parcels;

public abstract class BookRentalAdActivity extends ModalActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreRental(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The key must match the one read in restoreRental, or the rental is lost on recreation.
        savedInstanceState.putParcelable("EXTRA_BOOK_RENTAL", Parcels.wrap(BookRentalManager.getInstance().getRental()));
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        restoreRental(savedInstanceState);
    }

    /**
     * Runs from both onCreate and onRestoreInstanceState, so after recreation the same rental is
     * set twice. A null bundle, as on a first launch, leaves the manager's rental as it was.
     */
    private void restoreRental(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            Rental rental = Parcels.unwrap(savedInstanceState.getParcelable("EXTRA_BOOK_RENTAL"));

            BookRentalManager.setRental(rental);
        }
    }
}
