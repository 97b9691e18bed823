/*
 * Fills a scrolling list of a date picker with one year label per position, styles each label as
 * plain, current or selected, and makes it clickable. d inflates a bare label for each row. c
 * turns a position into a year by adding it to a base year read from the picker, so position 0
 * shows that base year. Styling reads the picker's style set and its selected dates on every bind.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class CalendarYearAdapter extends RecyclerView.f {
    public final com.google.android.material.datepicker.c<?> materialCalendar;

    public CalendarYearAdapter(com.google.android.material.datepicker.c<?> calendar) {
        this.materialCalendar = calendar;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.f
    public final int a() {
        // The row count comes straight from the picker's t.v value; c maps each position to one
        // year, so the two must agree.
        return this.materialCalendar.t.v;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.f
    public final void c(RecyclerView.d0 holder, int i) {
        ItemStyle style;
        MonthViewHolder monthViewHolder = (MonthViewHolder) holder;
        // Year for this row: with a base of 2000 and position 3, the label reads 2003.
        int i2 = this.materialCalendar.t.q.s + i;
        // Formatting with the default locale renders the digits in that locale's number style.
        monthViewHolder.label.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(i2)));
        TextView textView = monthViewHolder.label;
        Context context = textView.getContext();
        Calendar today = CalendarDates.todayCalendar();
        // Calendar field 1 is Calendar.YEAR; the current year gets its own accessibility
        // description.
        textView.setContentDescription(today.get(1) == i2 ? String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(i2)) : String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(i2)));
        CalendarStyles styles = this.materialCalendar.x;
        Calendar calendar = CalendarDates.todayCalendar();
        // Style priority: the plain year style, replaced by the current-year style, then by the
        // selected style if any selected date falls in this year.
        if (calendar.get(1) == i2) {
            style = styles.currentYearStyle;
        } else {
            style = styles.yearStyle;
        }
        // calendar is reused as scratch space, and each selected timestamp overwrites it, so the
        // comparison with today has to run first.
        Iterator<Long> it = this.materialCalendar.s.C().iterator();
        while (it.hasNext()) {
            calendar.setTimeInMillis(it.next().longValue());
            if (calendar.get(1) == i2) {
                style = styles.selectedYearStyle;
            }
        }
        style.applyTo(textView);
        // A label that already has a FocusRingDrawable is left alone, so rebinding does not wrap
        // the foreground a second time.
        if (!(textView.getForeground() instanceof FocusRingDrawable)) {
            Context context2 = textView.getContext();
            Drawable foreground = textView.getForeground();
            ColorDrawable colorDrawable = FocusRingDrawable.F;
            // Only themes with isMaterial3Theme set get the ring; otherwise the foreground stays
            // as it was and nothing is set.
            if (ThemeAttributes.resolveBoolean(context2.getTheme(), R.attr.isMaterial3Theme, false)) {
                foreground = new FocusRingDrawable(context2, foreground);
            }
            if (foreground instanceof FocusRingDrawable) {
                FocusRingDrawable focusRingDrawable = (FocusRingDrawable) foreground;
                ShapeModel shape = style.shape;
                // The ring takes the chosen style's shape and top inset so it follows the label's
                // outline.
                FocusRingDrawable.b state = focusRingDrawable.E;
                state.t = shape;
                state.p = style.insets.top;
                textView.setForeground(focusRingDrawable);
            }
        }
        // The label is marked selected only when the selected-year style won above.
        textView.setSelected(style == styles.selectedYearStyle);
        textView.setOnClickListener(new com.google.android.material.datepicker.j(this, i2));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.f
    public final RecyclerView.d0 d(ViewGroup viewGroup) {
        // Each row is a bare TextView inflated from the year layout without attaching it to the
        // parent.
        return new MonthViewHolder((TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_year, viewGroup, false));
    }

    /**
     * Holds the single TextView that c fills with a year.
     */
    public static final class MonthViewHolder extends RecyclerView.d0 {
        public final TextView label;

        public MonthViewHolder(TextView textView) {
            super(textView);
            this.label = textView;
        }
    }
}
