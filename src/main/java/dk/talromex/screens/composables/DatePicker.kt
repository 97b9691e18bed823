/*
 * Shows a date picker with day, month and year columns, each a DateTimeFieldRotaryColumn, laid out
 * side by side in a ConstraintLayout and drawn with indicator lines and a fade overlay. The
 * selected date lives in a single remembered state keyed on the configuration. Each column's
 * allowed values come from the configuration's min and max dates and the current selection. Every
 * column's change handler is built from that state and validateDateSelection, which keeps the date
 * in range and reports it through onDateSelected. The ranges are recomputed on each recomposition,
 * so the choices in one column follow the value picked in another.
 */
package dk.talromex.screens.composables

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.datetimes.DatePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.Formatters
import java.time.LocalDate

@Composable
fun DatePicker(
    onDateSelected: (LocalDate) -> Unit,
    datePickerConfiguration: DatePickerConfiguration,
) {
    val dateAndTimeLocale = datePickerConfiguration.dateAndTimeLocale
    // The three formatters all come from the same locale, and each one only labels its own column.
    val dayFormatter = Formatters.get(dateAndTimeLocale).dayFormatter
    val monthFormatter = Formatters.get(dateAndTimeLocale).monthFormatter
    val yearFormatter = Formatters.get(dateAndTimeLocale).yearFormatter

    // The three list states are hoisted here so that validateDateSelection can check the scroll
    // state of all three columns at once.
    val dayState = rememberLazyListState()
    val monthState = rememberLazyListState()
    val yearState = rememberLazyListState()

    // Because remember compares keys with equals, a configuration that is not equal to the
    // previous one restarts the selection at its date, while an equal one keeps the user's current
    // pick.
    val selectedDateState = remember(datePickerConfiguration) {
        mutableStateOf(datePickerConfiguration.date)
    }
    // This composable reads the selection through the delegate, so every change to
    // selectedDateState recomposes it and rebuilds the month and day ranges below.
    var selectedDate by selectedDateState
    // Runs only once the day, month and year columns have stopped scrolling, so a passing value
    // mid-fling is neither clamped nor reported. Clamping is needed because each column edits one
    // field on its own; with minDate 2021-02-05, moving from 2022-01-01 to year 2021 gives
    // 2021-01-01, which is coerced up to 2021-02-05.
    val validateDateSelection: () -> Unit = {
        if (!dayState.isScrollInProgress && !monthState.isScrollInProgress && !yearState.isScrollInProgress) {
            // Restore date to fall within the min and max date range
            val coercedDate = selectedDate.coerceIn(
                minimumValue = datePickerConfiguration.minDate,
                maximumValue = datePickerConfiguration.maxDate,
            )
            if (selectedDate != coercedDate) {
                selectedDate = coercedDate
            }
            // This is reported on every validation pass that happens while no column is scrolling,
            // even when the date did not change.
            onDateSelected(selectedDate)
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.spacing4)
            .wrapContentSize(),
    ) {
        // The refs are listed in visual order: day, gap, month, gap, year. The packed chain
        // centres the whole group as one unit instead of spreading the columns apart.
        val (dayRef, dayToMonthRef, monthRef, monthToYearRef, yearRef) = createRefs()
        createHorizontalChain(
            dayRef,
            dayToMonthRef,
            monthRef,
            monthToYearRef,
            yearRef,
            chainStyle = ChainStyle.Packed,
        )

        // Both grays are read once in composable scope and passed, together with the
        // configuration, to each column's itemStyle.
        val foregroundGray40 = TalroMexTheme.colors.foregroundGray40
        val foregroundGray100 = TalroMexTheme.colors.foregroundGray100

        // Year picker
        val yearRange = datePickerConfiguration.minDate.year.let {
            // coerceAtLeast keeps the list from being empty. With min 2021 and max 2026 the list
            // is 2021..2026, six items. If the max year were before the min year, the list would
            // be just the min year.
            it..datePickerConfiguration.maxDate.year
                .coerceAtLeast(it)
        }.toList()
        // The handler object is reused across recompositions only while selectedDateState and
        // validateDateSelection both stay equal.
        val yearOnChangeHandler = remember(selectedDateState, validateDateSelection) {
            DatePickerDatePickerClosure1x1x1(validateDateSelection, selectedDateState)
        }
        DateTimeFieldRotaryColumn(
            state = yearState,
            onChange = yearOnChangeHandler,
            selectedItem = selectedDate.year,
            items = yearRange,
            itemStyle = DatePickerDatePickerClosure1x2(datePickerConfiguration, foregroundGray40, foregroundGray100),
            label = DatePickerDatePickerClosure1x3(yearFormatter),
            modifier = Modifier.constrainAs(yearRef, DatePickerDatePickerClosure1x4),
        )
        Spacer(
            modifier = Modifier
                .constrainAs(monthToYearRef, DatePickerDatePickerClosure1x5)
                .width(SpacingTokens.spacing4),
        )

        // Month picker
        val startMonth = when (selectedDate.year) {
            // Months are cut short only in a boundary year. With minDate 2021-02-05 and selected
            // year 2021, the column starts at 2. In any other year it starts at 1.
            datePickerConfiguration.minDate.year -> datePickerConfiguration.minDate.monthValue
            else -> 1
        }
        // With maxDate 2026-08-10 and selected year 2026, the column ends at 8. coerceAtLeast
        // stops endMonth from falling below startMonth when both bounds share a year, so the range
        // always has at least one month.
        val endMonth = when (selectedDate.year) {
            datePickerConfiguration.maxDate.year -> datePickerConfiguration.maxDate.monthValue
            else -> 12
        }.coerceAtLeast(startMonth)
        val monthRange = startMonth..endMonth
        val onMonthChangeHandler = remember(selectedDateState, validateDateSelection) {
            DatePickerDatePickerClosure1x6x1(validateDateSelection, selectedDateState)
        }
        DateTimeFieldRotaryColumn(
            state = monthState,
            onChange = onMonthChangeHandler,
            selectedItem = selectedDate.monthValue,
            items = monthRange.toList(),
            itemStyle = DatePickerDatePickerClosure1x7(datePickerConfiguration, foregroundGray40, foregroundGray100),
            label = DatePickerDatePickerClosure1x8(monthFormatter),
            modifier = Modifier.constrainAs(monthRef, DatePickerDatePickerClosure1x9),
        )
        Spacer(
            modifier = Modifier
                .constrainAs(dayToMonthRef, DatePickerDatePickerClosure1x10)
                .width(SpacingTokens.spacing4),
        )

        // Day picker
        val startDay = when (selectedDate.toYearMonth()) {
            // Days are cut short only when the selected year and month match a bound's year and
            // month. For a selection in 2021-02 with minDate 2021-02-05, the days start at 5.
            datePickerConfiguration.minDate.toYearMonth() -> datePickerConfiguration.minDate.dayOfMonth
            else -> 1
        }
        // Outside the max bound's month, the last day is the selected month's length, so February
        // 2024 ends at 29 and February 2023 at 28. A selection in 2026-08 with maxDate 2026-08-10
        // ends at 10.
        val endDay = when (selectedDate.toYearMonth()) {
            datePickerConfiguration.maxDate.toYearMonth() -> datePickerConfiguration.maxDate.dayOfMonth
            else -> selectedDate.lengthOfMonth()
        }.coerceAtLeast(startDay)
        val dayRange = startDay..endDay
        val onDayChangeHandler = remember(selectedDateState, validateDateSelection) {
            DatePickerDatePickerClosure1x11x1(validateDateSelection, selectedDateState)
        }
        // Unlike the month and year columns, the day column's label is built from
        // selectedDateState as well as its formatter.
        DateTimeFieldRotaryColumn(
            state = dayState,
            onChange = onDayChangeHandler,
            selectedItem = selectedDate.dayOfMonth,
            items = dayRange.toList(),
            itemStyle = DatePickerDatePickerClosure1x12(datePickerConfiguration, foregroundGray40, foregroundGray100),
            label = DatePickerDatePickerClosure1x13(dayFormatter, selectedDateState),
            modifier = Modifier.constrainAs(dayRef, DatePickerDatePickerClosure1x14),
        )

        // Selection indicator lines above and below each column
        val pickerIndicatorTopGuideline = createRef()
        // Each column gets a top line like this one, padded 56.dp from the top, 80.dp wide and
        // 2.dp high. Its constraint object is built from the column's ref and remembered against
        // that ref.
        Box(
            modifier = Modifier
                .constrainAs(pickerIndicatorTopGuideline, remember(dayRef) { DatePickerDatePickerClosure1x15x1(dayRef) })
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )
        val pickerIndicatorMiddleGuideline = createRef()
        Box(
            modifier = Modifier
                .constrainAs(pickerIndicatorMiddleGuideline, remember(monthRef) { DatePickerDatePickerClosure1x16x1(monthRef) })
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )
        val pickerIndicatorBottomGuideline = createRef()
        Box(
            modifier = Modifier
                .constrainAs(pickerIndicatorBottomGuideline, remember(yearRef) { DatePickerDatePickerClosure1x17x1(yearRef) })
                .padding(top = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )
        // This second set repeats the top lines, but with bottom padding instead of top.
        val pickerIndicatorTopGuideline2 = createRef()
        Box(
            modifier = Modifier
                .constrainAs(pickerIndicatorTopGuideline2, remember(dayRef) { DatePickerDatePickerClosure1x18x1(dayRef) })
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )
        val pickerIndicatorMiddleGuideline2 = createRef()
        Box(
            modifier = Modifier
                .constrainAs(pickerIndicatorMiddleGuideline2, remember(monthRef) { DatePickerDatePickerClosure1x19x1(monthRef) })
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )
        val pickerIndicatorBottomGuideline2 = createRef()
        Box(
            modifier = Modifier
                .constrainAs(pickerIndicatorBottomGuideline2, remember(yearRef) { DatePickerDatePickerClosure1x20x1(yearRef) })
                .padding(bottom = 56.dp)
                .width(80.dp)
                .height(2.dp)
                .background(TalroMexTheme.colors.backgroundBlue60),
        )

        // Fade overlay across the columns
        val gradient = Brush.verticalGradient(
            listOf(Color(0x80FFFFFF), Color(0x00FFFFFF), Color(0x80FFFFFF)),
        )
        // The overlay's constraint is built from dayRef and yearRef, which tie it to the outer
        // columns of the chain. The draw object is remembered without keys and keeps the gradient
        // from the first composition. Since the gradient is built from constant colours, it does
        // not change.
        val pickerIndicatorGradientRef = createRef()
        Canvas(
            modifier = Modifier
                .constrainAs(pickerIndicatorGradientRef, remember(dayRef, yearRef) { DatePickerDatePickerClosure1x21x1(dayRef, yearRef) }),
            onDraw = remember { DatePickerDatePickerClosure1x22x1(gradient) },
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun DatePickerPreview() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        // The configuration is held in state so the preview's onDateSelected handler, which is
        // built from the context and this state, can work with it. The selected date 2024-05-30
        // lies between the two other dates passed.
        val previewConfigState = remember {
            mutableStateOf(
                DatePickerConfiguration(
                    LocalDate.of(2024, 5, 30),
                    DateAndTimeLocale.Default,
                    LocalDate.of(2026, 8, 10),
                    LocalDate.of(2021, 2, 5),
                ),
            )
        }
        val previewConfig by previewConfigState
        // Because DatePicker keys its selection on the configuration, giving it a configuration
        // that is not equal to the previous one resets every column to that configuration's date.
        DatePicker(
            onDateSelected = DatePickerDatePickerPreviewClosure1x1(context, previewConfigState),
            datePickerConfiguration = previewConfig,
        )
    }
}
