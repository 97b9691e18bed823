/*
 * Fuel level step of the car return, built on the rental agreement fuel level screen. On resume it
 * shows the fuel level stored in CarReturnManager and always enables the action button. On next it
 * saves the chosen value back to CarReturnManager. It then either pushes the owner review screen
 * or, when the intent carries the fuel level extra, just closes and returns to the caller.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.content.Intent;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.rental.agreement.RentalAgreementFuelLevelActivity;
import dk.talromex.talromex.utils.CarReturnManager;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.rental.agreement.RenterFuelLevelView;

public class CarReturnFuelLevelActivity extends RentalAgreementFuelLevelActivity {

  @Bind(R.id.view_renter_fuel_level) RenterFuelLevelView renterFuelLevelView;

  @Override
  public void onClickNext() {
    CarReturnManager.getInstance().setFuelLevel(mValue);

    // handleIntent clears shouldPushNext when the fuel level extra is present, which also relabels
    // the button with the apply title, so that launch mode returns instead of moving forward.
    if (shouldPushNext) {
      Intent intent = new Intent(this, CarReturnOwnerReviewActivity.class);
      startActivity(intent);
      overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    } else {
      finish();
    }

  }

  @Override
  protected void onResume() {
    super.onResume();

    mValue = CarReturnManager.getInstance().getFuelLevel();
    renterFuelLevelView.setFuelLevel(CarReturnManager.getInstance().getFuelLevel());
    renterFuelLevelView.getActionButton().setEnabled(true);
  }

  @Override
  protected void handleIntent(Intent intent) {
    super.handleIntent(intent);

    // The rental's initial fuel level is passed to the view separately from the current level that
    // onResume sets.
    renterFuelLevelView.setInitialFuel(CarReturnManager.getInstance().getRental().getInitialFuelLevel());

    if (intent.getParcelableExtra("EXTRA_INT_FUEL_LEVEL") != null) {
      shouldPushNext = false;
      renterFuelLevelView.getActionButton().setText(Localize.t(R.string.rental_contract_fuel_level_action_title_apply).toString());
    }

  }
}
