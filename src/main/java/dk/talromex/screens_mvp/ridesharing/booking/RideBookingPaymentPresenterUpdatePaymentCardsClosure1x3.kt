package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens.ScreenState

/**
 * Wraps the updated contents after a successful payment cards update.
 */
internal class RideBookingPaymentPresenterUpdatePaymentCardsClosure1x3 :
    suspend (RideBookingPaymentScreenContents) -> ScreenState<RideBookingPaymentScreenContents> {

    /**
     * Returns the contents as an updated screen state.
     */
    override suspend fun invoke(contents: RideBookingPaymentScreenContents): ScreenState<RideBookingPaymentScreenContents> = ScreenState.ScreenStateWithContents.Updated(contents)
}
