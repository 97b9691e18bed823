/*
 * Constraint rule that places an element directly under the given day number text, centered
 * horizontally on that text.
 */
package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class RentalPeriodPickerActivityDayCellClosure2x2x1(
    private val dayNumberTextRef: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(rule: ConstrainScope) {
        with(rule) {
            centerHorizontallyTo(dayNumberTextRef)
            top.linkTo(dayNumberTextRef.bottom)
        }
    }
}
