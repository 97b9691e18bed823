/*
 * Success handler that replaces the presenter's state with the Updated variant wrapping the given
 * contents, dropping whatever the state held before.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens.ScreenState

internal class RideBookingPaymentPresenterUpdateClosure1x3(
  private val presenter: RideBookingPaymentPresenter,
) : suspend (RideBookingPaymentScreenContents) -> Unit {

  override suspend fun invoke(contents: RideBookingPaymentScreenContents) {
    presenter.state = ScreenState.ScreenStateWithContents.Updated(contents)
  }
}
