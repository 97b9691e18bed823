/*
 * Opens the ride price info bottom sheet on the injected activity, handing the possibly null
 * handle fee and the injected object mapper to the sheet's factory.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.view.bottomsheetwidgets.RidePriceInfoBottomSheet
import javax.inject.Inject

class RidePriceInfoBottomSheetPage @Inject constructor(
    private val activity: AppCompatActivity,
    private val objectMapper: ObjectMapper
) {

    fun go(handleFee: HandleFee?) {
        // The sheet is shown in the activity's fragment manager under the fixed TAG.
        RidePriceInfoBottomSheet.newInstance(handleFee, objectMapper).show(activity.supportFragmentManager, TAG)
    }

    companion object {
        private const val TAG = "PRICE_INFO_BOTTOM_SHEET"
    }
}
