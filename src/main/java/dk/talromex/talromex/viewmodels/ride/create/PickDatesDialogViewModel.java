/*
 * Holds an optional RideAgent for a date-picking dialog. bind leaves the view untouched, and the
 * no-argument constructor leaves the agent null.
 */
package dk.talromex.talromex.viewmodels.ride.create;

import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.create.PickDatesView;

public class PickDatesDialogViewModel extends GenericViewModel<PickDatesView> {

    private RideAgent rideAgent;

    public PickDatesDialogViewModel(){}

    public PickDatesDialogViewModel(RideAgent rideAgent) {
        this.rideAgent = rideAgent;
    }

    @Override
    public void bind(PickDatesView view) {
    }

}
