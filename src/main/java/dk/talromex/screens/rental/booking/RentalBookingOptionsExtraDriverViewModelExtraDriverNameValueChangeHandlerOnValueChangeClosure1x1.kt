/*
 * A suspending callback that asks the view model to update its contents, with
 * isExtraDriverNameChanged as the checker and withExtraDriverName as the producer. Unlike the
 * license-number path, the produced copy sets userInputInProgress to true.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal class RentalBookingOptionsExtraDriverViewModelExtraDriverNameValueChangeHandlerOnValueChangeClosure1x1(
  private val viewModel: RentalBookingOptionsExtraDriverViewModel,
  private val value: String,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    viewModel.updateExistingContentsIfNeeded(
      updateNeededChecker = { it.isExtraDriverNameChanged(value) },
      newContentsProducer = { it.withExtraDriverName(value) },
    )
  }
}
