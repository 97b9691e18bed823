/*
 * Shows a bottom sheet where the user picks one luggage option, starting from a preselected one.
 * The preselected Luggage is stored in the fragment arguments as a JSON string: newInstance and
 * updateArgs write it, and setupArgs reads it back into the presenter. The presenter fills the
 * list through showLuggageOptions, and list clicks go back to the presenter. The presenter ends
 * the flow with closeWithSelectedLuggageOption.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.databinding.BottomSheetSelectLuggageInnerContentsBinding
import dk.talromex.presenter.SelectLuggageBottomSheetPresenter
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.SelectLuggageAdapter

@AndroidEntryPoint
class SelectLuggageBottomSheet : Hilt_SelectLuggageBottomSheet<BottomSheetSelectLuggageInnerContentsBinding,
    SelectLuggageBottomSheetPresenter, SelectLuggageBottomSheetPresenter.View>(),
    SelectLuggageBottomSheetPresenter.View {

    companion object {

        private const val ARG_LUGGAGE = "ARG_LUGGAGE"

        /**
         * The luggage is written as a JSON string with the given ObjectMapper, and setupArgs
         * parses that string back, so both sides must agree on the format.
         */
        fun newInstance(preselectedLuggage: Luggage, objectMapper: ObjectMapper): SelectLuggageBottomSheet {
            return SelectLuggageBottomSheet().apply {
                arguments = prepareArgs(L10n.Ride.SelectLuggage.title).apply {
                    putString(ARG_LUGGAGE, objectMapper.writeValueAsString(preselectedLuggage))
                }
            }
        }

    }

    /**
     * The caller must assign this before a choice is made; otherwise
     * closeWithSelectedLuggageOption throws because the property is uninitialized.
     */
    lateinit var onLuggageSelectedListener: (Luggage) -> Unit

    private lateinit var selectLuggageAdapter: SelectLuggageAdapter

    override fun inflateInnerContentsBinding(): BottomSheetSelectLuggageInnerContentsBinding {
        return BottomSheetSelectLuggageInnerContentsBinding.inflate(
            layoutInflater,
            this.fragmentBinding.innerContentsLayoutContainer,
            true
        )
    }

    override fun closeWithSelectedLuggageOption(luggageOption: Luggage) {
        // The listener runs before dismiss, so the caller gets the choice while the sheet is still
        // shown.
        onLuggageSelectedListener.invoke(luggageOption)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        selectLuggageAdapter = SelectLuggageAdapter()

        with (innerContentsBinding) {
            luggageOptionsListView.adapter = selectLuggageAdapter
        }

        with (selectLuggageAdapter) {
            luggageOptionClickedListener = presenter::onLuggageOptionClicked
        }
    }

    override fun setupArgs() {
        super.setupArgs()
        requireArguments().apply {
            // requireNotNull throws if the bundle has no luggage string, for example when
            // arguments were set without newInstance or updateArgs.
            presenter.luggage = objectMapper.readValue(requireNotNull(getString(ARG_LUGGAGE)))
        }
    }

    /**
     * This uses the adapter created in onViewCreated, so a call before then fails on the
     * uninitialized property.
     */
    override fun showLuggageOptions(luggageOptions: List<Luggage>, selectedLuggageNum: Int) {
        selectLuggageAdapter.luggageOptions = luggageOptions
        selectLuggageAdapter.selectedLuggageOptionNum = selectedLuggageNum
    }

    override fun updateArgs(luggage: Luggage) {
        // This replaces the whole bundle, so only what prepareArgs() returns plus the new luggage
        // string remain.
        arguments = prepareArgs().apply {
            putString(ARG_LUGGAGE, objectMapper.writeValueAsString(luggage))
        }
    }

}
