/*
 * Shows a list of period pricing examples in a bottom sheet. newInstance serializes the list to a
 * JSON string in the fragment's arguments with the caller's ObjectMapper. setupArgs then decodes
 * it with the fragment's own objectMapper and hands it to the presenter, which renders it through
 * showContents. showContents writes into the adapter created in onViewCreated, so it must not run
 * before that.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rentalad.RentalAdEditPricing
import dk.talromex.databinding.BottomSheetPeriodPricingExamplesInnerContentsBinding
import dk.talromex.presenter.PeriodPricingExamplesBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.PeriodPricingExamplesAdapter
import dk.talromex.view.widget.component.BottomSheet

@AndroidEntryPoint
class PeriodPricingExamplesBottomSheet :
    Hilt_PeriodPricingExamplesBottomSheet<BottomSheetPeriodPricingExamplesInnerContentsBinding, PeriodPricingExamplesBottomSheetPresenter, PeriodPricingExamplesBottomSheetPresenter.View>(),
    PeriodPricingExamplesBottomSheetPresenter.View {
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var periodPricingExamplesAdapter: PeriodPricingExamplesAdapter

    /**
     * With attachToRoot set to true, the inner layout is added straight into the base sheet's
     * container.
     */
    override fun inflateInnerContentsBinding() =
        BottomSheetPeriodPricingExamplesInnerContentsBinding
            .inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        periodPricingExamplesAdapter = PeriodPricingExamplesAdapter()
        innerContentsBinding.recyclerView.adapter = periodPricingExamplesAdapter
    }

    override fun setupArgs() {
        super.setupArgs()

        // requireNotNull throws if the sheet was built without newInstance and the key is missing.
        // The anonymous TypeReference keeps the element type despite erasure, so Jackson builds
        // PeriodPricingExample objects rather than maps.
        presenter.periodPricingExamples = requireNotNull(requireArguments().getString(ARG_PERIOD_PRICING_EXAMPLES))
            .let { argJson -> objectMapper.readValue(argJson, object : TypeReference<List<RentalAdEditPricing.PeriodPricingExample>>() {}) }
    }

    companion object {
        private const val ARG_PERIOD_PRICING_EXAMPLES = "ARG_PERIOD_PRICING_EXAMPLES"

        fun newInstance(periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>, objectMapper: ObjectMapper) =
            PeriodPricingExamplesBottomSheet()
                .apply {
                    arguments = prepareArgs(
                        title = L10n.RentalAd.Owner.Pricing.PeriodPricing.BottomSheet.title,
                        periodPricingExamples = periodPricingExamples,
                        objectMapper = objectMapper,
                    )
                }

        private fun prepareArgs(
            title: String,
            periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>,
            objectMapper: ObjectMapper,
        ): Bundle {
            return BottomSheet.prepareArgs(
                title = title,
            ).apply {
                // This is written with the caller's mapper and read back with the fragment's
                // injected objectMapper, so both mappers must handle this type the same way.
                putString(ARG_PERIOD_PRICING_EXAMPLES, objectMapper.writeValueAsString(periodPricingExamples))
            }
        }
    }

    override fun showContents(periodPricingExamples: List<RentalAdEditPricing.PeriodPricingExample>) {
        periodPricingExamplesAdapter.periodPricingExamples = periodPricingExamples
    }
}
