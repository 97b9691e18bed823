/*
 * Reuses the agreement renter signature screen for the car return. The terms are hidden and the
 * description names the rental's user. getRental returns the rental held by CarReturnManager, so
 * the name lookup and every other getRental call use the rental being returned. Next stores the
 * renter signature and opens the renter completion screen.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.content.Intent;
import android.os.Bundle;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.agreement.RentalAgreementSignatureRenterActivity;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.CarReturnManager;

public class CarReturnSignatureRenterActivity extends RentalAgreementSignatureRenterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.renterSignatureView.setTermsAndConditionsVisible(false);
        this.renterSignatureView.setSignatureDescription(buildSignatureDescription(getRental().getUser().getFullName(), R.string.car_return_signature_renter_detail));
    }

    @Override
    public void onClickNext() {
        // The signature is stored before the next screen starts, so it is already in
        // CarReturnManager when the completion screen opens.
        CarReturnManager.getInstance().setRenterSignature(renterSignatureView.getSignature());
        Intent intent = new Intent(this, CarReturnCompletionRenterActivity.class);
        startActivity(intent);
    }

    @Override
    public Rental getRental() {
        return CarReturnManager.getInstance().getRental();
    }
}
