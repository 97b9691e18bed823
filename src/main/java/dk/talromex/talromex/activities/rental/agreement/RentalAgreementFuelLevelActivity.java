/*
 * Screen for recording the fuel level. Seek bar changes are copied into mValue, and the action
 * button stores mValue in RentalAgreementManager. Without the "EXTRA_INT_FUEL_LEVEL" extra the
 * screen is a flow step: it offers a skip action and then opens
 * RentalAgreementReviewOwnerActivity. With the extra it works as an editor: the button reads as
 * apply and the screen only finishes. Skipping stores -1 as the level.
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
import dk.talromex.talromex.views.generic.FuelSeekBar;
import dk.talromex.talromex.views.rental.agreement.RenterFuelLevelView;

import org.parceler.Parcels;

public class RentalAgreementFuelLevelActivity extends ModalActivity {
    @Bind(R.id.view_renter_fuel_level)
    RenterFuelLevelView renterFuelLevelView;

    /**
     * The level that onClickNext will save. It starts at 0, is replaced in onResume with the
     * manager's level, and changes whenever the seek bar reports a value.
     */
    protected int mValue = 0;
    /**
     * True for the flow step, and false once handleIntent finds the edit extra. It decides both
     * the skip menu and where onClickNext goes.
     */
    protected boolean shouldPushNext = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fuel_level);
        ButterKnife.bind(this);

        prepareActionBar();

        handleIntent(getIntent());

        renterFuelLevelView.setFuelSeekBarChangeListener(new FuelSeekBar.FuelSeekBarChangeListener() {
            @Override
            public void onValueChanged(int value) {
                mValue = value;
            }
        });
        renterFuelLevelView.getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickNext();
            }
        });
    }

    @Override
    protected void onResume(){
        super.onResume();

        // Resume overrides both mValue and the seek bar with the manager's stored level. So a
        // level passed in the extra, which handleIntent shows during onCreate, is replaced once
        // the screen resumes.
        mValue = RentalAgreementManager.getInstance().getFuelLevel();
        renterFuelLevelView.setFuelLevel(RentalAgreementManager.getInstance().getFuelLevel());
        // The button is always enabled here; any fuel value, including the starting 0, can be
        // saved.
        renterFuelLevelView.getActionButton().setEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){

        // In edit mode only the parent menu is used, so no skip action is shown.
        if(!shouldPushNext){
            return super.onCreateOptionsMenu(menu);
        }else{
            getMenuInflater().inflate(R.menu.skip, menu);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        switch(item.getItemId()){
            case R.id.action_skip:
                // -1 marks a skipped reading. onClickNext stores it unchanged and continues to the
                // next step.
                mValue = -1;
                onClickNext();

                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }

    protected void handleIntent(Intent intent){
        // Only the presence of the extra switches the screen into edit mode.
        if(intent.getParcelableExtra("EXTRA_INT_FUEL_LEVEL") != null){
            shouldPushNext = false;
            // The extra is unwrapped to an Integer and then unboxed, so a wrapped null would throw
            // here.
            int fuelLevel = (Integer) Parcels.unwrap(intent.getParcelableExtra("EXTRA_INT_FUEL_LEVEL"));
            renterFuelLevelView.setFuelLevel(fuelLevel);
            renterFuelLevelView.getActionButton().setText(Localize.t(R.string.rental_contract_fuel_level_action_title_apply).toString());
        }
    }

    public void onClickNext() {
        // The value is saved before branching, so both the flow step and the editor store it.
        RentalAgreementManager.getInstance().setFuelLevel(mValue);

        // The flow step moves forward to the owner review; the editor returns to whichever screen
        // opened it.
        if(shouldPushNext){
            Intent intent = new Intent(this, RentalAgreementReviewOwnerActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
        }else{
            finish();
        }

    }
}
