/*
 * Lays out the scrollable body of the review-contract screen once contents are available. A
 * full-width column with the theme background, the scaffold padding and vertical scrolling hosts
 * the damage list as a view-binding layout. Two bottom sheets driven by the contents follow the
 * column. The damage adapter and the inflater are kept across recompositions, while a fresh update
 * callback carrying the latest contents is built on each pass.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import androidx.compose.runtime.Composable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.BoxScope
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens.ScreenState

internal class RentalContractReviewContractActivityScreenViewClosure3Body(
    private val scrollState: ScrollState,
    private val activity: RentalContractReviewContractActivity,
) {
    @Composable
    operator fun invoke(
        screenScaffoldScope: BoxScope,
        innerPaddingModifier: PaddingValues,
        screenStateWithContents: ScreenState.ScreenStateWithContents<RentalContractReviewContractScreenContents>,
    ) {
        // Contents cannot be null here, because this state type always carries them.
        val contents = screenStateWithContents.contents

        Column(
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .fillMaxWidth()
                .padding(innerPaddingModifier)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // remember keeps one adapter for the life of this composition. A new adapter on each
            // pass would no longer be the one attached to the list at inflation.
            val damageAdapter = remember {
                RentalContractReviewContractDamageAdapter(
                    DamageClickReference(activity.viewModel),
                )
            }
            val damageInflater = remember { DamageListInflater(damageAdapter) }

            // AndroidViewBinding calls the factory once to inflate and calls the update callback
            // after each recomposition, which is how new contents reach the existing adapter.
            AndroidViewBinding(
                factory = damageInflater,
                update = BindDamageList(
                    activity = activity,
                    contents = contents,
                    damageAdapter = damageAdapter,
                ),
            )
        }

        // Both sheets are emitted outside the scrolling column, so they do not scroll with the
        // damage list.
        activity.BottomSheet(contents.bottomSheetContent)
        activity.SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
    }
}

internal fun RentalContractReviewContractActivityScreenViewClosure3(scrollState: ScrollState, activity: RentalContractReviewContractActivity): @Composable (BoxScope, PaddingValues, ScreenState.ScreenStateWithContents<RentalContractReviewContractScreenContents>) -> Unit {
    val body = RentalContractReviewContractActivityScreenViewClosure3Body(scrollState, activity)
    return { p1, p2, p3 -> body(p1, p2, p3) }
}
