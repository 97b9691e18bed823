/*
 * Runs when a message send succeeds: it ignores the Unit result and emits the localized
 * message-sent title.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.utils.L10n

internal class RentalAdDetailsViewModelOnSendMessageReadyClosure1x2(
    private val viewModel: RentalAdDetailsViewModel
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        viewModel.emitMessage(L10n.SendMessage.messageSentTitle)
    }
}
