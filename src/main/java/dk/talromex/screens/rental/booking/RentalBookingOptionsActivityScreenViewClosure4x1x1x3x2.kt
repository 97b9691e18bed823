/*
 * Passes each locked flag straight to the screen scope's user-scroll lock and keeps no state.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.screens.ScreenScope

class RentalBookingOptionsActivityScreenViewClosure4x1x1x3x2(
    private val screenScope: ScreenScope,
) : (Boolean) -> Unit {

    override fun invoke(locked: Boolean) {
        screenScope.lockUserScroll(locked)
    }
}
