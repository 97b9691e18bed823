/*
 * Draws one week of car occupancy as a grid of 24 hour rows by 8 columns. Column 0 holds hour
 * labels and columns 1 to 7 hold the days, starting at firstDayOfWeek. init fixes the sizes from
 * the screen width and a dp row height, and onMeasure asks for all 24 rows of height. onDraw
 * paints column dividers, then hour labels, then red blocks from the OccupiedDatesHelper,
 * switching one shared Paint between stroke and fill and between colours as it goes.
 * setDatesManager and setStartOfWeekToDisplay must both be called before the first draw.
 */
package dk.talromex.talromex.views.rental.search.rental_ads_calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.OccupiedDatesHelper;
import dk.talromex.talromex.utils.TypeFaceProvider;
import dk.talromex.talromex.utils.events.Localize;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Set;

public class RentalAdsCalendarWeekGrid extends View {
  private static final int ROW_COUNT = 24;
  private static final int COLUMN_COUNT = 8;
  /**
   * Paint text size in pixels, not scaled by screen density.
   */
  private static final int HOUR_TEXT_SIZE = 35;
  /**
   * In dp; converted to pixels once in init.
   */
  private static final int ROW_HEIGHT = 24;
  /**
   * Pixels trimmed off each side of an occupied block so that blocks stay inside their column
   * edges.
   */
  private static final int ROW_PADDING = 2;

  private int columnWidth;
  private float rowHeight;

  private RectF occupiedTimeRect = new RectF();

  private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private OccupiedDatesHelper datesManager;
  private Calendar firstDayOfWeek;

  public RentalAdsCalendarWeekGrid(Context context) {
    super(context);
    init();
  }

  public RentalAdsCalendarWeekGrid(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  private void init() {
    WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    Point screen = new Point();
    display.getSize(screen);
    // A 1080 px screen gives 135 px columns, so the first day's column starts at x = 135.
    columnWidth = screen.x / COLUMN_COUNT;
    // 24 dp at a density of 3.0 gives 72 px per hour row.
    rowHeight = dpToPixels(ROW_HEIGHT);
    paint.setTextSize(HOUR_TEXT_SIZE);
    paint.setTypeface(TypeFaceProvider.getTypeFace(getContext(), Localize.t(R.string.font_regular_proxima_nova).toString()));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    int width = widthSize;
    // The desired height is all 24 rows, for example 24 × 72 = 1728 px; the width simply takes
    // what the parent offers.
    int height = (int)(ROW_COUNT * rowHeight);

    //Measure Width
    int setWidth = 0, setHeight = 0;
    switch (widthMode) {
      case MeasureSpec.EXACTLY:
        //Must be this size
        setWidth = widthSize;
        break;
      case MeasureSpec.AT_MOST:
        //Can't be bigger than...
        setWidth = Math.min(width, widthSize);
        break;
      default:
        //Be whatever you want
        setWidth = width;
        break;
    }

    //Measure Height
    switch (heightMode) {
      case MeasureSpec.EXACTLY:
        //Must be this size
        setHeight = heightSize;
        break;
      case MeasureSpec.AT_MOST:
        //Can't be bigger than...
        setHeight = Math.min(height, heightSize);
        break;
      default:
        //Be whatever you want
        setHeight = height;
        break;
    }
    setMeasuredDimension(setWidth, setHeight);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // Order matters: later calls paint over earlier ones, so occupied blocks cover the dividers
    // where they overlap.
    drawColumnDividers(canvas);
    drawHourColumnData(canvas);
    drawColumnData(canvas);
  }

  private void drawColumnDividers(Canvas canvas){
    paint.setStyle(Paint.Style.STROKE);
    paint.setColor(getContext().getResources().getColor(R.color.white));
    paint.setStrokeWidth(4);
    // Lines are drawn at x = 0, columnWidth, up to 7 × columnWidth; the right edge of the last day
    // gets no line.
    for (int columns = 0; columns < COLUMN_COUNT; columns++ ) {
      canvas.drawLine(columnWidth * columns, getTop(), columnWidth * columns, getBottom(), paint);
    }
    // Reset so that the text and rectangles drawn next are filled.
    paint.setStyle(Paint.Style.FILL);
  }

  private void drawHourColumnData(Canvas canvas){
    for (int hour = 0; hour < ROW_COUNT; hour++) {
      String hourText = String.format("%02d:00", hour);
      float textWidth = paint.measureText(hourText);
      float textHeight = paint.descent() - paint.ascent();
      paint.setColor(getContext().getResources().getColor(R.color.text_light));
      // Centred horizontally in column 0, with the baseline one text height below the top of the
      // row.
      canvas.drawText(hourText, (columnWidth - textWidth)/2, hour * rowHeight + textHeight, paint);
    }
  }

  private void drawColumnData(Canvas canvas){
    paint.setColor(getContext().getResources().getColor(R.color.red));
    Calendar lastDayOfWeek = (Calendar)firstDayOfWeek.clone();
    lastDayOfWeek.roll(Calendar.DAY_OF_YEAR, 7);

    // Keys are days; true means the whole day is occupied, and false means only the hours from
    // getOccupiedHours are occupied.
    HashMap<Calendar, Boolean> occupiedDatesMap = datesManager.getOccupiedDatesMap();
    Set<Calendar> occupiedDates = occupiedDatesMap.keySet();
    for(Calendar occupiedDate : occupiedDates){
      // Column index for a date: the first day of the week is column 1. Day counts carry across
      // year boundaries.
      int dayRow = daysBetween(firstDayOfWeek, occupiedDate) + 1;
      // Skips days before the first day of the week and days from the eighth on, because dayRow 8
      // would land past the last column.
      if(!(CalendarUtils.areSameDay(occupiedDate, firstDayOfWeek) || occupiedDate.after(firstDayOfWeek)) || dayRow >= COLUMN_COUNT){
        continue;
      }
      else{
        if(occupiedDatesMap.get(occupiedDate)){
          // A whole-day block spans the full column height; for dayRow 1 with 135 px columns it
          // runs from x 137 to x 268.
          occupiedTimeRect.set((columnWidth * dayRow) + ROW_PADDING, getTop(), (((dayRow + 1) * columnWidth) - ROW_PADDING), getHeight());
          canvas.drawRect(occupiedTimeRect, paint);
        }
        else{
          // Index 0 is the start hour and index 1 the end hour. With hours 8 and 17 and 72 px
          // rows, the block runs from y 576+36=612 to 1224+36=1260, and a start hour of 0 gives a
          // top of 0.
          int[] timePeriod = datesManager.getOccupiedHours(occupiedDate);
          //Half an hour row, added to the start and end of the occupied period
          float heightOffset = rowHeight/2;
          //No start offset when the car is occupied from midnight
          float startOffset = timePeriod[0] == 0 ? 0 : heightOffset;
          occupiedTimeRect.set(
              (columnWidth * dayRow) + ROW_PADDING,
              timePeriod[0] * rowHeight + startOffset,
              ((dayRow + 1) * columnWidth) - ROW_PADDING,
              timePeriod[1] * rowHeight + heightOffset);
        }

        canvas.drawRect(occupiedTimeRect, paint);
      }
    }

    // Leaves the Paint in the hour-label colour.
    paint.setColor(getContext().getResources().getColor(R.color.text_light));
  }

  /**
   * Does not request a redraw, so the helper appears on the next draw.
   */
  public void setDatesManager(OccupiedDatesHelper manager){
    datesManager = manager;
  }

  /**
   * Stores the caller's Calendar itself, not a copy, and requests a redraw.
   */
  public void setStartOfWeekToDisplay(Calendar startDay){
    firstDayOfWeek = startDay;
    invalidate();
  }

  public float dpToPixels(float dp) {
    return dp * getContext().getResources().getDisplayMetrics().density;
  }

  /**
   * Takes the day-of-year difference and adds the length of each year passed from from's year up
   * to to's year. From day 364 of a 365-day year to day 2 of the next year gives 2 - 364 + 365 =
   * 3. The loop only runs while to is in a later year.
   */
  private static int daysBetween(Calendar from, Calendar to) {
    Calendar cursor = (Calendar) from.clone();
    int days = to.get(Calendar.DAY_OF_YEAR) - from.get(Calendar.DAY_OF_YEAR);
    while (cursor.get(Calendar.YEAR) < to.get(Calendar.YEAR)) {
      days += cursor.getActualMaximum(Calendar.DAY_OF_YEAR);
      cursor.add(Calendar.YEAR, 1);
    }
    return days;
  }
}
