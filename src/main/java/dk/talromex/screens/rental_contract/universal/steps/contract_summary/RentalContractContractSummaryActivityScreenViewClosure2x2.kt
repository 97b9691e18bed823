/*
 * Builds a no-argument composable lambda that shows the current step's count and name from the
 * screen contents. The factory creates one body object and returns a lambda that only calls it.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

// Header showing the count and the name of the current step.
internal class RentalContractContractSummaryActivityScreenViewClosure2x2Body(
    private val contents: RentalContractContractSummaryScreenContents,
) {
    @Composable
    operator fun invoke() {
        // The step is read inside the composable, so each call renders whichever step the contents
        // hold at that moment.
        val step: RentalContractMenuActions.Step = contents.menuActions.step
        Column {
            // The count goes through Subtitle above the name, which is a plain Text in the titleS
            // style.
            Subtitle(step.count)
            Text(
                text = step.name,
                style = TalroMexTheme.typography.titleS,
            )
        }
    }
}

internal fun RentalContractContractSummaryActivityScreenViewClosure2x2(contents: RentalContractContractSummaryScreenContents): @Composable () -> Unit {
    val body = RentalContractContractSummaryActivityScreenViewClosure2x2Body(contents)
    return { body() }
}
