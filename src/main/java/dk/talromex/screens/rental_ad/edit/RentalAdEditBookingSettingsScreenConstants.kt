/*
 * Holds two integer request codes, one for the delete-reason screen and one for the
 * deactivate-reason screen; their values differ.
 */
package dk.talromex.screens.rental_ad.edit

object RentalAdEditBookingSettingsScreenConstants{
const val REQUEST_CODE_RENTAL_AD_EDIT_DELETE_REASON: Int = 8347
const val REQUEST_CODE_RENTAL_AD_EDIT_DEACTIVATE_REASON: Int = 7345
}
