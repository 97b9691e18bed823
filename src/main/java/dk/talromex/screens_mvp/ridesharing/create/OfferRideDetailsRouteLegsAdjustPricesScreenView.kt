/*
 * Extends the generic screen view with this screen's args and contents types, and adds a way to
 * finish with a result code.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens_mvp.ScreenView

interface OfferRideDetailsRouteLegsAdjustPricesScreenView :
    ScreenView<OfferRideDetailsRouteLegsAdjustPricesScreenArgs, OfferRideDetailsRouteLegsAdjustPricesScreenContents> {

    fun finishWithResult(resultCode: Int)
}
