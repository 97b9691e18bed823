package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme

internal class RentalContractFuelActivityScreenViewClosure4x2(
    private val contents: RentalContractFuelScreenContents,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Mask 0xb with result 2 means no parameter changed and nothing is forced, so the header
        // is skipped.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1404005023,
                changed,
                -1,
                "dk.talromex.screens.rental_contract.universal.steps.fuel.RentalContractFuelActivity.ScreenView.<anonymous>.<anonymous> (RentalContractFuelActivity.kt:142)",
            )
        }

        // Unlike the top bar, this needs non-null contents, so menuActions.step is read without a
        // null check.
        val step = contents.menuActions.step
        // Step count sits above the step name, for example a count line over the name in titleS
        // style.
        Column {
            Subtitle(text = step.count)
            Text(
                text = step.name,
                style = TalroMexTheme.typography.titleS,
            )
        }

        if (isTraceInProgress()) traceEventEnd()
    }
}
