package dk.talromex.screens.rental.booking

import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.utils.L10n
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composer
import dk.talromex.components.composables.TopAppBarTitleScope as TopAppBarScope

internal object ComposableSingletonsRentalBookingOptionsExtraDriverActivityKt {

    /**
     * The key is negative here while the field name drops the sign, so the two cannot be matched
     * by name.
     */
    internal val lambda1452161328: Function3<TopAppBarScope, Composer, Int, Unit> = ComposableLambda(-1452161328, false) { screenScope: TopAppBarScope, composer: Composer, i: Int ->
        drawExtraDriverTitle(screenScope, composer, i)
    }

    private fun drawExtraDriverTitle(screenScope: TopAppBarScope, composer: Composer, i: Int) {
        var i2: Int = i
        // When the caller sent no changed state for the scope, it is compared here: 4 marks it
        // changed, 2 marks it unchanged.
        if ((i and 6) == 0) {
            i2 = if (composer.changed(screenScope)) i or 4 else i or 2
        }
        if (composer.shouldExecute(i2 and 1, (i2 and 0x13) != 18)) {
            // The low bits of i2 (mask 0xE) pass the scope's changed state on, so TopAppBarTitle
            // can skip work for an unchanged scope.
            TopAppBarTitle(screenScope, L10n.Rental.Booking.YourRental.ExtraDriver.title, null, null, composer, i2 and 0xE, 6)
        } else {
            composer.skipToGroupEnd()
        }
    }


}
