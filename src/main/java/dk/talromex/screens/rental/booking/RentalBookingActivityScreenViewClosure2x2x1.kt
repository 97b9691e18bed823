/*
 * Turns user scrolling off by writing false into the shared userScrollEnabled state on each call.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.MutableState

internal class RentalBookingActivityScreenViewClosure2x2x1(
    private val userScrollEnabled: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        userScrollEnabled.value = false
    }
}
