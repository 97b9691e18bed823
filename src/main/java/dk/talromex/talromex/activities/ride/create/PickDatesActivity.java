/*
 * First screen of the ride-creation flow: it binds a date picker view to a view model that edits
 * the shared RideCreator. When the view model reports proceed, it opens RideDetailsActivity. Each
 * resume re-checks whether proceeding is allowed.
 */
package dk.talromex.talromex.activities.ride.create;

import android.content.Intent;
import android.os.Bundle;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalVerticalActivity;
import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.viewmodels.ride.create.PickDatesViewModel;
import dk.talromex.talromex.views.ride.create.PickDatesView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_pick_dates)
public class PickDatesActivity extends ModalVerticalActivity {

    @ViewById(R.id.view_ride_edit_date)
    PickDatesView viewPickDates;
    private PickDatesViewModel pickDatesViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @AfterViews
    void afterViews() {
        prepareActionBar();
        // The view model works on the shared RideCreator, so the dates picked here carry over to
        // the later screens.
        pickDatesViewModel = new PickDatesViewModel(RideCreator.INSTANCE, new PickDatesViewModel.OnProceedListener() {
            @Override
            public void onProceed() {
                proceed();
            }
        });
        pickDatesViewModel.bind(viewPickDates);
    }

    void proceed() {
        Intent intent = RideDetailsActivity_.intent(this).get();
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    protected void onResume() {
        // Depends on afterViews having already created the view model. The check runs again when
        // the user comes back from the details screen.
        pickDatesViewModel.checkEnableProceed();
        super.onResume();
    }
}
