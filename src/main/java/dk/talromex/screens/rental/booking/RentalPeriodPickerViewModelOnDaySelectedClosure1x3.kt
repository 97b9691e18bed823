/*
 * After a day is selected, launches a coroutine in the view model's scope that calls update. It
 * then reads a state snapshot and, if args ask for it, opens the time picker when the side being
 * edited has no time yet.
 */
package dk.talromex.screens.rental.booking

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class RentalPeriodPickerViewModelOnDaySelectedClosure1x3(
    private val viewModel: RentalPeriodPickerViewModel,
) : suspend (RentalPeriodPickerScreenContents) -> Unit {
    override suspend fun invoke(contents: RentalPeriodPickerScreenContents) {
        // The work runs in a new coroutine, so invoke returns before update or the time check
        // finishes.
        viewModel.viewModelScope.launch {
            viewModel.update()

            // Open the time picker if the edited side has no time yet.
            viewModel.withStateSnapshotRequireContents { screenState ->
                val contents = screenState.contents
                // When this flag is off, the picker stays closed even if a time is missing.
                if (viewModel.args.automaticallyOpenTimePicker) {
                    when (contents.rentalPeriodSide) {
                        RentalPeriodSide.PICKUP -> {
                            if (contents.pickupTime == null) {
                                viewModel.openTimePicker()
                            }
                        }
                        RentalPeriodSide.RETURN -> {
                            if (contents.returnTime == null) {
                                viewModel.openTimePicker()
                            }
                        }
                    }
                }
            }
        }
    }
}
