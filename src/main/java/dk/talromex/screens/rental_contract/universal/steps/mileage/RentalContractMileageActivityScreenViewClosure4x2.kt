/*
 * Provides a composable lambda that shows the current step's count as a subtitle above its name,
 * in the theme's small title style. Both values come from the menu actions of the captured
 * contents, so showing different contents needs a new lambda.
 */
package dk.talromex.screens.rental_contract.universal.steps.mileage

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractMileageActivityScreenViewClosure4x2Body(
    private val contents: RentalContractMileageScreenContents,
) {
    @Composable
    operator fun invoke() {
        // Unlike the top-bar actions, this assumes non-null contents and reaches menuActions
        // directly.
        val step = contents.menuActions.step
        Column {
            Subtitle(text = step.count)
            Text(
                text = step.name,
                style = TalroMexTheme.typography.titleS,
            )
        }
    }
}

internal fun RentalContractMileageActivityScreenViewClosure4x2(contents: RentalContractMileageScreenContents): @Composable () -> Unit {
    val body = RentalContractMileageActivityScreenViewClosure4x2Body(contents)
    return { body() }
}
