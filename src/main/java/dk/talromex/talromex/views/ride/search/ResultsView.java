/*
 * A ResultsListView for ride search results that supplies its own layout and adds a create-agent
 * view. That view is shown and bound to a view model on request, or hidden.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.viewmodels.ride.items.RideAgentCreateItemViewModel;
import dk.talromex.talromex.views.generic.ResultsListView;
import dk.talromex.talromex.views.ride.items.CreateRideAgentView;

public class ResultsView extends ResultsListView {

    @Bind(R.id.view_create_agent)
    CreateRideAgentView viewCreateAgent;


    public ResultsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The parent uses this to pick the layout, which must contain view_create_agent for the
     * binder's required lookup to succeed.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.view_ride_search_results;
    }


    /**
     * Makes the view visible before handing it to the view model's bind, and hideAgentCreateView
     * only hides it again.
     */
    public void setupAgentCreateView(RideAgentCreateItemViewModel viewModel) {
        viewCreateAgent.setVisibility(VISIBLE);
        viewModel.bind(viewCreateAgent);
    }


    public void hideAgentCreateView() {
        viewCreateAgent.setVisibility(GONE);
    }

}
