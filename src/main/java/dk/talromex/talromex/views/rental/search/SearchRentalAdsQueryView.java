package dk.talromex.talromex.views.rental.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;

import java.util.Calendar;

/**
 * A view for displaying and editing the current rental ad search query.
 */

public class SearchRentalAdsQueryView extends BaseFrameLayout {

    /**
     * An interface for handling events from the user.
     */
    public interface OnSearchQueryItemClickedListener {
        /**
         * Every callback below is only forwarded when a listener is set; with no listener the
         * clicks are ignored.
         */
        void onLocationClicked();

        void onStartDateClicked();

        void onEndDateClicked();

        void onProceedClicked();
    }

    @Bind(R.id.textLocation)
    public TextView textLocation;
    @Bind(R.id.textStartDate)
    public TextView textStartDate;
    @Bind(R.id.textEndDate)
    public TextView textEndDate;
    @Bind(R.id.button_proceed)
    public Button buttonProceed;

    /**
     * May be null; every click handler checks for this before forwarding.
     */
    private OnSearchQueryItemClickedListener listener;

    public SearchRentalAdsQueryView(Context context) {
        super(context);
    }

    public SearchRentalAdsQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_rental_ads_search_query;
    }


    @OnClick(R.id.viewLocation)
    public void onLocationClicked() {
        if (listener != null) {
            listener.onLocationClicked();
        }
    }

    @OnClick(R.id.viewStartDate)
    public void onStartDateClicked() {
        if (listener != null) {
            listener.onStartDateClicked();
        }
    }

    @OnClick(R.id.viewEndDate)
    public void onEndDateClicked() {
        if (listener != null) {
            listener.onEndDateClicked();
        }
    }

    @OnClick(R.id.button_proceed)
    public void onProceedClicked() {
        if (listener != null) {
            listener.onProceedClicked();
        }
    }

    /**
     * Sets the proceed button enabled or disabled.
     */
    public void setProceedEnabled(boolean value) {
        buttonProceed.setEnabled(value);
    }


    /**
     * Sets the current location of the query
     *
     * @param location the chosen location
     */
    public void setLocation(Waypoint location) {
        // The normal text colour replaces the light placeholder colour that setStartDate and
        // setEndDate use for the empty state.
        textLocation.setTextColor(getResources().getColor(R.color.text));
        // location must not be null; unlike the date setters there is no placeholder branch.
        textLocation.setText(location.getName());
    }

    /**
     * Sets the current start date of the query
     *
     * @param date the start date, or null to show the placeholder
     */
    public void setStartDate(Calendar date) {
        // A null date shows the placeholder text in the lighter colour, so callers can use null to
        // clear the value.
        if (date == null) {
            textStartDate.setTextColor(getResources().getColor(R.color.text_light));
            textStartDate.setText(Localize.t(R.string.rental_create_search_start_date).toString());
        } else {
            textStartDate.setTextColor(getContext().getResources().getColor(R.color.text));
            textStartDate.setText(
                    CalendarUtils.toReadableText(
                            date,
                            CalendarUtils.CalendarType.FULL_DATE_DAY_AND_TIME,
                            getContext()
                    )
            );
        }
    }

    /**
     * Sets the current end date of the query
     *
     * @param date the end date, or null to show the placeholder
     */
    public void setEndDate(Calendar date) {
        if (date == null) {
            textEndDate.setTextColor(getResources().getColor(R.color.text_light));
            textEndDate.setText(Localize.t(R.string.rental_create_search_end_date).toString());
        } else {
            textEndDate.setTextColor(getContext().getResources().getColor(R.color.text));
            textEndDate.setText(
                    CalendarUtils.toReadableText(
                            date,
                            CalendarUtils.CalendarType.FULL_DATE_DAY_AND_TIME,
                            getContext()
                    )
            );
        }
    }

    /**
     * Sets the on search query listener
     *
     * @param listener listener notified of clicks on the query items
     */
    public void setOnSearchQueryItemClickedListener(OnSearchQueryItemClickedListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the location view, setting a placeholder text.
     */
    public void clearLocation() {
        // The text and the light placeholder colour are both reset.
        textLocation.setTextColor(getResources().getColor(R.color.text_light));
        textLocation.setText(R.string.rental_create_search_location_placeholder);
    }
}
