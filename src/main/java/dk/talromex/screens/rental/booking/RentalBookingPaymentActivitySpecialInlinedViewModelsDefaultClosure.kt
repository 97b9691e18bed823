package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the given [ComponentActivity] to the
 * `viewModels` delegate.
 */
class RentalBookingPaymentActivitySpecialInlinedViewModelsDefaultClosure(
    private val componentActivity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
  /**
   * Read on each call, so the factory comes from the activity at the time the view model is
   * created.
   */
  override fun invoke(): ViewModelProvider.Factory = componentActivity.defaultViewModelProviderFactory
}
