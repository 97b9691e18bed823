/*
 * Collects the vehicle's mileage for a rental agreement and stores it in the shared
 * RentalAgreementManager. The intent picks one of two modes. In the forward flow the screen offers
 * a skip menu item and, on confirm, opens the fuel-level screen. When started with a
 * current-mileage extra it prefills that value, relabels the button as apply, and simply finishes
 * on confirm. The view's change listener keeps mValue in step with the entered number, and
 * onClickNext writes mValue to the manager.
 */
package dk.talromex.talromex.activities.rental.agreement;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.utils.RentalAgreementManager;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.rental.agreement.RenterMileageView;

import org.parceler.Parcels;

public class RentalAgreementMileageActivity extends ModalActivity
{
    @Bind(R.id.view_renter_mileage)
    RenterMileageView renterMileageView;

    /**
     * Latest mileage taken from the view or the manager; skipping sets it to -1.
     */
    protected int mValue = 0;
    /**
     * True in the forward flow. handleIntent clears it when the edit extra is present, which hides
     * the skip item and makes onClickNext finish instead of moving on.
     */
    protected boolean shouldPushNext = true;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mileage);
        ButterKnife.bind(this);

        prepareActionBar();
        // Must run after ButterKnife.bind, since handleIntent writes to renterMileageView.
        handleIntent(getIntent());

        renterMileageView.setMileageChangeListener(new RenterMileageView.MileageChangeListener() {
            @Override
            public void onValueChanged(int value) {
                mValue = value;
            }
        });

        renterMileageView.getActionButton().setOnClickListener(new View.OnClickListener() {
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

        // Each resume reloads the value from the manager, overriding the prefill done by
        // handleIntent; in edit mode both are the same because the review screen passes the
        // manager's mileage as the extra.
        setMileageValue();
        renterMileageView.getActionButton().setEnabled(true);
    }

    protected void setMileageValue()
    {
        mValue = RentalAgreementManager.getInstance().getMileage();
        renterMileageView.setCurrentMileage(RentalAgreementManager.getInstance().getMileage());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In edit mode only the default menu is built, so skip is not offered.
        if (!shouldPushNext) {
            return super.onCreateOptionsMenu(menu);
        }

        getMenuInflater().inflate(R.menu.skip, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.action_skip:
                // -1 marks a skipped reading and is stored in the manager like any other value.
                mValue = -1;
                onClickNext();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void handleIntent(Intent intent)
    {
        // The presence of the extra, not its value, selects edit mode.
        if (intent.getParcelableExtra("EXTRA_INT_CURRENT_MILEAGE") != null) {
            this.shouldPushNext = false;

            // The extra holds a Parceler-wrapped Integer; unboxing the cast result requires the
            // wrapped value to be non-null.
            int mileage = (Integer) Parcels.unwrap(intent.getParcelableExtra("EXTRA_INT_CURRENT_MILEAGE"));

            renterMileageView.setCurrentMileage(mileage);
            renterMileageView.getActionButton().setText(Localize.t(R.string.rental_contract_mileage_action_title_apply).toString());
        }
    }

    public void onClickNext()
    {
        // The manager is written before navigating in both modes, so the review screen's onResume
        // renders the new value when the user returns.
        RentalAgreementManager.getInstance().setMileage(mValue);

        if(shouldPushNext) {
            Intent intent = new Intent(this, RentalAgreementFuelLevelActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
        }
        else {
            this.finish();
        }
    }
}
