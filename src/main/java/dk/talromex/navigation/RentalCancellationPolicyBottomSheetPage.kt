/*
 * Shows the rental cancellation policy bottom sheet for the given kind. The sheet is built with
 * the injected ObjectMapper and shown under a fixed fragment tag in the injected activity.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.view.bottomsheetwidgets.RentalCancellationPolicyBottomSheet
import javax.inject.Inject

class RentalCancellationPolicyBottomSheetPage @Inject constructor(
        private val activity: AppCompatActivity,
        private val objectMapper: ObjectMapper
) {

    fun go(kind: RentalCancellationPolicyBottomSheet.Kind) {
        val rentalCancellationPolicyBottomSheet = RentalCancellationPolicyBottomSheet.newInstance(kind, objectMapper)
        rentalCancellationPolicyBottomSheet.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "RENTAL_CANCELLATION_POLICY_BOTTOM_SHEET"
    }
}
