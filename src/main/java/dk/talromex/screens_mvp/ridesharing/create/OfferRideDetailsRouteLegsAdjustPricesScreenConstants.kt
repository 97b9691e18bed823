/*
 * Equals Activity.RESULT_OK, the code the presenter finishes with after saving.
 */
package dk.talromex.screens_mvp.ridesharing.create

import android.app.Activity

object OfferRideDetailsRouteLegsAdjustPricesScreenConstants {
    const val RESULT_CODE_OK = Activity.RESULT_OK
}
