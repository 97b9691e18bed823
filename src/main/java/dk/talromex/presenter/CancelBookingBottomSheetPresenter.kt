/*
 * Presenter for a booking-cancellation bottom sheet. On resume, the base class shows the top bar
 * and actions first. This class then sends the button text and color, placeholder, message,
 * departure time and fee-table flag to the view.
 */
package dk.talromex.presenter

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.view.widget.component.abstracts.AbstractButton
import java.time.ZoneId
import javax.inject.Inject

class CancelBookingBottomSheetPresenter @Inject constructor() : BottomSheetPresenter<CancelBookingBottomSheetPresenter.View>() {

  interface View : BottomSheetPresenter.View {
    fun showContents(
      buttonText: String,
      buttonColor: AbstractButton.Color,
      placeholder: String,
      message: String,
      rideDepartAt: LocalizedDateTime,
      enableCancellationFeeTable: Boolean
    )
  }

  lateinit var fixedButtonText: String
  lateinit var fixedButtonColor: AbstractButton.Color
  lateinit var placeholder: String
  lateinit var message: String
  /**
   * Kept as a backend time and converted on every resume using the device's current default time
   * zone.
   */
  lateinit var rideDepartAt: BackendDateTime
  /**
   * Defaults to false, so the fee table stays off unless a caller turns it on before resume.
   */
  var enableCancellationFeeTable: Boolean = false

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    view?.showContents(
      fixedButtonText,
      fixedButtonColor,
      placeholder,
      message,
      rideDepartAt.toLocalizedDateTime(ZoneId.systemDefault()),
      enableCancellationFeeTable
    )
  }
}
