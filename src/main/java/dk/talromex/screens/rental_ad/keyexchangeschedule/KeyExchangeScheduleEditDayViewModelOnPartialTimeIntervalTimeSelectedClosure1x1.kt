/*
 * Predicate that accepts every contents value, so any update guarded by it always proceeds.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

internal class KeyExchangeScheduleEditDayViewModelOnPartialTimeIntervalTimeSelectedClosure1x1 :
    suspend (KeyExchangeScheduleEditDayScreenContents) -> Boolean {

    override suspend fun invoke(contents: KeyExchangeScheduleEditDayScreenContents): Boolean = true
}
