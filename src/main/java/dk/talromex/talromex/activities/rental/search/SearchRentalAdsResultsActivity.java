/*
 * Shows rental ads around a location for a date range, one page at a time, with a free-text query
 * and a filter screen. The location and dates come from intent extras and are copied into the
 * shared SearchRentalAdsFilter instance, which is reset first. onRefresh starts a new search
 * generation from offset zero. searchRentals fetches one page on an AsyncTask.
 * onListSearchReturned replaces or extends the list and advances offset. Scrolling to the last
 * item asks for the next page unless a request is running or the results are used up. Results from
 * an older generation are dropped.
 */
package dk.talromex.talromex.activities.rental.search;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.activities.ModalActivity;
import dk.talromex.talromex.activities.rental.RentalAdsDetailsActivity;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.entities.rentalad.SearchRentalAdsFilter;
import dk.talromex.talromex.networking.Server;
import dk.talromex.talromex.networking.requests.SearchRentalAdsRequest;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.OnScrollToLastItemListener;
import dk.talromex.talromex.utils.Preferences;
import dk.talromex.talromex.viewmodels.rental.search.RentalAdSearchTextViewModel;
import dk.talromex.talromex.viewmodels.rental.search.RentalAdsResultsItemViewModel;
import dk.talromex.talromex.viewmodels.rental.search.SearchRentalAdsResultsViewModel;
import dk.talromex.talromex.views.rental.search.RentalSearchListView;

import java.io.IOException;
import java.util.Calendar;

public class SearchRentalAdsResultsActivity extends ModalActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        RentalAdsResultsItemViewModel.OnClickRentalAdListener, RentalAdSearchTextViewModel.Listener {

    @Bind(R.id.contentLayout)
    protected LinearLayout mContentLayout;
    @Nullable
    @Bind(R.id.resultsListView)
    protected RentalSearchListView rentalSearchListView;
    @Bind(R.id.view_background_overlay)
    View backgroundOverlay;
    @Bind(R.id.search_bar)
    SearchView searchView;
    protected RentalAdSearchTextViewModel searchViewModel;
    private SearchRentalAdsResultsViewModel viewModel;
    private Calendar mStartDate;
    private Calendar mEndDate;
    private LatLng mSearchLocation;
    /**
     * True while a page request is in flight; it stops the scroll listener from starting a second
     * request.
     */
    private boolean loading = false;
    /**
     * Set once a page comes back short or null. Only onRefresh clears it.
     */
    private boolean endOfResults;
    /**
     * Count of ads received so far in the current generation. It is sent as the paging offset, and
     * zero means the next page replaces the list rather than being appended to it.
     */
    private int offset = 0;
    /**
     * Bumped by each refresh so that requests started before it can recognise their result as
     * stale.
     */
    private int searchGeneration = 0;
    private SearchRentalAdsFilter mFilter;
    /**
     * Stays null until the user submits a query, and it is sent with every page request.
     */
    public String searchText;

    public static Intent getIntent(Context context, LatLng searchLocation, Calendar startDate, Calendar endDate) {
        Intent intent = new Intent(context, SearchRentalAdsResultsActivity.class);
        intent.putExtra("EXTRA_LOCATION", searchLocation);
        intent.putExtra("EXTRA_START_DATE", startDate);
        intent.putExtra("EXTRA_END_DATE", endDate);
        return intent;
    }

    /**
     * Carries no extras, so handleIntent would read a null location and null dates.
     */
    public static Intent getResultIntent(Context context) {
        return new Intent(context, SearchRentalAdsResultsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateContent();
        mFilter = SearchRentalAdsFilter.getInstance();
        // The shared filter is reset before handleIntent puts this search's dates into it.
        mFilter.reset();
        prepareActionBar();
        handleIntent(getIntent());
        // init runs last because its onRefresh starts a request that reads mSearchLocation and
        // mFilter.
        init();
    }

    protected void inflateContent() {
        setContentView(R.layout.activity_rental_ads_search_results);
        ButterKnife.bind(this);
    }

    protected void init() {
        viewModel = new SearchRentalAdsResultsViewModel(this, this);
        viewModel.setNoDataErrorResources(R.string.rental_search_no_data_title, R.string.rental_search_no_data_description);
        viewModel.bind(rentalSearchListView);
        searchViewModel = new RentalAdSearchTextViewModel(this);
        searchViewModel.bind(searchView);
        viewModel.setOnScrollToLastItemListener(new OnScrollToLastItemListener(rentalSearchListView.getAdapter()) {
            @Override
            public void onScrolledToLastPosition(int lastItem) {
                // For example, after a first page of 20 ads, scrolling to the end fetches offset
                // 20. Once a short page has set endOfResults, nothing more is fetched.
                if (!loading & !endOfResults) {
                    loading = true;
                    searchRentals();
                }
            }
        });
        // Loads the first page as soon as the screen opens.
        onRefresh();
    }

    protected void handleIntent(Intent intent) {
        mSearchLocation = intent.getParcelableExtra("EXTRA_LOCATION");
        mStartDate = (Calendar) intent.getSerializableExtra("EXTRA_START_DATE");
        mEndDate = (Calendar) intent.getSerializableExtra("EXTRA_END_DATE");
        mFilter.setStartDate(mStartDate);
        mFilter.setEndDate(mEndDate);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.rental_ads_results, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.action_rental_filter:
                // The request code is ignored in onActivityResult; only a RESULT_OK from the
                // filter screen triggers a reload.
                startActivityForResult(SearchRentalAdsFilterActivity.getIntent(getApplicationContext()), 0);
                break;
            case R.id.action_open_map:
                startActivity(MapSearchRentalAdsActivity.getIntent(getApplicationContext(), mSearchLocation, mStartDate, mEndDate));
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onRefresh() {
        offset = 0;
        endOfResults = false;
        // Any request still running will see a different generation in onPostExecute and skip its
        // result.
        searchGeneration++;
        searchRentals();
    }

    public void onListSearchReturned(RentalAd[] rentalAds) {
        // A short or missing page means there is nothing more to load
        if (rentalAds == null || rentalAds.length < 20) {
            endOfResults = true;
        }
        loading = false;
        // offset is advanced only after display, so the first page of a generation still sees
        // offset 0 and replaces the list. For example, a first page of 20 gives setData and offset
        // 20, and a next page of 5 gives addData, offset 25 and endOfResults.
        displayResultsForList(rentalAds);
        if (rentalAds != null) {
            offset += rentalAds.length;
        }
    }

    private void displayResultsForList(RentalAd[] rentalAds) {
        if (offset == 0) {
            viewModel.setData(mSearchLocation, rentalAds);
        } else {
            viewModel.addData(mSearchLocation, rentalAds);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // The old results are cleared so the list does not show entries that the changed
            // filter no longer matches.
            viewModel.clearList();
            onRefresh();
            viewModel.startLoading();
        }
    }

    @Override
    public void onClickRentalAd(RentalAd viewedRentalAd) {
        Intent intent = RentalAdsDetailsActivity.getIntent(this, viewedRentalAd.getId(), mSearchLocation, mStartDate, mEndDate);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_open_front, R.anim.activity_close_behind);
    }

    @Override
    public void onQueryRequested(String query) {
        searchText = query;
        searchView.clearFocus();
        viewModel.clearList();
        onRefresh();
    }

    @Override
    public void onQueryCleared() {
        searchView.clearFocus();
    }

    @Override
    public void onFocusChanged(boolean hasFocus) {
        if (hasFocus) {
            backgroundOverlay.setVisibility(View.VISIBLE);
        } else {
            backgroundOverlay.setVisibility(View.GONE);
        }
    }

    private void searchRentals() {
        // Set here as well as by the scroll listener, so a refresh also blocks scroll-triggered
        // loads until a page returns.
        loading = true;
        // Captures the generation at start, to be compared with the current one when the task
        // finishes.
        final int generation = searchGeneration;
        new AsyncTask<Void, Void, RentalAd[]>() {
            @Override
            protected RentalAd[] doInBackground(Void... params) {
                RentalAd[] rentalAds = null;
                try {
                    // offset and searchText are read on the background thread when the task runs,
                    // and the country comes from the current user.
                    rentalAds = SearchRentalAdsRequest.getRentalAds(Server.INSTANCE.getV2EndPoint(), Preferences.getToken(), mSearchLocation, mFilter, Preferences.getCurrentUser().getCountry(), offset + "", searchText);
                } catch (IOException e) {
                    // On an IOException the task returns null, which onListSearchReturned treats
                    // as the end of results.
                    ErrorLogger.logException(e);
                }
                return rentalAds;
            }

            @Override
            protected void onPostExecute(RentalAd[] result) {
                super.onPostExecute(result);
                // A result from before the latest refresh is dropped.
                if (generation == searchGeneration) {
                    onListSearchReturned(result);
                }
            }
        }.execute();

    }
}
