/*
 * After a message to the driver is sent, shows a confirmation title if a view is attached.
 */
package dk.talromex.screens_mvp.ridesharing.details

import dk.talromex.utils.L10n

internal class RideDetailsPresenterOnSendMessageToDriverClosure1x2(
    private val presenter: RideDetailsPresenter,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        presenter.view?.showMessage(L10n.SendMessage.messageSentTitle)
    }
}
