/*
 * Renders a three-column date picker whose day, month and year columns are
 * DateTimeFieldRotaryColumn lists laid out side by side, each bound to its own LazyListState. A
 * single selectedDate state, reset whenever the configuration changes, is rewritten by each
 * column's callback and then passed through validateDateSelection, which clamps it between minDate
 * and maxDate and hands it to onDateSelected only while no column is scrolling. The month and day
 * item lists are recomputed from selectedDate on every recomposition by the private range helpers,
 * so a year or month change narrows the other columns to what is still allowed. Fixed lines and a
 * translucent gradient drawn over the columns mark the selected row.
 */
package dk.talromex.screens.composables.datetimes

import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.datetimes.DatePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.Formatters
import java.time.LocalDate
import java.time.Month
import java.time.Year

@Composable
public fun DatePicker(onDateSelected: (LocalDate) -> Unit, configuration: DatePickerConfiguration) {
    val locale = configuration.dateAndTimeLocale
    // Formatters are looked up once per composition from the configured locale; the three
    // formatters below turn column values into their labels.
    val dayFormats = Formatters.get(locale)
    val dayFormatter = dayFormats.dayFormatter
    val monthFormatter = dayFormats.monthFormatter
    val yearFormatter = dayFormats.yearFormatter

    // Each column owns its own list state; validateDateSelection reads all three scroll flags, so
    // a change in one column is held back while any other column is still moving.
    val dayFieldLazyListState = rememberLazyListState()
    val monthFieldLazyListState = rememberLazyListState()
    val yearFieldLazyListState = rememberLazyListState()

    // Keyed on configuration, so a new configuration object drops the pending selection and starts
    // again from configuration.date.
    var selectedDate: LocalDate by remember(configuration) {
        mutableStateOf(configuration.date)
    }

    // Clamps the selection into the allowed range and reports it once the day, month and year columns stopped scrolling
    val validateDateSelection = {
        if (!dayFieldLazyListState.isScrollInProgress && !monthFieldLazyListState.isScrollInProgress &&
            !yearFieldLazyListState.isScrollInProgress
        ) {
            // coerceIn throws if minDate is after maxDate, so the configuration must keep minDate
            // no later than maxDate. Example: with minDate 2021-02-05, picking year 2021 while the
            // date is 2024-01-10 gives 2021-01-10, which is clamped up to 2021-02-05.
            val coercedDate = selectedDate.coerceIn(configuration.minDate, configuration.maxDate)
            if (selectedDate != coercedDate) {
                selectedDate = coercedDate
            }
            // Called even when the date did not change, so the caller can receive the same date
            // more than once.
            onDateSelected(selectedDate)
        }
    }

    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(vertical = SpacingTokens.spacing4)
                .wrapContentHeight(),
    ) {
        // The chain runs day, spacer, month, spacer, year from start to end, although the columns
        // are declared year first; the packed style keeps the group together as one centred block.
        val (dayField, dayMonthSpacer, monthField, monthYearSpacer, yearField) = createRefs()
        createHorizontalChain(
            dayField,
            dayMonthSpacer,
            monthField,
            monthYearSpacer,
            yearField,
            chainStyle = ChainStyle.Packed,
        )

        val foregroundGray40 = TalroMexTheme.colors.foregroundGray40
        val foregroundGray100 = TalroMexTheme.colors.foregroundGray100

        val years = configuration.yearRange()
        // withYear keeps month and day, but java.time moves 29 February to 28 February when the
        // new year is not a leap year.
        DateTimeFieldRotaryColumn(
            yearFieldLazyListState,
            { year ->
                selectedDate = selectedDate.withYear(year)
                // Year changes are reported only once the year column itself stopped scrolling,
                // like the day and month columns.
                validateDateSelection()
            },
            selectedDate.year,
            years,
            { year ->
                if (year in configuration.minDate.year..configuration.maxDate.year) foregroundGray100 else foregroundGray40
            },
            { year -> yearFormatter.format(Year.of(year)) },
            Modifier.constrainAs(yearField) { centerVerticallyTo(parent) },
        )
        Spacer(
            Modifier
                .constrainAs(monthYearSpacer) { centerVerticallyTo(parent) }
                .width(SpacingTokens.spacing4),
        )

        // Derived from the current selection, so the list shrinks in the boundary years; withMonth
        // below moves a day past the new month's end, such as 31 into April, to that month's last
        // day.
        val months = configuration.monthRange(selectedDate)
        DateTimeFieldRotaryColumn(
            monthFieldLazyListState,
            { month ->
                selectedDate = selectedDate.withMonth(month)
                validateDateSelection()
            },
            selectedDate.monthValue,
            months,
            { month ->
                if (month in months) foregroundGray100 else foregroundGray40
            },
            { month -> monthFormatter.format(Month.of(month)) },
            Modifier.constrainAs(monthField) { centerVerticallyTo(parent) },
        )
        Spacer(
            Modifier
                .constrainAs(dayMonthSpacer) { centerVerticallyTo(parent) }
                .width(SpacingTokens.spacing4),
        )

        // Bounded by the month's length and by the min or max day in the boundary months; for
        // example February 2024, away from the bounds, gives 1..29.
        val days = configuration.dayRange(selectedDate)
        // The label lambda formats selectedDate with the item's day swapped in, which only works
        // because every item comes from days and so fits the current month.
        DateTimeFieldRotaryColumn(
            dayFieldLazyListState,
            { day ->
                selectedDate = selectedDate.withDayOfMonth(day)
                validateDateSelection()
            },
            selectedDate.dayOfMonth,
            days,
            { day ->
                if (day in days) foregroundGray100 else foregroundGray40
            },
            { day -> dayFormatter.format(selectedDate.withDayOfMonth(day)) },
            Modifier.constrainAs(dayField) { centerVerticallyTo(parent) },
        )

        // Lines above the selected row of each column
        Box(
            Modifier
                .constrainAs(createRef()) {
                    // Each bar is attached to its column's top edge and pushed 56dp down by
                    // padding, leaving an 80dp by 2dp line; the lower bars below mirror this from
                    // the bottom edge.
                    start.linkTo(dayField.start)
                    end.linkTo(dayField.end)
                    top.linkTo(dayField.top)
                }
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60, RectangleShape),
        )
        Box(
            Modifier
                .constrainAs(createRef()) {
                    start.linkTo(monthField.start)
                    end.linkTo(monthField.end)
                    top.linkTo(monthField.top)
                }
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60, RectangleShape),
        )
        Box(
            Modifier
                .constrainAs(createRef()) {
                    start.linkTo(yearField.start)
                    end.linkTo(yearField.end)
                    top.linkTo(yearField.top)
                }
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60, RectangleShape),
        )

        // Lines below the selected row of each column
        Box(
            Modifier
                .constrainAs(createRef()) {
                    start.linkTo(dayField.start)
                    end.linkTo(dayField.end)
                    bottom.linkTo(dayField.bottom)
                }
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60, RectangleShape),
        )
        Box(
            Modifier
                .constrainAs(createRef()) {
                    start.linkTo(monthField.start)
                    end.linkTo(monthField.end)
                    bottom.linkTo(monthField.bottom)
                }
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60, RectangleShape),
        )
        Box(
            Modifier
                .constrainAs(createRef()) {
                    start.linkTo(yearField.start)
                    end.linkTo(yearField.end)
                    bottom.linkTo(yearField.bottom)
                }
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60, RectangleShape),
        )

        // Fades out the rows above and below the selection
        val fadeBrush =
            Brush.verticalGradient(
                listOf(
                    Color(0x80FFFFFF),
                    Color(0x00FFFFFF),
                    Color(0x80FFFFFF),
                ),
            )
        // The overlay spans from the day column's start to the year column's end, while its height
        // follows only the day column's top and bottom, so it relies on the three columns sharing
        // that height.
        Canvas(
            Modifier.constrainAs(createRef()) {
                start.linkTo(dayField.start)
                end.linkTo(yearField.end)
                top.linkTo(dayField.top)
                bottom.linkTo(dayField.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
        ) {
            // The gradient runs top to bottom from a white tint through a fully transparent stop
            // back to the white tint, keeping the middle clear and washing out rows toward both
            // edges.
            drawRect(fadeBrush)
        }
    }
}

/**
 * Years from minDate's year to maxDate's year inclusive; 2021-02-05 to 2026-08-10 gives
 * 2021..2026. If maxDate's year is earlier, coerceAtLeast collapses the list to minDate's single
 * year instead of leaving it empty.
 */
private fun DatePickerConfiguration.yearRange(): List<Int> = this.minDate.year.rangeTo(this.maxDate.year.coerceAtLeast(this.minDate.year)).toList()

/**
 * Only the boundary years are restricted: with the preview bounds, 2021 yields 2..12, 2026 yields
 * 1..8 and every year in between yields 1..12.
 */
private fun DatePickerConfiguration.monthRange(date: LocalDate): List<Int> {
    val minMonth = if (date.year == this.minDate.year) this.minDate.monthValue else Month.JANUARY.value
    val maxMonth = if (date.year == this.maxDate.year) this.maxDate.monthValue else Month.DECEMBER.value
    return minMonth.rangeTo(maxMonth.coerceAtLeast(minMonth)).toList()
}

/**
 * The same rule one level down: the min and max days apply only when date has the same toYearMonth
 * as minDate or maxDate. With the preview bounds, February 2021 gives 5..28, August 2026 gives
 * 1..10 and other months 1..lengthOfMonth.
 */
private fun DatePickerConfiguration.dayRange(date: LocalDate): List<Int> {
    val minDay =
        if (with(DateAndTimeConversionExtensions) { date.toYearMonth() == this@dayRange.minDate.toYearMonth() }) {
            this.minDate.dayOfMonth
        } else {
            1
        }
    val maxDay =
        if (with(DateAndTimeConversionExtensions) { date.toYearMonth() == this@dayRange.maxDate.toYearMonth() }) {
            this.maxDate.dayOfMonth
        } else {
            date.lengthOfMonth()
        }

    // coerceAtLeast keeps at least one item, so the day column never ends up empty even if the
    // bounds cross.
    return minDay.rangeTo(maxDay.coerceAtLeast(minDay)).toList()
}

@Preview
@Composable
private fun DatePickerPreview() {
    // Read here so the selection callback, which runs outside composition, can show a Toast.
    val context = LocalContext.current
    TalroMexThemePreview {
        // Each reported date is copied back into configuration, which changes the remember key in
        // DatePicker and rebuilds selectedDate from that same date, so the columns keep showing
        // the selection.
        var configuration by remember {
            mutableStateOf(
                DatePickerConfiguration(
                    date = LocalDate.of(2024, 5, 30),
                    dateAndTimeLocale = DateAndTimeLocale.default,
                    maxDate = LocalDate.of(2026, 8, 10),
                    minDate = LocalDate.of(2021, 2, 5),
                ),
            )
        }

        DatePicker(
            onDateSelected = {
                configuration = configuration.copy(date = it)
                Toast.makeText(context, "Selected time: $it", Toast.LENGTH_SHORT).show()
            },
            configuration = configuration,
        )
    }
}
