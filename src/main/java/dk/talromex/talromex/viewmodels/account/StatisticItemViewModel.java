/*
 * Shows one period's statistics as a list row: the start date as month and year, the earnings as a
 * whole number with its currency, and localized counts of rides and rentals. getCategoryId groups
 * rows by the day of the period's start date.
 */
package dk.talromex.talromex.viewmodels.account;

import android.content.Context;
import android.text.format.DateUtils;

import dk.talromex.talromex.R;
import dk.talromex.talromex.entities.account.Statistic;
import dk.talromex.talromex.utils.CalendarUtils;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;
import dk.talromex.talromex.viewmodels.Categorizable;
import dk.talromex.talromex.viewmodels.GenericViewModel;
import dk.talromex.talromex.views.account.StatisticItemView;

public class StatisticItemViewModel extends GenericViewModel<StatisticItemView> implements Categorizable {
    private Statistic statistic;

    private Context context;

    StatisticItemViewModel(final Context context, final Statistic statistic) {
        this.statistic = statistic;
        this.context = context;
    }

    @Override
    public long getCategoryId() {
        return CalendarUtils.getUniqueDayId(statistic.getFromDate());
    }

    @Override
    public void bind(final StatisticItemView statisticItemView) {
        // FORMAT_NO_MONTH_DAY together with FORMAT_SHOW_YEAR leaves only the month and year, in
        // the locale's format.
        final String formattedDate = DateUtils.formatDateTime(context, statistic.getFromDate().getTimeInMillis(), DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_SHOW_YEAR);
        statisticItemView.setTextMonth(formattedDate);
        // The int cast drops any fraction toward zero, so 149.99 shows as "149" and -3.7 as "-3".
        statisticItemView.setTextEarningsAmount("" + (int)statistic.getEarningsAmount());
        statisticItemView.setTextCurrency(statistic.getEarningsCurrency());
        if (statistic.getBookingsCount() == 1) {
            statisticItemView.setTextRides(Localize.t(R.string.statistics_rides_plural_title).with(LocKey.count, statistic.getBookingsCount()).toString());
        } else {
            statisticItemView.setTextRides(Localize.t(R.string.statistics_rides_plural_title).with(LocKey.count, statistic.getBookingsCount()).toString());
        }
        // A count of exactly 1 picks the singular rental title; any other count, including 0,
        // picks the plural one.
        if (statistic.getRentalsCount() == 1) {
            statisticItemView.setTextRents(Localize.t(R.string.statistics_rental_title).with(LocKey.count, statistic.getRentalsCount()).toString());
        } else {
            statisticItemView.setTextRents(Localize.t(R.string.statistics_rental_plural_title).with(LocKey.count, statistic.getRentalsCount()).toString());
        }
    }
}
