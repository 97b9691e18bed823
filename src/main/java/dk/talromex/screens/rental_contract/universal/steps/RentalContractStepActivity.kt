package dk.talromex.screens.rental_contract.universal.steps

import androidx.compose.runtime.Composable
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.screens.ScreenActivity

/**
 * Base of the rental contract step screens; the step's behaviour lives in its
 * RentalContractStepViewModel.
 */
abstract class RentalContractStepActivity<
    Args : RentalContractStepArgs,
    Contents : RentalContractStepContents,
    ViewModel : RentalContractStepViewModel<Args, Contents>,
    > : ScreenActivity<Args, Contents, ViewModel>() {

    /**
     * The step's support phone blocker sheet, shown while the contents hold a blocker.
     */
    @Composable
    fun SupportPhoneBlockerTextBottomSheet(blocker: RentalContractMenuActions.Help.SupportPhoneBlocker?) {
        SupportPhoneBlockerTextBottomSheet(scope = this, blocker = blocker, model = viewModel)
    }
}
