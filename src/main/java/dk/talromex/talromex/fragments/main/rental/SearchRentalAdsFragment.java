/*
 * Runs the rental ad search screen: a query view model bound to the layout's query view collects a
 * location and a start and end date, then starts the results activity. The view model calls back
 * into this fragment to open the location picker or the date calendar. Each picker's answer comes
 * back through onActivityResult and is written into the view model. The request code tells the two
 * date pickers apart, while a location is recognised by its result code. On resume the proceed
 * control is re-enabled and a one-time rental contract notice may be shown.
 */
package dk.talromex.talromex.fragments.main.rental;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.LocationActivity;
import dk.talromex.talromex.activities.rental.booking.BookRentalAdCalendarActivity;
import dk.talromex.talromex.activities.rental.search.SearchRentalAdsResultsActivity;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.navigation.NavigatorFragment;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.EventTracker;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.utils.RentalContractWhatsNewHelper;
import dk.talromex.talromex.utils.TrackedEvent;
import dk.talromex.talromex.viewmodels.rental.search.SearchRentalAdsQueryViewModel;
import dk.talromex.talromex.views.rental.search.SearchRentalAdsQueryView;

import java.util.Calendar;

import org.parceler.Parcels;

public class SearchRentalAdsFragment extends NavigatorFragment implements SearchRentalAdsQueryViewModel.OnSearchQueryListener {

    /**
     * Request codes that let onActivityResult tell a start date pick from an end date pick; the
     * location picker is started with request code 0 instead.
     */
    private static final int REQUEST_CODE_START = 333;
    private static final int REQUEST_CODE_END = 666;

    @Bind(R.id.searchRentalAdsQueryView) public SearchRentalAdsQueryView searchRentalAdsQueryView;

    private SearchRentalAdsQueryViewModel searchRentalAdsQueryViewModel;


    public static SearchRentalAdsFragment newInstance() {
        SearchRentalAdsFragment instance = new SearchRentalAdsFragment();
        // Enabling the options menu makes onCreateOptionsMenu run, which supplies the clear
        // action.
        instance.setHasOptionsMenu(true);
        return instance;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }


    @Override protected int getFragmentLayout() {
        return R.layout.fragment_search_rental_ads;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // The view model gets this fragment as its OnSearchQueryListener. It is bound after
        // super.onCreateView, since bind reads searchRentalAdsQueryView, which must already be
        // set.
        searchRentalAdsQueryViewModel = new SearchRentalAdsQueryViewModel(this);
        searchRentalAdsQueryViewModel.bind(searchRentalAdsQueryView);

        return view;
    }

    void onClickClear() {
        searchRentalAdsQueryViewModel.clear();
    }


    @Override public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Clearing first drops any items already in the menu, so the search menu is inflated onto
        // an empty one.
        menu.clear();
        inflater.inflate(R.menu.search, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override public boolean onOptionsItemSelected(final MenuItem item) {
        boolean processed = false;

        // Only the clear action is handled; any other item returns false without reaching super.
        if (item.getItemId() == R.id.action_clear) {
            onClickClear();
            processed = true;
        }

        return processed;
    }

    @Override public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Result code 1000 is read as a location pick whatever the request code, so this branch is
        // taken before the date checks.
        if (resultCode == 1000) {
            final Parcelable parcelable = data.getParcelableExtra("EXTRA_LOCATION");
            final Waypoint location = Parcels.unwrap(parcelable);
            searchRentalAdsQueryViewModel.setLocation(location);
        } else if (requestCode == REQUEST_CODE_START && data != null && data.hasExtra("EXTRA_DATE_IN_MILLIS")) {
            final Calendar calendar = Calendar.getInstance();
            // The default 0 is not reached because hasExtra was checked first.
            // Calendar.getInstance only supplies a calendar in the default time zone before its
            // time is replaced.
            calendar.setTimeInMillis(data.getLongExtra("EXTRA_DATE_IN_MILLIS", 0));
            searchRentalAdsQueryViewModel.setStartDate(calendar);
        } else if (requestCode == REQUEST_CODE_END && data != null && data.hasExtra("EXTRA_DATE_IN_MILLIS")) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(data.getLongExtra("EXTRA_DATE_IN_MILLIS", 0));
            searchRentalAdsQueryViewModel.setEndDate(calendar);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public int getTitleResourceId() {
        return R.string.sidemenu_seach_rental;
    }

    @Override
    public void onProceed(final Waypoint location, final Calendar startDate, final Calendar endDate) {
        EventTracker.getInstance().track(getActivity().getApplicationContext(), TrackedEvent.RENTAL_AD_SEARCH);
        // A null location is passed on as a null LatLng, so the search can start without a place.
        startActivity(SearchRentalAdsResultsActivity.getIntent(getActivity(), location == null ? null : location.getLatLng(), startDate, endDate));
        getActivity().overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onShowLocationPicker() {
        final Intent locationIntent = new Intent(getActivity(), LocationActivity.class);
        startActivityForResult(locationIntent, 0);
        getActivity().overridePendingTransition(R.anim.activity_open_front_y, R.anim.activity_close_behind_y);
    }

    @Override
    public void onStartDateClicked(final Calendar startDate) {
        // The calendar opens on the view model's stored start date, with the default rental start
        // date next and null where the end-date picker passes minEndDate.
        startActivityForResult(BookRentalAdCalendarActivity.getIntent(
                getActivity(),
                searchRentalAdsQueryViewModel.getStartDate(),
                CalendarUtils.getDefaultRentalStartDate(),
                null), REQUEST_CODE_START);
    }

    @Override
    public void onEndDateClicked(final Calendar endDate, final Calendar minEndDate) {
        startActivityForResult(BookRentalAdCalendarActivity.getIntent(
                getActivity(),
                searchRentalAdsQueryViewModel.getEndDate(),
                endDate,
                minEndDate), REQUEST_CODE_END);
    }

    @Override
    public void onResume() {
        // Re-enabled on every resume, before super, so the proceed control is usable each time the
        // screen comes back to the foreground.
        searchRentalAdsQueryView.setProceedEnabled(true);
        super.onResume();
        if (!Preferences.hasPresentedRentalContractWhatsNew()) {
            // The flag is stored before the activity starts, so the notice opens once per
            // preference state rather than on every resume.
            Preferences.setHasPresentedRentalContractWhatsNew(true);
            final Intent intent = RentalContractWhatsNewHelper.intent(searchRentalAdsQueryView.getContext());
            startActivity(intent);
        }
    }
}
