/*
 * Renders the current step's count above its name, in a column aligned to the top start. The
 * factory function wraps the contents it is given in a body object and returns a composable lambda
 * that calls it. The lambda therefore shows the step taken from the contents supplied at creation.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text

internal class RentalContractReviewContractActivityScreenViewClosure2x2Body(
    private val contents: RentalContractReviewContractScreenContents,
) {
    @Composable
    operator fun invoke() {
        // Both the count and the name are read from this single step object.
        val step = contents.menuActions.step
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Subtitle(
                step.count,
            )
            Text(
                text = step.name,
                style = TalroMexTheme.typography.titleS,
            )
        }
    }
}

internal fun RentalContractReviewContractActivityScreenViewClosure2x2(contents: RentalContractReviewContractScreenContents): @Composable () -> Unit {
    val body = RentalContractReviewContractActivityScreenViewClosure2x2Body(contents)
    return { body() }
}
