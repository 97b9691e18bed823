/*
 * Request codes that distinguish results returned from the date-time, route and leg-price screens.
 */
package dk.talromex.screens_mvp.ridesharing.create

object EditRideScreenConstants {
    const val REQUEST_CODE_PICK_DATE_TIME = 91
    const val REQUEST_CODE_EDIT_ROUTE = 1923
    const val REQUEST_CODE_ADJUST_RIDE_ROUTE_LEGS_PRICES = 7419
}
