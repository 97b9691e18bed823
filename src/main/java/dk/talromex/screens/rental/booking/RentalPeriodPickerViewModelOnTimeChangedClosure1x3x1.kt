/*
 * Ignores the coroutine scope it is given and only calls update on the captured view model.
 */
package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope

internal class RentalPeriodPickerViewModelOnTimeChangedClosure1x3x1(
    private val viewModel: RentalPeriodPickerViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.update()
    }
}
