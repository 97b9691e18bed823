/*
 * Lets the user enter an origin, a destination and a departure time, and then starts a ride
 * search. A SearchQueryViewModel bound to SearchQueryView reports its events back through a
 * listener. Location requests open LocationActivity for a result, and onActivityResult passes the
 * chosen Waypoint to the model as either the from or the to point, depending on the request code.
 * proceed turns the query into a RideFilter and opens SearchRideResultsActivity. The clear menu
 * action resets the model. Dependencies come from a subcomponent taken from the hosting
 * MainActivity.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.LocationActivity;
import dk.talromex.talromex.activities.MainActivity;
import dk.talromex.talromex.activities.ride.search.SearchRideResultsActivity;
import dk.talromex.talromex.entities.ride.RideFilter;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.viewmodels.ride.search.SearchQueryViewModel;
import dk.talromex.talromex.views.ride.search.SearchQueryView;
import dk.talromex.mvp.dependencyinjection.components.subcomponents.SearchRidesSubcomponent;
import dk.talromex.mvp.dependencyinjection.modules.SearchRidesModule;

import java.util.Calendar;

import javax.inject.Provider;

import org.parceler.Parcels;

public class SearchRidesFragment extends NavigatorFragment {
    /**
     * Package-visible so the ViewBinder can assign it; it must be bound before onCreateView uses
     * it.
     */
    @Bind(R.id.search_query) SearchQueryView viewSearchQuery;

    /**
     * Created in onCreateView, so onActivityResult and onClickClear expect the view to exist
     * already.
     */
    private SearchQueryViewModel searchQueryViewModel;

    //region Construction
    public static SearchRidesFragment newInstance() {
        SearchRidesFragment fragment = new SearchRidesFragment();

        // Set on each new instance so the search menu below gets inflated.
        fragment.setHasOptionsMenu(true);

        return fragment;
    }
    //endregion

    //region Implemented methods
    //region NavigatorFragment
    @SuppressWarnings("unchecked")
    @Override
    protected void injectDependencies() {
        // The cast means this fragment only works when hosted by MainActivity. The map gives a
        // Provider for the builder, and its get() returns the builder.
        SearchRidesSubcomponent.Builder fragmentComponentBuilder = ((Provider<SearchRidesSubcomponent.Builder>) ((MainActivity) getActivity())
                .getActivityComponent()
                .subcomponentBuidlers()
                .get(SearchRidesSubcomponent.Builder.class))
                .get();

        // Builds the subcomponent with a fresh SearchRidesModule and injects into this fragment.
        fragmentComponentBuilder.fragmentModule(new SearchRidesModule())
                .build()
                .inject(this);
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.fragment_search_ride;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // viewSearchQuery is bound to the model below, so this super call must come first.
        View contentView = super.onCreateView(inflater, container, savedInstanceState);

        // Forwards each view model event to the fragment: proceed, opening the location picker, or
        // showing a time dialog.
        searchQueryViewModel = new SearchQueryViewModel(new SearchQueryViewModel.OnSearchQueryListener() {
            @Override
            public void onProceed(Waypoint from, Waypoint to, Calendar dateTime) {
                SearchRidesFragment.this.proceed(from, to, dateTime);
            }

            @Override
            public void onShowLocationPicker(int requestCode) {
                SearchRidesFragment.this.showLocationPicker(requestCode);
            }

            @Override
            public void onShowTimePicker(TalroMexTimePickerDialog dialog) {
                // Using the child fragment manager ties the dialog to this fragment rather than to
                // the activity.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                dialog.show(ft, TalroMexTimePickerDialog.class.getSimpleName());
            }
        });
        searchQueryViewModel.bind(viewSearchQuery);

        return contentView;
    }
    //endregion
    //endregion

    //region View callbacks
    void showLocationPicker(int requestCode) {
        Intent intent = new Intent(getActivity(), LocationActivity.class);
        // Started from the fragment so the result comes back to this fragment's onActivityResult
        // with the same requestCode.
        this.startActivityForResult(intent, requestCode);
        getActivity().overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    void proceed(Waypoint from, Waypoint to, Calendar dateTime) {
        EventTracker.getInstance().track(getActivity().getApplicationContext(), TrackedEvent.RIDE_SEARCH);

        // Only the minimum departure time, the origin and the destination are set; other filter
        // fields keep their defaults.
        RideFilter rideFilter = new RideFilter();
        rideFilter.departureDateTimeMin = dateTime;
        rideFilter.origin = from;
        rideFilter.destination = to;
        Intent intent = SearchRideResultsActivity.getIntent(getActivity().getApplicationContext(), rideFilter);
        this.startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    void onClickClear() {
        searchQueryViewModel.clear();
    }
    //endregion

    //region Overridden methods
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();

        inflater.inflate(R.menu.search, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only action_clear is handled; any other item returns false.
        boolean isSupported = false;

        if (item.getItemId() == R.id.action_clear) {
            isSupported = true;

            onClickClear();
        }

        return isSupported;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //noinspection ConstantConditions
        if (resultCode == 1000) {
            Waypoint waypoint = Parcels.unwrap(data.getParcelableExtra("EXTRA_LOCATION"));
            // requestCode 0 sets the origin; any other code, for example 1, sets the destination.
            if (requestCode == 0) {
                searchQueryViewModel.setFrom(waypoint);
            } else {
                searchQueryViewModel.setTo(waypoint);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int getTitleResourceId() {
        return R.string.sidemenu_seach_ride;
    }

    @Override
    public void onResume() {
        // Proceed is enabled again on every resume, such as after coming back from the results
        // screen, before super.onResume runs.
        viewSearchQuery.setProceedEnabled(true);

        super.onResume();
    }
    //endregion
}
