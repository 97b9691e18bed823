/*
 * Drives the first step of offering a ride. A CreateQueryViewModel built for the current user is
 * bound to the query view and asks this fragment to pick waypoints or to go on to choosing dates.
 * Each waypoint pick is started with the waypoint's index as request code, and the returned
 * location is handed back to the view model under that index. The fragment also forwards its
 * lifecycle to the query view's map view. Its clear action resets both the view model and the
 * shared RideCreator.
 */
package dk.talromex.talromex.fragments.main.rides;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.LocationActivity;
import dk.talromex.talromex.activities.ride.create.PickDatesActivity_;
import dk.talromex.talromex.entities.ride.RideCreator;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.ride.create.CreateQueryViewModel;
import dk.talromex.talromex.views.ride.create.CreateQueryView;

import org.parceler.Parcels;

public class CreateRideFragment extends NavigatorFragment {

    @Bind(R.id.view_ride_create_query) CreateQueryView createQueryView;

    private CreateQueryViewModel createQueryViewModel;


    public static CreateRideFragment newInstance() {
        return new CreateRideFragment();
    }


    @Override protected int getFragmentLayout() {
        return R.layout.fragment_ride_create_query;
    }

    @Override public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The listener's view argument is not used; only the index reaches startLocationPicker.
        createQueryViewModel = new CreateQueryViewModel(Preferences.getCurrentUser(), new CreateQueryViewModel.QueryListener() {
            @Override
            public void onProceed() {
                proceed();
            }

            @Override
            public void onStartLocationPicker(final int index, final View view) {
                startLocationPicker(index);
            }
        });
        createQueryViewModel.bind(createQueryView);
    }

    private void proceed() {
        // The dates screen is started without extras or a request code, so nothing comes back to
        // onActivityResult from it.
        final Intent intent = PickDatesActivity_.intent(getActivity()).get();
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    private void startLocationPicker(final int index) {
        final Intent locationIntent = new Intent(getActivity(), LocationActivity.class);
        // The waypoint index doubles as the request code: index 2 starts the picker with request
        // code 2, and its result updates waypoint 2.
        startActivityForResult(locationIntent, index);
        getActivity().overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {

        // Any result with code 1000 is taken as a location; other results leave the waypoints
        // unchanged.
        if (resultCode == 1000) {
            final Parcelable parcelable = data.getParcelableExtra("EXTRA_LOCATION");
            final Waypoint location = Parcels.unwrap(parcelable);
            createQueryViewModel.updatedWaypoint(location, requestCode);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    // Map view life cycle

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The saved state given to the map view here is the bundle that onSaveInstanceState filled
        // with the map view's own state.
        createQueryView.getMapView().onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        createQueryView.getMapView().onResume();

        // Re-checks whether proceeding is allowed on each resume, for example after a waypoint was
        // picked.
        createQueryViewModel.evaluateProceedEnabled();

    }

    @Override
    public void onPause() {
        super.onPause();
        createQueryView.getMapView().onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        createQueryView.getMapView().onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        createQueryView.getMapView().onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        createQueryView.getMapView().onSaveInstanceState(outState);
    }

    @Override public int getTitleResourceId() {
        return R.string.sidemenu_offer_ride;
    }

    @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        menu.clear();
        inflater.inflate(R.menu.search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        // super gets the first chance; the clear action is handled only when super did not take
        // the item.
        boolean processed = super.onOptionsItemSelected(item);

        if (!processed) {
            if (item.getItemId() == R.id.action_clear) {
                onClickClear();
                processed = true;
            }
        }

        return processed;
    }

    private void onClickClear() {
        createQueryViewModel.clear();
        // RideCreator.INSTANCE is a single shared object, so clearing resets it as well as the
        // form's view model.
        RideCreator.INSTANCE.init();
    }
}
