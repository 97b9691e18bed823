/*
 * Builds the main scrolling body of the good-to-know step: a full-size list on the plain
 * background, inset by the given inner padding, holding an illustration, four sections from the
 * activity and a bottom spacer, followed by the support phone blocker sheet. The factory captures
 * the shared list state and the activity, and the returned lambda takes the box scope, the padding
 * and the screen state that carries the contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalContractGoodToKnowActivityScreenViewClosure3Body(
    private val lazyListState: LazyListState,
    private val activity: RentalContractGoodToKnowActivity,
) {
    @Composable
    operator fun invoke(
        boxScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractGoodToKnowScreenContents>,
    ) {
        val screenContents = screenStateWithContents.contents
        // Padding is applied after the background, so the background fills the whole area while
        // the items sit inside the padding.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier),
            state = lazyListState,
        ) {
            // Keys must stay unique across the whole list, so the section helpers must not reuse
            // these fixed keys.
            item(
                key = "illustration_text_cell",
                contentType = "illustration_text_cell",
                content = RentalContractGoodToKnowIllustrationItem,
            )
            // Sections appear in the order of these calls, and with(activity) brings the activity
            // into scope so its section helpers can add items here.
            with(activity) { ownerSectionItems(screenContents) }
            with(activity) { carInteriorSectionItems(screenContents) }
            with(activity) { fuelLevelSectionItems(screenContents) }
            with(activity) { mileageSectionItems(screenContents) }

            item(
                key = "bottom_spacer",
                contentType = "spacer",
                content = RentalContractGoodToKnowBottomSpacerItem,
            )
        }
        // The blocker sheet is emitted outside the list, so it does not scroll with the items.
        with(activity) { SupportPhoneBlockerTextBottomSheet(blocker = screenContents.supportPhoneBlocker) }
    }
}

internal fun RentalContractGoodToKnowActivityScreenViewClosure3(lazyListState: LazyListState, activity: RentalContractGoodToKnowActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractGoodToKnowScreenContents>,) -> Unit {
    val body = RentalContractGoodToKnowActivityScreenViewClosure3Body(lazyListState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
