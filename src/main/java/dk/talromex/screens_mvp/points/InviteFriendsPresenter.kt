/*
 * Fetches the user's points balance from the backend, turns it into screen state, and answers the
 * view's share and copy requests from that state. Loading starts on resume only while no contents
 * are held, so coming back after a success does not fetch again. Both click handlers call
 * requireContents, so they rely on a load having succeeded.
 */
package dk.talromex.screens_mvp.points

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.utils.L10n
import javax.inject.Inject
import kotlinx.coroutines.launch
import arrow.core.raise.fold

class InviteFriendsPresenter @Inject constructor() : ScreenPresenter<InviteFriendsScreenArgs, InviteFriendsScreenContents, InviteFriendsScreenView>() {
    private fun load() {
        // State moves to an updating status before the request starts; the coroutine later
        // replaces it with the result.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        presenterCoroutineScope.launch {
            val pointsBalanceRequestResult = with(UserEndpoints) { backendClient.getPointsBalance(null) }

            // On error the current state takes UPDATE_FAILED. On success it is replaced by fresh
            // Updated contents.
            state = pointsBalanceRequestResult.fold(
                recover = {
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                },
                transform = {
                    ScreenState.ScreenStateWithContents.Updated(InviteFriendsScreenContents(it))
                }
            )
        }
    }

    override fun onActionButtonClicked() {
        val points = CurrencyUtils.format(state.requireContents().pointsBalance.referralGifts.referee)
        view?.shareContent(
            L10n.Points.Share.subject(points, L10n.App.name),
            L10n.Points.Share.text(L10n.App.name, points, state.requireContents().pointsBalance.referralLinkUrl.toString())
        )
    }

    fun onCopyLinkClicked() {
        view?.copyLink(state.requireContents().pointsBalance.referralLinkUrl.toString())
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Any state without contents triggers a fetch, including the first resume.
        if (state !is ScreenState.ScreenStateWithContents<*>) {
            load()
        }
    }
}
