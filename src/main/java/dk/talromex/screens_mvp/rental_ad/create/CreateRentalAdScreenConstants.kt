/*
 * Holds constants for the create-rental-ad screen, including a request-code base.
 */
package dk.talromex.screens_mvp.rental_ad.create

object CreateRentalAdScreenConstants {

    const val REQUEST_CODE_ADD_PICTURE_BEGINNING = 100

}
