/*
 * A suspending callback that, when invoked, asks the view model to update its existing contents.
 * It passes two objects built from the captured license number value as the update checker and the
 * new-contents producer. The scope argument is not used.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeClosure1x1(
  private val viewModel: RentalBookingOptionsExtraDriverViewModel,
  private val value: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.updateExistingContentsIfNeeded(
      updateNeededChecker = RentalBookingOptionsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeClosure1x1x1(value),
      newContentsProducer = RentalBookingOptionsExtraDriverViewModelExtraDriverLicenseNumberValueChangeHandlerOnValueChangeClosure1x1x2(value),
    )
  }
}
