/*
 * Renders a two-column hour and minute wheel picker, with a separator, line markers and a gradient
 * overlay, all bound by the configuration's minimum and maximum time. The selected time lives in
 * local state and is rebuilt from the configuration's time whenever a new configuration object
 * arrives. Each wheel's selection callback changes one field of that state and then calls the
 * shared validation step. Once neither wheel is scrolling, that step clamps and sanitizes the time
 * and reports it through onTimeSelected. Restricted intervals never block a value; they only dim
 * its text colour.
 */
package dk.talromex.screens.composables

import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.Formatters
import java.time.LocalTime
import java.time.format.DateTimeFormatter

@Composable
fun TimePicker(onTimeSelected: (LocalTime) -> Unit, timePickerConfiguration: TimePickerConfiguration) {
    val dateAndTimeLocale = timePickerConfiguration.dateAndTimeLocale

    val hourFormatter: DateTimeFormatter = Formatters[dateAndTimeLocale].hourFormatter
    val minuteFormatter: DateTimeFormatter = Formatters[dateAndTimeLocale].minuteFormatter

    // Both list states are held here, not inside the wheels, so the validation step can see
    // whether either wheel is still scrolling.
    val hoursFieldLazyListState = rememberLazyListState()
    val minutesFieldLazyListState = rememberLazyListState()

    // Keyed on the configuration, so passing in a changed configuration discards the local
    // selection and starts again from its time.
    var selectedTime by remember(timePickerConfiguration) {
        mutableStateOf(timePickerConfiguration.time)
    }
    val restrictedTimeIntervals: List<BackendTimeInterval> = timePickerConfiguration.restrictedTimeIntervals

    // Wheel callbacks can fire while a scroll is still in progress; in that case only the state
    // changes and nothing is reported, so the caller hears only the time the wheels settle on.
    fun validateTimeSelection() {
        // Only settle the selection once neither column is scrolling anymore
        if (!hoursFieldLazyListState.isScrollInProgress && !minutesFieldLazyListState.isScrollInProgress) {
            // Raising the upper bound to at least the minimum stops coerceIn from throwing when
            // maxTime is earlier than minTime. The clamped copy is then passed through sanitize
            // and only its time is kept.
            val sanitizedTime = timePickerConfiguration.copy(
                time = selectedTime.coerceIn(
                    minimumValue = timePickerConfiguration.minTime,
                    maximumValue = timePickerConfiguration.maxTime.coerceAtLeast(timePickerConfiguration.minTime)
                )
            ).sanitize().time

            // Writing the state only on a real change avoids a recomposition when the time was
            // already valid.
            if (selectedTime != sanitizedTime) {
                selectedTime = sanitizedTime
            }

            onTimeSelected(selectedTime)
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = SpacingTokens.spacing4)
            .wrapContentHeight()
    ) {
        val (hours, minutes, separator) = createRefs()
        // The packed chain keeps the hours, separator and minutes side by side and centres the
        // group horizontally.
        createHorizontalChain(hours, separator, minutes, chainStyle = ChainStyle.Packed)

        val foregroundGray40 = TalroMexTheme.colors.foregroundGray40
        val foregroundGray100 = TalroMexTheme.colors.foregroundGray100

        val minimumHour = timePickerConfiguration.minTime.hour
        // Raising the upper hour to at least the minimum keeps the range from being empty: with
        // minTime 09:20 and maxTime 17:45 the list is 9 through 17, and with a reversed pair it is
        // just the minimum hour.
        val availableHours = (minimumHour..timePickerConfiguration.maxTime.hour.coerceAtLeast(minimumHour)).toList()

        DateTimeFieldRotaryColumn(
            hoursFieldLazyListState,
            { hour: Int ->
                selectedTime = selectedTime.withHour(hour)
                validateTimeSelection()
            },
            selectedTime.hour,
            availableHours,
            { hour: Int ->
                // An hour is shown as restricted when every selectable minute in it is restricted
                val isRestricted = (0..59 step timePickerConfiguration.minuteStep).all { minute ->
                    val time = LocalTime.of(hour, minute)
                    // Intervals include fromTime and exclude toTime. For an interval of 12:30 to
                    // 16:00 with a step of 15, every grid minute of hour 13 is covered, so 13 is
                    // dimmed. 12:00 and 16:00 are not covered, so hours 12 and 16 stay normal. The
                    // grid always starts at minute 0 and ignores minTime and maxTime. A minuteStep
                    // of zero or less makes step throw.
                    restrictedTimeIntervals.any { interval ->
                        !time.isBefore(interval.fromTime) && time.isBefore(interval.toTime)
                    }
                }
                if (isRestricted) foregroundGray40 else foregroundGray100
            },
            { hour: Int ->
                hourFormatter.format(LocalTime.of(hour, 0))
            },
            Modifier.constrainAs(hours) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        )

        Text(
            text = stringResource(R.string.time_fields_separator),
            modifier = Modifier
                .constrainAs(separator) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .padding(horizontal = SpacingTokens.spacing1),
            style = TalroMexTheme.typography.titleM
        )

        // Minutes are limited only in the boundary hours. With minTime 09:20 and step 15, hour 9
        // offers 20, 35 and 50, while any hour between the bounds offers the full hour from 0.
        val minimumMinutes =
            if (selectedTime.hour == timePickerConfiguration.minTime.hour) timePickerConfiguration.minTime.minute else 0
        // The floor keeps the range non-empty when both bounds fall in the same hour: a minimum of
        // 10:40 with a maximum of 10:30 yields only 40.
        val maximumMinutes =
            (if (selectedTime.hour == timePickerConfiguration.maxTime.hour) timePickerConfiguration.maxTime.minute else 59)
                .coerceAtLeast(minimumMinutes)
        val availableMinutes = (minimumMinutes..maximumMinutes step timePickerConfiguration.minuteStep).toList()

        DateTimeFieldRotaryColumn(
            minutesFieldLazyListState,
            { minute: Int ->
                selectedTime = selectedTime.withMinute(minute)
                validateTimeSelection()
            },
            selectedTime.minute,
            availableMinutes,
            { minute: Int ->
                val time = LocalTime.of(selectedTime.hour, minute)
                // Besides restricted intervals, this also dims minutes outside minTime and
                // maxTime. Those can only appear in the list when the bounds are reversed.
                val isRestricted = time.isBefore(timePickerConfiguration.minTime) ||
                    time.isAfter(timePickerConfiguration.maxTime) ||
                    restrictedTimeIntervals.any { interval ->
                        !time.isBefore(interval.fromTime) && time.isBefore(interval.toTime)
                    }
                if (isRestricted) foregroundGray40 else foregroundGray100
            },
            { minute: Int ->
                minuteFormatter.format(LocalTime.of(0, minute))
            },
            Modifier.constrainAs(minutes) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        )

        // The line markers sit this far inside the top and bottom of each wheel. Together they
        // frame the centre row, where the selected value rests.
        val fadingEdgeHeight = 56.dp
        val fadingEdgeWidth = 80.dp
        val fadingEdgeThickness = 2.dp

        // Lines above and below the selected hour and minute
        val hoursTopLine = createRef()
        // Each of the four markers is tied to one wheel's start and end, so it stays centred over
        // that wheel at the fixed width.
        Spacer(
            modifier = Modifier
                .constrainAs(hoursTopLine) {
                    top.linkTo(hours.top)
                    start.linkTo(hours.start)
                    end.linkTo(hours.end)
                }
                .padding(top = fadingEdgeHeight)
                .width(fadingEdgeWidth)
                .height(fadingEdgeThickness)
                .background(TalroMexTheme.colors.backgroundBlue60)
        )

        val minutesTopLine = createRef()
        Spacer(
            modifier = Modifier
                .constrainAs(minutesTopLine) {
                    top.linkTo(minutes.top)
                    start.linkTo(minutes.start)
                    end.linkTo(minutes.end)
                }
                .padding(top = fadingEdgeHeight)
                .width(fadingEdgeWidth)
                .height(fadingEdgeThickness)
                .background(TalroMexTheme.colors.backgroundBlue60)
        )

        val hoursBottomLine = createRef()
        Spacer(
            modifier = Modifier
                .constrainAs(hoursBottomLine) {
                    bottom.linkTo(hours.bottom)
                    start.linkTo(hours.start)
                    end.linkTo(hours.end)
                }
                .padding(bottom = fadingEdgeHeight)
                .width(fadingEdgeWidth)
                .height(fadingEdgeThickness)
                .background(TalroMexTheme.colors.backgroundBlue60)
        )

        val minutesBottomLine = createRef()
        Spacer(
            modifier = Modifier
                .constrainAs(minutesBottomLine) {
                    bottom.linkTo(minutes.bottom)
                    start.linkTo(minutes.start)
                    end.linkTo(minutes.end)
                }
                .padding(bottom = fadingEdgeHeight)
                .width(fadingEdgeWidth)
                .height(fadingEdgeThickness)
                .background(TalroMexTheme.colors.backgroundBlue60)
        )

        // The first and last colour stops are equal and the middle stop differs, so both wheels'
        // top and bottom ends are tinted alike while the centre row shows through.
        val fadingEdgesBrush = Brush.verticalGradient(
            colors = listOf(
                Color(0x80FFFFFF),
                Color(0x00FFFFFF),
                Color(0x80FFFFFF)
            )
        )

        val fadingEdges = createRef()
        // Because this is declared after the wheels, it is drawn on top of them. It spans from the
        // start of the hours wheel to the end of the minutes wheel, and its height follows the
        // hours wheel.
        Canvas(
            modifier = Modifier.constrainAs(fadingEdges) {
                top.linkTo(hours.top)
                bottom.linkTo(hours.bottom)
                start.linkTo(hours.start)
                end.linkTo(minutes.end)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
        ) {
            drawRect(brush = fadingEdgesBrush)
        }
    }
}

@Preview
@Composable
private fun TimePickerPreview() {
    val context = LocalContext.current
    TalroMexTheme(isSystemInDarkTheme()) {
        // Configuration is held in state so the callback can write back each selected time. Each
        // write yields a new configuration, which resets the picker's remembered selection to that
        // time.
        var timePickerConfiguration by remember {
            mutableStateOf(
                TimePickerConfiguration(
                    DateAndTimeLocale.default,
                    TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
                    DateAndTimeConstants.END_OF_DAY_TIME,
                    DateAndTimeConstants.START_OF_DAY_TIME,
                    15,
                    listOf(
                        BackendTimeInterval(LocalTime.of(12, 30), LocalTime.of(16, 0)),
                        BackendTimeInterval(LocalTime.of(19, 0), LocalTime.of(20, 30))
                    ),
                    LocalTime.of(11, 0)
                )
            )
        }

        TimePicker(
            onTimeSelected = { time ->
                timePickerConfiguration = timePickerConfiguration.copy(time = time)
                Toast.makeText(context, time.toString(), Toast.LENGTH_SHORT).show()
            },
            timePickerConfiguration = timePickerConfiguration
        )
    }
}
