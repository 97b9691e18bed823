/*
 * Opens the ridesharing insurance bottom sheet for one ride: go passes the ride id, the insurance
 * details and the injected object mapper to the sheet's factory and shows the result on the
 * activity.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.rides.BookingDetailInsurance
import dk.talromex.view.bottomsheetwidgets.RidesharingInsuranceBottomSheet
import javax.inject.Inject

class RidesharingInsuranceBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper
) {

    fun go(rideId: Long, insurance: BookingDetailInsurance) {
        // show commits a fragment transaction, so it must be called while the activity can still
        // accept one.
        RidesharingInsuranceBottomSheet.newInstance(rideId, insurance, objectMapper)
            .show(activity.supportFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "RIDESHARING_INSURANCE_BOTTOM_SHEET"
    }
}
