/*
 * Passes the localized message-sent title to the view model's emitMessage and ignores its Unit
 * argument.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.utils.L10n

internal class BookingDetailViewModelOnSendMessageToAllPassengersClosure1x2(
    private val model: BookingDetailViewModel,
) : suspend (Unit) -> Unit {
    override suspend operator fun invoke(unit: Unit) {
        model.emitMessage(L10n.SendMessage.messageSentTitle)
    }
}
