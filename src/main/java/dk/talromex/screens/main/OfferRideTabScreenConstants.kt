/*
 * Request codes and a pickup-point count limit for the offer-ride tab.
 */
package dk.talromex.screens.main

object OfferRideTabScreenConstants {

    const val REQUEST_CODE_PICK_DATE_TIMES = 91
    const val REQUEST_CODE_PICKUP_POINT_BASE = 1000
    const val MAX_PICKUP_POINTS = 100

}
