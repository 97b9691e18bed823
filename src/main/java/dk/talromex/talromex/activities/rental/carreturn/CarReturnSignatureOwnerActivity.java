/*
 * Reuses the agreement owner signature screen for the car return. The terms are hidden and the
 * description names the owner of the rental ad. getRental returns the rental held by
 * CarReturnManager, so the name lookup and every other getRental call use the rental being
 * returned. Next stores the signature in CarReturnManager and opens the owner completion screen.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.content.Intent;
import android.os.Bundle;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.agreement.RentalAgreementSignatureOwnerActivity;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.CarReturnManager;

public class CarReturnSignatureOwnerActivity extends RentalAgreementSignatureOwnerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.renterSignatureView.setTermsAndConditionsVisible(false);
        // The owner's name comes from the user of the rental ad. The renter screen instead uses
        // the rental's own user.
        this.renterSignatureView.setSignatureDescription(buildSignatureDescription(getRental().getRentalAd().getUser().getFullName(), R.string.car_return_signature_owner_detail));
    }

    @Override
    public void onClickNext() {
        CarReturnManager.getInstance().setOwnerSignature(renterSignatureView.getSignature());
        Intent intent = new Intent(this, CarReturnCompletionOwnerActivity.class);
        startActivity(intent);
    }

    @Override
    public Rental getRental() {
        return CarReturnManager.getInstance().getRental();
    }
}
