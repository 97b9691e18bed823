/*
 * Turns this screen's state into its work-in-progress indication by delegating to
 * toScreenWorkInProgressIndicationMinimal. Being an object, it keeps no state between calls.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenWorkInProgressIndication

/**
 * Maps the screen state of RentalAdEditCalendarDailyPriceActivity to its work in progress indication.
 */
@Suppress("ktlint")
internal object RentalAdEditCalendarDailyPriceActivityScreenViewClosure :
    (ScreenState<RentalAdEditCalendarDailyPriceScreenContents>) -> ScreenWorkInProgressIndication {
    override operator fun invoke(
        screenState: ScreenState<RentalAdEditCalendarDailyPriceScreenContents>,
    ): ScreenWorkInProgressIndication {
        return screenState.toScreenWorkInProgressIndicationMinimal()
    }
}
