/*
 * Shows the user's ride agents and fetches them again on every resume. getRideAgents runs an
 * AsyncTask: the background step requests a RideAgent array from the server's v2 endpoint with the
 * stored token, then builds a RideAgentsResultsViewModel with three listeners for create, choose
 * and pull-to-refresh. The UI-thread step then binds that model to resultsView. The
 * rideAgentsResultsViewModel field is shared between the two steps: it is written on the worker
 * thread and read in showRideAgents.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ride.search.RideAgentDetailsActivity_;
import dk.talromex.talromex.activities.ride.search.RideRouteActivity;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.RideAgentsRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentItemViewModel;
import dk.talromex.talromex.viewmodels.ride.search.RideAgentsResultsViewModel;
import dk.talromex.talromex.views.ride.search.ResultsView;

import org.parceler.Parcels;

import java.io.IOException;

public class RideAgentsFragment extends NavigatorFragment {
    /**
     * Left package-visible because the ViewBinder, in the same package, assigns it directly.
     */
    @Bind(R.id.view_ride_agents_result) ResultsView resultsView;
    /**
     * Replaced by a new instance on every fetch, and null until the first background step
     * finishes.
     */
    RideAgentsResultsViewModel rideAgentsResultsViewModel;

    public static RideAgentsFragment newInstance() {
        RideAgentsFragment fragment = new RideAgentsFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Needed so onCreateOptionsMenu below is called and can clear the menu for this screen.
        setHasOptionsMenu(true);
    }

    //region Lifecycle
    @Override
    public void onResume() {
        super.onResume();

        // Because this runs on each resume, returning from the route or details screen reloads the
        // list.
        getRideAgents();
    }
    //endregion

    //region Implemented methods
    //region NavigatorFragment
    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_ride_agents;
    }
    //endregion
    //endregion

    //region Private methods
    final void getRideAgents() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                // If the request throws, this stays null and the view model is still built and
                // bound with it.
                RideAgent[] rideAgents = null;

                try {
                    rideAgents = RideAgentsRequest.getRideAgents(Server.INSTANCE.getV2EndPoint(), Preferences.getToken());
                } catch (IOException e) {
                    ErrorLogger.logException(e);
                }

                // Built off the main thread; the listeners inside only run later, when the view
                // triggers them.
                rideAgentsResultsViewModel = new RideAgentsResultsViewModel(rideAgents,
                        new RideAgentCreateItemViewModel.OnCreateRideAgentListener() {
                            @Override
                            public void onCreateRideAgent() {
                                Intent intent = new Intent(getActivity(), RideRouteActivity.class);
                                getActivity().startActivity(intent);
                                getActivity().overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
                            }
                        },
                        new RideAgentItemViewModel.OnRideAgentChosenListener() {
                            @Override
                            public void onRideAgentChosen(RideAgent rideAgent, View view) {
                                startRideAgentDetailsActivity(rideAgent);
                            }
                        },
                        new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                // A pull-to-refresh starts a whole new task, which replaces the
                                // view model and binds it again.
                                getRideAgents();
                            }
                        });

                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);

                // onPostExecute runs on the main thread, so binding to the view happens here and
                // not in doInBackground.
                showRideAgents();
            }
        }.execute();
    }

    final void showRideAgents() {
        // Precondition: a getRideAgents task must have set the field first, or this dereferences
        // null.
        rideAgentsResultsViewModel.bind(resultsView);
    }

    final void startRideAgentDetailsActivity(RideAgent rideAgent) {
        Intent intent = RideAgentDetailsActivity_.intent(this).get();
        // Parceler wraps the agent so it can travel in the intent as a Parcelable under this key.
        intent.putExtra("EXTRA_LIFT_AGENT", Parcels.wrap(rideAgent));
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }
    //endregion

    //region Overridden methods
    @Override
    public int getTitleResourceId() {
        return R.string.sidemenu_rideagents;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Clearing before super leaves this screen with no menu items of its own.
        menu.clear();

        super.onCreateOptionsMenu(menu, inflater);
    }
    //endregion
}
