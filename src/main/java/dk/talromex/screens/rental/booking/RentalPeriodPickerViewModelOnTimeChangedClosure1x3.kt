/*
 * Function object that ignores the contents it is given and starts
 * RentalPeriodPickerViewModelOnTimeChangedClosure1x3x1 in the view model's scope, returning
 * without waiting for it to finish.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class RentalPeriodPickerViewModelOnTimeChangedClosure1x3(
    private val viewModel: RentalPeriodPickerViewModel,
) : suspend (RentalPeriodPickerScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalPeriodPickerScreenContents) {
        viewModel.viewModelScope.launch(block = RentalPeriodPickerViewModelOnTimeChangedClosure1x3x1(viewModel))
    }
}
