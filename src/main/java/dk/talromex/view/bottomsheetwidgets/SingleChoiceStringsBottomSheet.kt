/*
 * Shows a bottom sheet listing strings with one marked as selected. newInstance packs the title,
 * the action and the choices into the fragment arguments, with the list serialised to JSON.
 * setupArgs then decodes them into the presenter. showContents pushes the presenter's choices and
 * selection into the list adapter, while row taps and the action button are sent back to the
 * presenter.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.BottomSheetSingleChoiceStringsInnerContentsBinding
import dk.talromex.presenter.SingleChoiceStringsBottomSheetPresenter
import dk.talromex.view.recycler.adapter.SingleChoiceStringsAdapter
import dk.talromex.view.widget.component.BottomSheet
import dk.talromex.view.widget.component.ButtonCell

@AndroidEntryPoint
class SingleChoiceStringsBottomSheet :
    Hilt_SingleChoiceStringsBottomSheet<BottomSheetSingleChoiceStringsInnerContentsBinding, SingleChoiceStringsBottomSheetPresenter, SingleChoiceStringsBottomSheetPresenter.View>(),
    SingleChoiceStringsBottomSheetPresenter.View {

    /**
     * Set in onViewCreated. showContents writes to it, so a call before then throws because the
     * property is lateinit.
     */
    private lateinit var adapter: SingleChoiceStringsAdapter
    /**
     * This is not in the arguments bundle, so the caller must assign it after newInstance. If
     * setupArgs reads it before then, the lateinit read throws.
     */
    lateinit var selectedPositionListener: (Int) -> Unit

    override fun inflateInnerContentsBinding(): BottomSheetSingleChoiceStringsInnerContentsBinding {
        return BottomSheetSingleChoiceStringsInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Row taps go straight to presenter.onPositionSelected and are not handled in this
        // fragment.
        adapter = SingleChoiceStringsAdapter(presenter::onPositionSelected)
        innerContentsBinding.positionsListView.adapter = adapter
        actionListener = {
            presenter.onActionClicked()
        }
    }

    override fun setupArgs() {
        super.setupArgs()
        // Reverses prepareArgs. The TypeReference lets Jackson rebuild a List<String> despite type
        // erasure, so a JSON array holding A and B comes back as a two-element list.
        requireArguments().let { bundle ->
            presenter.stringChoices = objectMapper.readValue(bundle.get(ARG_STRING_CHOICES) as String, object :
                TypeReference<List<String>>() {})
            // The casts assume the arguments came from prepareArgs. A missing key gives null, and
            // the cast to Int then throws.
            presenter.selectedPosition = bundle.get(ARG_SELECTED_POSITION) as Int
            presenter.selectedPositionListener = selectedPositionListener
        }
    }

    override fun showContents(stringChoices: List<String>, selectedPosition: Int) {
        adapter.items = stringChoices
        adapter.selectedPosition = selectedPosition
    }

    companion object {
        private const val ARG_STRING_CHOICES = "ARG_STRING_CHOICES"
        private const val ARG_SELECTED_POSITION = "ARG_SELECTED_POSITION"

        fun newInstance(
            title: String,
            subtitle: String,
            actionText: String,
            actionStyle: ButtonCell.Style,
            dismissListener: (() -> Unit)?,
            stringChoices: List<String>,
            selectedPosition: Int,
            objectMapper: ObjectMapper
        ) =
            SingleChoiceStringsBottomSheet().apply {
                arguments =
                    prepareArgs(title, subtitle, actionText, actionStyle, stringChoices, selectedPosition, objectMapper)
                this.dismissListener = dismissListener
            }

        private fun prepareArgs(
            title: String,
            subtitle: String,
            actionText: String,
            actionStyle: ButtonCell.Style,
            stringChoices: List<String>,
            selectedPosition: Int,
            objectMapper: ObjectMapper
        ): Bundle {
            return BottomSheet.prepareArgs(title, subtitle, actionText, actionStyle)
                .apply {
                    // The list is stored as a single JSON string, and setupArgs decodes it back
                    // into a List<String>.
                    putString(ARG_STRING_CHOICES, objectMapper.writeValueAsString(stringChoices))
                    putInt(ARG_SELECTED_POSITION, selectedPosition)
                }
        }
    }
}
