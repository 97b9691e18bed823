/*
 * Shows sample dates, times and intervals formatted for the chosen locale and formatting size.
 * showContents receives the contents, labels the locale and size cells, and then fills each group
 * of cells. Each sample value is built relative to today in the system default zone and formatted
 * through DateAndTimeFormattingExtensions. Date-time samples use random times, so every call to
 * showContents can show different clock times, while the time-only samples are fixed. Taps on the
 * locale and size cells, wired in onCreate, are forwarded to the presenter.
 */
package dk.talromex.screens_mvp.internal.datetimes

import android.os.Bundle

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.databinding.ActivityShowcaseDateTimesInnerContentsBinding
import dk.talromex.legacy.utils.StringUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ScreenActionButtonType
import dk.talromex.screens_mvp.ScreenToolbarType
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize

import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

import kotlin.random.Random

/**
 * The activity is also its own screen view, so the presenter can call showContents on it directly,
 * and the Hilt base class is parameterized with the args, contents, binding, presenter and view
 * types.
 */
@AndroidEntryPoint
class ShowcaseDateTimesActivity : Hilt_ShowcaseDateTimesActivity<ShowcaseDateTimesScreenArgs, ShowcaseDateTimesScreenContents, ActivityShowcaseDateTimesInnerContentsBinding, ShowcaseDateTimesPresenter, ShowcaseDateTimesScreenView>(), ShowcaseDateTimesScreenView {

    override val argsClass = ShowcaseDateTimesScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<ShowcaseDateTimesScreenContents> at runtime, which Jackson needs for generic
     * types, while a plain class literal would lose the type argument to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<ShowcaseDateTimesScreenContents>> =
        object : TypeReference<ScreenState<ShowcaseDateTimesScreenContents>>() {}

    override val screenActionButtonType = ScreenActionButtonType.NONE
    override val screenToolbarType = ScreenToolbarType.MODAL

    /**
     * Passing true for attachToParent adds the inflated layout to innerContentsLayoutContainer at
     * once.
     */
    override fun inflateInnerContentsBinding() =
        ActivityShowcaseDateTimesInnerContentsBinding.inflate(layoutInflater, innerContentsLayoutContainer, true)

    override fun showContents(contents: ShowcaseDateTimesScreenContents) {
        super.showContents(contents)

        val formattingSize = contents.formattingSize
        val locale = contents.locale
        // displayName is rendered in the device's default display locale, then capitalized with
        // the selected locale's case rules.
        innerContentsBinding.localeCell.setText(StringUtils.capitalize(locale.javaLocale.displayName, locale.javaLocale))
        innerContentsBinding.formattingSizeCell.setText(formattingSize.presentationString)

        // Each section reads the current date and zone itself, so the sections share no state and
        // their call order only affects when each cell's text is set.
        showDateTimeIntervals(formattingSize, locale)
        showDateIntervals(formattingSize, locale)
        showTimeIntervals(formattingSize, locale)
        showDateTimes(formattingSize, locale)
        showDates(formattingSize, locale)
        showTimes(formattingSize, locale)
    }

    private fun showDateIntervals(formattingSize: FormattingSize, locale: DateAndTimeLocale) = with(DateAndTimeFormattingExtensions) {
        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        // Pick a start day in the half of the month that doesn't contain today
        val start = if (today.dayOfMonth > 15) LocalDate.of(today.year, today.month, 10) else LocalDate.of(today.year, today.month, 20)
        // Four days after day 10 or 20 is day 14 or 24, so the whole interval always stays inside
        // the current month.
        val end = start.plusDays(4)
        val interval = BackendDateInterval(start, end)

        innerContentsBinding.thisMonthThisYearDateIntervalCell.setText(interval.toPresentationString(zoneId, formattingSize, locale))

        // Orders the two dates so the start never comes after the end, e.g. today on the 25th
        // gives 10th to 25th, and today on the 3rd gives 3rd to 20th.
        val intervalFromToday = if (today < start) BackendDateInterval(today, start) else BackendDateInterval(start, today)
        innerContentsBinding.thisMonthThisYearWithTodayDateIntervalCell.setText(intervalFromToday.toPresentationString(zoneId, formattingSize, locale))

        // plusYears only adjusts a February 29 date, and start and end fall on days 10 to 24, so
        // the next-year interval keeps the same day numbers.
        val nextYearStart = start.plusYears(1)
        val nextYearEnd = end.plusYears(1)
        val nextYearInterval = BackendDateInterval(nextYearStart, nextYearEnd)
        innerContentsBinding.thisMonthNextYearDateIntervalCell.setText(nextYearInterval.toPresentationString(zoneId, formattingSize, locale))
    }

    private fun showDateTimeIntervals(formattingSize: FormattingSize, locale: DateAndTimeLocale) = with(DateAndTimeFormattingExtensions) {
        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        // The early hour is 0 to 9 and the late hour is 10 to 23, so on one day the end is always
        // after the start, e.g. 07:42 to 19:05.
        val earlyTime = LocalTime.of(Random.nextInt(10), Random.nextInt(60))
        val lateTime = LocalTime.of(Random.nextInt(10, 24), Random.nextInt(60))

        innerContentsBinding.todayDateTimeIntervalCell.setText(
            LocalizedDateTimeInterval(LocalizedDateTime.of(today, earlyTime), LocalizedDateTime.of(today, lateTime))
                .toPresentationString(zoneId, formattingSize, locale))

        innerContentsBinding.singleDayNextWeekDateTimeIntervalCell.setText(
            LocalizedDateTimeInterval(LocalizedDateTime.of(today.plusDays(7), earlyTime), LocalizedDateTime.of(today.plusDays(7), lateTime))
                .toPresentationString(zoneId, formattingSize, locale))

        // The same times span four calendar days here, from a week ahead to ten days ahead.
        innerContentsBinding.multiDayNextWeekDateTimeIntervalCell.setText(
            LocalizedDateTimeInterval(LocalizedDateTime.of(today.plusDays(7), earlyTime), LocalizedDateTime.of(today.plusDays(10), lateTime))
                .toPresentationString(zoneId, formattingSize, locale))

        innerContentsBinding.singleDayNextYearDateTimeIntervalCell.setText(
            LocalizedDateTimeInterval(LocalizedDateTime.of(today.plusYears(1), earlyTime), LocalizedDateTime.of(today.plusYears(1), lateTime))
                .toPresentationString(zoneId, formattingSize, locale))

        // The interval runs from a year from today to four days after that.
        innerContentsBinding.multiDayNextYearDateTimeIntervalCell.setText(
            LocalizedDateTimeInterval(LocalizedDateTime.of(today.plusYears(1), earlyTime), LocalizedDateTime.of(today.plusYears(1).plusDays(4), lateTime))
                .toPresentationString(zoneId, formattingSize, locale))
    }

    private fun showDateTimes(formattingSize: FormattingSize, locale: DateAndTimeLocale) = with(DateAndTimeFormattingExtensions) {
        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)
        // One random time is shared by all four cells, so only the date part differs between them.
        val randomTime = LocalTime.of(Random.nextInt(24), Random.nextInt(60))

        innerContentsBinding.todayDateTimeCell.setText(LocalizedDateTime.of(today, randomTime).toPresentationString(zoneId, formattingSize, locale))
        innerContentsBinding.tomorrowDateTimeCell.setText(LocalizedDateTime.of(today.plusDays(1), randomTime).toPresentationString(zoneId, formattingSize, locale))
        innerContentsBinding.nextWeekDateTimeCell.setText(LocalizedDateTime.of(today.plusDays(7), randomTime).toPresentationString(zoneId, formattingSize, locale))
        innerContentsBinding.nextYearDateTimeCell.setText(LocalizedDateTime.of(today.plusYears(1), randomTime).toPresentationString(zoneId, formattingSize, locale))
    }

    private fun showDates(formattingSize: FormattingSize, locale: DateAndTimeLocale) = with(DateAndTimeFormattingExtensions) {
        val zoneId = ZoneId.systemDefault()
        val today = LocalDate.now(zoneId)

        // The same zoneId that produced today is passed to the formatter for each date.
        innerContentsBinding.todayDateCell.setText(today.toPresentationString(zoneId, formattingSize, locale))
        innerContentsBinding.tomorrowDateCell.setText(today.plusDays(1).toPresentationString(zoneId, formattingSize, locale))
        innerContentsBinding.nextWeekDateCell.setText(today.plusDays(7).toPresentationString(zoneId, formattingSize, locale))
        innerContentsBinding.nextYearDateCell.setText(today.plusYears(1).toPresentationString(zoneId, formattingSize, locale))
    }

    /**
     * These use fixed times and no zone, because BackendTimeInterval formatting takes only the
     * size and the locale.
     */
    private fun showTimeIntervals(formattingSize: FormattingSize, locale: DateAndTimeLocale) = with(DateAndTimeFormattingExtensions) {

        val earlyMorning = LocalTime.of(1, 24)
        val lateMorning = LocalTime.of(10, 45)
        val lateAfternoon = LocalTime.of(18, 30)
        val lateEvening = LocalTime.of(23, 57)

        innerContentsBinding.earlyTimeIntervalCell.setText(BackendTimeInterval(earlyMorning, lateMorning).toPresentationString(formattingSize, locale))
        // Runs from 01:24 to 23:57, which covers nearly the whole day and pairs a single-digit
        // hour with a late one.
        innerContentsBinding.mixedTimeIntervalCell.setText(BackendTimeInterval(earlyMorning, lateEvening).toPresentationString(formattingSize, locale))
        innerContentsBinding.lateTimeIntervalCell.setText(BackendTimeInterval(lateAfternoon, lateEvening).toPresentationString(formattingSize, locale))
    }

    private fun showTimes(formattingSize: FormattingSize, locale: DateAndTimeLocale) = with(DateAndTimeFormattingExtensions) {
        // These are the same fixed times used as the outer bounds in showTimeIntervals.
        innerContentsBinding.earlyTimeCell.setText(LocalTime.of(1, 24).toPresentationString(formattingSize, locale))
        innerContentsBinding.lateTimeCell.setText(LocalTime.of(23, 57).toPresentationString(formattingSize, locale))
    }

    /**
     * Setting the title and the listeners relies on the action bar and innerContentsBinding being
     * ready once super.onCreate returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.title = "Showcase of date+time formats"
        innerContentsBinding.localeCell.setOnClickListener { presenter.onLocaleClicked() }
        innerContentsBinding.formattingSizeCell.setOnClickListener { presenter.onFormattingSizeClicked() }
    }
}
