/*
 * Shows the period pricing examples bottom sheet in the injected activity under a fixed tag.
 */
package dk.talromex.navigation

import androidx.appcompat.app.AppCompatActivity

import com.fasterxml.jackson.databind.ObjectMapper

import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.view.bottomsheetwidgets.PeriodPricingExamplesBottomSheet
import javax.inject.Inject

class PeriodPricingExamplesBottomSheetPage @Inject constructor(private val activity: AppCompatActivity) {

    /**
     * Here the ObjectMapper is a per-call argument instead of an injected field, and it goes
     * straight to the sheet's factory.
     */
    fun go(periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>, objectMapper: ObjectMapper) {
        PeriodPricingExamplesBottomSheet.newInstance(periodPricingExamples, objectMapper).show(activity.supportFragmentManager, TAG)
    }

    companion object {

        private const val TAG = "PERIOD_PRICING_EXAMPLES_BOTTOM_SHEET"
    }
}
