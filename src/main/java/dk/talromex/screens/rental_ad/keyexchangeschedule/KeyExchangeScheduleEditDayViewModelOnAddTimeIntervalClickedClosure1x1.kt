/*
 * Guard that always allows adding a time interval, whatever the contents hold.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

internal class KeyExchangeScheduleEditDayViewModelOnAddTimeIntervalClickedClosure1x1 :
    suspend (KeyExchangeScheduleEditDayScreenContents) -> Boolean {

    override suspend operator fun invoke(contents: KeyExchangeScheduleEditDayScreenContents): Boolean =
        true
}
