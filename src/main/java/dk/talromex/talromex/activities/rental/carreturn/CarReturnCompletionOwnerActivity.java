/*
 * Last owner-side step of the car return flow. It reuses the rental agreement owner completion
 * screen, fills the text with the first name of the rental's user from CarReturnManager, and moves
 * on to the renter review screen.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.content.Intent;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.agreement.RentalAgreementCompletionOwnerActivity;
import dk.talromex.talromex.utils.CarReturnManager;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;

public class CarReturnCompletionOwnerActivity extends RentalAgreementCompletionOwnerActivity {

    @Override
    public void onClickNext() {
        Intent intent = new Intent(this, CarReturnRenterReviewActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    protected String getDescriptiveText() {
        // The name is read from the rental held by the CarReturnManager singleton, so that rental
        // must be set before this screen builds its text.
        String firstName = CarReturnManager.getInstance().getRental().getUser().getFirstName();
        return Localize.t(R.string.car_return_owner_completion_text).with(LocKey.firstname, firstName).toString();
    }

}
