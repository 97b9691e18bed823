/*
 * Holds distinct request codes for adding a damage picture and for opening one full screen.
 */
package dk.talromex.screens_mvp.rental_ad.damages

object RentalAdDamageScreenConstants {
    const val REQUEST_CODE_ADD_RENTAL_AD_DAMAGE_PICTURE = 108
    const val REQUEST_CODE_FULL_SCREEN_RENTAL_CAR_DAMAGE_PICTURE = 1109
}
