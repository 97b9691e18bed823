/*
 * Shows one week of car occupancy as a header of seven days above an hourly grid, with a loader on
 * screen until data arrives. init starts the loader wheel. setContent then either switches the
 * wheel to its failed state when no occupancies are given, or builds an OccupiedDatesHelper, fills
 * the header, wires the arrow buttons to the caller's Listener, hands the start date and helper to
 * the week grid, and swaps the loader for the content. updateContent later moves the header and
 * grid to another week and keeps the helper from the last successful setContent.
 */
package dk.talromex.talromex.views.rental.search.rental_ads_calendar;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.rentalad.CarOccupancy;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.OccupiedDatesHelper;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.Calendar;

public class RentalAdsCalendarView extends BaseFrameLayout {
  @Bind(R.id.contentLayout) LinearLayout contentLayout;
  @Bind(R.id.calendarScrollView) ScrollView calendarScrollView;
  @Bind(R.id.calendarHeaderLayout) LinearLayout calendarHeaderLayout;
  @Bind(R.id.previousButton) ImageView previousButton;
  @Bind(R.id.weekText) FontTextView weekText;
  @Bind(R.id.layout_next_button) ImageView nextButton;
  @Bind(R.id.weekGrid) RentalAdsCalendarWeekGrid weekGrid;
  @Bind(R.id.loaderWheel) TaskAnimatorView loaderWheel;
  @Bind(R.id.layout_loader) LinearLayout loaderLayout;
  float rowHeight;
  int columnWidth;
  private OccupiedDatesHelper mOccupiedDatesHelper;

  @Override
  protected int getLayoutResource() {
    return R.layout.view_rental_ads_calendar;
  }

  public RentalAdsCalendarView(Context context) {
    super(context);
    init();
  }

  public RentalAdsCalendarView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    // loaderWheel must already be bound here, because init runs right after the superclass
    // constructor and dereferences it.
    loaderWheel.setState(TaskAnimatorView.State.LOADING);
    loaderWheel.start();
    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point size = new Point();
    display.getSize(size);
    // Eight columns across the full screen width, less 2 px each: a 1080 px wide screen gives
    // 1080/8 - 2 = 133.
    columnWidth = size.x/8 -2;
    rowHeight = getResources().getDimension(R.dimen.rental_calendar_hour_cell_height);
  }

  /**
   * With null occupancies the loader shows FAILED, the content stays hidden and no buttons are
   * wired. listener is only called on a click, so a null listener fails at the first click, not
   * here.
   */
  public void setContent(Calendar startDate, CarOccupancy[] occupancies, final Listener listener){
    if(occupancies == null){
      stopLoading(false);
    }
    else{
      mOccupiedDatesHelper = new OccupiedDatesHelper(occupancies);
      populateHeader(startDate);
      previousButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onPrevWeekClicked();
        }
      });
      nextButton.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onNextWeekClicked();
        }
      });


      // Both the start date and the helper must be set before the grid draws, because its drawing
      // reads them without null checks; the grid keeps this same Calendar object.
      weekGrid.setStartOfWeekToDisplay(startDate);
      weekGrid.setDatesManager(mOccupiedDatesHelper);

      // Only this path hides the loader and shows the content.
      stopLoading(true);
    }
  }

  /**
   * Needs an earlier setContent with non-null occupancies, since the grid keeps drawing with the
   * helper set there; only the week shown changes.
   */
  public void updateContent(Calendar newDate){
    populateHeader(newDate);
    weekGrid.setStartOfWeekToDisplay(newDate);
  }

  private void populateHeader(Calendar date){
    // A copy is stepped through the week so that the caller's Calendar, which the grid also holds,
    // is not moved.
    Calendar headerDate = (Calendar) date.clone();
    getContext().getResources();
    // The week number comes from the given date's WEEK_OF_YEAR, which follows that Calendar's own
    // first-day-of-week settings.
    weekText.setText(Localize.t(R.string.rental_week_calendar_week).with(LocKey.number, date.get(Calendar.WEEK_OF_YEAR)).toString());

    // Slot i shows the start date plus i days, so a start on a Monday puts Monday in dayText0 and
    // Sunday in dayText6.
    for (int i = 0; i < 7; i++) {
      int dayTextId, dateTextId;
      switch(i){
        case 0:
          dayTextId = R.id.dayText0;
          dateTextId = R.id.dateText0;
          break;
        case 1:
          dayTextId = R.id.dayText1;
          dateTextId = R.id.dateText1;
          break;
        case 2:
          dayTextId = R.id.dayText2;
          dateTextId = R.id.dateText2;
          break;
        case 3:
          dayTextId = R.id.dayText3;
          dateTextId = R.id.dateText3;
          break;
        case 4:
          dayTextId = R.id.dayText4;
          dateTextId = R.id.dateText4;
          break;
        case 5:
          dayTextId = R.id.dayText5;
          dateTextId = R.id.dateText5;
          break;
        case 6:
          dayTextId = R.id.dayText6;
          dateTextId = R.id.dateText6;
          break;
        // Not reached while i stays within 0..6.
        default:
          return;
      }
      ((FontTextView) findViewById(dayTextId)).setText(CalendarUtils.toReadableText(headerDate, CalendarUtils.CalendarType.SHORT_DAY, getContext()));
      ((FontTextView) findViewById(dateTextId)).setText(CalendarUtils.toReadableText(headerDate, CalendarUtils.CalendarType.SHORT_DATE, getContext()));
      // add carries over into the next month and year, so the last day of a month is followed by
      // day 1 of the next.
      headerDate.add(Calendar.DAY_OF_MONTH, 1);
    }
  }

  /**
   * On failure the loader stays visible and only its wheel changes state, so the content is never
   * shown.
   */
  private void stopLoading(boolean success){
    if(success){
      loaderLayout.setVisibility(GONE);
      contentLayout.setVisibility(VISIBLE);
    }
    else{
      loaderWheel.setState(TaskAnimatorView.State.FAILED);
    }
  }


  /**
   * Receives clicks on the previous and next arrows; this view only forwards them and does not
   * change the week itself.
   */
  public interface Listener{
      void onPrevWeekClicked();
      void onNextWeekClicked();
  }
}
