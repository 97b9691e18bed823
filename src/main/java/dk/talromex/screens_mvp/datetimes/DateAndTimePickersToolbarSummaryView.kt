/*
 * A toolbar summary widget that shows the chosen date or date range in one text view and an
 * optional time or time range in another. Four bind overloads each take one shape of selection: a
 * list of dates or a from/to pair, each with or without time. Each one sets the date text, then
 * either sets and shows the time text or hides it. Date text is first formatted in the medium size
 * and drops to the small size when the date text view reports that it won't fit on one line.
 * Missing values fall back to localized add prompts.
 */
package dk.talromex.screens_mvp.datetimes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.databinding.ViewDateTimeIntervalPickerToolbarSummaryBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize
import dk.talromex.utils.extensions.willTextFitInWidthSingleLine
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

class DateAndTimePickersToolbarSummaryView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        // Each constructor must inflate the binding itself, because the non-null viewBinding
        // property has no initializer.
        viewBinding = ViewDateTimeIntervalPickerToolbarSummaryBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        viewBinding = ViewDateTimeIntervalPickerToolbarSummaryBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        viewBinding = ViewDateTimeIntervalPickerToolbarSummaryBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    /**
     * Assigned once by whichever constructor runs; every bind and both fit checks read its text
     * views.
     */
    private val viewBinding: ViewDateTimeIntervalPickerToolbarSummaryBinding

    fun bind(
        dateAndTimeLocale: DateAndTimeLocale,
        dates: List<LocalDate>,
        time: LocalTime?,
        timeZone: ZoneId
    ) {
        // Zero or one date uses the fit-checked single date text, where no date gives the add
        // prompt; three dates give multiple("3").
        viewBinding.dateTextView.text = if (dates.size <= 1) buildDatePresentationString(dateAndTimeLocale, dates.firstOrNull(), timeZone) else L10n.DateAndTimeIntervalPicker.DateInterval.multiple(dates.size.toString())

        // A null time makes the safe call yield null, so the elvis operator falls back to the
        // add-time prompt.
        viewBinding.timeTextView.text = with(DateAndTimeFormattingExtensions) { time?.toPresentationString(FormattingSize.SMALL, dateAndTimeLocale) } ?: L10n.DateAndTimeIntervalPicker.TimeInterval.add
        // The time row stays hidden while no date is chosen, even if a time is set.
        viewBinding.timeTextView.visibility = if (dates.isNotEmpty()) View.VISIBLE else View.GONE
    }

    fun bind(
        dateAndTimeLocale: DateAndTimeLocale,
        fromDate: LocalDate?,
        fromTime: LocalTime?,
        toDate: LocalDate?,
        toTime: LocalTime?,
        timeZone: ZoneId
    ) {
        viewBinding.dateTextView.text = buildDateIntervalPresentationString(dateAndTimeLocale, fromDate, toDate, timeZone)
        viewBinding.timeTextView.text = buildTimeIntervalPresentationString(dateAndTimeLocale, fromTime, toTime)
        // Visibility depends only on fromDate, so a start date without an end date still shows the
        // time row.
        viewBinding.timeTextView.visibility = if (fromDate != null) View.VISIBLE else View.GONE
    }

    /**
     * Date-only variant of the list bind; it hides the time row but leaves the row's earlier text
     * in place.
     */
    fun bind(
        dateAndTimeLocale: DateAndTimeLocale,
        dates: List<LocalDate>,
        timeZone: ZoneId
    ) {
        viewBinding.dateTextView.text = if (dates.size <= 1) buildDatePresentationString(dateAndTimeLocale, dates.firstOrNull(), timeZone) else L10n.DateAndTimeIntervalPicker.DateInterval.multiple(dates.size.toString())
        viewBinding.timeTextView.visibility = View.GONE
    }

    /**
     * Date-only range variant; like the list version, it hides the time row without clearing its
     * text.
     */
    fun bind(
        dateAndTimeLocale: DateAndTimeLocale,
        fromDate: LocalDate?,
        toDate: LocalDate?,
        timeZone: ZoneId
    ) {
        viewBinding.dateTextView.text = buildDateIntervalPresentationString(dateAndTimeLocale, fromDate, toDate, timeZone)
        viewBinding.timeTextView.visibility = View.GONE
    }

    private fun buildTimeIntervalPresentationString(
        dateAndTimeLocale: DateAndTimeLocale,
        fromTime: LocalTime?,
        toTime: LocalTime?
    ): CharSequence {
        // Both ends are required; a lone start or end time yields the add prompt, so a half-picked
        // range reads as unset.
        return if (fromTime != null && toTime != null) {
            with(DateAndTimeFormattingExtensions) {
                BackendTimeInterval(fromTime, toTime).toPresentationString(FormattingSize.SMALL, dateAndTimeLocale)
            }
        } else {
            L10n.DateAndTimeIntervalPicker.TimeInterval.add
        }
    }

    // Falls back to the small format when the medium one doesn't fit on a single line.
    private fun buildDateIntervalPresentationString(dateAndTimeLocale: DateAndTimeLocale, fromDate: LocalDate?, toDate: LocalDate?, timeZone: ZoneId): CharSequence {
        // With only one end set, the text is the single-date text of fromDate; a null fromDate
        // gives the add prompt even when toDate is set.
        return when {
            fromDate != null && toDate != null -> with(DateAndTimeFormattingExtensions) {
                val dateInterval = BackendDateInterval(fromDate, toDate)
                var presentationString = dateInterval.toPresentationString(timeZone, FormattingSize.MEDIUM, dateAndTimeLocale)
                if (!viewBinding.dateTextView.willTextFitInWidthSingleLine(presentationString)) {
                    presentationString = dateInterval.toPresentationString(timeZone, FormattingSize.SMALL, dateAndTimeLocale)
                }
                presentationString
            }
            else -> buildDatePresentationString(dateAndTimeLocale, fromDate, timeZone)
        }
    }

    /**
     * Applies the same medium-then-small fallback as the interval builder to a single date,
     * measured against the same dateTextView that callers write into.
     */
    private fun buildDatePresentationString(dateAndTimeLocale: DateAndTimeLocale, date: LocalDate?, timeZone: ZoneId): CharSequence {
        return if (date != null) {
            with(DateAndTimeFormattingExtensions) {
                var presentationString = date.toPresentationString(timeZone, FormattingSize.MEDIUM, dateAndTimeLocale)
                if (!viewBinding.dateTextView.willTextFitInWidthSingleLine(presentationString)) {
                    presentationString = date.toPresentationString(timeZone, FormattingSize.SMALL, dateAndTimeLocale)
                }
                presentationString
            }
        } else {
            L10n.DateAndTimeIntervalPicker.DateInterval.add
        }
    }
}
