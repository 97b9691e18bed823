/*
 * Implements a search-query panel showing origin, destination, date and time, with proceed and
 * flip controls. The constructor inflates the layout, binds the widgets and applies an optional
 * background image from the SearchQueryView styled attributes. The binder routes clicks on each
 * area to the on...Clicked methods, which forward to a single OnSearchQueryItemClickedListener if
 * one is set. The view changes nothing itself on a click. The owner fills the texts with setFrom,
 * setTo and setDateTime, or resets them to grey placeholder text with clearFrom and clearTo.
 */
package dk.talromex.talromex.views.ride.search;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.utils.CalendarUtils;

import java.util.Calendar;
import java.util.Date;

public class SearchQueryView extends LinearLayout {

    /**
     * Callbacks for the owner, one per clickable area. The view only reports taps, so the owner
     * decides what each one does, such as flipping from and to.
     */
    public interface OnSearchQueryItemClickedListener {
        void onFromClicked();

        void onToClicked();

        void onDateClicked();

        void onTimeClicked();

        void onProceedClicked();

        void onFlipClicked();
    }

    @Bind(R.id.text_from)
    TextView textFrom;

    @Bind(R.id.text_to)
    TextView textTo;

    @Bind(R.id.text_view_date)
    TextView textDate;

    @Bind(R.id.text_view_time)
    TextView textTime;

    @Bind(R.id.button_proceed)
    Button buttonProceed;

    @Bind(R.id.imageBackground)
    ImageView imageBackground;

    /**
     * Null until setOnSearchQueryItemClickedListener is called. Every click method checks it, so
     * taps before then are dropped.
     */
    private OnSearchQueryItemClickedListener listener;

    public SearchQueryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.view_ride_search_query, this);
        ButterKnife.bind(this);

        // Reads the SearchQueryView styleable from the attributes given in layout XML. Index 0 is
        // the first attribute declared there, read as a drawable.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.SearchQueryView, 0, 0);

        // recycle runs in finally so the TypedArray is released even if reading throws. When no
        // drawable is given, the ImageView keeps whatever it already had.
        try {
            Drawable imgSrc = a.getDrawable(0);
            if (imgSrc != null) {
                imageBackground.setImageDrawable(imgSrc);
            }
        } finally {
            a.recycle();
        }
    }

    @OnClick(R.id.view_from)
    public void onFromClicked() {
        if (listener != null) {
            listener.onFromClicked();
        }
    }

    @OnClick(R.id.view_to)
    public void onToClicked() {
        if (listener != null) {
            listener.onToClicked();
        }
    }

    @OnClick(R.id.view_date)
    public void onDateClicked() {
        if (listener != null) {
            listener.onDateClicked();
        }
    }

    @OnClick(R.id.view_time)
    public void onTimeClicked() {
        if (listener != null) {
            listener.onTimeClicked();
        }
    }

    @OnClick(R.id.button_proceed)
    public void onProceedClicked() {
        if (listener != null) {
            listener.onProceedClicked();
        }
    }

    @OnClick(R.id.button_flip)
    public void onFlipClicked() {
        if (listener != null) {
            listener.onFlipClicked();
        }
    }

    /**
     * The light color plus the placeholder string marks the field as empty. setTo switches back to
     * the normal text color.
     */
    public void clearTo() {
        textTo.setTextColor(getResources().getColor(R.color.text_light));
        textTo.setText(R.string.ride_create_search_to);
    }

    public void clearFrom() {
        textFrom.setTextColor(getResources().getColor(R.color.text_light));
        textFrom.setText(R.string.ride_create_search_from);
    }

    public void setProceedEnabled(boolean value) {
        buttonProceed.setEnabled(value);
    }

    /**
     * from must be non-null. Its name is shown in the normal text color, undoing the grey set by
     * clearFrom.
     */
    public void setFrom(Waypoint from) {
        textFrom.setTextColor(getResources().getColor(R.color.text));
        textFrom.setText(from.getName());
    }

    public void setTo(Waypoint to) {
        textTo.setTextColor(getResources().getColor(R.color.text));
        textTo.setText(to.getName());
    }

    /**
     * Date and time text are both formatted from the same calendar instant. The time text is set
     * even while setTimeVisible has hidden it.
     */
    public void setDateTime(Calendar calendar) {

        textDate.setText(CalendarUtils.toReadableText(calendar, CalendarUtils.CalendarType.FULL_DATE_AND_DAY, getContext()));
        textTime.setText(CalendarUtils.getTimeOfDayString(new Date(calendar.getTimeInMillis())));
    }

    public void setTimeVisible(boolean visibility) {
        textTime.setVisibility(visibility ? VISIBLE : GONE);
    }

    /**
     * Only VISIBLE counts as shown, so both GONE and INVISIBLE report false.
     */
    public boolean isTimeVisible() {
        return textTime.getVisibility() == VISIBLE;
    }

    public void setOnSearchQueryItemClickedListener(OnSearchQueryItemClickedListener listener) {
        this.listener = listener;
    }
}
