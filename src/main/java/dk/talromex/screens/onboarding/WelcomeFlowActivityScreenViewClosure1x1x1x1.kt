/*
 * Suspend block that animates the pager to the page index captured at construction; it suspends
 * until the animation ends and ignores its scope argument.
 */
package dk.talromex.screens.onboarding

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

internal class WelcomeFlowActivityScreenViewClosure1x1x1x1(
  private val pagerState: PagerState,
  private val currentWelcomeStepPageIndex: Int
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    pagerState.animateScrollToPage(currentWelcomeStepPageIndex)
  }
}
