package dk.talromex.screens.onboarding

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

// Reports every change of the pager's current page to the view model.
internal class WelcomeFlowActivityScreenViewClosure1x1x2(
  private val pagerState: PagerState,
  private val activity: WelcomeFlowActivity
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // snapshotFlow emits the current page once at start and then again only when it changes, so an
    // unchanged page is not reported twice.
    snapshotFlow { pagerState.currentPage }.collect {
      activity.viewModel.onCurrentPageIndexChanged(it)
    }
  }
}
