/*
 * Drives a week-at-a-time calendar of car occupancies: it keeps one mutable date that starts in
 * the current week, gives it with the occupancy array to the view on bind, and moves it seven days
 * on each next or previous click before asking the view to redraw. updateView uses the bound view,
 * so bind must come before any navigation.
 */
package dk.talromex.talromex.viewmodels.rental.search.rental_ads_calendar;

import dk.talromex.talromex.entities.rentalad.CarOccupancy;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.rental.search.rental_ads_calendar.RentalAdsCalendarView;

import java.util.Calendar;

public class RentalAdsCalendarViewModel extends GenericViewModel<RentalAdsCalendarView>
    implements RentalAdsCalendarView.Listener
{
    /**
     * A single Calendar that the week buttons change in place; the view receives this same object
     * in bind.
     */
    private Calendar mDate;
    private RentalAdsCalendarView mRentalAdsCalendarView;
    private final CarOccupancy[] mOccupancies;

    public RentalAdsCalendarViewModel(final CarOccupancy[] pOccupancies)
    {
        mOccupancies = pOccupancies;

        mDate = Calendar.getInstance();
        // Moves the date to the Monday of the current week as the default locale counts weeks; for
        // example, a Wednesday becomes the Monday two days earlier when weeks start on Monday.
        mDate.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
    }


    @Override
    public void bind(RentalAdsCalendarView rentalAdsCalendarView)
    {
        mRentalAdsCalendarView = rentalAdsCalendarView;

        // Set contents
        mRentalAdsCalendarView.setContent(mDate, mOccupancies, this);
    }

    public void updateView()
    {
        mRentalAdsCalendarView.updateContent(mDate);
    }

    @Override
    public void onNextWeekClicked()
    {
        // Adding to DAY_OF_YEAR also carries into month and year, so 29 December plus 7 gives 5
        // January of the next year.
        mDate.add(Calendar.DAY_OF_YEAR, 7);
        updateView();
    }

    @Override
    public void onPrevWeekClicked()
    {
        mDate.add(Calendar.DAY_OF_YEAR, -7);
        updateView();
    }
}
