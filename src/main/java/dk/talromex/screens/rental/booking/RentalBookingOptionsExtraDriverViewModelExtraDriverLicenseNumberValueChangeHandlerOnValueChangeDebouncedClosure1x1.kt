/*
 * A suspending callback that asks the view model to update its contents, with
 * isLicenseNumberChanged as the checker and withLicenseNumber as the producer. The produced copy
 * stores the captured number and clears userInputInProgress.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeDebouncedClosure1x1(
  private val viewModel: RentalBookingOptionsExtraDriverViewModel,
  private val value: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.updateExistingContentsIfNeeded(
      updateNeededChecker = { it.isLicenseNumberChanged(value) },
      newContentsProducer = { it.withLicenseNumber(value) },
    )
  }
}
