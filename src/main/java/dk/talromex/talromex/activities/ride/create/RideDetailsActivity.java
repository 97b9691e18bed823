/*
 * Middle step of ride creation: it binds a details form to a view model that edits the shared ride
 * from RideCreator, using the current user. Proceeding opens PickPriceActivity. An info menu item
 * opens a ride info dialog, and the proceed button is enabled again on every resume.
 */
package dk.talromex.talromex.activities.ride.create;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ride.Ride;
import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.fragments.dialogs.RideInfoDialog_;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.ride.create.CreateDetailsViewModel;
import dk.talromex.talromex.views.ride.create.CreateDetailsView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_ride_details)
@OptionsMenu(R.menu.ride_details)
public class RideDetailsActivity extends ModalActivity {

    @ViewById(R.id.view_ride_create_details)
    CreateDetailsView viewCreateDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void afterViews() {
        prepareActionBar();
        // The Ride passed to onProceed is not used, because the next screen reads the same ride
        // from RideCreator.
        CreateDetailsViewModel createDetailsViewModel = new CreateDetailsViewModel(RideCreator.INSTANCE.getRide(), Preferences.getCurrentUser(), new CreateDetailsViewModel.OnProceedListener() {
            @Override
            public void onProceed(Ride ride) {
                proceed();
            }
        });
        createDetailsViewModel.bind(viewCreateDetails);
    }

    @Override
    protected void onResume() {
        // Re-enabled each time the screen returns to the front, for example after going back from
        // the price step.
        viewCreateDetails.setButtonProceedEnabled(true);
        super.onResume();
    }

    /**
     * Called for the info item of the ride_details menu declared on the class.
     */
    @OptionsItem(R.id.action_info)
    void showInfoDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        RideInfoDialog_.builder().build().show(ft, "dialog");
    }

    private void proceed() {
        Intent intent = PickPriceActivity_.intent(this).get();
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

}
