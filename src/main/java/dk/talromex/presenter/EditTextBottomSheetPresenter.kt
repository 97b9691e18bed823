/*
 * Presenter for a text-entry bottom sheet. On resume, after the base class shows the top bar and
 * actions, it sends the button text, button color, placeholder and message to the view.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

class EditTextBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<EditTextBottomSheetPresenter.View>() {

  interface View : BottomSheetPresenter.View {
    fun showContents(buttonText: String, buttonColor: AbstractButton.Color, placeholder: String, message: String)
  }

  /**
   * These four must be set before resume, or the lateinit read throws.
   */
  lateinit var fixedButtonText: String
  lateinit var fixedButtonColor: AbstractButton.Color
  lateinit var placeholder: String
  lateinit var message: String

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    view?.showContents(fixedButtonText, fixedButtonColor, placeholder, message)
  }
}
