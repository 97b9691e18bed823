package dk.talromex.talromex.viewmodels.rental.edit;

import android.util.Log;
import android.util.Pair;
import android.view.View;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidListener;
import com.roomorama.caldroid.CellView;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.CalendarEntry;
import dk.talromex.talromex.entities.rentalad.CarOccupancy;
import dk.talromex.talromex.fragments.dialogs.TalroMexTimePickerDialog;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.RentalCalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * View model for the occupancy calendar. It keeps one CalendarEntry per blocked day, and each
 * entry spans from its start time to its end time on that day.
 */
public class RentalCalendarViewModel extends GenericViewModel<RentalCalendarView> {

    CaldroidFragment calendarFragment;
    CalendarEntry currentlyChosenEntry;
    CellView currentlySelectedCell = null;
    private RentalCalendarView rentalCalendarView;
    private CarOccupancy[] occupancies;
    List<CalendarEntry> calendarEntries;
    boolean hasViewedCalendarBefore;

    public RentalCalendarViewModel(CarOccupancy[] occupancies, boolean hasViewedCalendarBefore) {
        this.occupancies = occupancies;
        this.calendarEntries = new ArrayList<>();
        this.hasViewedCalendarBefore = hasViewedCalendarBefore;
    }

    @Override
    public void bind(RentalCalendarView rentalCalendarView) {
        this.rentalCalendarView = rentalCalendarView;
        // Remove stays disabled until a date is chosen, because removeClicked dereferences
        // currentlyChosenEntry.
        rentalCalendarView.setRemoveEnabled(false);
        rentalCalendarView.insertCalendar();
        calendarFragment = this.rentalCalendarView.getCalendarFragment();


        rentalCalendarView.setOnRemoveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeClicked();
            }
        });

        calendarFragment.setCaldroidListener(new CaldroidListener() {
            @Override
            public void onSelectDate(Calendar date, View view) {
                dateSelected(date, view);
            }
        });

        rentalCalendarView.setOnClickFromTimeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedFromTime();
            }
        });

        rentalCalendarView.setOnClickToTimeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedToTime();
            }
        });

        if (!hasViewedCalendarBefore) {
            rentalCalendarView.showInformationDialog();
        }

        setupInitialDates();
        // The Caldroid grid only redraws backgrounds and selections after refreshView.
        calendarFragment.refreshView();
    }

    /**
     * Displays the fromtime in a timepicker.
     */
    private void clickedFromTime() {
        clickedTime(true);
    }

    /**
     * Displays the totime in a timepicker.
     */
    private void clickedToTime() {
        clickedTime(false);
    }

    /**
     * Ran whenever a user clicks on a date in the calendar.
     *
     * @param date The clicked date
     * @param view Could be a cellview or something else
     */
    private void dateSelected(Calendar date, View view) {
        Calendar now = Calendar.getInstance();
        // The year is compared first, then the day of year, so only today and later dates count.
        if (date.get(Calendar.YEAR) > now.get(Calendar.YEAR)
                || (date.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && date.get(Calendar.DAY_OF_YEAR) >= now.get(Calendar.DAY_OF_YEAR))) {
            rentalCalendarView
                    .setDateText(CalendarUtils.toReadableText(date, CalendarUtils.CalendarType.FULL_DATE_AND_DAY, rentalCalendarView.getContext()));

            // Reset colors from previously clicked date
            if (currentlySelectedCell != null) {
                // The previous cell goes back to its unselected colour. This assumes
                // currentlyChosenEntry is set whenever currentlySelectedCell is, which holds until
                // removeClicked clears both together.
                if (!currentlyChosenEntry.isWholeDay()) {
                    setBackgroundForDate(currentlyChosenEntry.getDay(), ResourceType.PART_DAY_FUTURE, currentlySelectedCell);
                } else {
                    setBackgroundForDate(currentlyChosenEntry.getDay(), ResourceType.WHOLE_DAY_FUTURE, currentlySelectedCell);
                }
            }

            CalendarEntry entry = getChosenDate(date);
            if (entry != null) {
                currentlyChosenEntry = entry;
            } else {
                // An unused future date becomes a new whole-day entry straight away. Tapping a
                // date is what blocks it.
                CalendarEntry newEntry = createNewCalendarEntry(date);
                calendarEntries.add(newEntry);
                currentlyChosenEntry = newEntry;
                calendarFragment.selectDate(date);
            }

            rentalCalendarView
                    .setFromAndToTime(currentlyChosenEntry.getStartDate(), currentlyChosenEntry.getEndDate());

            rentalCalendarView.setRemoveEnabled(currentlyChosenEntry != null);
            if (view instanceof CellView) {
                currentlySelectedCell = (CellView) view;
                if (!currentlyChosenEntry.isWholeDay()) {
                    setBackgroundForDate(ResourceType.SELECTED_PART_DAY, (CellView) view);
                } else {
                    setBackgroundForDate(ResourceType.SELECTED_WHOLE_DAY, (CellView) view);
                }
            }
        }

    }

    /**
     * Builds a whole-day entry for the given date. Setting HOUR_OF_DAY to 24 is lenient and rolls
     * over to 00:00 the next day, so for example 5 March becomes 5 March 00:00 to 6 March 00:00.
     */
    private CalendarEntry createNewCalendarEntry(Calendar date) {
        Calendar fromTime = Calendar.getInstance();
        fromTime.setTime(date.getTime());
        fromTime.set(Calendar.HOUR_OF_DAY, 0);
        fromTime.set(Calendar.MINUTE, 0);

        Calendar toTime = Calendar.getInstance();
        toTime.setTime(date.getTime());
        toTime.set(Calendar.HOUR_OF_DAY, 24);
        toTime.set(Calendar.MINUTE, 0);
        return new CalendarEntry(fromTime, toTime, rentalCalendarView.getContext());
    }

    /**
     * Ran whenever a user clicks the remove button
     */
    private void removeClicked() {
        // This needs a chosen entry. The Remove button is only enabled while currentlyChosenEntry
        // is not null.
        calendarFragment.removeBackgroundResourceForDate(currentlyChosenEntry.getDay());
        calendarFragment.deselectDate(currentlyChosenEntry.getDay());
        calendarEntries.remove(currentlyChosenEntry);
        currentlyChosenEntry = null;
        rentalCalendarView.setRemoveEnabled(false);
        rentalCalendarView.clearFromAndTo();
        if (currentlySelectedCell != null) {
            currentlySelectedCell.setSelected(false);
        }
        currentlySelectedCell = null;
        rentalCalendarView.setDateText(Localize.t(R.string.rental_ad_car_occupancies_choose_date).toString());

    }

    /**
     * Displays either fromtime or totime in a timepicker
     *
     * @param fromClicked whether fromTime has been clicked. if false we assume totime has been clicked
     */
    private void clickedTime(final boolean fromClicked) {
        // This edits the entry's own Calendar object directly, so the new time changes the stored
        // entry without a separate set call.
        final Calendar editingDate;
        if (fromClicked) {
            editingDate = currentlyChosenEntry.getStartDate();
        } else {
            editingDate = currentlyChosenEntry.getEndDate();
        }

        rentalCalendarView.showTimeDialog(CalendarUtils.parseHourToInt(editingDate, rentalCalendarView.getContext()),
                editingDate.get(Calendar.MINUTE), new TalroMexTimePickerDialog.OnTimeChangedListener() {
                    @Override
                    public void onTimeChanged(int hourOfDay, int minute) {
                        editingDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        editingDate.set(Calendar.MINUTE, minute);
                        if (fromClicked) {
                            // The end is kept on the start's day unless it reads as midnight, in
                            // which case it moves to the next day. For example, a start changed to
                            // 08:00 with an end shown as midnight gives an end of 00:00 the
                            // following day.
                            currentlyChosenEntry.setEndField(Calendar.YEAR,
                                    currentlyChosenEntry.getStartDate().get(Calendar.YEAR));
                            if (!CalendarUtils.isMidnightAsText(currentlyChosenEntry.getEndDate(), rentalCalendarView.getContext())) {
                                currentlyChosenEntry.setEndField(Calendar.DAY_OF_YEAR,
                                        currentlyChosenEntry.getStartDate().get(Calendar.DAY_OF_YEAR));
                            } else {
                                currentlyChosenEntry.setEndField(Calendar.DAY_OF_YEAR,
                                        currentlyChosenEntry.getStartDate().get(Calendar.DAY_OF_YEAR) + 1);
                            }

                            // If the end now falls before the start, the end is pushed to one hour
                            // after the start. For example, start 15:00 and end 14:00 gives an end
                            // of 16:00.
                            if (currentlyChosenEntry.isEndBeforeStart() && !CalendarUtils.isMidnightAsText(currentlyChosenEntry.getEndDate(), rentalCalendarView.getContext())) {
                                currentlyChosenEntry.setEndField(Calendar.HOUR_OF_DAY, currentlyChosenEntry.getStartDate().get(Calendar.HOUR_OF_DAY) + 1);
                            }
                        } else if (currentlyChosenEntry.isEndBeforeStart() && !CalendarUtils.isMidnightAsText(currentlyChosenEntry.getEndDate(), rentalCalendarView.getContext())) {
                            // If an edited end falls before the start, the start is pulled back to
                            // one hour before the end. With an end of 00:xx this gives -1, which
                            // lenient Calendar rolls into the previous day.
                            currentlyChosenEntry.setStartField(Calendar.HOUR_OF_DAY, currentlyChosenEntry.getEndDate().get(Calendar.HOUR_OF_DAY) - 1);
                        }

                        if (!currentlyChosenEntry.isWholeDay()) {
                            // currentlySelectedCell is only set when the tapped view was a
                            // CellView. If it is null, the SELECTED_* branch throws.
                            setBackgroundForDate(ResourceType.SELECTED_PART_DAY, currentlySelectedCell);
                        } else {
                            setBackgroundForDate(ResourceType.SELECTED_WHOLE_DAY, currentlySelectedCell);
                        }
                        rentalCalendarView
                                .setFromAndToTime(currentlyChosenEntry.getStartDate(), currentlyChosenEntry.getEndDate());
                    }
                });
    }

    /**
     * Iterates all added calendar entries to see if one falls on the same day as the given date.
     *
     * @param date The date that the user has chosen
     *
     * @return A calendar entry on the same day as the date, or null if no corresponding entry is found
     */
    private CalendarEntry getChosenDate(Calendar date) {
        // Lookups run against calendarEntries, whether or not occupancies were given, so tapping
        // a date that already has an entry finds that entry.
        if (calendarEntries != null) {
            for (CalendarEntry entry : calendarEntries) {
                if (CalendarUtils.areSameDay(date, entry.getDay())) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * Adds the calendar occupancies as highlighted dates in the calendarview.
     */
    private void setupInitialDates() {
        if (occupancies != null) {
            Set<Calendar> selectedDates = new HashSet<>();
            for (CarOccupancy occupancy : occupancies) {
                // Occupancies arrive in GMT. Each one is split into per-day pairs so that every
                // day gets its own entry and background.
                List<Pair<Calendar, Calendar>> calendarPairs = CalendarUtils.getCalendarListFromInterval(
                        CalendarUtils.convertCalendarFromGmtToLocal(occupancy.getStartDateTime()),
                        CalendarUtils.convertCalendarFromGmtToLocal(occupancy.getEndDateTime()),
                        rentalCalendarView.getContext());

                for (Pair<Calendar, Calendar> pair : calendarPairs) {
                    CalendarEntry entry = new CalendarEntry(pair.first, pair.second, rentalCalendarView.getContext());
                    calendarEntries.add(entry);
                    calendarFragment.selectDate(pair.first);
                    selectedDates.add(pair.first);
                    if (!entry.isWholeDay()) {
                        if (entry.startsBeforeToday()) {
                            setBackgroundForDate(pair.first, ResourceType.PART_DAY_PAST);
                        } else {
                            setBackgroundForDate(pair.first, ResourceType.PART_DAY_FUTURE);
                        }
                    } else {
                        if (entry.startsBeforeToday()) {
                            setBackgroundForDate(pair.first, ResourceType.WHOLE_DAY_PAST);
                        } else {
                            setBackgroundForDate(pair.first, ResourceType.WHOLE_DAY_FUTURE);
                        }
                    }
                }


            }
            // All occupied first days are pushed into the fragment as one set, after the per-date
            // selectDate calls.
            calendarFragment.setSelectedDates(selectedDates);
        }
    }


    /**
     * Sets the background for a date.
     *
     * @param date The date to be set as color
     * @param type The type of color that will be set
     */
    public void setBackgroundForDate(Calendar date, ResourceType type) {
        setBackgroundForDate(date, type, null);
    }

    /**
     * Sets the background for a CellView.
     *
     * @param type The type of color that will be set
     * @param cell The cellview to be colored
     */
    public void setBackgroundForDate(ResourceType type, CellView cell) {
        setBackgroundForDate(null, type, cell);
    }

    /**
     * Sets the background of the given date and/or cell according to the given type.
     *
     * @param date The date whose background is set
     * @param type The type of color that will be set
     * @param cell The cellview to be colored, may be null for non-selected types
     */
    public void setBackgroundForDate(Calendar date, ResourceType type, CellView cell) {
        // The SELECTED_* types need a non-null cell. The plain types colour by date, and may also
        // recolour a cell when one is given.
        switch (type) {
            case WHOLE_DAY_FUTURE:
                // A cell is given when a previously selected cell is being reset.
                if (cell != null) {
                    cell.getImageView().setImageResource(R.drawable.calendar_background_selected_red);
                }
                calendarFragment.setBackgroundResourceForDate(R.drawable.calendar_background_selected_red, date);
                break;
            case WHOLE_DAY_PAST:
                calendarFragment.setBackgroundResourceForDate(R.drawable.calendar_background_selected_red_faded, date);
                break;
            case SELECTED_WHOLE_DAY:
                cell.getImageView().setImageResource(R.drawable.calendar_background_selected_red_circled);
                break;
            case PART_DAY_FUTURE:
                // A cell is given when a previously selected cell is being reset.
                if (cell != null) {
                    cell.getImageView().setImageResource(R.drawable.calendar_background_selected_orange);
                }
                calendarFragment.setBackgroundResourceForDate(R.drawable.calendar_background_selected_orange, date);
                break;
            case PART_DAY_PAST:
                calendarFragment.setBackgroundResourceForDate(R.drawable.calendar_background_selected_orange_faded, date);
                break;
            case SELECTED_PART_DAY:
                cell.getImageView().setImageResource(R.drawable.calendar_background_selected_orange_circled);
                break;
        }
    }

    /**
     * Gets all the blocked dates in the calendar, merging adjacent intervals.
     *
     * @return The blocked intervals as from/to pairs
     */
    public List<Pair<Calendar, Calendar>> getDates() {
        // Joins entries that touch end to end into continuous intervals, for example 1 Mar 00:00
        // to 2 Mar 00:00 and 2 Mar 00:00 to 3 Mar 00:00 become 1 Mar to 3 Mar. All starts and ends
        // are sorted together, then read back in pairs. That pairing only holds if entries never
        // overlap. Joining needs an exact equals match on the boundary Calendar.
        List<Pair<Calendar, Calendar>> dates = new ArrayList<>();
        ArrayList<Calendar> cals = new ArrayList<>();
        for (CalendarEntry entry : calendarEntries) {
            cals.add(entry.getStartDate());
            cals.add(entry.getEndDate());
        }

        if (!cals.isEmpty()) {
            Collections.sort(cals);
            Calendar from = cals.get(0);
            Calendar to = cals.get(1);
            for (int i = 2; i < cals.size(); i += 2) {
                Calendar nextFrom = cals.get(i);

                if (nextFrom.equals(to)) {
                    to = cals.get(i + 1);
                } else {
                    Pair<Calendar, Calendar> pairToAdd = new Pair<>(from, to);
                    dates.add(pairToAdd);
                    from = nextFrom;
                    to = cals.get(i + 1);

                }
            }
            //Add the last pair.
            Pair<Calendar, Calendar> pairToAdd = new Pair<>(from, to);
            dates.add(pairToAdd);

            for (Pair<Calendar, Calendar> p : dates) {
                // Each merged interval is logged for debugging. The start is used as the tag and
                // the end as the message.
                Log.d(CalendarUtils.toReadableText(p.first, CalendarUtils.CalendarType.TIME_AND_DATE, rentalCalendarView.getContext())
                        , CalendarUtils.toReadableText(p.second, CalendarUtils.CalendarType.TIME_AND_DATE, rentalCalendarView.getContext()));
            }
        }
        return dates;
    }

    /**
     * Shows the edit dialog.
     */
    public void showEditDialog() {
        rentalCalendarView.showDialog();
    }

    /**
     * Updates the UI to say that the request has failed
     */
    public void requestFailed() {
        rentalCalendarView.dialogFailed();
    }

    /**
     * Updates the UI to say that the request has succeeded.
     */
    public void requestSucceeded() {
        rentalCalendarView.dialogSucceeded();
    }


    /**
     * All the various types of color that can be set for a date in the calendarview.
     */
    private static enum ResourceType {
        WHOLE_DAY_FUTURE,
        WHOLE_DAY_PAST,
        PART_DAY_FUTURE,
        PART_DAY_PAST,
        SELECTED_WHOLE_DAY,
        SELECTED_PART_DAY
    }


}
