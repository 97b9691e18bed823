/*
 * Holds two fixed integer request codes for the rental ad pricing screen.
 */
package dk.talromex.screens_mvp.rental_ad.edit

/**
 * Shared constants.
 */
object RentalAdEditPricingScreenConstants {

    const val REQUEST_CODE_RENTAL_AD_EDIT_PRICING_EDIT_DYNAMIC = 3552

    const val REQUEST_CODE_ADD_PICTURE = 1490
}
