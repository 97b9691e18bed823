package dk.talromex.screens.rental.booking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies [CreationExtras] from the given producer, falling back to the default extras of the
 * given [ComponentActivity].
 */
class RentalBookingPaymentActivitySpecialInlinedViewModelsDefaultClosure3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val componentActivity: ComponentActivity,
) : () -> CreationExtras {
  /**
   * A null producer, or one that is absent, falls back to the activity's default extras; a
   * supplied producer's result is used as is.
   */
  override fun invoke(): CreationExtras =
      extrasProducer?.invoke() ?: componentActivity.defaultViewModelCreationExtras
}
