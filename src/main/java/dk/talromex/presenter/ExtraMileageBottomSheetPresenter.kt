/*
 * Presenter for choosing an extra-mileage option in a bottom sheet. On resume it shows the
 * options, the current selection and the free mileage. Picking an option stores it and asks the
 * view to dismiss. The listener receives the stored option only when onDismiss runs.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.navigation.ExtraMileageBottomSheetPage
import javax.inject.Inject

class ExtraMileageBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<ExtraMileageBottomSheetPresenter.View>() {

  interface View : BottomSheetPresenter.View {
    fun showContents(
      extraMileageOptions: List<ExtraMileageOption>,
      selectedExtraMileageOption: ExtraMileageOption,
      freeMileage: Int
    )

    fun dismiss()
  }

  lateinit var extraMileageOptions: List<ExtraMileageOption>
  lateinit var selectedExtraMileageOptionChangedListener: (ExtraMileageOption) -> Unit
  /**
   * Starts as the page's no-extra-mileage option, so closing the sheet without a pick reports that
   * option.
   */
  var selectedExtraMileageOption: ExtraMileageOption = ExtraMileageBottomSheetPage.NO_EXTRA_MILEAGE_OPTION
  /**
   * Passed to the view unchanged; it stays -1 unless a caller assigns it.
   */
  var freeMileage: Int = -1

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    showContents()
  }

  override fun onDismiss() {
    super.onDismiss()
    // The listener must be set before the sheet is dismissed, because an unset lateinit read
    // throws here.
    selectedExtraMileageOptionChangedListener.invoke(selectedExtraMileageOption)
  }

  private fun showContents() {
    view?.showContents(extraMileageOptions, selectedExtraMileageOption, freeMileage)
  }

  /**
   * The listener is not called here; the new choice reaches it only through onDismiss.
   */
  fun onSelectedExtraMileageOptionChanged(extraMileageOption: ExtraMileageOption) {
    selectedExtraMileageOption = extraMileageOption
    view?.dismiss()
  }
}
