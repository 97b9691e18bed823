/*
 * Shows the summary of a car return before it is signed. It compares the return mileage and fuel
 * stored in CarReturnManager with the rental's initial values, sets warnings, and lists damages
 * and the rental end time. onResume rebuilds every value, so edits made on the mileage or fuel
 * screens show up on return. Tapping mileage or fuel reopens those screens in edit mode, and the
 * action button goes on to the owner signature. CarReturnRenterReviewActivity overrides the next
 * step, the damages text and the edit actions.
 */
package dk.talromex.talromex.activities.rental.carreturn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.Rental;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.CarReturnManager;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.rental.carreturn.CarReturnReviewInformationView;

import java.text.NumberFormat;
import java.util.Locale;

import org.parceler.Parcels;

public class CarReturnOwnerReviewActivity extends ModalActivity {
    @Bind(R.id.view_var_return_review_information)
    CarReturnReviewInformationView carReturnReviewInformationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_car_return_review);
        ButterKnife.bind(this);
        prepareActionBar();

        // The button calls onClickNext through a virtual call, so a subclass override changes
        // where the button leads.
        carReturnReviewInformationView.getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CarReturnOwnerReviewActivity.this.onClickNext();
            }
        });
    }

    /**
     * Editing is offered only for values that were recorded at pickup. A negative initial mileage
     * or fuel level makes that row read-only.
     */
    protected void setupFuelAndMileageActions() {
        Rental rental = CarReturnManager.getInstance().getRental();
        if (rental.getInitialMileage() >= 0) {
            carReturnReviewInformationView.setMileageActionable(true);
            carReturnReviewInformationView.setOnCarMileageListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarReturnOwnerReviewActivity.this.onClickCurrentMileage();
                }
            });
        } else {
            carReturnReviewInformationView.setMileageActionable(false);
        }

        if (rental.getInitialFuelLevel() >= 0) {
            carReturnReviewInformationView.setFuelActionable(true);
            carReturnReviewInformationView.setOnCarFuelLevelListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CarReturnOwnerReviewActivity.this.onClickFuelLevel();
                }
            });
        } else {
            carReturnReviewInformationView.setFuelActionable(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        NumberFormat nf = NumberFormat.getIntegerInstance(Locale.getDefault());
        // Re-enabled on every resume, so the button works again after the user comes back from a
        // later screen.
        CarReturnOwnerReviewActivity.this.carReturnReviewInformationView.getActionButton().setEnabled(true);
        Rental rental = CarReturnManager.getInstance().getRental();

        int currentMileage = CarReturnManager.getInstance().getMileage();
        int initialMileage = rental.getInitialMileage();
        // The allowance is free plus extra mileage. Example: initial 10000 and current 10450 give
        // a diff of 450. With 300 free and 100 extra the allowance is 400, so the used-mileage
        // warning is shown. A diff exactly equal to the allowance shows no warning.
        int mileageAllowance = rental.getFreeMileage() + rental.getExtraMileage();
        int diff = currentMileage - initialMileage;

        String diffText;
        // A negative value on either side means that reading was skipped, so the text shows
        // "skipped" instead of a distance.
        if (initialMileage < 0 || currentMileage < 0) {
            diffText = Localize.t(R.string.rental_contract_agreement_review_skipped).toString();
        } else {
            // The integer format of the default locale adds grouping, for example 1,250 in English
            // locales.
            diffText = nf.format(diff) + " km";

            if (diff > mileageAllowance) {
                carReturnReviewInformationView.setUsedMileageWarning(rental);
            } else {
                carReturnReviewInformationView.resetUsedMileageWarning();
            }
        }

        // The included mileage is always shown, even when a reading was skipped.
        String textKilometer = Localize.t(R.string.filter_radius_km).with(LocKey.distance, mileageAllowance).toString();
        carReturnReviewInformationView.setIncludedMileage(textKilometer);

        carReturnReviewInformationView.setUsedMileage(diffText);

        String initialFuelText;
        int initialFuel = rental.getInitialFuelLevel();
        // The initial fuel text depends only on the initial level. The current text below needs
        // both levels.
        if (initialFuel >= 0) {
            initialFuelText = String.valueOf(initialFuel) + "%";
        } else {
            initialFuelText = Localize.t(R.string.rental_contract_agreement_review_skipped).toString();
        }

        String currentFuelText;
        int currentFuel = CarReturnManager.getInstance().getFuelLevel();
        if (initialFuel < 0 || currentFuel < 0) {
            currentFuelText = Localize.t(R.string.rental_contract_agreement_review_skipped).toString();
        } else {
            currentFuelText = String.valueOf(currentFuel) + "%";
            // The warning is shown only when the fuel is strictly lower. Example: initial 75 and
            // current 50 show "50%" with a warning. A current level of 75 clears the warning.
            if (currentFuel < initialFuel) {
                carReturnReviewInformationView.setCurrentFuelWarning();
            } else {
                carReturnReviewInformationView.resetCurrentFuelWarning();
            }
        }

        carReturnReviewInformationView.setInitialFuelLevel(initialFuelText);
        carReturnReviewInformationView.setCurrentFuelLevel(currentFuelText);

        // Runs on every resume, so the edit actions follow the rental's recorded initial values.
        setupFuelAndMileageActions();
        carReturnReviewInformationView.setDamagesText(getDamagesText());
        carReturnReviewInformationView.setHasDamages(CarReturnManager.getInstance().hasDamages());
        carReturnReviewInformationView.setRenterReviewRentalEnd(CalendarUtils.toReadableText(
                rental.getEndDateTime(), CalendarUtils.CalendarType.TIME_AND_DATE,
                getApplicationContext()));

    }

    public void onClickNext() {
        Intent intent = new Intent(this, CarReturnSignatureOwnerActivity.class);
        this.startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    public void onClickFuelLevel() {
        Intent intent = new Intent(this, CarReturnFuelLevelActivity.class);
        // Passes the stored fuel level, wrapped with Parceler, to the fuel screen.
        intent.putExtra("EXTRA_INT_FUEL_LEVEL", Parcels.wrap(Integer.valueOf(CarReturnManager.getInstance().getFuelLevel())));
        this.startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    public void onClickCurrentMileage() {
        Intent intent = new Intent(this, CarReturnMileageActivity.class);
        // The mileage screen treats the presence of this extra as edit mode. It then saves and
        // finishes instead of moving forward.
        intent.putExtra("EXTRA_INT_CURRENT_MILEAGE", Parcels.wrap(Integer.valueOf(CarReturnManager.getInstance().getMileage())));
        this.startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    public String getDamagesText() {
        return Localize.t(R.string.car_return_review_information_damages_description).toString();
    }
}
