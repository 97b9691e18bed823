/*
 * A booking step that shows a calendar, a time row and a confirm button, first behind a loader and
 * then, after hideLoadingProgress, as a visible form. setContent routes taps on the time row and
 * the confirm button to a Listener, closing any open date popup first. displayCalendarPopUp places
 * a popup next to a tapped pivot view inside layoutCalendarFrame, moving it above the pivot or
 * sideways to keep it inside the frame. showTimeDialog opens a time picker fragment.
 */
package dk.talromex.talromex.views.rental.booking;

import android.content.Context;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;

import dk.talromex.talromex.R;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog_;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.views.BaseFrameLayout;
import dk.talromex.talromex.views.OneActionButton;
import dk.talromex.talromex.views.RentalCalendarPopupView;
import dk.talromex.talromex.views.generic.TaskAnimatorView;
import dk.talromex.talromex.widgets.FontTextView;

import java.util.Calendar;

public class BookRentalCalendarView extends BaseFrameLayout {

    @Bind(R.id.calendarLayout) protected ScrollView calendarLayout;
    @Bind(R.id.calendarPopUp) protected RentalCalendarPopupView calendarPopUp;
    @Bind(R.id.layoutCalendarFrame) protected FrameLayout layoutCalendarFrame;
    @Bind(R.id.timeLayout) protected RelativeLayout timeLayout;
    @Bind(R.id.timeText) protected FontTextView timeText;
    @Bind(R.id.confirmButton) protected OneActionButton confirmButton;
    @Bind(R.id.layout_loader) protected RelativeLayout loaderLayout;
    @Bind(R.id.loader) protected TaskAnimatorView loader;

    TalroMexTimePickerDialog timePickerDialog;

    public BookRentalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Starts in the loading layout, so the calendar and the confirm button stay hidden until
        // hideLoadingProgress is called.
        displayLoadingProgress();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_book_rental_calendar;
    }

    public interface Listener {
        void onTimeClicked();
        void onConfirmClicked();
        void onDateSelected(Calendar date, View pivot);
    }

    /**
     * Disables the confirm button until enableConfirmButton(true) is called. Both handlers hide
     * the date popup before calling the listener.
     */
    public void setContent(final Listener listener){
        confirmButton.setEnabled(false);

        timeLayout.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                hideCalendarPopup();
                listener.onTimeClicked();
            }
        });

        confirmButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View view) {
                hideCalendarPopup();
                listener.onConfirmClicked();
            }
        });
    }

    public void setTime(Calendar time) {
        timeText.setText(CalendarUtils.toReadableText(time, CalendarUtils.CalendarType.TIME_ONLY, getContext()));
    }

    /**
     * Returns the text shown in the time row, in the format setTime wrote, not a Calendar.
     */
    public String getTime() {
        return timeText.getText().toString();
    }

    public void enableConfirmButton(boolean enable) {
        confirmButton.setEnabled(enable);
    }

    /**
     * Casts the context to AppCompatActivity, so this view must live in such an activity. Each
     * call builds a new dialog, stores it in timePickerDialog and shows it with the tag "dialog".
     */
    public void showTimeDialog(int hour, int minutes, TalroMexTimePickerDialog.OnTimeChangedListener onTimeChangeListener) {
		
		FragmentTransaction ft = ((AppCompatActivity)getContext()).getSupportFragmentManager().beginTransaction();

		timePickerDialog = TalroMexTimePickerDialog_.builder().build();
		timePickerDialog.setTime(hour, minutes);
		timePickerDialog.setTitleVisible(true);
		timePickerDialog.setOnTimeChangedListener(onTimeChangeListener);

	    timePickerDialog.show(ft, "dialog");
    }

    public void displayLoadingProgress() {
        calendarLayout.setVisibility(View.GONE);
        confirmButton.setVisibility(View.GONE);

        loader.start();
        loaderLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.fade_in_slow));
        loaderLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoadingProgress(){
        loaderLayout.setVisibility(View.GONE);
        calendarLayout.setVisibility(View.VISIBLE);
        confirmButton.setVisibility(View.VISIBLE);
    }

    /**
     * Works in layoutCalendarFrame coordinates by subtracting the frame's screen position from the
     * pivot's. The popup is centred under the pivot, then moved above it or shifted sideways if it
     * would spill out. The placement uses the popup's current width and height.
     */
    public void displayCalendarPopUp(View pivot, boolean isFullyOccupied, String displayText) {

        float margin_small = getContext().getResources().getDimension(R.dimen.margin_small);

        int[] coordsPivot = new int[2];
        int[] coordsParent = new int[2];

        pivot.getLocationOnScreen(coordsPivot);

        layoutCalendarFrame.getLocationOnScreen(coordsParent);
        // Example: a pivot at screen x 300, a frame at x 0, a pivot width of 40 and a popup width
        // of 200 give 300 + 20 - 100 = 220.
        int finalLeft = (coordsPivot[0] - coordsParent[0]) + (pivot.getWidth()/2) - (calendarPopUp.getWidth()/2);
        int finalTop = (coordsPivot[1] - coordsParent[1]) + pivot.getHeight();

        calendarPopUp.displayArrowAbove();

        // Show the popup above the pivot when it would not fit below it
        if (coordsPivot[1] + pivot.getHeight() + calendarPopUp.getHeight() > coordsParent[1] + layoutCalendarFrame.getHeight()) {
            finalTop = (coordsPivot[1] - coordsParent[1]) - calendarPopUp.getHeight();
            calendarPopUp.displayArrowBelow();
        }

        // Near an edge the popup is kept margin_small inside the frame. With a frame width of 400,
        // a margin of 8 and finalLeft 220, the right edge at 420 overflows, so shiftedLeft = 400 -
        // 200 - 8 = 192 and the anchor offset is 100 - 28 = 72. A finalLeft of -30 gives an offset
        // of -22 and a finalLeft of 8; otherwise the offset is 0.
        if (finalLeft < 0) {
            calendarPopUp.setAnchorOffset(finalLeft + (int)margin_small);
            finalLeft = (int)margin_small;
        } else if (finalLeft + calendarPopUp.getWidth() > layoutCalendarFrame.getWidth()) {
            int shiftedLeft = layoutCalendarFrame.getWidth() - calendarPopUp.getWidth() - (int)margin_small;
            calendarPopUp.setAnchorOffset(calendarPopUp.getWidth()/2 - (finalLeft - shiftedLeft));
            finalLeft = shiftedLeft;
        } else {
            calendarPopUp.setAnchorOffset(0);
        }

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) calendarPopUp.getLayoutParams();
        // The margins are measured from the frame's top-left corner, so gravity is pinned to TOP |
        // LEFT for them to apply as computed.
        params.gravity = Gravity.TOP | Gravity.LEFT;
        params.setMargins(finalLeft, finalTop, 0, 0);
        calendarPopUp.setLayoutParams(params);

        calendarPopUp.setTimeText(displayText);
        calendarPopUp.setIsFullyOccupied(isFullyOccupied);

        calendarPopUp.setVisibility(View.VISIBLE);
    }

    public void hideCalendarPopup() {
        // INVISIBLE rather than GONE keeps the popup laid out, so its width and height stay
        // available to the next displayCalendarPopUp.
        calendarPopUp.setVisibility(View.INVISIBLE);
    }
}
