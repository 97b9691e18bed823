/*
 * Date header row that inflates rowview_dateheader into itself, binds textTime through ButterKnife
 * and shows a given Calendar as a date with year and abbreviated month.
 */
package dk.talromex.talromex.views;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;

import java.util.Calendar;

public class DateHeaderRowView extends LinearLayout
{
    public DateHeaderRowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    @Bind(R.id.text_time) TextView textTime;

    private void init()
    {
        // Inflation must come before ButterKnife.bind, because binding looks up text_time among
        // the children added here.
        inflate(getContext(), R.layout.rowview_dateheader, this);
        ButterKnife.bind(this);
    }

    public void setTime(Calendar date)
    {
        // No time flag is set, so only the date shows; the exact text depends on the device
        // locale.
        int flags = DateUtils.FORMAT_SHOW_YEAR;
        flags |= DateUtils.FORMAT_SHOW_DATE;
        flags |= DateUtils.FORMAT_ABBREV_MONTH;
        String timeString = DateUtils.formatDateTime(getContext(), date.getTimeInMillis(), flags);
        textTime.setText(timeString);
    }
}
