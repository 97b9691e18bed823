/*
 * Shows a Caldroid month calendar that starts on Monday at the current month. The user toggles
 * dates, and each change is reported to an optional listener. The calendar fragment is built fresh
 * on every resume and placed in the layout_calendar container, seeded from the dates given through
 * setPickedDates. Taps made between resumes are not written back to that list. Only today and
 * later dates can be selected, while any selected date can be deselected.
 */
package dk.talromex.talromex.fragments.dialogs;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.roomorama.caldroid.CalendarHelper;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.events.Localize;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.dialog_talromex)
public class PickDatesDialog extends SupportTalromexDialog {

	private CaldroidFragment caldroidFragment;
	private CaldroidFragment.Listener onSwitchMonthListener;
	private List<Calendar> preselectedDates;

	private OnDatePickListener onDatePickListener;

	public void setOnDatePickListener(OnDatePickListener listener) {
		this.onDatePickListener = listener;
	}

	/**
	 * Called once per accepted toggle, with the tapped date.
	 */
	public static interface OnDatePickListener {
		public void onDateSelected(Calendar date);

		public void onDateDeselected(Calendar date);
	}

	@Override
	public void onResume() {
		super.onResume();

		// A new calendar is created on each resume, and the replace below swaps out the previous
		// one.
		caldroidFragment = new CaldroidFragment();

		Bundle args = new Bundle();
		Calendar cal = Calendar.getInstance();
		// Calendar.MONTH is zero-based while Caldroid's month argument counts from 1, so March (2)
		// is sent as 3.
		args.putInt(CaldroidFragment.MONTH, cal.get(Calendar.MONTH) + 1);
		args.putInt(CaldroidFragment.YEAR, cal.get(Calendar.YEAR));
		args.putInt(CaldroidFragment.START_DAY_OF_WEEK, CaldroidFragment.MONDAY);

		// This is a static field, so the drawable applies to every CaldroidFragment in the
		// process, not only this one.
		CaldroidFragment.selectedBackgroundDrawable = R.drawable.calendar_background_selected;

		caldroidFragment.setArguments(args);
		// The dates are copied into a set, so later changes to the caller's list reach the
		// calendar only on the next resume.
		if (preselectedDates != null) {
			caldroidFragment.setSelectedDates(new HashSet<>(preselectedDates));
		}

		final CaldroidListener listener = new CaldroidListener() {
			@Override
			public void onSelectDate(Calendar date, View view) {
				// Tapping a selected date always deselects it, even when the date is in the past.
				if (caldroidFragment.isDateSelected(CalendarHelper.convertDateToDateTime(date))) {
					caldroidFragment.deselectDate(date);
					if (onDatePickListener != null) {
						onDatePickListener.onDateDeselected(date);
					}
				} else {
					Calendar now = Calendar.getInstance();
					// before() compares instants, so a tapped date on the current day whose time
					// is earlier than now fails it, and areSameDay still lets it through. A tap on
					// an earlier day is ignored with no callback.
					if (now.before(date) || CalendarUtils.areSameDay(now, date)) {
						caldroidFragment.selectDate(date);
						if (onDatePickListener != null) {
							onDatePickListener.onDateSelected(date);
						}
					}
				}
			}
		};

		// Setup listener
		caldroidFragment.setCaldroidListener(listener);
		// When the caller gave no month listener, an empty one is passed, so month switches do
		// nothing extra.
		final CaldroidFragment.Listener mainListener = onSwitchMonthListener == null ? new CaldroidFragment.Listener() {
			@Override
			public void onPrevMonthClicked() {

			}

			@Override
			public void onNextMonthClicked() {

			}
		} : onSwitchMonthListener;

		caldroidFragment.setOnSwitchMonthListener(mainListener);

		FragmentTransaction t = getChildFragmentManager().beginTransaction();
		t.replace(R.id.layout_calendar, caldroidFragment);
		t.commit();
	}

	@Override
	protected void inflateContentView(ViewGroup contentView, LayoutInflater inflater) {
		// Only the container is inflated here; the calendar is added later in onResume.
		inflater.inflate(R.layout.dialog_pick_dates, contentView);
	}

	@Override
	protected String getTitle() {
		return Localize.t(R.string.ride_select_dates_title).toString();
	}

	public void setOnSwitchMonthListener(CaldroidFragment.Listener onSwitchMonthListener) {
		this.onSwitchMonthListener = onSwitchMonthListener;
	}

	public void setPickedDates(List<Calendar> dates) {
		this.preselectedDates = dates;
	}

	/**
	 * This needs the calendar created in onResume. Afterwards taps do nothing until the next
	 * resume installs a new listener. That listener toggles dates again but reports nothing,
	 * because onDatePickListener stays null.
	 */
	public void disableClicks() {
		caldroidFragment.setCaldroidListener(null);
		onDatePickListener = null;
	}
}
