/*
 * Shows the owner a summary of the agreement built so far and lets them revise parts of it before
 * signing. Each tap on the review view is routed to a public method that opens an editing screen.
 * Fuel level and mileage are reopened with the manager's current value as an extra; damage rows
 * open the damage list or a damage editor. Because those screens write to RentalAgreementManager,
 * onResume re-renders the whole view from the manager's rental every time the user returns.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.rental.DamagesActivity;
import dk.talromex.talromex.entities.Damage;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.utils.RentalAgreementManager;
import dk.talromex.talromex.utils.RentalReviewInformationRenderer;
import dk.talromex.talromex.viewmodels.rental.agreement.DamagesViewModel;
import dk.talromex.talromex.views.rental.agreement.RenterReviewInformationView;

import org.parceler.Parcels;

public class RentalAgreementReviewOwnerActivity extends ModalActivity
{
    @Bind(R.id.view_renter_review_information)
    RenterReviewInformationView view;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_review);
        ButterKnife.bind(this);

        prepareActionBar();


        // The damages are refreshed only here, once per creation, while the rest of the view is
        // re-rendered in onResume.
        this.view.refreshDamages();

        this.initializeClickListeners();
    }

    /**
     * Each listener forwards to an overridable public method, which lets the renter subclass
     * change or disable the behaviour.
     */
    private void initializeClickListeners() {
        view.getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNext();
            }
        });
        view.setOnCarFuelLevelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickFuelLevel();
            }
        });
        view.setOnCarMileageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickCurrentMileage();
            }
        });
        view.setOnNoDamagesListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNoDamages();
            }
        });
        view.setOnCarDamageClickListener(new DamagesViewModel.ItemClickListener() {
            @Override
            public void onItemClicked(Damage damage) {
                onClickCarDamage(damage);
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs after returning from any edit screen, picking up the values those screens stored in
        // the manager.
        new RentalReviewInformationRenderer().render(view, RentalAgreementManager.getInstance().getRental());
    }

    public void onClickNext()
    {
        // Unlike the edit handlers, this one moves forward in the flow to the owner's signature.
        Intent intent = new Intent(this, RentalAgreementSignatureOwnerActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    public void onClickFuelLevel()
    {
        Intent intent = new Intent(this, RentalAgreementFuelLevelActivity.class);
        // Passes the manager's fuel level as a Parceler-wrapped Integer, the same pattern the
        // mileage screen reads in handleIntent.
        intent.putExtra("EXTRA_INT_FUEL_LEVEL", Parcels.wrap(Integer.valueOf(RentalAgreementManager.getInstance().getFuelLevel())));
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    public void onClickCurrentMileage()
    {
        Intent intent = new Intent(this, RentalAgreementMileageActivity.class);
        // This extra makes RentalAgreementMileageActivity prefill the value, hide skip, and finish
        // on apply, which returns here.
        intent.putExtra("EXTRA_INT_CURRENT_MILEAGE", Parcels.wrap(Integer.valueOf(RentalAgreementManager.getInstance().getMileage())));
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    public void onClickNoDamages()
    {
        // Damages are listed for the ad attached to the manager's current rental.
        RentalAd rentalAd = RentalAgreementManager.getInstance().getRental().getRentalAd();
        Intent intent = DamagesActivity.getIntent(this, rentalAd, true);
        startActivity(intent);
    }

    public void onClickCarDamage(Damage damage)
    {
        Intent intent = DamageEditActivity.getIntent(this, damage);
        startActivity(intent);
    }
}
