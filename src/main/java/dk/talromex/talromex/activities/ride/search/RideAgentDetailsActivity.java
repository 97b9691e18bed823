/*
 * Shows a saved ride agent read from the intent and lets the user open it for editing. afterViews
 * binds the view model and then pushes every waypoint to it with its list index. A child result
 * with code 1000 updates one waypoint, using the request code as that index. The edit menu item
 * launches the create/details screen in edit mode with the same agent.
 */
package dk.talromex.talromex.activities.ride.search;

import android.content.Intent;
import android.os.Bundle;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.viewmodels.ride.search.RideAgentDetailsViewModel;
import dk.talromex.talromex.views.ride.search.RideAgentDetailsView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.OptionsItem;
import org.androidannotations.annotations.OptionsMenu;
import org.androidannotations.annotations.ViewById;
import org.parceler.Parcels;

@EActivity(R.layout.activity_ride_agent_details)
@OptionsMenu(R.menu.edit)
public class RideAgentDetailsActivity extends ModalActivity {

    @ViewById(R.id.view_ride_agent_details) RideAgentDetailsView rideAgentDetailsView;
    RideAgentDetailsViewModel rideAgentDetailsViewModel;

    RideAgent rideAgent;
    Bundle savedInstanceState;

    @Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    @SuppressWarnings("unused")
    @AfterViews void afterViews ()
    {
        prepareActionBar();

        rideAgent = Parcels.unwrap(getIntent().getParcelableExtra("EXTRA_LIFT_AGENT"));
		
		rideAgentDetailsViewModel = new RideAgentDetailsViewModel(rideAgent);
		rideAgentDetailsViewModel.bind(rideAgentDetailsView);

        // Waypoints are pushed after bind so the view can show them. Index i is the position the
        // view model updates, so the third waypoint goes to index 2.
        for(int i = 0; i < rideAgent.getWaypoints().size(); i++) {
            Waypoint waypoint = rideAgent.getWaypoints().get(i);
            rideAgentDetailsViewModel.updatedWaypoint(waypoint, i);
        }
    }

    @OptionsItem(R.id.action_edit)
    void onClickEdit(){
        // Targets the underscore subclass that AndroidAnnotations provides for an @EActivity,
        // which is the class that runs its afterViews.
        Intent intent = new Intent(this, RideAgentCreateDetailsActivity_.class);
        intent.putExtra("EXTRA_RIDE_AGENT", Parcels.wrap(rideAgent));
        // This flag turns on edit mode in the target screen, which shows the delete item and sends
        // an edit request instead of a create request.
        intent.putExtra("EXTRA_BOOL_IS_EDIT", true);
        startActivity(intent);
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 1000)
        {
            Waypoint waypoint = Parcels.unwrap(data.getParcelableExtra("EXTRA_LOCATION"));
            // The request code doubles as the waypoint index, so a screen started with request
            // code 1 updates the second waypoint.
            rideAgentDetailsViewModel.updatedWaypoint(waypoint, requestCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
