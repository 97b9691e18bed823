/*
 * Holds the from and to waypoints and the departure date of a ride search form, and routes clicks
 * from the bound view to an OnSearchQueryListener. Location choices are delegated to the listener,
 * and the picked waypoints come back through setFrom and setTo. The date and time dialogs edit the
 * single date Calendar in place. onProceed then hands the current from, to and date to the
 * listener. bind must run before clear, setTo or setFrom, because those write straight to the
 * view.
 */
package dk.talromex.talromex.viewmodels.ride.search;

import android.support.v4.app.FragmentActivity;

import dk.talromex.talromex.entities.ride.Waypoint;
import dk.talromex.talromex.fragments.dialogs.DialogUtils;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog_;
import dk.talromex.talromex.fragments.dialogs.PickDatesDialog;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.ride.search.SearchQueryView;

import java.util.Calendar;

public class SearchQueryViewModel extends GenericViewModel<SearchQueryView> {

    private SearchQueryView searchQueryView;
    private Waypoint to;
    private Waypoint from;
    /**
     * Changed in place by both dialogs and passed by reference to onProceed, so a listener that
     * keeps it will also see later edits.
     */
    private Calendar date;
    /**
     * Kept in a field so the date callback can disable and dismiss the same dialog it came from.
     */
    private PickDatesDialog dialog;
    private TalroMexTimePickerDialog timeDialog;

    public interface OnSearchQueryListener {
        void onShowLocationPicker(int source);
        void onShowTimePicker(TalroMexTimePickerDialog timePickerDialog);
        void onProceed(Waypoint from, Waypoint to, Calendar date);
    }

    private OnSearchQueryListener listener;

    public SearchQueryViewModel(OnSearchQueryListener listener) {
        date = Calendar.getInstance();
        this.listener = listener;
    }

    @Override
    public void bind(final SearchQueryView searchQueryView) {
        this.searchQueryView = searchQueryView;

        searchQueryView.setDateTime(Calendar.getInstance());
        searchQueryView.setOnSearchQueryItemClickedListener(new SearchQueryView.OnSearchQueryItemClickedListener() {
            @Override
            public void onFromClicked() {
                if (listener != null) {
                    // Source 0 marks the from field and 1 the to field; listener implementations
                    // must read the same codes.
                    listener.onShowLocationPicker(0);
                }
            }

            @Override
            public void onToClicked() {
                if (listener != null) {
                    listener.onShowLocationPicker(1);
                }
            }

            @Override
            public void onDateClicked() {
                if (listener != null) {
                    if (date == null) {
                        date = Calendar.getInstance();
                    }

                    dialog = DialogUtils.showSingleDatePicker((FragmentActivity)searchQueryView.getContext(), new PickDatesDialog.OnDatePickListener() {
                        @Override
                        public void onDateSelected(Calendar dateTime) {
                            dialog.disableClicks();

                            // Worked example: with no time chosen, date is 10 March 14:30 and the
                            // user picks 12 March, so the time drops to 00:00:00 and the search
                            // covers the whole day. Picking the same or an earlier day keeps the
                            // current time, and once a time is visible it is always kept.
                            if (!searchQueryView.isTimeVisible() && (dateTime.get(Calendar.YEAR) > date.get(Calendar.YEAR) || (dateTime.get(Calendar.YEAR) == date.get(Calendar.YEAR) && dateTime.get(Calendar.DAY_OF_YEAR) > date.get(Calendar.DAY_OF_YEAR)))) {
                                //If this is the case, we changed date and are not returning to today, move date to midnight
                                date.set(Calendar.HOUR_OF_DAY, 0);
                                date.set(Calendar.MINUTE, 0);
                                date.set(Calendar.SECOND, 0);
                            }

                            // Only year, month and day are copied from the picked Calendar, so the
                            // hour and minute already in date (or the midnight just set) survive.
                            date.set(dateTime.get(Calendar.YEAR), dateTime.get(Calendar.MONTH), dateTime.get(Calendar.DAY_OF_MONTH));
                            searchQueryView.setDateTime(date);

                            dialog.dismiss();
                        }

                        @Override
                        public void onDateDeselected(Calendar dateTime) {
                        }

                    }, date);
                }
            }

            @Override
            public void onProceedClicked() {
                if (listener != null) {
                    listener.onProceed(from, to, date);
                }
            }

            @Override
            public void onFlipClicked() {
                // With both waypoints set they swap; with one set it moves to the other side and
                // the original side is cleared; with neither nothing happens.
                if (to != null && from != null) {
                    Waypoint temp = to;
                    to = from;
                    from = temp;
                    searchQueryView.setTo(to);
                    searchQueryView.setFrom(from);
                } else if (to != null) {
                    //copy
                    from = to;
                    to = null;
                    searchQueryView.setFrom(from);
                    searchQueryView.clearTo();
                } else if (from != null) {
                    //copy
                    to = from;
                    from = null;
                    searchQueryView.clearFrom();
                    searchQueryView.setTo(to);
                }
            }

            @Override
            public void onTimeClicked() {
                if (listener != null) {
                    if (date == null) {
                        date = Calendar.getInstance();
                    }

                    // The dialog is only built and configured here; showing it is left to the
                    // listener through onShowTimePicker.
                    timeDialog = TalroMexTimePickerDialog_.builder()
                        .build();
                    timeDialog.setCancelable(true);
                    // Opens on the whole hour of the current date; for example, 14:37 opens the
                    // picker at 14:00.
                    timeDialog.setTime(date.get(Calendar.HOUR_OF_DAY), 0);
                    timeDialog.setOnTimeChangedListener(new TalroMexTimePickerDialog.OnTimeChangedListener() {
                        @Override
                        public void onTimeChanged(int hourOfDay, int minute) {
                            // Keeps the chosen day and sets only the hour and minute. Marking the
                            // time visible is what later stops onDateSelected from snapping the
                            // date to midnight.
                            date.set(Calendar.HOUR_OF_DAY, hourOfDay);
                            date.set(Calendar.MINUTE, minute);
                            searchQueryView.setDateTime(date);
                            searchQueryView.setTimeVisible(true);
                        }
                    });
                    listener.onShowTimePicker(timeDialog);
                }
            }
        });
    }

    /**
     * Resets both waypoints and the date to now and hides the time, so the next date pick may
     * again snap to midnight.
     */
    public void clear() {
        to = null;
        from = null;
        date = Calendar.getInstance();

        searchQueryView.clearTo();
        searchQueryView.clearFrom();
        searchQueryView.setTimeVisible(false);
        searchQueryView.setDateTime(date);
    }

    public void setTo(Waypoint to) {
        this.to = to;
        searchQueryView.setTo(to);
    }

    public void setFrom(Waypoint from) {
        this.from = from;
        searchQueryView.setFrom(from);
    }
}
