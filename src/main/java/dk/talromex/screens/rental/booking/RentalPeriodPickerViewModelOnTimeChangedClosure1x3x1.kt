package dk.talromex.screens.rental.booking

import kotlinx.coroutines.CoroutineScope as ContentsUpdateScope

internal class RentalPeriodPickerViewModelOnTimeChangedClosure1x3x1(
    private val viewModel: RentalPeriodPickerViewModel,
) : suspend (ContentsUpdateScope) -> Unit {
    override suspend operator fun invoke(scope: ContentsUpdateScope) {
        // Ignores the scope and delegates the follow-up work to the view model's update.
        viewModel.update()
    }
}
