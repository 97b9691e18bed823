/*
 * Closes the bottom sheet by returning a copy of the screen contents with bottomSheetContent set
 * to null and all other fields kept.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

internal class KeyExchangeScheduleEditDayViewModelOnBottomSheetClosedClosure1x2 :
    suspend (KeyExchangeScheduleEditDayScreenContents) -> KeyExchangeScheduleEditDayScreenContents {

    override suspend fun invoke(
        contents: KeyExchangeScheduleEditDayScreenContents,
    ): KeyExchangeScheduleEditDayScreenContents = contents.copy(bottomSheetContent = null)
}
