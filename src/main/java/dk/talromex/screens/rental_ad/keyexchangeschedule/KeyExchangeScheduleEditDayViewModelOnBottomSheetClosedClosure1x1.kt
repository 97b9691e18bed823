/*
 * Predicate that is true only while a bottom sheet content is set, so closing with no sheet yields
 * false.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

internal class KeyExchangeScheduleEditDayViewModelOnBottomSheetClosedClosure1x1 :
    suspend (KeyExchangeScheduleEditDayScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: KeyExchangeScheduleEditDayScreenContents): Boolean =
        contents.bottomSheetContent != null
}
