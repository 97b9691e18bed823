/*
 * Success branch of initialization: wraps freshly built contents in an Updated state, needing no
 * presenter because it reads only its argument.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.screens.ScreenState

class RideBookingPaymentPresenterInitializeClosure1x3() : suspend (RideBookingPaymentScreenContents) -> ScreenState<RideBookingPaymentScreenContents> {
    override suspend fun invoke(contents: RideBookingPaymentScreenContents) : ScreenState<RideBookingPaymentScreenContents> = ScreenState.ScreenStateWithContents.Updated(contents)
}
