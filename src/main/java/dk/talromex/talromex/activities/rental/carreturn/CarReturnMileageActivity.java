/*
 * Reuses the rental agreement mileage screen for the car return. The mileage is read from and
 * written to CarReturnManager. In forward mode, Next saves the value and opens the fuel step or
 * the owner review. When the owner review opens this screen to edit the value, Next saves and
 * finishes instead. The review then shows the new value in its onResume.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.content.Intent;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.agreement.RentalAgreementMileageActivity;
import dk.talromex.talromex.utils.CarReturnManager;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.rental.agreement.RenterMileageView;

public class CarReturnMileageActivity extends RentalAgreementMileageActivity {
    @Bind(R.id.view_renter_mileage)
    RenterMileageView renterMileageView;
    @Override
    public void onClickNext() {
        // The value is saved before branching, so the forward path and the edit path both keep it.
        CarReturnManager.getInstance().setMileage(mValue);

        if (shouldPushNext) {

            Intent intent;
            // A fuel level of 0 is a recorded level and leads to the fuel step; only a negative
            // (skipped) level goes straight to the owner review.
            if (CarReturnManager.getInstance().getRental().getRentalContract().getFuelLevel() >= 0) {
                intent = new Intent(this, CarReturnFuelLevelActivity.class);
            } else {
                intent = new Intent(this, CarReturnOwnerReviewActivity.class);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
        } else {
            finish();
        }
    }

    /**
     * mValue and the view both start from the stored return mileage. A value saved in an earlier
     * visit is therefore shown again when the screen is reopened.
     */
    @Override
    protected void setMileageValue() {
        mValue = CarReturnManager.getInstance().getMileage();
        renterMileageView.setCurrentMileage(CarReturnManager.getInstance().getMileage());
    }

    @Override
    protected void handleIntent(Intent intent) {
        // The current value is loaded first. The view then also receives the rental's initial
        // mileage to show alongside it.
        setMileageValue();

        renterMileageView.setInitialMileage(CarReturnManager.getInstance().getRental().getInitialMileage());


        // Only the presence of the extra matters, not its wrapped value. CarReturnManager already
        // holds the mileage. Example: the owner review's mileage tap sets this extra, so
        // shouldPushNext becomes false and the button reads "apply".
        if (intent.getParcelableExtra("EXTRA_INT_CURRENT_MILEAGE") != null) {
            shouldPushNext = false;
            renterMileageView.getActionButton().setText(Localize.t(R.string.rental_contract_mileage_action_title_apply).toString());
        }
    }
}
