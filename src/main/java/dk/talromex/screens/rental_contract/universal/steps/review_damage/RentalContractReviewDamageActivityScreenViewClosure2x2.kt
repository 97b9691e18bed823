/*
 * Shows the current step's count as a subtitle above its name, which is set in the title
 * typography, with both stacked in a column. The factory captures the screen contents in a body
 * object and returns a no-argument composable lambda that calls it.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractReviewDamageActivityScreenViewClosure2x2Body(
	private val contents: RentalContractReviewDamageScreenContents
) {
	@Composable
	operator fun invoke() {
		val step = contents.menuActions.step
		Column {
			Subtitle(step.count)
			Text(
				text = step.name,
				style = TalroMexTheme.typography.titleS
			)
		}
	}
}

internal fun RentalContractReviewDamageActivityScreenViewClosure2x2(contents: RentalContractReviewDamageScreenContents): @Composable () -> Unit {
    val body = RentalContractReviewDamageActivityScreenViewClosure2x2Body(contents)
    return { body() }
}
