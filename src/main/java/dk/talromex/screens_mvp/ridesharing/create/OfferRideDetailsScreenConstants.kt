/*
 * Holds the request code tied to adjusting route leg prices.
 */
package dk.talromex.screens_mvp.ridesharing.create

object OfferRideDetailsScreenConstants {

    const val REQUEST_CODE_ADJUST_RIDE_ROUTE_LEGS_PRICES: Int = 7415
}
