/*
 * Request codes for this screen; each must differ so results stay distinguishable.
 */
package dk.talromex.screens_mvp.ridesharing.create

object DuplicateRideDetailsScreenConstants {
    const val REQUEST_CODE_ADJUST_RIDE_ROUTE_LEGS_PRICES = 8413
    const val REQUEST_CODE_PICK_DATE_TIMES = 91
}
