/*
 * Opens the car-return flow for one rental and lets the user say whether the car has damages
 * before moving on. handleIntent reads the rental from the launch intent, resets the shared
 * CarReturnManager and stores the rental in it, and later steps read the rental from the manager.
 * Two radio buttons are kept mutually exclusive by their listeners, and they set hasDamages. On
 * proceed, the choice is written to the manager and the next screen is picked. That screen is
 * incident reports when there are damages, otherwise mileage, fuel level or owner review,
 * depending on the rental contract.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatRadioButton;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.CarReturnManager;
import dk.talromex.talromex.views.OneActionButton;

import org.parceler.Parcels;

public class CarReturnStartActivity extends ModalVerticalActivity {

    @Bind(R.id.radio_button_no_damages)
    AppCompatRadioButton noDamagesRadioButton;
    @Bind(R.id.radio_button_has_damages)
    AppCompatRadioButton hasDamagesRadioButton;
    @Bind(R.id.button_proceed)
    OneActionButton buttonProceed;

    private Rental rental;
    /**
     * Damage choice made through the radio buttons; starts false to match the no-damages button
     * that onCreate checks.
     */
    private boolean hasDamages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.hasDamages = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_car_return);

        ButterKnife.bind(this);
        prepareActionBar();

        // A recreated screen keeps the shared manager's state; only a fresh start resets it.
        if (savedInstanceState == null) {
            handleIntent(getIntent());
        } else {
            rental = (Rental)Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_RENTAL"));
            CarReturnManager.getInstance().setRentalDetails(rental);
        }

        // Checked before the listeners below are attached, so no listener fires here and
        // hasDamages keeps its initial false.
        noDamagesRadioButton.setChecked(true);
        // The two listeners keep the buttons exclusive: unchecking one checks the other, whose
        // listener then unchecks the first. setChecked with the state a button already has does
        // not notify its listener, so the chain stops after one round.
        noDamagesRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    hasDamages = false;
                    hasDamagesRadioButton.setChecked(false);
                } else {
                    hasDamagesRadioButton.setChecked(true);
                }
            }
        });
        hasDamagesRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    hasDamages = true;
                    noDamagesRadioButton.setChecked(false);
                }
                else
                {
                    noDamagesRadioButton.setChecked(true);
                }
            }
        });

    }

    @OnClick(R.id.button_proceed)
    public void onButtonProceedClick(){
        // Start activity next flow
        Intent i;
        // The choice is written to the shared CarReturnManager before the next screen opens, so
        // later steps read it from there rather than from this activity.
        if(hasDamages){
            CarReturnManager.getInstance().setHasDamages(true);
            i = new Intent(this, CarReturnIncidentReportsActivity.class);
        } else {
            CarReturnManager.getInstance().setHasDamages(false);

            // First check for milage and confirm
            if(CarReturnManager.getInstance().getRental().getRentalContract().getMileage() >= 0){
                i = new Intent(this, CarReturnMileageActivity.class);
            } else if(CarReturnManager.getInstance().getRental().getRentalContract().getFuelLevel() >= 0){
                // Next check for fuel level
                i = new Intent(this, CarReturnFuelLevelActivity.class);
            } else {
                // Go directly to final owner report step (the overview)
                i = new Intent(this, CarReturnOwnerReviewActivity.class);
            }

        }

        startActivity(i);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
        buttonProceed.setEnabled(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void handleIntent(Intent intent) {
        // Expects the rental wrapped with Parcels under EXTRA_RENTAL_AD; the manager is reset
        // before it is given this rental, and onButtonProceedClick reads the contract from the
        // manager, not from this field.
        rental = (Rental)Parcels.unwrap(intent.getParcelableExtra("EXTRA_RENTAL"));
        CarReturnManager.reset();
        CarReturnManager.getInstance().setRentalDetails(rental);
    }
}
