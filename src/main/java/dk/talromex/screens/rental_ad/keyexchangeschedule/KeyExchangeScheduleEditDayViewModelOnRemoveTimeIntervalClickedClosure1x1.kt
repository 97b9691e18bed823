package dk.talromex.screens.rental_ad.keyexchangeschedule

// Removing a time interval is always allowed
internal class KeyExchangeScheduleEditDayViewModelOnRemoveTimeIntervalClickedClosure1x1 :
    suspend (KeyExchangeScheduleEditDayScreenContents) -> Boolean {

    /**
     * Always true, whatever the contents.
     */
    override suspend fun invoke(
        contents: KeyExchangeScheduleEditDayScreenContents,
    ): Boolean = true
}
