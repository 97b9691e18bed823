/*
 * Defines the result code the full-screen picture screen returns on delete.
 */
package dk.talromex.screens_mvp.rental_ad.damages

object FullScreenRentalAdDamagePictureScreenConstants {

    const val RESULT_CODE_DELETE = 657

}
