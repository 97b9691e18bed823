/*
 * Supplies the cancel button of the manual-payment dialog: a blue secondary medium button labelled
 * with the shared cancel string. Pressing it runs CancelManualPaymentDialog, which calls
 * onManualPaymentDialogDismissed, so cancelling is handled the same way as a dismissal.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class RentalContractManualExtraCostsActivityManualPaymentDialogClosure3Body(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) {
    @Composable
    operator fun invoke() {
        SecondaryMediumButton(
            CancelManualPaymentDialog(viewModel),
            L10n.Shared.cancel,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}

/**
 * The returned lambda takes no scope and only calls the body, which holds just the view model.
 */
internal fun RentalContractManualExtraCostsActivityManualPaymentDialogClosure3(viewModel: RentalContractManualExtraCostsViewModel): @Composable () -> Unit {
    val body = RentalContractManualExtraCostsActivityManualPaymentDialogClosure3Body(viewModel)
    return { body() }
}
