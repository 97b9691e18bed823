/*
 * Drives a paged, pull-to-refresh list of rental search results. bind attaches the adapter and
 * refresh listener and must run before the other methods, which all use the stored list view.
 * setData starts a new list and addData appends one page. addData turns each ad into an item view
 * model, adds a trailing loading row while more pages may come, and switches the view between list
 * and error states. clearList empties everything.
 */
package dk.talromex.talromex.viewmodels.rental.search;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.LatLng;

import dk.talromex.talromex.R;
import dk.talromex.talromex.adapter.RentalSearchItemAdapter;
import dk.talromex.talromex.entities.RentalAd;
import dk.talromex.talromex.utils.OnScrollToLastItemListener;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.viewmodels.ride.items.ListItemLoadingViewModel;
import dk.talromex.talromex.views.rental.search.RentalSearchListView;

public class SearchRentalAdsResultsViewModel extends GenericViewModel<RentalSearchListView> {

    /**
     * Only the most recent page passed to addData, not every ad shown; addData reads it before
     * replacing it.
     */
    private RentalAd[] mRentalAds;
    private boolean endOfResults;

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private RentalAdsResultsItemViewModel.OnClickRentalAdListener onClickRentalAdListener;

    private RentalSearchItemAdapter adapter;

    private RentalSearchListView mResultsListView;

    private int noDataTitleResource;
    private int noDataDescriptionResource;

    public SearchRentalAdsResultsViewModel(
            SwipeRefreshLayout.OnRefreshListener refreshListener,
            RentalAdsResultsItemViewModel.OnClickRentalAdListener onClicklistener) {

        this.onRefreshListener = refreshListener;
        this.onClickRentalAdListener = onClicklistener;

        // Default no-data texts, used when a page comes back empty; setNoDataErrorResources
        // replaces them.
        this.noDataTitleResource = R.string.rental_search_no_data_title;
        this.noDataDescriptionResource = R.string.error_unknown;

        adapter = new RentalSearchItemAdapter();
    }

    @Override
    public void bind(RentalSearchListView resultsListView) {

        mResultsListView = resultsListView;

        if (onRefreshListener != null) {
            mResultsListView.setOnRefreshListener(onRefreshListener);
        }

        // Set before setAdapter, since RecyclerView refuses to change stable-id mode on an adapter
        // that already has observers.
        adapter.setHasStableIds(true);
        resultsListView.getRecyclerView().setAdapter(adapter);
    }

    public void setOnScrollToLastItemListener(OnScrollToLastItemListener listener) {
        // A null listener is ignored and leaves the list view unchanged.
        if (listener != null) {
            mResultsListView.setScrollListener(listener);
        }
    }

    public void clearList() {
        mRentalAds = null;
        endOfResults = false;
        adapter.clear();
    }

    public void startLoading() {
        mResultsListView.setRefreshing(true);
    }

    public void setData(LatLng searchLocation, @Nullable RentalAd[] rentalAds) {

        // Unlike clearList, this keeps mRentalAds, so addData still sees the previous page when it
        // chooses between the list and error states.
        adapter.clear();
        endOfResults = false;
        mResultsListView.stopRefreshing();
        addData(searchLocation, rentalAds);
    }

    public void addData(LatLng searchLocation, RentalAd[] rentalAds) {

        // A page shorter than 20 is taken as the last one. endOfResults is reset when a new list
        // starts, so within one list, later pages get no loading row once it is set.
        if (rentalAds == null || rentalAds.length < 20) {
            endOfResults = true;
        }

        // True when the previous page or the new page has ads; when both are null or empty, the
        // error branch runs. Since mRentalAds still holds the previous page, an empty page after a
        // full one takes this branch and just ends the list.
        if (mRentalAds != null && mRentalAds.length != 0 ||
                rentalAds != null && rentalAds.length != 0) {

            // Counting before and after removeLastItem gives the number of rows removed, which is
            // then reported as a range that starts at the new end.
            int previousCount = adapter.getItemCount();
            adapter.removeLastItem();

            int listOffset = adapter.getItemCount();
            adapter.notifyItemRangeRemoved(listOffset, previousCount - listOffset);

            this.mRentalAds = rentalAds;

            if (mRentalAds != null) {
                for (RentalAd r : mRentalAds) {

                    RentalAdsResultsItemViewModel rentalAdsResultsItemViewModel =
                            new RentalAdsResultsItemViewModel(
                                    searchLocation,
                                    r,
                                    onClickRentalAdListener);

                    adapter.addItem(rentalAdsResultsItemViewModel);
                }
            }

            if (!endOfResults) {
                adapter.addItem(new ListItemLoadingViewModel()); // Add a loadingViewModel at the end
            }

            // The second argument is an item count: the rows added after listOffset. For
            // example, 20 earlier rows plus 21 new ones give start 20 and count 21.
            adapter.notifyItemRangeInserted(listOffset, adapter.getItemCount() - listOffset);
            mResultsListView.setState(true);

        } else {

            // A null page gets fixed unknown-error texts, while an empty page uses the
            // configurable no-data resources.
            if (rentalAds == null) {
                mResultsListView.setErrorInfo(Localize.t(R.string.rental_search_no_data_title).toString(),
                        Localize.t(R.string.error_unknown).toString());
            } else {
                mResultsListView.setErrorInfo(Localize.t(noDataTitleResource).toString(),
                        Localize.t(noDataDescriptionResource).toString());
            }
            mResultsListView.setState(false);
        }
    }

    public void setNoDataErrorResources(int noDataTitleResource, int noDataDescriptionResource) {
        this.noDataTitleResource = noDataTitleResource;
        this.noDataDescriptionResource = noDataDescriptionResource;
    }
}
