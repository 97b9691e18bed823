/*
 * Shows the renter terms by loading a fixed path on the server's web URL into the web view that
 * the owner terms screen sets up.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.os.Bundle;

import dk.talromex.talromex.networking.Server;

public class RentalAgreementTermsAndConditionsRenterActivity extends RentalAgreementTermsAndConditionsOwnerActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadTermsWebView()
    {
        String url = Server.INSTANCE.getWebUrl() + "/rental_contract_renter_terms";
        termsAndConditionsWebView.loadUrl(url);
    }
}
