/*
 * Drives the balance screen. Each resume marks the state as updating, then fetches the account
 * balance in the presenter's coroutine scope. The result replaces the state with either a failed
 * update or updated contents. A monthly income click opens the transfers screen for that month and
 * year.
 */
package dk.talromex.screens_mvp.balance

import arrow.core.raise.fold
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.transfers.TransfersScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class BalancePresenter @Inject constructor(private val navigationController: ActivityNavigationController) : ScreenPresenter<BalanceScreenArgs, BalanceScreenContents, BalanceScreenView>() {
  fun onMonthlyIncomeClicked(month: Int, year: Int) {
    navigationController.startScreen(TransfersScreenArgs(month, year))
  }

  override fun onActionButtonClicked() {
  }

  private fun load() {
    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
    presenterCoroutineScope.launch {
      // Recover ignores the error value and only applies UPDATE_FAILED to the current state.
      state = with(UserEndpoints) { backendClient.getAccountBalance() }.fold(
        recover = { error -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED) },
        transform = { updated -> ScreenState.ScreenStateWithContents.Updated(BalanceScreenContents(accountBalance = updated)) }
      )
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    super.onResume(owner)
    // Loading here refetches the balance each time the screen resumes, not just once.
    load()
  }
}
