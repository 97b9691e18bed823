/*
 * Holds the request code that identifies the fine location permission request.
 */
package dk.talromex.screens_mvp.rental_ad.keylessstatus

object RentalAdKeylessStatusScreenConstants {
    const val REQUEST_CODE_PERMISSION_ACCESS_FINE_LOCATION = 2930
}
