/*
 * Builds the fuel step's screen content once the screen state holds contents: a full-width
 * scrollable column with the fuel level input above the photo documentation section, then the
 * support-phone blocker bottom sheet. The factory function creates one body holding the scroll
 * state and activity, and returns a lambda that forwards the scaffold's three arguments to it. The
 * activity's methods do all the drawing, and the body only orders and places them.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope
import dk.talromex.screens.ScreenState

internal class RentalContractFuelActivityScreenViewClosure5Body(
    private val scrollState: ScrollState,
    private val activity: RentalContractFuelActivity
) {
    @Composable
    operator fun invoke(
        scaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractFuelScreenContents>
    ) {
        val contents = screenStateWithContents.contents
        // Background comes before padding, so it fills the padded area too. Padding comes before
        // verticalScroll, so the scaffold's insets stay fixed while the sections scroll inside
        // them.
        Column(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxWidth()
                .padding(innerPaddingModifier)
                .verticalScroll(state = scrollState),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            activity.InputFuelLevelSection(contents)
            activity.PhotoDocumentationSection(contents)
        }
        // The bottom sheet is placed outside the scrolling column
        activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
    }
}

internal fun RentalContractFuelActivityScreenViewClosure5(scrollState: ScrollState, activity: RentalContractFuelActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractFuelScreenContents>) -> Unit {
    val body = RentalContractFuelActivityScreenViewClosure5Body(scrollState, activity)
    // Every call of the returned lambda uses this one body, so all calls share the same scroll
    // state.
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
