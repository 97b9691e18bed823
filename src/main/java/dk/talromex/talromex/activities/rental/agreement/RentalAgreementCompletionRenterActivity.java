/*
 * Last screen for the renter. It builds a RentalAgreement from everything collected in
 * RentalAgreementManager and posts it through APIService. A loading state is shown until a
 * response arrives, and a retry option appears on failure. Retry posts a newly built agreement,
 * and the action button returns to MainActivity.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.ErrorData;
import dk.talromex.talromex.entities.RentalAgreement;
import dk.talromex.talromex.networking.APIService;
import dk.talromex.talromex.utils.RentalAgreementManager;
import dk.talromex.talromex.views.rental.agreement.RenterRenterCompletionView;

public class RentalAgreementCompletionRenterActivity extends ModalVerticalActivity {
    @Bind(R.id.view_renter_renter_completion)
    RenterRenterCompletionView renterCompletion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_renter_completion);
        ButterKnife.bind(this);

        renterCompletion.getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNext();
            }
        });
        renterCompletion.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDataToBackend();
            }
        });

        // The upload runs from onCreate, so every creation of this screen posts the agreement
        // again.
        sendDataToBackend();
    }

    private void sendDataToBackend() {
        // Loading is switched on before the request; only a successful response switches it off
        // here.
        renterCompletion.setLoading(true);

        // The agreement is rebuilt on every attempt, so a retry sends the manager's current state.
        RentalAgreement rentalAgreement = RentalAgreementManager.getInstance().buildRentalAgreement();
        APIService.get().postRentalAgreement(rentalAgreement, new APIService.Listener<Void>() {
            @Override
            public void onResponse(Void object) {
                renterCompletion.setLoading(false);
            }

            @Override
            public void onFailure(ErrorData errorData) {
                // On failure the view switches to its retry state, and its retry listener calls
                // sendDataToBackend again.
                renterCompletion.enableRetry();
            }
        });
    }

    public void onClickNext() {
        Intent intent = MainActivity.getIntent(this, 10);
        // If MainActivity is already in the task, CLEAR_TOP finishes every activity above it,
        // including this flow, and brings it forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
