/*
 * Supplies the body text of the manual-payment dialog. It fills the localized message with the
 * contract's maximum automatic amount, formatted as currency. The factory captures the screen
 * contents, so the amount shown is the one held when the lambda was built.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n

internal class RentalContractManualExtraCostsActivityManualPaymentDialogClosure4Body(
    private val contents: RentalContractManualExtraCostsScreenContents,
) {
    @Composable
    operator fun invoke() {
        // CurrencyUtils formats the amount before it goes in, so the localized template receives a
        // ready string rather than a number.
        Text(
            L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.body(
                CurrencyUtils.format(contents.rentalContractManualExtraCosts.maximumAutomaticAmount)
            ),
            style = TalroMexTheme.typography.bodyM
        )
    }
}

internal fun RentalContractManualExtraCostsActivityManualPaymentDialogClosure4(contents: RentalContractManualExtraCostsScreenContents): @Composable () -> Unit {
    val body = RentalContractManualExtraCostsActivityManualPaymentDialogClosure4Body(contents)
    return { body() }
}
