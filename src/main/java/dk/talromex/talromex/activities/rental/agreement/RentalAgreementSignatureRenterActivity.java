/*
 * Turns the owner signature screen into the renter's. After the parent setup it replaces the
 * description and the terms listener; on proceed it stores the renter signature and opens the
 * renter completion screen.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.RentalAgreementManager;

public class RentalAgreementSignatureRenterActivity extends RentalAgreementSignatureOwnerActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Overwrites what super.onCreate set, taking the name from the rental's user rather than
        // the ad's user and using the renter text; the parent's pad and button listeners stay in
        // place.
        renterSignatureView.setSignatureDescription(buildSignatureDescription(getRental().getUser().getFullName(), R.string.rental_contract_signature_renter_detail));
        renterSignatureView.setOnTermsAndConditionsButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RentalAgreementSignatureRenterActivity.this, RentalAgreementTermsAndConditionsRenterActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClickNext()
    {
        // super is not called, so no owner signature is written from this screen.
        RentalAgreementManager.getInstance().setRenterSignature(renterSignatureView.getSignature());
        Intent intent = new Intent(this, RentalAgreementCompletionRenterActivity.class);
        startActivity(intent);
    }
}
