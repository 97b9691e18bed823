/*
 * Supplies the confirm button of the manual-payment dialog: a blue secondary medium button
 * labelled with the shared OK string. Pressing it runs ConfirmManualPaymentDialog, which calls
 * onManualPaymentDialogConfirmed on the view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.utils.L10n

internal class RentalContractManualExtraCostsActivityManualPaymentDialogClosure2Body(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) {
    @Composable
    operator fun invoke() {
        // A new ConfirmManualPaymentDialog is created on each composition, and it holds only the
        // view model.
        SecondaryMediumButton(
            ConfirmManualPaymentDialog(viewModel),
            L10n.Shared.ok,
            ButtonDefaults.colors(SecondaryButtonStyle.Blue)
        )
    }
}

internal fun RentalContractManualExtraCostsActivityManualPaymentDialogClosure2(viewModel: RentalContractManualExtraCostsViewModel): @Composable () -> Unit {
    val body = RentalContractManualExtraCostsActivityManualPaymentDialogClosure2Body(viewModel)
    return { body() }
}
