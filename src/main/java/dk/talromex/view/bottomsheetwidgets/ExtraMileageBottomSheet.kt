/*
 * Lets the user pick one extra mileage option from a list that also shows the current selection
 * and the free mileage. newInstance turns the option list and the selected option into JSON
 * strings with the given ObjectMapper, and puts them with the free mileage into the arguments.
 * setupArgs parses them back with the fragment's objectMapper and hands them to the presenter.
 * onViewCreated builds the adapter, which sends row selections to the presenter, and showContents
 * feeds the presenter's data into that adapter. The presenter reports changes back through a
 * forwarding lambda to the public listener.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.databinding.BottomSheetExtraMileageInnerContentsBinding
import dk.talromex.presenter.ExtraMileageBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.ExtraMileageOptionsAdapter
import dk.talromex.view.widget.component.BottomSheet

@AndroidEntryPoint
class ExtraMileageBottomSheet : Hilt_ExtraMileageBottomSheet<BottomSheetExtraMileageInnerContentsBinding, ExtraMileageBottomSheetPresenter, ExtraMileageBottomSheetPresenter.View>(), ExtraMileageBottomSheetPresenter.View {

    /**
     * Attaches the inflated inner layout directly to the base sheet's container, so the base
     * binding must already be in place.
     */
    override fun inflateInnerContentsBinding() = BottomSheetExtraMileageInnerContentsBinding.inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)

    /**
     * Created in onViewCreated; showContents must only run after that, or reading this lateinit
     * property throws.
     */
    private lateinit var extraMileageOptionsAdapter: ExtraMileageOptionsAdapter

    /**
     * Should be assigned after creation; while it is unassigned, such as after the sheet is
     * recreated, selection changes are not reported.
     */
    lateinit var selectedExtraMileageOptionChangedListener: ((extraMileageOption: ExtraMileageOption) -> Unit)

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Row selections go to the presenter first, never straight to
        // selectedExtraMileageOptionChangedListener.
        extraMileageOptionsAdapter = ExtraMileageOptionsAdapter(presenter::onSelectedExtraMileageOptionChanged)
        innerContentsBinding.extraMileageOptionsListView.adapter = extraMileageOptionsAdapter
    }

    override fun setupArgs() {
        super.setupArgs()

        with(requireArguments()) {
            // The anonymous TypeReference keeps the List element type at runtime, so Jackson
            // builds ExtraMileageOption items and not generic maps.
            presenter.extraMileageOptions = objectMapper.readValue(get(ARG_EXTRA_MILEAGE_OPTIONS) as String, object : TypeReference<List<ExtraMileageOption>>() {})
            presenter.selectedExtraMileageOption = objectMapper.readValue(get(ARG_SELECTED_EXTRA_MILEAGE) as String, object : TypeReference<ExtraMileageOption>() {})
            // The cast to Int matches the putInt in prepareArgs and throws if the key is missing.
            presenter.freeMileage = get(ARG_FREE_MILEAGE) as Int
            // The presenter gets a forwarding callback that reads the property on each call, so its
            // current value is used.
            presenter.selectedExtraMileageOptionChangedListener = {
                if (::selectedExtraMileageOptionChangedListener.isInitialized) selectedExtraMileageOptionChangedListener(it)
            }
        }
    }

    override fun showContents(extraMileageOptions: List<ExtraMileageOption>, selectedExtraMileageOption: ExtraMileageOption, freeMileage: Int) {
        // List, selection and free mileage are given to the adapter as three separate assignments.
        extraMileageOptionsAdapter.extraMileageOptions = extraMileageOptions
        extraMileageOptionsAdapter.selectedExtraMileageOption = selectedExtraMileageOption
        extraMileageOptionsAdapter.freeMileage = freeMileage
    }

    companion object {

        private const val ARG_EXTRA_MILEAGE_OPTIONS = "ARG_EXTRA_MILEAGE_OPTIONS"
        private const val ARG_SELECTED_EXTRA_MILEAGE = "ARG_SELECTED_EXTRA_MILEAGE"
        private const val ARG_FREE_MILEAGE = "ARG_FREE_MILEAGE"

        /**
         * Only a title from L10n goes to the base bundle. The JSON strings are parsed by setupArgs
         * with the fragment's own objectMapper, so that mapper must read the format this one
         * writes.
         */
        private fun prepareArgs(
            extraMileageOptions: List<ExtraMileageOption>,
            selectedExtraMileageOption: ExtraMileageOption,
            freeMileage: Int,
            objectMapper: ObjectMapper
        ) = BottomSheet.prepareArgs(
            title = L10n.Rental.Booking.YourRental.IncludedKilometers.title
        ).apply {
            putString(ARG_EXTRA_MILEAGE_OPTIONS, objectMapper.writeValueAsString(extraMileageOptions))
            putString(ARG_SELECTED_EXTRA_MILEAGE, objectMapper.writeValueAsString(selectedExtraMileageOption))
            putInt(ARG_FREE_MILEAGE, freeMileage)
        }

        /**
         * No listener is passed here; the caller assigns selectedExtraMileageOptionChangedListener
         * on the returned instance.
         */
        fun newInstance(
            extraMileageOptions: List<ExtraMileageOption>,
            selectedExtraMileageOption: ExtraMileageOption,
            freeMileage: Int,
            objectMapper: ObjectMapper
        ) = ExtraMileageBottomSheet()
            .apply { arguments = prepareArgs(extraMileageOptions, selectedExtraMileageOption, freeMileage, objectMapper) }
    }
}
