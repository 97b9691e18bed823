package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the given [ComponentActivity] to the `viewModels` delegate.
 */
class RentalBookingPaymentActivitySpecialInlinedViewModelsDefaultClosure2(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelStore {
  /**
   * The activity's store keeps the view model across configuration changes until the activity
   * finishes.
   */
  override fun invoke(): ViewModelStore = componentActivity.viewModelStore
}
