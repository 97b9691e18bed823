/*
 * Constraint rule that places an element between the calendar view and the action button, and
 * shows it or removes it according to the given flag.
 */
package dk.talromex.screens.rental.booking

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility

internal class RentalPeriodPickerActivityScreenViewClosure4x1x5x1(
    private val calendarViewRef: ConstrainedLayoutReference,
    private val actionButtonRef: ConstrainedLayoutReference,
    private val timesViewVisible: Boolean,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(rule: ConstrainScope) {
        rule.top.linkTo(calendarViewRef.bottom)
        rule.bottom.linkTo(actionButtonRef.top)
        // Gone, unlike Invisible, removes the element from the layout so that it takes up no
        // space.
        rule.visibility = when {
            timesViewVisible -> Visibility.Visible
            else -> Visibility.Gone
        }
    }
}
