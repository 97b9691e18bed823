/*
 * Loads the user's keyless cars whenever the screen resumes without contents, then picks an
 * outcome by count. No cars marks the update failed. One car opens that car's status screen
 * directly and closes this one. Two or more become the list contents. State moves through screen
 * state events: UPDATE_INITIATED before the request, then UPDATE_FAILED or Updated after it.
 */
package dk.talromex.screens_mvp.cars

import arrow.core.raise.fold
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.backend.model.domain.account.KeylessCarSummary
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens_mvp.rental_ad.keylessstatus.RentalAdKeylessStatusScreenArgs
import javax.inject.Inject
import kotlinx.coroutines.launch

class KeylessCarsPresenter @Inject constructor(
        private val navigationController: ActivityNavigationController
) : ScreenPresenter<KeylessCarsScreenArgs, KeylessCarsScreenContents, KeylessCarsScreenView>() {

    private fun load() {
        // The state is marked initiated before the request launches, so the screen reflects the
        // pending load while it runs.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        presenterCoroutineScope.launch {
            with(UserEndpoints) { backendClient.getAccountCarsKeyless() }.fold(
                    recover = {
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    },
                    transform = { keylessCarsSummaries ->
                        when(keylessCarsSummaries.size) {
                            // An empty result is reported as a failed update rather than as empty
                            // contents.
                            0 -> {
                                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                            }
                            // A single car opens its status screen directly
                            1 -> {
                                navigationController.startScreen(
                                        args = RentalAdKeylessStatusScreenArgs(
                                                rentalAdId = keylessCarsSummaries.first().id
                                        )
                                )
                                // This screen finishes after the status screen opens, so going
                                // back does not return to a list with only one car.
                                view?.finish()
                            }
                            else -> {
                                state = ScreenState.ScreenStateWithContents.Updated(
                                        contents = KeylessCarsScreenContents(keylessCarSummaries = keylessCarsSummaries)
                                )
                            }
                        }
                    }
            )
        }
    }

    /**
     * The activity sets its action button type to NONE, so this handler has nothing to do.
     */
    override fun onActionButtonClicked() { }

    fun onKeyLessCarSummaryClicked(keylessCarSummary: KeylessCarSummary) {
        navigationController.startScreen(
                args = RentalAdKeylessStatusScreenArgs(
                        rentalAdId = keylessCarSummary.id
                )
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // A load happens only without contents, for example on first resume or after a failure.
        // Returning from a status screen keeps a list that is already loaded.
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }
}
