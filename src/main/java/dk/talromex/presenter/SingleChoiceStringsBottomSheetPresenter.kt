/*
 * Shows a list of strings with one selected position and returns the chosen position through
 * selectedPositionListener. That listener must be assigned before any selection closes the sheet.
 * A position of -1 means nothing is selected yet.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject

class SingleChoiceStringsBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<SingleChoiceStringsBottomSheetPresenter.View>() {

    var stringChoices: List<String> = emptyList()
    var selectedPosition: Int = -1
    lateinit var selectedPositionListener: ((position: Int) -> Unit)

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        showContents()
    }

    private fun showContents() {
        view?.showContents(
            stringChoices = stringChoices,
            selectedPosition = selectedPosition
        )
    }

    fun onPositionSelected(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Redrawing first moves the highlight even when the sheet stays open waiting for the
        // action button.
        showContents()
        // Without an action button, a selection closes the sheet right away
        if (actionText.isBlank()) {
            closeWithSelectedPosition()
        }
    }

    fun onActionClicked() {
        closeWithSelectedPosition()
    }

    private fun closeWithSelectedPosition() {
        // The listener runs before dismiss, and onActionClicked with nothing picked passes -1.
        selectedPositionListener(selectedPosition)
        view?.dismiss()
    }

    interface View : BottomSheetPresenter.View {
        fun showContents(stringChoices: List<String>, selectedPosition: Int)
        fun dismiss()
    }
}
