/*
 * Draws the inside of one calendar day cell in a ConstraintLayout. It shows the day-of-month
 * number, coloured by enabled state and selection role and bold for today, and adds an 8 dp yellow
 * dot constrained to the number for a partially unavailable day. The Body class holds the captured
 * values and does the layout in its composable invoke. The top-level function wraps it as a
 * @Composable lambda. A change in helpers is detected by comparing the scope's helpersHashCode
 * before and after the pass.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.constraintlayout.compose.ConstraintLayoutScope
import dk.talromex.backend.model.domain.rentalad.RentalAvailability
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.rental.booking.RentalPeriodPickerActivity.DayCellStyle
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import java.time.LocalDate
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class RentalPeriodPickerActivityDayCellInlinedConstraintLayoutClosure2Body (
	private val scope: ConstraintLayoutScope,
	private val changed: Int,
	private val onHelpersChanged: () -> Unit,
	private val dayCellStyle: DayCellStyle,
	private val dayDate: LocalDate,
	private val today: LocalDate,
	private val rentalAvailability: RentalAvailability,
) {
	@Composable
	operator fun invoke() {
		// Snapshot taken before reset. It is compared at the end to tell whether this pass
		// produced different helpers.
		val updatedFromReflectiveContent = scope.helpersHashCode
		// reset must come before createRefs, so each pass starts from a cleared scope.
		scope.reset()
		val (dayRef, circleRef) = scope.createRefs()
		// An invisible cell still creates refs and runs the helper check, but it draws nothing.
		if (dayCellStyle.visible) {
			val day = dayDate.dayOfMonth.toString()
			val dayModifier = with(scope) { Modifier.constrainAs(dayRef, RentalPeriodPickerActivityDayCellClosure2x1) }
			val bodyM = TalroMexTheme.typography.bodyM
			// Disabled days use gray40 whatever their selection. Enabled start, end and standalone
			// days use gray0, and none, middle and partial days use gray100.
			val fillColor = if (dayCellStyle.enabled) {
				when (dayCellStyle.selection) {
					DayCellStyle.Selection.NONE -> {
						TalroMexTheme.colors.foregroundGray100
					}
					DayCellStyle.Selection.INTERVAL_START -> {
						TalroMexTheme.colors.foregroundGray0
					}
					DayCellStyle.Selection.INTERVAL_END -> {
						TalroMexTheme.colors.foregroundGray0
					}
					DayCellStyle.Selection.INTERVAL_MIDDLE -> {
						TalroMexTheme.colors.foregroundGray100
					}
					DayCellStyle.Selection.STANDALONE -> {
						TalroMexTheme.colors.foregroundGray0
					}
					DayCellStyle.Selection.PARTIAL -> {
						TalroMexTheme.colors.foregroundGray100
					}
				}
			} else {
				TalroMexTheme.colors.foregroundGray40
			}
			val fontWeight = if (dayDate == today) FontWeight.Bold else FontWeight.Normal
			Text(
				text = day,
				modifier = dayModifier,
				style = bodyM.copy(
					color = fillColor,
					fontWeight = fontWeight
				)
			)
			
			// Small dot below the day number for partially unavailable dates
			if (dayCellStyle.enabled && rentalAvailability.partiallyUnavailableDates.contains(dayDate)) {
				// Keyed on dayRef, so the dot's constraint block is rebuilt only when the ref
				// changes.
				val secondConstraints = remember(dayRef) { RentalPeriodPickerActivityDayCellClosure2x2x1(dayRef) }
				Spacer(
					modifier = with(scope) { Modifier.constrainAs(circleRef, secondConstraints) }
						.size(8.dp)
						.clip(TalroMexTheme.shapes.circle)
						.background(TalroMexTheme.colors.backgroundYellow60)
				)
			}
		}
		// The callback runs only when the helper hash differs from the snapshot.
		if (scope.helpersHashCode != updatedFromReflectiveContent) {
			onHelpersChanged()
		}
	}
}

/**
 * Builds the Body once per call and returns a lambda that invokes it, so the captured values are
 * fixed when this function is called.
 */
fun RentalPeriodPickerActivityDayCellInlinedConstraintLayoutClosure2(scope: ConstraintLayoutScope, changed: Int, onHelpersChanged: () -> Unit, dayCellStyle: DayCellStyle, dayDate: LocalDate, today: LocalDate, rentalAvailability: RentalAvailability): @Composable () -> Unit {
    val body = RentalPeriodPickerActivityDayCellInlinedConstraintLayoutClosure2Body(scope, changed, onHelpersChanged, dayCellStyle, dayDate, today, rentalAvailability)
    return { body() }
}
