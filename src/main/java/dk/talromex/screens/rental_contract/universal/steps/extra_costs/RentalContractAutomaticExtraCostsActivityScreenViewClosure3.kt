/*
 * Lays out the scrollable body of the automatic extra costs step once contents are present,
 * delegating each section to composables on the activity. The factory binds the scroll state and
 * activity into a body. The returned lambda takes the scaffold scope, the inner padding and a
 * state that carries contents. The sections appear in fixed order: fuel, mileage and late return,
 * followed by a bottom gap.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.ScreenState

internal class RentalContractAutomaticExtraCostsActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalContractAutomaticExtraCostsActivity,
) {

    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractAutomaticExtraCostsScreenContents>,
    ) {
        val contents = screenStateWithContents.contents
        // Background comes before padding so it also fills behind the insets. Padding precedes
        // verticalScroll so the insets stay fixed while the content scrolls.
        Column(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxSize()
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState)
        ) {
            activity.FuelSection(contents)
            activity.MileageSection(contents)
            activity.LateReturnSection(contents)
            Spacer(Modifier.height(SpacingTokens.spacing5))
        }
        // Emitted outside the Column, so the support phone blocker sheet is not part of the
        // scrolled content.
        activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
    }
}

internal fun RentalContractAutomaticExtraCostsActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalContractAutomaticExtraCostsActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractAutomaticExtraCostsScreenContents>) -> Unit {
    val body = RentalContractAutomaticExtraCostsActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
