/*
 * Captures the owner's signature for the rental agreement. The description above the pad is built
 * from a localized template using the ad owner's full name and the app name, with the name styled.
 * The proceed button is enabled only while the pad holds a signature: the pad's sign and clear
 * callbacks drive it, and onResume rechecks it. Proceeding stores the signature in
 * RentalAgreementManager and opens the owner's completion screen. The renter subclass reuses this
 * screen with a different name, text and targets.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.github.gcacace.signaturepad.views.SignaturePad;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.RentalAgreementManager;
import dk.talromex.talromex.utils.StringUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.rental.agreement.RenterSignatureView;

public class RentalAgreementSignatureOwnerActivity extends ModalActivity
{
    @Bind(R.id.view_renter_signature)
    protected RenterSignatureView renterSignatureView;

    @Bind(R.id.button_proceed)
    protected OneActionButton actionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        ButterKnife.bind(this);

        prepareActionBar();

        // The owner is the user on the rental's ad, not the rental's own user; the renter subclass
        // uses the rental's user.
        String fullName = getRental().getRentalAd().getUser().getFullName();

        renterSignatureView.setSignatureDescription(buildSignatureDescription(fullName, R.string.rental_contract_signature_owner_detail));
        renterSignatureView.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {

            }

            @Override
            public void onSigned() {
                actionButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                actionButton.setEnabled(false);
            }
        });

        renterSignatureView.setOnTermsAndConditionsButtonListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RentalAgreementSignatureOwnerActivity.this, RentalAgreementTermsAndConditionsOwnerActivity.class);
                startActivity(intent);
            }
        });

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNext();
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Syncs the button with the pad's current state on each resume instead of relying only on
        // the sign and clear callbacks.
        actionButton.setEnabled(renterSignatureView.hasSigned());
    }

    public void onClickNext()
    {
        // The renter subclass overrides this to store a renter signature instead.
        RentalAgreementManager.getInstance().setOwnerSignature(renterSignatureView.getSignature());
        Intent intent = new Intent(this, RentalAgreementCompletionOwnerActivity.class);
        startActivity(intent);
    }

    public Rental getRental()
    {
        return RentalAgreementManager.getInstance().getRental();
    }

    protected SpannableStringBuilder buildSignatureDescription(String fullName, int baseTranslationString)
    {
        // Fills the template's fullname and company_name keys with the given name and the
        // localized app name.
        String trans = Localize.t(baseTranslationString)
                .with(LocKey.fullname, fullName)
                .with(LocKey.company_name, Localize.t(R.string.app_name).toString())
                .toString();

        // fullName is passed as the part of the finished text to style.
        return StringUtils.makePartsBoldAndBlack(this, trans, fullName);
    }
}
