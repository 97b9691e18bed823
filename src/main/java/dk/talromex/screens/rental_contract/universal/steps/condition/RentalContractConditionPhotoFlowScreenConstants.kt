/*
 * Holds the photo flow screen's result codes; the success and cancel codes reuse the platform
 * activity codes.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK

object RentalContractConditionPhotoFlowScreenConstants {
    const val RESULT_CODE_OK = RESULT_OK
    const val RESULT_CODE_CANCELED = RESULT_CANCELED
    /**
     * It differs from the platform codes for success (-1) and cancel (0).
     */
    const val RESULT_CODE_ERROR = 1
}
