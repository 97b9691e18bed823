/*
 * Holds the manual extra costs step's top bar title and section titles as lambdas created once in
 * a single object. Each lambda takes its text from L10n under ManualExtraCosts.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Title
import dk.talromex.utils.L10n
import dk.talromex.screens.ScreenScope

/**
 * Composable content slots for the Universal Rental Contract "Manual Extra Costs" step.
 */
internal object ComposableSingletonsRentalContractManualExtraCostsActivityKt {
    internal val topAppBarTitleLambda: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle(text = L10n.Rental.Contract.Steps.ManualExtraCosts.title)
    }

    /**
     * This lambda has no receiver, so it fits a dialog title slot that provides no ScreenScope.
     */
    internal val paymentDialogTitleLambda: @Composable () -> Unit = {
        Title(text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.title)
    }

    /**
     * The total title is drawn with the same Title composable as the dialog title.
     */
    internal val totalTitleLambda: @Composable ScreenScope.() -> Unit = {
        Title(text = L10n.Rental.Contract.Steps.ManualExtraCosts.Total.title)
    }
}
