/*
 * Lets the user pick a date no later than today, shown with an accept-style dismiss button. init
 * supplies the starting date and a change listener before the views are built, and the picker
 * starts on that date or on today. Tapping the accept button reports the picker's final date to
 * the same listener and then closes. Every other way out closes without that report.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import dk.talromex.talromex.R;

import java.util.Calendar;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class PreviousDateDialog extends TalromexDialog {

    private Calendar mDate;
    private DatePicker mDatePicker;
    private DatePicker.OnDateChangedListener mListener;
    private String title = "";

    @Override
    protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
	View v = inflater.inflate(R.layout.dialog_birth_date, contentView);
	// This makes the base show the accept image on the dismiss button.
	setDismissType(DismissType.ACCEPT);

	if (mDate == null) {
	    mDate = Calendar.getInstance();
	}

	mDatePicker = (DatePicker) v.findViewById(R.id.datePicker);
	// Calendar and DatePicker both use zero-based months, so the values pass straight through. The
	// listener also fires on every change the user makes while picking.
	mDatePicker.init(mDate.get(Calendar.YEAR), mDate.get(Calendar.MONTH), mDate.get(Calendar.DAY_OF_MONTH), mListener);
	// The upper limit is the moment of inflation, which blocks future dates.
	mDatePicker.setMaxDate(Calendar.getInstance().getTimeInMillis());
    }

    public void setTitle(String title) {
	this.title = title;
    }

    /**
     * The base reads this once when the views are bound, so a later setTitle needs
     * notifyTitleChanged to show.
     */
    @Override
    protected String getTitle() {
	return title;
    }

    public void init(Calendar date, DatePicker.OnDateChangedListener listener) {
	mDate = date;
	mListener = listener;
    }

    @Click(R.id.button_dismiss)
    @Override
    void onClickDismiss() {
	mListener.onDateChanged(mDatePicker, mDatePicker.getYear(), mDatePicker.getMonth(), mDatePicker.getDayOfMonth());
	super.dismiss();
    }
}
