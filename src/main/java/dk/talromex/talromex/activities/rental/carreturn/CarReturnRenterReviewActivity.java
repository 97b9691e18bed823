/*
 * Shows the same return summary for the renter. The button leads to the renter signature, the
 * damages text uses the renter wording, and mileage and fuel are never editable here, whatever
 * values were recorded.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.content.Intent;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.events.Localize;

public class CarReturnRenterReviewActivity extends CarReturnOwnerReviewActivity {
    @Override
    public void onClickNext() {
        Intent intent = new Intent(this, CarReturnSignatureRenterActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public String getDamagesText() {
        return Localize.t(R.string.car_return_review_information_damages_description_renter).toString();
    }

    @Override
    protected void setupFuelAndMileageActions() {
        carReturnReviewInformationView.setFuelAndMileageActionable(false);
    }

}
