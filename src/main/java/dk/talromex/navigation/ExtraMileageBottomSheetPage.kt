/*
 * Shows the extra-mileage picker sheet. It builds the sheet from the options, the current
 * selection and the free mileage, then attaches the caller's change listener and shows the sheet
 * in the injected activity.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.view.bottomsheetwidgets.ExtraMileageBottomSheet
import javax.inject.Inject

class ExtraMileageBottomSheetPage @Inject constructor(
        private val activity: AppCompatActivity,
        private val objectMapper: ObjectMapper
) {

    /**
     * Declares Jackson's processing exception for Java callers; the only call here that receives
     * the ObjectMapper is newInstance.
     */
    @Throws(JsonProcessingException::class)
    fun go(
            extraMileageOptions: List<ExtraMileageOption>,
            selectedExtraMileage: ExtraMileageOption,
            freeMileage: Int,
            selectedExtraMileageOptionChangedListener: (ExtraMileageOption) -> Unit
    ) {
        val extraMileageBottomSheet = ExtraMileageBottomSheet.newInstance(
                extraMileageOptions = extraMileageOptions,
                selectedExtraMileageOption = selectedExtraMileage,
                freeMileage = freeMileage,
                objectMapper = objectMapper
        )
        // The listener is assigned as a property on the instance rather than passed to
        // newInstance, and it is set before show.
        extraMileageBottomSheet.selectedExtraMileageOptionChangedListener = selectedExtraMileageOptionChangedListener
        extraMileageBottomSheet.show(activity.supportFragmentManager, TAG)
    }

    companion object {
        const val TAG = "EXTRA_MILEAGE_BOTTOM_SHEET"
        /**
         * Public sentinel for callers; nothing in this class reads it.
         */
        const val FREE_MILEAGE_NONE = -1
        /**
         * Zero-distance option at a zero amount, public for callers to use as the selection when
         * no extra mileage is chosen.
         */
        val NO_EXTRA_MILEAGE_OPTION = ExtraMileageOption(distance = 0, price = Money(Money.Amount("0"), ""))
    }
}
