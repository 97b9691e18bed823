/*
 * Draws an hour column and a minute column side by side, split by a separator text, and reports
 * the chosen time through onTimeSelected. The selection lives in local Compose state keyed on the
 * configuration held by TimePickerState. Each column's select callback updates that state and then
 * runs validateTimeSelection. That check waits until both lists stop scrolling, clamps the time
 * into the configured bounds, applies sanitize() and passes the result on. Rows whose time falls
 * in a restricted interval are grayed, and dividers plus a gradient overlay mark the centre row.
 */
package dk.talromex.screens.composables.datetimes

import android.widget.Toast
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.theme.TalroMexThemePreview
import dk.talromex.screens.datetimes.TimeIntervalPickerConfiguration
import dk.talromex.screens.datetimes.TimePickerConfiguration
import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.Formatters
import java.time.LocalTime

@Composable
fun TimePicker(
	onTimeSelected: (LocalTime) -> Unit,
	state: TimePickerState,
) {
	val timePickerConfiguration = state.timePickerConfiguration
	val hoursFieldLazyListState = state.hoursFieldLazyListState
	val minutesFieldLazyListState = state.minutesFieldLazyListState

	val dateAndTimeLocale = timePickerConfiguration.dateAndTimeLocale
	val hourFormatter = Formatters.get(dateAndTimeLocale).hourFormatter
	val minuteFormatter = Formatters.get(dateAndTimeLocale).minuteFormatter

	// Keyed on the configuration, so a new configuration object discards the current pick and
	// restarts from that configuration's time.
	var selectedTime by remember(timePickerConfiguration) {
		mutableStateOf(timePickerConfiguration.time)
	}
	val restrictedTimeIntervals = timePickerConfiguration.restrictedTimeIntervals
	// Does nothing while either column is scrolling, so values passed over while a list settles
	// are not reported. The upper bound is raised to minTime when maxTime is earlier, because
	// coerceIn throws when the maximum is below the minimum. Example: with bounds 08:15–17:45, a
	// pick of 08:00 becomes 08:15.
	val validateTimeSelection: () -> Unit = {
		if (!hoursFieldLazyListState.isScrollInProgress && !minutesFieldLazyListState.isScrollInProgress) {
			val processedTimePickerConfiguration = timePickerConfiguration
				.copy(
					time = selectedTime.coerceIn(
						minimumValue = timePickerConfiguration.minTime,
						maximumValue = timePickerConfiguration.maxTime.coerceAtLeast(timePickerConfiguration.minTime)
					)
				)
				.sanitize()

			// Writes back only when clamping changed the value, so an in-range pick causes no
			// extra state write.
			if (selectedTime != processedTimePickerConfiguration.time) {
				selectedTime = processedTimePickerConfiguration.time
			}

			// Called even when nothing was clamped, so every settled pick is reported, including a
			// repeat of the same time.
			onTimeSelected(selectedTime)
		}
	}
	ConstraintLayout(
		modifier = Modifier
			.fillMaxWidth()
			.padding(vertical = SpacingTokens.spacing4)
			.wrapContentHeight()
	) {
		val (hoursField, minutesField, separator) = createRefs()
		// A packed chain keeps hours, separator and minutes together as one horizontally centred
		// group.
		createHorizontalChain(hoursField, separator, minutesField, chainStyle = ChainStyle.Packed)

		val foregroundGray40 = TalroMexTheme.colors.foregroundGray40
		val foregroundGray100 = TalroMexTheme.colors.foregroundGray100

		// Hours
		val minHour = timePickerConfiguration.minTime.hour
		// coerceAtLeast keeps at least one hour when maxTime's hour is below minTime's. Bounds
		// 08:15–17:45 give hours 8 through 17.
		val hours = (minHour..timePickerConfiguration.maxTime.hour.coerceAtLeast(minHour)).toList()
		DateTimeFieldRotaryColumn(
			hoursFieldLazyListState,
			{ hour: Int ->
				selectedTime = selectedTime.withHour(hour)
				// withHour keeps the old minute, which can land outside the bounds. Example: 08:50
				// moved to hour 17 is 17:50, past a 17:45 maximum, and validation clamps it to
				// 17:45.
				validateTimeSelection()
			},
			selectedTime.hour,
			hours,
			{ hour: Int ->
				val firstTimeOfHour = LocalTime.of(
					hour,
					if (hour == timePickerConfiguration.minTime.hour) timePickerConfiguration.minTime.minute else 0
				)
				// An hour is grayed when its first selectable minute lies in a restricted
				// interval, counting fromTime as inside and toTime as outside. With 12:30–16:00
				// restricted, hour 12 (12:00) stays normal, 13 (13:00) is gray and 16 (16:00) is
				// normal.
				if (restrictedTimeIntervals.any { interval ->
						!firstTimeOfHour.isBefore(interval.fromTime) && firstTimeOfHour.isBefore(interval.toTime)
					}
				) {
					foregroundGray40
				} else {
					foregroundGray100
				}
			},
			{ hour: Int -> hourFormatter.format(LocalTime.of(hour, 0)) },
			Modifier.constrainAs(hoursField) {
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

		// Minutes are limited by the bounds only when the selected hour is the first or last one
		val minMinute = if (selectedTime.hour == timePickerConfiguration.minTime.hour) {
			timePickerConfiguration.minTime.minute
		} else {
			0
		}
		val maxMinute = if (selectedTime.hour == timePickerConfiguration.maxTime.hour) {
			timePickerConfiguration.maxTime.minute
		} else {
			59
		}
		// Minutes start at minMinute, not at a multiple of minuteStep. With minTime 08:10 and step
		// 15, hour 8 offers 10, 25, 40, 55, and other hours offer 0, 15, 30, 45. minuteStep must
		// be positive, since step throws otherwise.
		val minutes = (minMinute..maxMinute.coerceAtLeast(minMinute) step timePickerConfiguration.minuteStep).toList()
		DateTimeFieldRotaryColumn(
			minutesFieldLazyListState,
			{ minute: Int ->
				selectedTime = selectedTime.withMinute(minute)
				validateTimeSelection()
			},
			selectedTime.minute,
			minutes,
			{ minute: Int ->
				val time = LocalTime.of(selectedTime.hour, minute)
				// Unlike the hour check, a minute row tests its exact time and also grays when it
				// lies outside minTime..maxTime. With 19:00–20:30 restricted and hour 20 selected,
				// minutes 0 and 15 are gray and 30 is not.
				if (time.isBefore(timePickerConfiguration.minTime) ||
					time.isAfter(timePickerConfiguration.maxTime) ||
					restrictedTimeIntervals.any { interval ->
						!time.isBefore(interval.fromTime) && time.isBefore(interval.toTime)
					}
				) {
					foregroundGray40
				} else {
					foregroundGray100
				}
			},
			{ minute: Int -> minuteFormatter.format(LocalTime.of(0, minute)) },
			Modifier.constrainAs(minutesField) {
				top.linkTo(parent.top)
				bottom.linkTo(parent.bottom)
			}
		)

		// Dividers framing the selected row of each field
		val topHoursDivider = createRef()
		// Each divider is 80dp wide and 2dp thick, centred on its column and set 56dp in from the
		// column's top or bottom edge. Together with its opposite divider, it frames the middle
		// row.
		Box(
			modifier = Modifier
				.constrainAs(topHoursDivider) {
					top.linkTo(hoursField.top)
					start.linkTo(hoursField.start)
					end.linkTo(hoursField.end)
				}
				.padding(top = 56.dp)
				.width(80.dp)
				.height(2.dp)
				.background(TalroMexTheme.colors.backgroundBlue60)
		)

		val topMinutesDivider = createRef()
		Box(
			modifier = Modifier
				.constrainAs(topMinutesDivider) {
					top.linkTo(minutesField.top)
					start.linkTo(minutesField.start)
					end.linkTo(minutesField.end)
				}
				.padding(top = 56.dp)
				.width(80.dp)
				.height(2.dp)
				.background(TalroMexTheme.colors.backgroundBlue60)
		)

		val bottomHoursDivider = createRef()
		Box(
			modifier = Modifier
				.constrainAs(bottomHoursDivider) {
					bottom.linkTo(hoursField.bottom)
					start.linkTo(hoursField.start)
					end.linkTo(hoursField.end)
				}
				.padding(bottom = 56.dp)
				.width(80.dp)
				.height(2.dp)
				.background(TalroMexTheme.colors.backgroundBlue60)
		)

		val bottomMinutesDivider = createRef()
		Box(
			modifier = Modifier
				.constrainAs(bottomMinutesDivider) {
					bottom.linkTo(minutesField.bottom)
					start.linkTo(minutesField.start)
					end.linkTo(minutesField.end)
				}
				.padding(bottom = 56.dp)
				.width(80.dp)
				.height(2.dp)
				.background(TalroMexTheme.colors.backgroundBlue60)
		)

		// Fades out the rows above and below the selected one
		val fadeBrush = Brush.verticalGradient(
			listOf(
				Color(0x80FFFFFF),
				Color(0xFFFFFF),
				Color(0x80FFFFFF)
			)
		)
		// Spans from the hours column's start to the minutes column's end, at the hours column's
		// height. It is declared after the columns and dividers so it draws over them. The middle
		// gradient colour has zero alpha, which leaves the centre row clear while the outer rows
		// are covered with half-transparent white.
		val fadeOverlay = createRef()
		Canvas(
			modifier = Modifier.constrainAs(fadeOverlay) {
				top.linkTo(hoursField.top)
				bottom.linkTo(hoursField.bottom)
				start.linkTo(hoursField.start)
				end.linkTo(minutesField.end)
				width = Dimension.fillToConstraints
				height = Dimension.fillToConstraints
			}
		) {
			drawRect(brush = fadeBrush)
		}
	}
}

@Composable
private fun TimePickerPreview() {
	// Read here because a CompositionLocal can only be read during composition, not inside the
	// onTimeSelected callback.
	val context = LocalContext.current
	TalroMexThemePreview {
		// Each picked time is copied back into this configuration. That changes TimePicker's
		// remember key, so its selection restarts from the picked time.
		var configuration by remember {
			mutableStateOf(
				TimePickerConfiguration(
					DateAndTimeLocale.default,
					TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
					DateAndTimeConstants.END_OF_DAY_TIME,
					DateAndTimeConstants.START_OF_DAY_TIME,
					15,
					listOf(
						BackendTimeInterval(
							fromTime = LocalTime.of(12, 30),
							toTime = LocalTime.of(16, 0)
						),
						BackendTimeInterval(
							fromTime = LocalTime.of(19, 0),
							toTime = LocalTime.of(20, 30)
						)
					),
					LocalTime.of(11, 0)
				)
			)
		}

		TimePicker(
			onTimeSelected = { time ->
				configuration =
					configuration.copy(time = time)
				Toast.makeText(context, "Selected time: $time", Toast.LENGTH_SHORT)
					.show()
			},
			state = rememberTimePickerState(configuration)
		)
	}
}
