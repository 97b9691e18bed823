/*
 * Completion screen shown to the owner. It displays a localized text that names the rental's user
 * by first name, and its action button opens RentalAgreementReviewRenterActivity. The name is
 * taken from the rental stored in RentalAgreementManager, so an earlier step must have set it.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.RentalAgreementManager;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.rental.agreement.RenterOwnerCompletionView;

public class RentalAgreementCompletionOwnerActivity extends ModalVerticalActivity {
    @Bind(R.id.view_renter_owner_completion)
    RenterOwnerCompletionView renterCompletion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_owner_completion);
        ButterKnife.bind(this);

        prepareActionBar();

        // The click goes through onClickNext, which keeps the navigation callable on its own.
        renterCompletion.getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNext();
            }
        });

        // Set once in onCreate; the text is not refreshed if the manager's rental changes later.
        renterCompletion.setDescriptionText(getDescriptiveText());
    }

    public void onClickNext() {
        Intent intent = new Intent(this, RentalAgreementReviewRenterActivity.class);

        startActivity(intent);
        // Uses the flow's forward slide animation for the transition.
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    protected String getDescriptiveText() {
        // If the manager holds no rental, or the rental has no user, this chain throws a
        // NullPointerException.
        String firstName = RentalAgreementManager.getInstance().getRental().getUser().getFirstName();

        // Replaces the firstname placeholder in the localized template with the user's first name.
        return Localize.t(R.string.rental_contract_completion_owner_text).with(LocKey.firstname, firstName).toString();
    }
}
