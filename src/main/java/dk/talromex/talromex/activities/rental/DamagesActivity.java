/*
 * Shows the damages recorded for a car and lets the user add or edit them, then either opens the
 * mileage step of the rental agreement or closes. onCreate reads the intent first, because the
 * full-screen flag decides both the button text and what proceed does. Tapping a listed damage
 * opens DamageEditActivity. The floating button and the view model's add entry share one listener
 * that opens DamageActivity. onResume asks the view model to refresh each time the screen returns
 * to the front.
 */
package dk.talromex.talromex.activities.rental;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.FloatingActionButton;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.rental.agreement.DamageActivity;
import dk.talromex.talromex.activities.rental.agreement.DamageEditActivity;
import dk.talromex.talromex.activities.rental.agreement.RentalAgreementMileageActivity;
import dk.talromex.talromex.entities.Damage;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.utils.RentalAgreementManager;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.rental.agreement.DamagesViewModel;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.rental.edit.CarDamagesView;

import org.parceler.Parcels;

/**
 * Displays a list of the existing damages on a car and offers the possibility to add new damages.
 */
public class DamagesActivity extends ModalActivity {

    @Bind(R.id.view_car_damages)
    CarDamagesView carDamagesView;

    @Bind(R.id.floating_action_button)
    FloatingActionButton floatingActionButton;

    @Bind(R.id.button_proceed)
    OneActionButton saveButton;

    private RentalAd rentalAd;

    private DamagesViewModel viewModel;
    /**
     * Stays true unless the intent carries a full-screen flag set to true. The flag is inverted,
     * so full-screen mode means closing instead of opening the mileage screen.
     */
    private boolean shouldPushNext = true;

    /**
     * Prepare the intent to show this activity.
     *
     * @param context the context
     * @param rentalAd the rental ad
     */
    public static Intent getIntent(Context context, RentalAd rentalAd) {
        // This variant adds no full-screen extra, so the activity keeps shouldPushNext true and
        // proceeds to the mileage step.
        Intent intent = new Intent(context, DamagesActivity.class);
        intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
        return intent;
    }

    public static Intent getIntent(Context context, RentalAd rentalAd, boolean isFullScreenMode) {
        Intent intent = new Intent(context, DamagesActivity.class);

        intent.putExtra("EXTRA_RENTAL_AD", Parcels.wrap(rentalAd));
        // The boolean is wrapped with Parcels because handleIntent reads this extra with
        // getParcelableExtra and then unwraps it. A plain boolean extra would not be found that
        // way.
        intent.putExtra("EXTRA_FULL_SCREEN", Parcels.wrap(isFullScreenMode));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_damages);
        ButterKnife.bind(this);
        prepareActionBar();
        handleIntent(getIntent());

        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.blue)));

        // In full-screen mode the screen is set vertical and the proceed button gets the
        // existing-damage action title, since that button then only closes the screen.
        if (!shouldPushNext){
            setToVertical();
            saveButton.setText(Localize.t(R.string.rental_contract_damage_editor_existing_damage_action_title).toString());
        }

        viewModel = new DamagesViewModel();
        viewModel.bind(carDamagesView);
        viewModel.setOnItemClickListener(new DamagesViewModel.ItemClickListener() {
            @Override
            public void onItemClicked(Damage damage) {
                Intent intent = DamageEditActivity.getIntent(DamagesActivity.this, damage);
                startActivity(intent);
            }
        });

        // One listener instance serves both the floating button and the add entry inside the list
        // view, so both open the same add-damage screen.
        View.OnClickListener addDamageButtonClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = DamageActivity.getIntent(DamagesActivity.this);
                startActivity(intent);
            }
        };
        floatingActionButton.setOnClickListener(addDamageButtonClickListener);
        viewModel.setOnClickAddDamageListener(addDamageButtonClickListener);
    }

    /**
     * Parses the intent provided {@link RentalAd} and full screen flag.
     *
     * @param intent the intent holding the data.
     */
    private void handleIntent(Intent intent) {
        rentalAd = Parcels.unwrap(intent.getParcelableExtra("EXTRA_RENTAL_AD"));

        // A missing extra gives null, which leaves shouldPushNext at its default of true.
        Parcelable fullScreenMode = intent.getParcelableExtra("EXTRA_FULL_SCREEN");
        if (fullScreenMode != null){
            boolean isFullScreenMode = Parcels.unwrap(fullScreenMode);
            shouldPushNext = !isFullScreenMode;
        }
    }

    @OnClick(R.id.button_proceed)
    public void onProceedButtonClicked() {
        if (this.shouldPushNext) {
            Intent intent = new Intent(DamagesActivity.this, RentalAgreementMileageActivity.class);
            // The current fuel level comes from the shared RentalAgreementManager instance and is
            // wrapped with Parcels, so the mileage screen must unwrap it.
            intent.putExtra("EXTRA_INT_FUEL_LEVEL", Parcels.wrap(RentalAgreementManager.getInstance().getFuelLevel()));
            startActivity(intent);
            overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
        } else {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the add and edit screens started here,
        // so the button is re-enabled and the view model is asked to refresh each time.
        saveButton.setEnabled(true);
        viewModel.refresh();
    }
}
