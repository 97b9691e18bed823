/*
 * Predicate that is true only when the captured time picker differs from the sheet currently
 * shown, so showing it again changes nothing.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

internal class KeyExchangeScheduleEditDayViewModelOnPartialTimeIntervalToTimeClickedClosure1x1(
    private val bottomSheetContent: KeyExchangeScheduleEditDayScreenContents.BottomSheetContent.TimePicker,
) : suspend (KeyExchangeScheduleEditDayScreenContents) -> Boolean {

    override suspend fun invoke(contents: KeyExchangeScheduleEditDayScreenContents): Boolean =
        bottomSheetContent != contents.bottomSheetContent
}
