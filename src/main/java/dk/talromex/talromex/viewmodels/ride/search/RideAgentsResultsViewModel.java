/*
 * Fills a results list from an array of ride agents. If the array has agents, the list holds one
 * item per agent followed by a create-agent item, and the standalone create view is hidden. An
 * empty array gives a no-data message with the create view shown. A null array gives an
 * unknown-error message with the create view hidden. In every case bind ends by stopping the
 * refresh spinner and setting the view state to whether any agents exist.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.RideAgent;
import dk.talromex.talromex.utils.ViewUtils;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentItemViewModel;
import dk.talromex.talromex.views.ride.search.ResultsView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * MVVM ViewModel for {@link dk.talromex.talromex.views.ride.search.ResultsView} for {@link RideAgent}
 */
public class RideAgentsResultsViewModel extends GenericViewModel<ResultsView> {

  /**
   * Passed to every agent item so that clicks reach the caller.
   */
  RideAgentItemViewModel.OnRideAgentChosenListener onRideAgentChosenListener;
  RideAgentCreateItemViewModel.OnCreateRideAgentListener onCreateRideAgentListener;
  SwipeRefreshLayout.OnRefreshListener onRefreshListener;
  /**
   * Null and empty are treated differently in bind: null is the error case, empty is the
   * no-results case.
   */
  RideAgent[] rideAgents;
  ResultsView resultsView;

  private int searchHeaderResource;
  private int searchMessageResource;
  private int searchActionResource;

  /**
   * Create the VM for results
   *
   * @param rideAgents                     ride agent data to represent
   * @param onCreateRideAgentListener      listener for when ride agent creation initiated
   * @param onRideAgentChosenListener      listener for when a rideagent is clicked
   * @param onRefreshListener              listener for list refresh
   */
  public RideAgentsResultsViewModel(RideAgent[] rideAgents, RideAgentCreateItemViewModel.OnCreateRideAgentListener onCreateRideAgentListener
      , RideAgentItemViewModel.OnRideAgentChosenListener onRideAgentChosenListener, SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
    this.onCreateRideAgentListener = onCreateRideAgentListener;
    this.onRideAgentChosenListener = onRideAgentChosenListener;
    this.rideAgents = rideAgents;
    this.onRefreshListener = onRefreshListener;

    // These three resources are given to every create item, both in the list and in the standalone
    // create view.
    this.searchHeaderResource = R.string.rideagent_list_create_rideagent_title;
    this.searchMessageResource = R.string.rideagent_list_create_rideagent_description;
    this.searchActionResource = R.string.rideagent_create_action_title;

  }

  @Override
  public void bind(final ResultsView resultsView) {
    this.resultsView = resultsView;
    resultsView.setOnRefreshListener(onRefreshListener);

    final List<GenericViewModel> newItems = new ArrayList<>();

    // true only when the array is non-null with at least one agent; the same value is passed to
    // setState at the end.
    boolean state = rideAgents != null && rideAgents.length > 0;
    // Created once per bind and shared by the create item, whichever branch builds it.
    final Calendar cal = Calendar.getInstance();

    if (state) {
      resultsView.hideAgentCreateView();
      // The list is rebuilt in a runnable posted to the main thread. When bind itself runs on the
      // main thread, stopRefreshing and setState below run before the items are added.
      Handler handler = new Handler(Looper.getMainLooper());
      handler.post(new Runnable() {
        @Override
        public void run() {
          for (RideAgent agent : rideAgents) {
            RideAgentItemViewModel viewModel = new RideAgentItemViewModel(resultsView.getContext(), agent, onRideAgentChosenListener);
            newItems.add(viewModel);
          }
          // The create item always goes last, after every agent item.
          newItems.add(new RideAgentCreateItemViewModel(onCreateRideAgentListener, cal, searchHeaderResource, searchMessageResource, searchActionResource));

          // Old items are cleared only once the new list is fully built, then all are added and a
          // single change notification follows.
          resultsView.clearItems();
          for (GenericViewModel item : newItems) {
            resultsView.addItem(ViewUtils.castItemToVM(item));
          }
          resultsView.notifyDatasetChanged();
        }
      });
    } else {
      if (rideAgents != null) {
        // Empty array: a no-data title and message, with the create view offered in place of the
        // list.
        resultsView.setErrorInfo(R.string.ride_search_no_data_title, R.string.rideagent_list_no_data_title);
        resultsView.setupAgentCreateView(new RideAgentCreateItemViewModel(onCreateRideAgentListener, cal, searchHeaderResource, searchMessageResource, searchActionResource));
      } else {
        // Null array: an unknown-error message, with no create option.
        resultsView.setErrorInfo(R.string.favorite_rentals_no_data_title, R.string.error_unknown);
        resultsView.hideAgentCreateView();
      }
      resultsView.clearItems();
      resultsView.notifyDatasetChanged();
    }
    // Runs on every path, so a pull-to-refresh always ends when bind finishes.
    resultsView.stopRefreshing();
    resultsView.setState(state);
  }

}
