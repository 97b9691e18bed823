/*
 * Keeps the location and date range of a rental search and mirrors each change into the bound
 * query view. bind stores the view, registers this object for its item clicks and resets all three
 * values, and clear repeats that reset, so bind must run before any setter. Clicks on the view
 * only report to the listener, passing the current values. The values change only through
 * setLocation, setStartDate and setEndDate.
 */
package dk.talromex.talromex.viewmodels.rental.search;

import android.support.annotation.Nullable;

import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.PickDatesDialog;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.search.SearchRentalAdsQueryView;

import java.util.Calendar;

public class SearchRentalAdsQueryViewModel extends GenericViewModel<SearchRentalAdsQueryView>
        implements SearchRentalAdsQueryView.OnSearchQueryItemClickedListener {

    private SearchRentalAdsQueryView mSearchRentalAdsQueryView;
    private Waypoint location;
    private Calendar startDate;
    private Calendar endDate;

    private OnSearchQueryListener mListener;

    private PickDatesDialog dialog;

    public interface OnSearchQueryListener {
        void onShowLocationPicker();
        void onStartDateClicked(@Nullable Calendar startDate);
        void onEndDateClicked(@Nullable Calendar endDate, @Nullable Calendar startDate);
        void onProceed(@Nullable Waypoint location, @Nullable Calendar startDate, @Nullable Calendar endDate);
    }

    public SearchRentalAdsQueryViewModel(OnSearchQueryListener listener) {
        mListener = listener;
    }

    @Override
    public void bind(SearchRentalAdsQueryView searchRentalAdsQueryView) {
        mSearchRentalAdsQueryView = searchRentalAdsQueryView;
        searchRentalAdsQueryView.setOnSearchQueryItemClickedListener(this);
        init();
    }

    /**
     * Sets each field and the view together so the view does not show a value the model no longer
     * holds; null means nothing is chosen.
     */
    private void init() {
        this.location = null;
        mSearchRentalAdsQueryView.clearLocation();
        this.startDate = null;
        this.endDate = null;
        mSearchRentalAdsQueryView.setStartDate(null);
        mSearchRentalAdsQueryView.setEndDate(null);
    }

    public void clear() {
        init();
    }

    public void setLocation(Waypoint waypoint) {
        this.location = waypoint;
        mSearchRentalAdsQueryView.setLocation(this.location);
    }

    public Calendar getStartDate() {
        return this.startDate;
    }

    public Calendar getEndDate() {
        return this.endDate;
    }

    /**
     * Keeps start no later than end: a start after the current end first pulls the end up to it,
     * so end 12th and new start 15th gives both 15th. Calendar.after returns false for a null end,
     * so with no end set any start is taken as is.
     */
    public void setStartDate(Calendar date) {
        if (date != null && date.after(this.endDate)) {
            setEndDate(date);
        }
        this.startDate = date;
        mSearchRentalAdsQueryView.setStartDate(this.startDate);
    }

    public void setEndDate(Calendar date) {
        // Mirror of setStartDate: an end before the current start first moves the start down to
        // it, and a null start leaves the end unchecked.
        if (date != null && date.before(this.startDate)) {
            setStartDate(date);
        }
        this.endDate = date;
        mSearchRentalAdsQueryView.setEndDate(this.endDate);
    }

    @Override
    public void onLocationClicked() {
        if (mListener != null) {
            mListener.onShowLocationPicker();
        }
    }

    @Override
    public void onStartDateClicked() {
        if (mListener != null) {
            mListener.onStartDateClicked(this.startDate);
        }
    }

    @Override
    public void onEndDateClicked() {
        if (mListener != null) {
            mListener.onEndDateClicked(this.endDate, this.startDate);
        }
    }

    @Override
    public void onProceedClicked() {
        if (mListener != null) {
            mListener.onProceed(this.location, this.startDate, this.endDate);
        }
    }

}
