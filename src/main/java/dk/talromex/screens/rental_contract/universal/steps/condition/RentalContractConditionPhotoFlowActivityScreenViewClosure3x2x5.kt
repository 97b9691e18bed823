/*
 * A suspending callback that scrolls the pager to the step index held in the screen contents.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Animates the pager to the page of the current step.
internal class RentalContractConditionPhotoFlowActivityScreenViewClosure3x2x5(
    private val pagerState: PagerState,
    private val contents: RentalContractConditionPhotoFlowScreenContents,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The index is read from the captured contents object each time the callback runs.
        pagerState.animateScrollToPage(contents.stepIndex)
    }
}
