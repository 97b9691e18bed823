/*
 * Builds the top app bar title content for the screen, taking the title from the automatic extra
 * costs held in the screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope

internal class RentalContractAutomaticExtraCostsActivityScreenViewClosure1x1Body(
    private val contents: RentalContractAutomaticExtraCostsScreenContents?,
) {
    @Composable
    operator fun invoke(topAppBar: TopAppBarTitleScope) {
        // When contents is null nothing is emitted, so the bar shows no title until contents are
        // passed in.
        contents?.let {
            topAppBar.TopAppBarTitle(it.rentalContractAutomaticExtraCosts.title)
        }
    }
}

internal fun RentalContractAutomaticExtraCostsActivityScreenViewClosure1x1(contents: RentalContractAutomaticExtraCostsScreenContents?): @Composable (TopAppBarTitleScope) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityScreenViewClosure1x1Body(contents)
    return { p1 -> body(p1) }
}
